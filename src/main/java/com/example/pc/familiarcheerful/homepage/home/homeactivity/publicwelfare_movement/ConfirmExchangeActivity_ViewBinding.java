/*
 * Looks up eleven views by id in a view tree and stores each one into the matching field of a
 * ConfirmExchangeActivity, then clears those fields again on unbind. All lookups happen at once in
 * construction, and unbind may be called at most once, after which neither this binder nor the
 * activity holds any of these views.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ConfirmExchangeActivity_ViewBinding implements Unbinder {
  private ConfirmExchangeActivity target;

  @UiThread
  public ConfirmExchangeActivity_ViewBinding(ConfirmExchangeActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched for in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExchangeActivity_ViewBinding(ConfirmExchangeActivity target, View source) {
    // The target is kept only so unbind can reach it later; a null target is what marks the
    // bindings as already cleared.
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the stated class;
    // the quoted text names the field in that error message.
    target.confirmExchangeLinearBack = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_linear_back, "field 'confirmExchangeLinearBack'", LinearLayout.class);
    target.confirmExchangeLinerAdddizhi = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_liner_adddizhi, "field 'confirmExchangeLinerAdddizhi'", LinearLayout.class);
    target.confirmExchangeTvDizhiName = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_dizhi_name, "field 'confirmExchangeTvDizhiName'", TextView.class);
    target.confirmExchangeTvPhone = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_phone, "field 'confirmExchangeTvPhone'", TextView.class);
    target.confirmExchangeTvDizhi = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_dizhi, "field 'confirmExchangeTvDizhi'", TextView.class);
    target.confirmExchangeLinerDizhi = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_liner_dizhi, "field 'confirmExchangeLinerDizhi'", LinearLayout.class);
    target.confirmExchangeImg = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_img, "field 'confirmExchangeImg'", ImageView.class);
    target.confirmExchangeTvName = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_name, "field 'confirmExchangeTvName'", TextView.class);
    target.confirmExchangeTvCld = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_cld, "field 'confirmExchangeTvCld'", TextView.class);
    target.confirmExchangeTvJiage = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_tv_jiage, "field 'confirmExchangeTvJiage'", TextView.class);
    target.confirmExchangeBtn = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExchangeActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer pins the
    // activity.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on; any
    // use of them after this sees null.
    target.confirmExchangeLinearBack = null;
    target.confirmExchangeLinerAdddizhi = null;
    target.confirmExchangeTvDizhiName = null;
    target.confirmExchangeTvPhone = null;
    target.confirmExchangeTvDizhi = null;
    target.confirmExchangeLinerDizhi = null;
    target.confirmExchangeImg = null;
    target.confirmExchangeTvName = null;
    target.confirmExchangeTvCld = null;
    target.confirmExchangeTvJiage = null;
    target.confirmExchangeBtn = null;
  }
}
