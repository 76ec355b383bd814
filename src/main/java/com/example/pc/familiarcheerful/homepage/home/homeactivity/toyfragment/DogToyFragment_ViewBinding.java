/*
 * Binds DogToyFragment's RecyclerView and SmartRefreshLayout by view ID when constructed, throwing
 * if a view is missing or of the wrong type. unbind sets both fields back to null and drops its
 * target, so a second unbind throws IllegalStateException.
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

public class DogToyFragment_ViewBinding implements Unbinder {
  private DogToyFragment target;

  @UiThread
  public DogToyFragment_ViewBinding(DogToyFragment target, View source) {
    this.target = target;

    target.fragmentDogToyRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_dog_toy_recycler, "field 'fragmentDogToyRecycler'", RecyclerView.class);
    target.fragmentDogToySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_dog_toy_smartrefreshlayout, "field 'fragmentDogToySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DogToyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind be detected by the null check
    // above.
    this.target = null;

    target.fragmentDogToyRecycler = null;
    target.fragmentDogToySmartrefreshlayout = null;
  }
}
