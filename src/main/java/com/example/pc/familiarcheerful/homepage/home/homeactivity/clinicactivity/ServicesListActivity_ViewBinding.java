/*
 * Finds the back LinearLayout and the RecyclerView of ServicesListActivity in a root view and
 * stores them in its two fields. The one-argument constructor uses the window's decor view. unbind
 * nulls both fields.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ServicesListActivity_ViewBinding implements Unbinder {
  private ServicesListActivity target;

  public ServicesListActivity_ViewBinding(ServicesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServicesListActivity_ViewBinding(ServicesListActivity target, View source) {
    this.target = target;

    target.servicesListLinearBack = Utils.findRequiredViewAsType(source, R.id.services_list_linear_back, "field 'servicesListLinearBack'", LinearLayout.class);
    target.servicesListRecycler = Utils.findRequiredViewAsType(source, R.id.services_list_recycler, "field 'servicesListRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServicesListActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesListLinearBack = null;
    target.servicesListRecycler = null;
  }
}
