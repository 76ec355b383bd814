/*
 * Fills the coupon screen's back link, count text and list fields from the layout by id, and nulls
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * unbind may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails at once, and the error names
    // the field.
    target.couponLinear = Utils.findRequiredViewAsType(source, R.id.coupon_linear, "field 'couponLinear'", LinearLayout.class);
    target.couponTvZhangshu = Utils.findRequiredViewAsType(source, R.id.coupon_tv_zhangshu, "field 'couponTvZhangshu'", TextView.class);
    target.couponRecycler = Utils.findRequiredViewAsType(source, R.id.coupon_recycler, "field 'couponRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A null target left by an earlier unbind is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponLinear = null;
    target.couponTvZhangshu = null;
    target.couponRecycler = null;
  }
}
