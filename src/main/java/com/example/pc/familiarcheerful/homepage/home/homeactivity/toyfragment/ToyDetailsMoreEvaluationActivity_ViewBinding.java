/*
 * Connects the review activity's annotated view fields to the views with matching ids, and later
 * clears them. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. unbind nulls each field and forgets the target, and a second unbind
 * throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ToyDetailsMoreEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ToyDetailsMoreEvaluationActivity target;

  @UiThread
  public ToyDetailsMoreEvaluationActivity_ViewBinding(ToyDetailsMoreEvaluationActivity target) {
    // Uses the decor view as the root, so the activity's content must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToyDetailsMoreEvaluationActivity_ViewBinding(ToyDetailsMoreEvaluationActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises when a view
    // with that id is missing or has another type.
    target.activityToyDetailsMoreEvaluationLingearBack = Utils.findRequiredViewAsType(source, R.id.activity_toy_details_more_evaluation_lingear_back, "field 'activityToyDetailsMoreEvaluationLingearBack'", LinearLayout.class);
    target.activityToyDetailsMoreEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_toy_details_more_evaluation_recycler, "field 'activityToyDetailsMoreEvaluationRecycler'", RecyclerView.class);
    target.toyDetailsMoreEvaluationRbQuanbu = Utils.findRequiredViewAsType(source, R.id.toy_details_more_evaluation_rb_quanbu, "field 'toyDetailsMoreEvaluationRbQuanbu'", RadioButton.class);
    target.toyDetailsMoreEvaluationRbHao = Utils.findRequiredViewAsType(source, R.id.toy_details_more_evaluation_rb_hao, "field 'toyDetailsMoreEvaluationRbHao'", RadioButton.class);
    target.toyDetailsMoreEvaluationRbZhong = Utils.findRequiredViewAsType(source, R.id.toy_details_more_evaluation_rb_zhong, "field 'toyDetailsMoreEvaluationRbZhong'", RadioButton.class);
    target.toyDetailsMoreEvaluationRbCha = Utils.findRequiredViewAsType(source, R.id.toy_details_more_evaluation_rb_cha, "field 'toyDetailsMoreEvaluationRbCha'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToyDetailsMoreEvaluationActivity target = this.target;
    // Guards against unbinding twice; the target reference is cleared before the fields so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.activityToyDetailsMoreEvaluationLingearBack = null;
    target.activityToyDetailsMoreEvaluationRecycler = null;
    target.toyDetailsMoreEvaluationRbQuanbu = null;
    target.toyDetailsMoreEvaluationRbHao = null;
    target.toyDetailsMoreEvaluationRbZhong = null;
    target.toyDetailsMoreEvaluationRbCha = null;
  }
}
