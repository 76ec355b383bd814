/*
 * Fills the fragment's recycler and refresh-layout fields from a given root view, and nulls both
 * on unbind. There is no one-argument constructor, because the caller supplies the inflated view,
 * as the fragment's onCreateView does through ButterKnife.bind(this, view).
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyMerchantsFragment_ViewBinding implements Unbinder {
  private NearbyMerchantsFragment target;

  @UiThread
  public NearbyMerchantsFragment_ViewBinding(NearbyMerchantsFragment target, View source) {
    this.target = target;

    target.fragmentNearbymerchantsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_nearbymerchants_recycler, "field 'fragmentNearbymerchantsRecycler'", RecyclerView.class);
    target.fragmentNearbymerchantsSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_nearbymerchants_smartrefreshlayout, "field 'fragmentNearbymerchantsSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMerchantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.fragmentNearbymerchantsRecycler = null;
    target.fragmentNearbymerchantsSmartrefreshlayout = null;
  }
}
