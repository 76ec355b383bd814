/*
 * Looks up the back LinearLayout and the RecyclerView of ClinicDetailsEvaluationActivity in a root
 * view and stores them in its two fields. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls both fields and may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ClinicDetailsEvaluationActivity_ViewBinding implements Unbinder {
  private ClinicDetailsEvaluationActivity target;

  public ClinicDetailsEvaluationActivity_ViewBinding(ClinicDetailsEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClinicDetailsEvaluationActivity_ViewBinding(ClinicDetailsEvaluationActivity target,
      View source) {
    this.target = target;

    target.activityClinicDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_clinic_details_evaluation_linear_back, "field 'activityClinicDetailsEvaluationLinearBack'", LinearLayout.class);
    target.activityClinicDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_clinic_details_evaluation_recycler, "field 'activityClinicDetailsEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClinicDetailsEvaluationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityClinicDetailsEvaluationLinearBack = null;
    target.activityClinicDetailsEvaluationRecycler = null;
  }
}
