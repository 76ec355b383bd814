/*
 * Connects QuickMatchDetailsEvaluationActivity's view fields to views in a layout and clears them
 * again. The constructors look up eight views by id and type and store them on the activity.
 * unbind first drops the activity reference and then sets those fields to null, so the fields are
 * usable only between binding and unbinding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class QuickMatchDetailsEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which marks this binder as
   * used up.
   */
  private QuickMatchDetailsEvaluationActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public QuickMatchDetailsEvaluationActivity_ViewBinding(
      QuickMatchDetailsEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing or has the
   * wrong view type, so a layout change that breaks a field shows up at bind time.
   */
  public QuickMatchDetailsEvaluationActivity_ViewBinding(QuickMatchDetailsEvaluationActivity target,
      View source) {
    this.target = target;

    target.quickMatchDetailsEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_linear_back, "field 'quickMatchDetailsEvaluationLinearBack'", LinearLayout.class);
    target.quickMatchDetailsEvaluationBtnFabu = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_btn_fabu, "field 'quickMatchDetailsEvaluationBtnFabu'", Button.class);
    target.quickMatchDetailsEvaluationEtPingjia = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_et_pingjia, "field 'quickMatchDetailsEvaluationEtPingjia'", EditText.class);
    target.quickMatchDetailsEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_recycler, "field 'quickMatchDetailsEvaluationRecycler'", RecyclerView.class);
    target.quickMatchDetailsEvaluationRbHaoping = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_rb_haoping, "field 'quickMatchDetailsEvaluationRbHaoping'", RadioButton.class);
    target.quickMatchDetailsEvaluationRbZhongping = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_rb_zhongping, "field 'quickMatchDetailsEvaluationRbZhongping'", RadioButton.class);
    target.quickMatchDetailsEvaluationRbChaping = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_rb_chaping, "field 'quickMatchDetailsEvaluationRbChaping'", RadioButton.class);
    target.quickMatchDetailsEvaluationRgPingjia = Utils.findRequiredViewAsType(source, R.id.quick_match_details_evaluation_rg_pingjia, "field 'quickMatchDetailsEvaluationRgPingjia'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    QuickMatchDetailsEvaluationActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickMatchDetailsEvaluationLinearBack = null;
    target.quickMatchDetailsEvaluationBtnFabu = null;
    target.quickMatchDetailsEvaluationEtPingjia = null;
    target.quickMatchDetailsEvaluationRecycler = null;
    target.quickMatchDetailsEvaluationRbHaoping = null;
    target.quickMatchDetailsEvaluationRbZhongping = null;
    target.quickMatchDetailsEvaluationRbChaping = null;
    target.quickMatchDetailsEvaluationRgPingjia = null;
  }
}
