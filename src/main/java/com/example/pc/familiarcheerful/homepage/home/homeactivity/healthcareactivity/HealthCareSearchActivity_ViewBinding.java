/*
 * Looks up the four views HealthCareSearchActivity needs by their ids under a root view, writes
 * them into its fields, and nulls them again on unbind. Utils.findRequiredViewAsType throws when a
 * view is missing or has the wrong type, and the field name given here appears in that message.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthCareSearchActivity_ViewBinding implements Unbinder {
  private HealthCareSearchActivity target;

  /**
   * With no root given, the window's decor view is used, so the ids are searched across the whole
   * activity layout.
   */
  public HealthCareSearchActivity_ViewBinding(HealthCareSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthCareSearchActivity_ViewBinding(HealthCareSearchActivity target, View source) {
    this.target = target;

    target.healthCareSearchLinearBack = Utils.findRequiredViewAsType(source, R.id.health_care_search_linear_back, "field 'healthCareSearchLinearBack'", LinearLayout.class);
    target.healthCareSearchSearchView = Utils.findRequiredViewAsType(source, R.id.health_care_search_searchView, "field 'healthCareSearchSearchView'", SearchView.class);
    target.healthCareSearchRecycler = Utils.findRequiredViewAsType(source, R.id.health_care_search_recycler, "field 'healthCareSearchRecycler'", RecyclerView.class);
    target.healthCareSearchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.health_care_search_smartrefreshlayout, "field 'healthCareSearchSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HealthCareSearchActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields so that the
    // binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.healthCareSearchLinearBack = null;
    target.healthCareSearchSearchView = null;
    target.healthCareSearchRecycler = null;
    target.healthCareSearchSmartrefreshlayout = null;
  }
}
