/*
 * Binds FosterageActivity's four @BindView fields. Each id is looked up in a root view and the
 * result is cast to the field's type. unbind nulls those fields again and may be called only once
 * per binder.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class FosterageActivity_ViewBinding implements Unbinder {
  private FosterageActivity target;

  @UiThread
  public FosterageActivity_ViewBinding(FosterageActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosterageActivity_ViewBinding(FosterageActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.fosterageImg = Utils.findRequiredViewAsType(source, R.id.fosterage_img, "field 'fosterageImg'", ImageView.class);
    target.fosterageTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.fosterage_tab_order_title, "field 'fosterageTabOrderTitle'", TabLayout.class);
    target.fosterageVpOrderPager = Utils.findRequiredViewAsType(source, R.id.fosterage_vp_order_pager, "field 'fosterageVpOrderPager'", ViewPager.class);
    target.fosterageLinearBack = Utils.findRequiredViewAsType(source, R.id.fosterage_linear_back, "field 'fosterageLinearBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FosterageActivity target = this.target;
    // Because target is cleared below, a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.fosterageImg = null;
    target.fosterageTabOrderTitle = null;
    target.fosterageVpOrderPager = null;
    target.fosterageLinearBack = null;
  }
}
