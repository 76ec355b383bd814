/*
 * Links the four view fields of PremiumDiscountActivity to views in its layout and clears them
 * again. The constructor looks up each id under a source view and casts it to the field's type;
 * unbind sets the fields back to null and works only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PremiumDiscountActivity_ViewBinding implements Unbinder {
  private PremiumDiscountActivity target;

  @UiThread
  public PremiumDiscountActivity_ViewBinding(PremiumDiscountActivity target) {
    // With no source given, the lookup root is the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumDiscountActivity_ViewBinding(PremiumDiscountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error.
    target.premiumDiscountImgBack = Utils.findRequiredViewAsType(source, R.id.premium_discount_img_back, "field 'premiumDiscountImgBack'", ImageView.class);
    target.premiumDiscountBack = Utils.findRequiredViewAsType(source, R.id.premium_discount_back, "field 'premiumDiscountBack'", LinearLayout.class);
    target.premiumDiscountRecycler = Utils.findRequiredViewAsType(source, R.id.premium_discount_recycler, "field 'premiumDiscountRecycler'", RecyclerView.class);
    target.premiumDiscountSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.premium_discount_smartrefreshlayout, "field 'premiumDiscountSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumDiscountActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumDiscountImgBack = null;
    target.premiumDiscountBack = null;
    target.premiumDiscountRecycler = null;
    target.premiumDiscountSmartrefreshlayout = null;
  }
}
