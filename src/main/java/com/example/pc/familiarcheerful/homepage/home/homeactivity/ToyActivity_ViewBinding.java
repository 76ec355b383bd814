/*
 * Assigns ToyActivity's five view fields from views found by id, and sets them back to null on
 * unbind. Without an explicit source, the activity window's decor view is searched.
 * findRequiredViewAsType fails on a missing id or a view of another type.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ToyActivity_ViewBinding implements Unbinder {
  private ToyActivity target;

  @UiThread
  public ToyActivity_ViewBinding(ToyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToyActivity_ViewBinding(ToyActivity target, View source) {
    this.target = target;

    target.toyTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.toy_tab_order_title, "field 'toyTabOrderTitle'", TabLayout.class);
    target.toyVpOrderPager = Utils.findRequiredViewAsType(source, R.id.toy_vp_order_pager, "field 'toyVpOrderPager'", ViewPager.class);
    target.toyImgBack = Utils.findRequiredViewAsType(source, R.id.toy_img_back, "field 'toyImgBack'", ImageView.class);
    target.toyLinearBack = Utils.findRequiredViewAsType(source, R.id.toy_linear_back, "field 'toyLinearBack'", LinearLayout.class);
    target.toyImgSearch = Utils.findRequiredViewAsType(source, R.id.toy_img_search, "field 'toyImgSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToyActivity target = this.target;
    // A null target marks the bindings as already cleared, so unbind works once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means updating both
    // places.
    target.toyTabOrderTitle = null;
    target.toyVpOrderPager = null;
    target.toyImgBack = null;
    target.toyLinearBack = null;
    target.toyImgSearch = null;
  }
}
