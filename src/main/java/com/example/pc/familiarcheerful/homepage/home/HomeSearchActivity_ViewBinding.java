/*
 * Binds the four view fields of HomeSearchActivity by resource id from the activity window and
 * nulls them on unbind, which can run only once. Each lookup is required, so a missing id or a
 * view of another class stops construction with an exception.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Searching from the decor view reaches every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.homeSearchLinearBack = Utils.findRequiredViewAsType(source, R.id.home_search_linear_back, "field 'homeSearchLinearBack'", LinearLayout.class);
    target.homeSearchSearchView = Utils.findRequiredViewAsType(source, R.id.home_search_searchView, "field 'homeSearchSearchView'", SearchView.class);
    target.homeSearchRecycler = Utils.findRequiredViewAsType(source, R.id.home_search_recycler, "field 'homeSearchRecycler'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout, because HomeSearchActivity sets its refresh
    // and load-more listeners on this field.
    target.homeSearchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.home_search_smartrefreshlayout, "field 'homeSearchSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind hit the exception above.
    this.target = null;

    target.homeSearchLinearBack = null;
    target.homeSearchSearchView = null;
    target.homeSearchRecycler = null;
    target.homeSearchSmartrefreshlayout = null;
  }
}
