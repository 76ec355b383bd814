/*
 * Connects ShopCouponActivity's two view fields to the views with matching ids and clears them
 * again later. The one-argument constructor searches the activity's decor view, and unbind drops
 * the target before nulling both fields.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShopCouponActivity_ViewBinding implements Unbinder {
  private ShopCouponActivity target;

  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target) {
    // Uses the whole window's decor view as the search root, so both ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target, View source) {
    this.target = target;

    target.shopCouponLinearBack = Utils.findRequiredViewAsType(source, R.id.shop_coupon_linear_back, "field 'shopCouponLinearBack'", LinearLayout.class);
    target.shopCouponRecycler = Utils.findRequiredViewAsType(source, R.id.shop_coupon_recycler, "field 'shopCouponRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCouponActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCouponLinearBack = null;
    target.shopCouponRecycler = null;
  }
}
