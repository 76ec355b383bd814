/*
 * Looks up the three views that PreferentialActivity binds, by id, and assigns them to its fields.
 * The window's decor view is the default search root. unbind nulls the fields and the held target,
 * and a second call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PreferentialActivity_ViewBinding implements Unbinder {
  private PreferentialActivity target;

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the layout or the view has another
    // type.
    target.preferentialLinearBack = Utils.findRequiredViewAsType(source, R.id.preferential_linear_back, "field 'preferentialLinearBack'", LinearLayout.class);
    target.preferentialTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.preferential_tab_order_title, "field 'preferentialTabOrderTitle'", TabLayout.class);
    target.preferentialVpOrderPager = Utils.findRequiredViewAsType(source, R.id.preferential_vp_order_pager, "field 'preferentialVpOrderPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreferentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.preferentialLinearBack = null;
    target.preferentialTabOrderTitle = null;
    target.preferentialVpOrderPager = null;
  }
}
