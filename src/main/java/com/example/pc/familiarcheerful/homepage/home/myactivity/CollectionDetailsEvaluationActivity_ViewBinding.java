/*
 * Connects CollectionDetailsEvaluationActivity's back bar and RecyclerView fields to the views
 * with matching ids, and clears them again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class CollectionDetailsEvaluationActivity_ViewBinding implements Unbinder {
  private CollectionDetailsEvaluationActivity target;

  @UiThread
  public CollectionDetailsEvaluationActivity_ViewBinding(CollectionDetailsEvaluationActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionDetailsEvaluationActivity_ViewBinding(CollectionDetailsEvaluationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type.
    target.collectionDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.collection_details_evaluation_linear_back, "field 'collectionDetailsEvaluationLinearBack'", LinearLayout.class);
    target.collectionDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.collection_details_evaluation_recycler, "field 'collectionDetailsEvaluationRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionDetailsEvaluationActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionDetailsEvaluationLinearBack = null;
    target.collectionDetailsEvaluationRecycler = null;
  }
}
