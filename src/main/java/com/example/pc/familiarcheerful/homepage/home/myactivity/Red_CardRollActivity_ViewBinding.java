/*
 * ButterKnife binding for Red_CardRollActivity: it finds the back layout, the TabLayout and the
 * ViewPager by id in the given root and assigns them to the activity's fields, and unbind sets
 * them to null. A missing id or wrong view type makes findRequiredViewAsType throw. Calling unbind
 * twice throws IllegalStateException because target is already null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class Red_CardRollActivity_ViewBinding implements Unbinder {
  private Red_CardRollActivity target;

  @UiThread
  public Red_CardRollActivity_ViewBinding(Red_CardRollActivity target) {
    // Uses the decor view so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Red_CardRollActivity_ViewBinding(Red_CardRollActivity target, View source) {
    this.target = target;

    target.redCardRollLinearBack = Utils.findRequiredViewAsType(source, R.id.red_card_roll_linear_back, "field 'redCardRollLinearBack'", LinearLayout.class);
    target.redCardRollTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.red_card_roll_tab_order_title, "field 'redCardRollTabOrderTitle'", TabLayout.class);
    target.redCardRollVpOrderPager = Utils.findRequiredViewAsType(source, R.id.red_card_roll_vp_order_pager, "field 'redCardRollVpOrderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Red_CardRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind sees null and throws.
    this.target = null;

    target.redCardRollLinearBack = null;
    target.redCardRollTabOrderTitle = null;
    target.redCardRollVpOrderPager = null;
  }
}
