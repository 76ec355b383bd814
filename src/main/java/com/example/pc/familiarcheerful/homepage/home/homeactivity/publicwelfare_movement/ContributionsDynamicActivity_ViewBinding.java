/*
 * Finds the back row, the RecyclerView and the SmartRefreshLayout of a
 * ContributionsDynamicActivity by id and assigns them to its fields, and unbind nulls them again.
 * All three lookups happen in the constructor and fail if a view is missing or of the wrong class.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContributionsDynamicActivity_ViewBinding implements Unbinder {
  private ContributionsDynamicActivity target;

  @UiThread
  public ContributionsDynamicActivity_ViewBinding(ContributionsDynamicActivity target) {
    // Defaults the root to the window's decor view, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionsDynamicActivity_ViewBinding(ContributionsDynamicActivity target,
      View source) {
    this.target = target;

    target.contributionsDynamicLinearBack = Utils.findRequiredViewAsType(source, R.id.contributions_dynamic_linear_back, "field 'contributionsDynamicLinearBack'", LinearLayout.class);
    target.contributionsDynamicRecycler = Utils.findRequiredViewAsType(source, R.id.contributions_dynamic_recycler, "field 'contributionsDynamicRecycler'", RecyclerView.class);
    target.contributionsDynamicSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.contributions_dynamic_smartrefreshlayout, "field 'contributionsDynamicSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionsDynamicActivity target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views; any later use of them in the activity sees null.
    target.contributionsDynamicLinearBack = null;
    target.contributionsDynamicRecycler = null;
    target.contributionsDynamicSmartrefreshlayout = null;
  }
}
