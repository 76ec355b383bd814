/*
 * Binds each annotated field of PublishAnEvaluationActivity to the view with the matching id, and
 * sets them all back to null on unbind. The one-argument constructor searches from the window's
 * decor view, so it needs the content view to be set first. Each lookup goes through
 * findRequiredViewAsType, which requires the view to exist with the declared type and names the
 * field in its error when it does not.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.willy.ratingbar.ScaleRatingBar;

public class PublishAnEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  private PublishAnEvaluationActivity target;

  @UiThread
  public PublishAnEvaluationActivity_ViewBinding(PublishAnEvaluationActivity target) {
    // Searching from the decor view covers the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAnEvaluationActivity_ViewBinding(PublishAnEvaluationActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type fails here at bind time rather than later, when the field
    // is first used.
    target.publishAnEvaluationBtnFabu = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_btn_fabu, "field 'publishAnEvaluationBtnFabu'", Button.class);
    target.publishAnEvaluationLinearBack = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_linear_back, "field 'publishAnEvaluationLinearBack'", LinearLayout.class);
    target.publishAnEvaluationEtPingjia = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_et_pingjia, "field 'publishAnEvaluationEtPingjia'", EditText.class);
    target.publishAnEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_recycler, "field 'publishAnEvaluationRecycler'", RecyclerView.class);
    target.publishAnEvaluationSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_simpleRatingBar, "field 'publishAnEvaluationSimpleRatingBar'", ScaleRatingBar.class);
    target.publishAnEvaluationRbHaoping = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_rb_haoping, "field 'publishAnEvaluationRbHaoping'", RadioButton.class);
    target.publishAnEvaluationRbZhongping = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_rb_zhongping, "field 'publishAnEvaluationRbZhongping'", RadioButton.class);
    target.publishAnEvaluationRbChaping = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_rb_chaping, "field 'publishAnEvaluationRbChaping'", RadioButton.class);
    target.publishAnEvaluationRgPingjia = Utils.findRequiredViewAsType(source, R.id.publish_an_evaluation_rg_pingjia, "field 'publishAnEvaluationRgPingjia'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind hits the check below
    // and throws instead of clearing again.
    PublishAnEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.publishAnEvaluationBtnFabu = null;
    target.publishAnEvaluationLinearBack = null;
    target.publishAnEvaluationEtPingjia = null;
    target.publishAnEvaluationRecycler = null;
    target.publishAnEvaluationSimpleRatingBar = null;
    target.publishAnEvaluationRbHaoping = null;
    target.publishAnEvaluationRbZhongping = null;
    target.publishAnEvaluationRbChaping = null;
    target.publishAnEvaluationRgPingjia = null;
  }
}
