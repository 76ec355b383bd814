/*
 * Binds the views of a MoreEvaluationActivity to its fields, and clears them again. One
 * constructor uses the activity's window decor view as the root. The other looks up each required
 * view by id under the given root and casts it to the field's type. unbind nulls the same fields
 * and works only once for each binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class MoreEvaluationActivity_ViewBinding implements Unbinder {
  private MoreEvaluationActivity target;

  @UiThread
  public MoreEvaluationActivity_ViewBinding(MoreEvaluationActivity target) {
    // The whole window's decor view is the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreEvaluationActivity_ViewBinding(MoreEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or names a view of another class, binding stops
    // with an exception that quotes the field name. The layout must therefore hold all seven
    // views.
    target.activityMoreEvaluationLingearBack = Utils.findRequiredViewAsType(source, R.id.activity_more_evaluation_lingear_back, "field 'activityMoreEvaluationLingearBack'", LinearLayout.class);
    target.activityMoreEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.activity_more_evaluation_recycler, "field 'activityMoreEvaluationRecycler'", RecyclerView.class);
    target.moreEvaluationRbQuanbu = Utils.findRequiredViewAsType(source, R.id.more_evaluation_rb_quanbu, "field 'moreEvaluationRbQuanbu'", RadioButton.class);
    target.moreEvaluationRbHao = Utils.findRequiredViewAsType(source, R.id.more_evaluation_rb_hao, "field 'moreEvaluationRbHao'", RadioButton.class);
    target.moreEvaluationRbZhong = Utils.findRequiredViewAsType(source, R.id.more_evaluation_rb_zhong, "field 'moreEvaluationRbZhong'", RadioButton.class);
    target.moreEvaluationRbCha = Utils.findRequiredViewAsType(source, R.id.more_evaluation_rb_cha, "field 'moreEvaluationRbCha'", RadioButton.class);
    target.moreEvaluationRg = Utils.findRequiredViewAsType(source, R.id.more_evaluation_rg, "field 'moreEvaluationRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreEvaluationActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMoreEvaluationLingearBack = null;
    target.activityMoreEvaluationRecycler = null;
    target.moreEvaluationRbQuanbu = null;
    target.moreEvaluationRbHao = null;
    target.moreEvaluationRbZhong = null;
    target.moreEvaluationRbCha = null;
    target.moreEvaluationRg = null;
  }
}
