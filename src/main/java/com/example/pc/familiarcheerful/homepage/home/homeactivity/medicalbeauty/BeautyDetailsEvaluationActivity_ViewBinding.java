/*
 * Binds the back-button layout and the review RecyclerView of BeautyDetailsEvaluationActivity by
 * ID into its two fields when constructed, and sets both back to null on unbind. The stored target
 * is cleared first, so a second unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BeautyDetailsEvaluationActivity_ViewBinding implements Unbinder {
  private BeautyDetailsEvaluationActivity target;

  public BeautyDetailsEvaluationActivity_ViewBinding(BeautyDetailsEvaluationActivity target) {
    // The decor view root means both IDs are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public BeautyDetailsEvaluationActivity_ViewBinding(BeautyDetailsEvaluationActivity target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws IllegalStateException here, naming the
    // quoted field.
    target.activityBeautyDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_beauty_details_evaluation_linear_back, "field 'activityBeautyDetailsEvaluationLinearBack'", LinearLayout.class);
    target.activityBeautyDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_beauty_details_evaluation_recycler, "field 'activityBeautyDetailsEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeautyDetailsEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBeautyDetailsEvaluationLinearBack = null;
    target.activityBeautyDetailsEvaluationRecycler = null;
  }
}
