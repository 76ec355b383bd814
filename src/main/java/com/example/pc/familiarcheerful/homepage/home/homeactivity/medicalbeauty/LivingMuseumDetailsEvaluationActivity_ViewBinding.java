/*
 * Connects the review-list activity's two view fields to views found by id, and sets them back to
 * null on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class LivingMuseumDetailsEvaluationActivity_ViewBinding implements Unbinder {
  private LivingMuseumDetailsEvaluationActivity target;

  public LivingMuseumDetailsEvaluationActivity_ViewBinding(
      LivingMuseumDetailsEvaluationActivity target) {
    // When only the activity is given, the window's decor view serves as the root for the id
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LivingMuseumDetailsEvaluationActivity_ViewBinding(
      LivingMuseumDetailsEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.activityLivingMuseumDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_living_museum_details_evaluation_linear_back, "field 'activityLivingMuseumDetailsEvaluationLinearBack'", LinearLayout.class);
    target.activityLivingMuseumDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_living_museum_details_evaluation_recycler, "field 'activityLivingMuseumDetailsEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivingMuseumDetailsEvaluationActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLivingMuseumDetailsEvaluationLinearBack = null;
    target.activityLivingMuseumDetailsEvaluationRecycler = null;
  }
}
