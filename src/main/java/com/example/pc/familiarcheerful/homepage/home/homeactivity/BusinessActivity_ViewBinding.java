/*
 * Looks up the business screen's back link, tab strip and pager by id, stores them in the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * whole window of the activity. unbind may be called only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // The decor view is the root of the window, so every view in the activity layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the error names the quoted field.
    target.businessLinearBack = Utils.findRequiredViewAsType(source, R.id.business_linear_back, "field 'businessLinearBack'", LinearLayout.class);
    target.businessTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.business_tab_order_title, "field 'businessTabOrderTitle'", TabLayout.class);
    target.businessVpOrderPager = Utils.findRequiredViewAsType(source, R.id.business_vp_order_pager, "field 'businessVpOrderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessLinearBack = null;
    target.businessTabOrderTitle = null;
    target.businessVpOrderPager = null;
  }
}
