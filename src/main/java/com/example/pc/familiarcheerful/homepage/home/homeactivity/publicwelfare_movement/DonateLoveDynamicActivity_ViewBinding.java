/*
 * Binds the three views DonateLoveDynamicActivity uses (the back-button container, the
 * RecyclerView and the SmartRefreshLayout) by resource id, and nulls them on unbind. The
 * one-argument constructor searches from the window's decor view, and a missing or mistyped view
 * stops construction.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DonateLoveDynamicActivity_ViewBinding implements Unbinder {
  private DonateLoveDynamicActivity target;

  public DonateLoveDynamicActivity_ViewBinding(DonateLoveDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonateLoveDynamicActivity_ViewBinding(DonateLoveDynamicActivity target, View source) {
    this.target = target;

    target.donateLoveDynamicLinearBack = Utils.findRequiredViewAsType(source, R.id.donate_love_dynamic_linear_back, "field 'donateLoveDynamicLinearBack'", LinearLayout.class);
    target.donateLoveDynamicRecycler = Utils.findRequiredViewAsType(source, R.id.donate_love_dynamic_recycler, "field 'donateLoveDynamicRecycler'", RecyclerView.class);
    target.donateLoveDynamicSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.donate_love_dynamic_smartrefreshlayout, "field 'donateLoveDynamicSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DonateLoveDynamicActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donateLoveDynamicLinearBack = null;
    target.donateLoveDynamicRecycler = null;
    // After this the activity's network callbacks must not reach these fields, or they will find
    // them null.
    target.donateLoveDynamicSmartrefreshlayout = null;
  }
}
