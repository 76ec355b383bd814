/*
 * Finds the toy grid and its refresh layout by id under the given root view and stores them on the
 * fragment. unbind nulls both fields and the stored target, so it must run only once, after the
 * constructor.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AquaticToyFragment_ViewBinding implements Unbinder {
  private AquaticToyFragment target;

  @UiThread
  public AquaticToyFragment_ViewBinding(AquaticToyFragment target, View source) {
    this.target = target;

    target.fragmentAquaticToyRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_toy_recycler, "field 'fragmentAquaticToyRecycler'", RecyclerView.class);
    target.fragmentAquaticToySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_aquatic_toy_smartrefreshlayout, "field 'fragmentAquaticToySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AquaticToyFragment target = this.target;
    // A second unbind finds no target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's callbacks check to know that the views are gone.
    target.fragmentAquaticToyRecycler = null;
    target.fragmentAquaticToySmartrefreshlayout = null;
  }
}
