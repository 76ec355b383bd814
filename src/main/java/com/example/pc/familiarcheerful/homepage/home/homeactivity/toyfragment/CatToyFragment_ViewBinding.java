/*
 * Assigns the cat toy fragment's two view fields from its inflated view, and nulls them again on
 * unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CatToyFragment_ViewBinding implements Unbinder {
  private CatToyFragment target;

  public CatToyFragment_ViewBinding(CatToyFragment target, View source) {
    this.target = target;

    // Both lookups throw if an id is absent or the view has another type, so the layout must
    // provide both.
    target.fragmentCatToyRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_cat_toy_recycler, "field 'fragmentCatToyRecycler'", RecyclerView.class);
    target.fragmentCatToySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_cat_toy_smartrefreshlayout, "field 'fragmentCatToySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CatToyFragment target = this.target;
    // target is cleared by the first unbind, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCatToyRecycler = null;
    target.fragmentCatToySmartrefreshlayout = null;
  }
}
