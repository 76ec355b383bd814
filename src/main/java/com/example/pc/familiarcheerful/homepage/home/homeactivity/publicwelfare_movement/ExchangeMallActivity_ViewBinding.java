/*
 * Links each view field of ExchangeMallActivity to its view by id, and clears those fields again
 * on unbind. The one-argument constructor searches under the window's decor view. Calling unbind
 * twice throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * 兑换商城
 */
public class ExchangeMallActivity_ViewBinding implements Unbinder {
  private ExchangeMallActivity target;

  @UiThread
  public ExchangeMallActivity_ViewBinding(ExchangeMallActivity target) {
    // The decor view is the root of the window, so it contains every view of the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMallActivity_ViewBinding(ExchangeMallActivity target, View source) {
    this.target = target;

    // A lookup fails at once with the quoted field name if the id is missing or the view has the
    // wrong type.
    target.exchangeMallLinearBack = Utils.findRequiredViewAsType(source, R.id.exchange_mall_linear_back, "field 'exchangeMallLinearBack'", LinearLayout.class);
    target.exchangeMallLinearCld = Utils.findRequiredViewAsType(source, R.id.exchange_mall_linear_cld, "field 'exchangeMallLinearCld'", LinearLayout.class);
    target.exchangeMallLinearDhjl = Utils.findRequiredViewAsType(source, R.id.exchange_mall_linear_dhjl, "field 'exchangeMallLinearDhjl'", LinearLayout.class);
    target.exchangeMallRecycler = Utils.findRequiredViewAsType(source, R.id.exchange_mall_recycler, "field 'exchangeMallRecycler'", RecyclerView.class);
    target.exchangeMallTvCld = Utils.findRequiredViewAsType(source, R.id.exchange_mall_tv_cld, "field 'exchangeMallTvCld'", TextView.class);
    target.exchangeMallImg = Utils.findRequiredViewAsType(source, R.id.exchange_mall_img, "field 'exchangeMallImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeMallActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views once it is unbound.
    target.exchangeMallLinearBack = null;
    target.exchangeMallLinearCld = null;
    target.exchangeMallLinearDhjl = null;
    target.exchangeMallRecycler = null;
    target.exchangeMallTvCld = null;
    target.exchangeMallImg = null;
  }
}
