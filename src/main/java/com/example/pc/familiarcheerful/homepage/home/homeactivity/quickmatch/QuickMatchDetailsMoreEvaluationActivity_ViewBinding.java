/*
 * Fills and clears the two view fields of QuickMatchDetailsMoreEvaluationActivity. The
 * constructors find the back layout and the recycler by id and type, and unbind sets both back to
 * null.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class QuickMatchDetailsMoreEvaluationActivity_ViewBinding implements Unbinder {
  private QuickMatchDetailsMoreEvaluationActivity target;

  public QuickMatchDetailsMoreEvaluationActivity_ViewBinding(
      QuickMatchDetailsMoreEvaluationActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuickMatchDetailsMoreEvaluationActivity_ViewBinding(
      QuickMatchDetailsMoreEvaluationActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view is not of the given type.
    target.quickMatchDetailsMoreEvaluationLingearBack = Utils.findRequiredViewAsType(source, R.id.quick_match_details_more_evaluation_lingear_back, "field 'quickMatchDetailsMoreEvaluationLingearBack'", LinearLayout.class);
    target.quickMatchDetailsMoreEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.quick_match_details_more_evaluation_recycler, "field 'quickMatchDetailsMoreEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuickMatchDetailsMoreEvaluationActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickMatchDetailsMoreEvaluationLingearBack = null;
    target.quickMatchDetailsMoreEvaluationRecycler = null;
  }
}
