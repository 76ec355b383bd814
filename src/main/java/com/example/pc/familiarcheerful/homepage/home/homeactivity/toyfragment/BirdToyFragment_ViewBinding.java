/*
 * Fills the toy grid fragment's two package-visible view fields from its inflated view, and sets
 * them back to null on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BirdToyFragment_ViewBinding implements Unbinder {
  private BirdToyFragment target;

  public BirdToyFragment_ViewBinding(BirdToyFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is of another type, so the layout must
    // contain both views.
    target.fragmentBirdToyRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_bird_toy_recycler, "field 'fragmentBirdToyRecycler'", RecyclerView.class);
    target.fragmentBirdToySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_bird_toy_smartrefreshlayout, "field 'fragmentBirdToySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BirdToyFragment target = this.target;
    // Only the first unbind succeeds, because it clears target. Any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBirdToyRecycler = null;
    target.fragmentBirdToySmartrefreshlayout = null;
  }
}
