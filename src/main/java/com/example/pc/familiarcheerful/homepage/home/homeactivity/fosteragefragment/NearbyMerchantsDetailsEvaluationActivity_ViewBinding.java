/*
 * Wires the review activity's back row and review recycler from its layout into the activity's
 * fields, and nulls both fields on unbind. The one-argument constructor searches the window's
 * decor view; unbind may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class NearbyMerchantsDetailsEvaluationActivity_ViewBinding implements Unbinder {
  private NearbyMerchantsDetailsEvaluationActivity target;

  @UiThread
  public NearbyMerchantsDetailsEvaluationActivity_ViewBinding(
      NearbyMerchantsDetailsEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyMerchantsDetailsEvaluationActivity_ViewBinding(
      NearbyMerchantsDetailsEvaluationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, with the quoted field name
    // in the message.
    target.activityNearbyMerchantsDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_nearby_merchants_details_evaluation_linear_back, "field 'activityNearbyMerchantsDetailsEvaluationLinearBack'", LinearLayout.class);
    target.activityNearbyMerchantsDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_nearby_merchants_details_evaluation_recycler, "field 'activityNearbyMerchantsDetailsEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMerchantsDetailsEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a repeated unbind hits the null check and
    // throws.
    this.target = null;

    target.activityNearbyMerchantsDetailsEvaluationLinearBack = null;
    target.activityNearbyMerchantsDetailsEvaluationRecycler = null;
  }
}
