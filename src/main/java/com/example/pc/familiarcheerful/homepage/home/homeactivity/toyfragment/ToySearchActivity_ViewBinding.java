/*
 * Connects the search activity's annotated view fields to the views with matching ids, and later
 * clears them. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. unbind nulls the fields and forgets the target, and a second unbind
 * throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToySearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private ToySearchActivity target;

  @UiThread
  public ToySearchActivity_ViewBinding(ToySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToySearchActivity_ViewBinding(ToySearchActivity target, View source) {
    this.target = target;

    // If a view is missing or has another type, findRequiredViewAsType raises an error that names
    // the quoted field.
    target.toySearchLinearBack = Utils.findRequiredViewAsType(source, R.id.toy_search_linear_back, "field 'toySearchLinearBack'", LinearLayout.class);
    target.toySearchSearchView = Utils.findRequiredViewAsType(source, R.id.toy_search_searchView, "field 'toySearchSearchView'", SearchView.class);
    target.toySearchRecycler = Utils.findRequiredViewAsType(source, R.id.toy_search_recycler, "field 'toySearchRecycler'", RecyclerView.class);
    target.toySearchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.toy_search_smartrefreshlayout, "field 'toySearchSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToySearchActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toySearchLinearBack = null;
    target.toySearchSearchView = null;
    target.toySearchRecycler = null;
    target.toySearchSmartrefreshlayout = null;
  }
}
