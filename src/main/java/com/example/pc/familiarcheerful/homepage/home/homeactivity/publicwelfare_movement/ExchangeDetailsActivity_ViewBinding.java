/*
 * Links each view field of ExchangeDetailsActivity to its view by id, and clears those fields
 * again on unbind. The first constructor uses the window's decor view as the place to search.
 * unbind works only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * 兑换详情
 */
public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeDetailsActivity target;

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.exchangeDetailsImg = Utils.findRequiredViewAsType(source, R.id.exchange_details_img, "field 'exchangeDetailsImg'", ImageView.class);
    target.exchangeDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.exchange_details_linear_back, "field 'exchangeDetailsLinearBack'", LinearLayout.class);
    target.exchangeDetailsTvName = Utils.findRequiredViewAsType(source, R.id.exchange_details_tv_name, "field 'exchangeDetailsTvName'", TextView.class);
    target.exchangeDetailsTvCld = Utils.findRequiredViewAsType(source, R.id.exchange_details_tv_cld, "field 'exchangeDetailsTvCld'", TextView.class);
    target.exchangeDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.exchange_details_tv_jiage, "field 'exchangeDetailsTvJiage'", TextView.class);
    target.exchangeDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.exchange_details_recycler, "field 'exchangeDetailsRecycler'", RecyclerView.class);
    target.exchangeDetailsBtn = Utils.findRequiredViewAsType(source, R.id.exchange_details_btn, "field 'exchangeDetailsBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.exchangeDetailsImg = null;
    target.exchangeDetailsLinearBack = null;
    target.exchangeDetailsTvName = null;
    target.exchangeDetailsTvCld = null;
    target.exchangeDetailsTvJiage = null;
    target.exchangeDetailsRecycler = null;
    target.exchangeDetailsBtn = null;
  }
}
