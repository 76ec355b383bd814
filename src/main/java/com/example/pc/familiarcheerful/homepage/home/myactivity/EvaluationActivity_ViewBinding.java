/*
 * Connects EvaluationActivity's view fields to views found by resource id, and later clears them.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * form searches any given root view. unbind works once: it drops the activity reference first, so
 * a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.MyViewpage;

public class EvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. A missing view or a wrong
    // type throws, and the quoted field name appears in the error message.
    target.evaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.evaluation_linear_back, "field 'evaluationLinearBack'", LinearLayout.class);
    target.evaluationTvSp = Utils.findRequiredViewAsType(source, R.id.evaluation_tv_sp, "field 'evaluationTvSp'", TextView.class);
    target.evaluationImgSpHong = Utils.findRequiredViewAsType(source, R.id.evaluation_img_sp_hong, "field 'evaluationImgSpHong'", ImageView.class);
    target.evaluationImgSpHei = Utils.findRequiredViewAsType(source, R.id.evaluation_img_sp_hei, "field 'evaluationImgSpHei'", ImageView.class);
    target.evaluationShangpin = Utils.findRequiredViewAsType(source, R.id.evaluation_shangpin, "field 'evaluationShangpin'", LinearLayout.class);
    target.evaluationTvFw = Utils.findRequiredViewAsType(source, R.id.evaluation_tv_fw, "field 'evaluationTvFw'", TextView.class);
    target.evaluationImgFwHei = Utils.findRequiredViewAsType(source, R.id.evaluation_img_fw_hei, "field 'evaluationImgFwHei'", ImageView.class);
    target.evaluationImgFwHong = Utils.findRequiredViewAsType(source, R.id.evaluation_img_fw_hong, "field 'evaluationImgFwHong'", ImageView.class);
    target.evaluationFw = Utils.findRequiredViewAsType(source, R.id.evaluation_fw, "field 'evaluationFw'", LinearLayout.class);
    target.evaluationMViewPager = Utils.findRequiredViewAsType(source, R.id.evaluation_mViewPager, "field 'evaluationMViewPager'", MyViewpage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the views can still be nulled
    // after the binding is marked cleared.
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity let go of its views.
    target.evaluationLinearBack = null;
    target.evaluationTvSp = null;
    target.evaluationImgSpHong = null;
    target.evaluationImgSpHei = null;
    target.evaluationShangpin = null;
    target.evaluationTvFw = null;
    target.evaluationImgFwHei = null;
    target.evaluationImgFwHong = null;
    target.evaluationFw = null;
    target.evaluationMViewPager = null;
  }
}
