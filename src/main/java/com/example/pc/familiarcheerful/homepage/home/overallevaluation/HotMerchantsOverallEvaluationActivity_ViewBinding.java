/*
 * Links HotMerchantsOverallEvaluationActivity's back row and RecyclerView fields to the views with
 * matching ids, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws if an id is absent or the view has another
 * type, and the quoted field name appears in the message.
 */
package com.example.pc.familiarcheerful.homepage.home.overallevaluation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class HotMerchantsOverallEvaluationActivity_ViewBinding implements Unbinder {
  private HotMerchantsOverallEvaluationActivity target;

  @UiThread
  public HotMerchantsOverallEvaluationActivity_ViewBinding(
      HotMerchantsOverallEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotMerchantsOverallEvaluationActivity_ViewBinding(
      HotMerchantsOverallEvaluationActivity target, View source) {
    this.target = target;

    target.activityHotMerchantsOverallEvaluationLingearBack = Utils.findRequiredViewAsType(source, R.id.activity_hot_merchants_overall_evaluation_lingear_back, "field 'activityHotMerchantsOverallEvaluationLingearBack'", LinearLayout.class);
    target.activityHotMerchantsOverallEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_hot_merchants_overall_evaluation_recycler, "field 'activityHotMerchantsOverallEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotMerchantsOverallEvaluationActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHotMerchantsOverallEvaluationLingearBack = null;
    target.activityHotMerchantsOverallEvaluationRecycler = null;
  }
}
