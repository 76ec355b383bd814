/*
 * Connects the views of the commodity evaluation details screen to fields of
 * EvaluationCommodityDetailsActivity, and later disconnects them. The two-argument constructor
 * looks up each view by ID under the given root view and assigns it to the matching activity
 * field. The one-argument constructor passes the window's decor view as that root. unbind detaches
 * the activity and sets every bound field back to null, and it can succeed only once per binding
 * object.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.evalution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class EvaluationCommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, and that null is how a
   * second unbind call is detected.
   */
  private EvaluationCommodityDetailsActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public EvaluationCommodityDetailsActivity_ViewBinding(EvaluationCommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view with the given ID whose type matches the field. Otherwise
   * ButterKnife's Utils throws an IllegalStateException quoting the "field '...'" description. A
   * layout missing any of these fourteen IDs therefore fails here, at bind time, rather than at
   * first use.
   */
  public EvaluationCommodityDetailsActivity_ViewBinding(EvaluationCommodityDetailsActivity target,
      View source) {
    this.target = target;

    // Values are written directly into the target's fields, so those fields must not be private to
    // the activity; this class shares its package.
    target.evaluationCommodityDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_linear_back, "field 'evaluationCommodityDetailsLinearBack'", LinearLayout.class);
    target.evaluationCommodityDetailsImg = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_img, "field 'evaluationCommodityDetailsImg'", ImageView.class);
    target.evaluationCommodityDetailsTvSpName = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_sp_name, "field 'evaluationCommodityDetailsTvSpName'", TextView.class);
    target.evaluationCommodityDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_jiage, "field 'evaluationCommodityDetailsTvJiage'", TextView.class);
    target.evaluationCommodityDetailsTouxiang = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_touxiang, "field 'evaluationCommodityDetailsTouxiang'", ImageView.class);
    target.evaluationCommodityDetailsTvName = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_name, "field 'evaluationCommodityDetailsTvName'", TextView.class);
    target.evaluationCommodityDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_time, "field 'evaluationCommodityDetailsTvTime'", TextView.class);
    target.evaluationCommodityDetailsTvNeirong = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_tv_neirong, "field 'evaluationCommodityDetailsTvNeirong'", TextView.class);
    target.evaluationCommodityDetailsRecyclerImg = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_recycler_img, "field 'evaluationCommodityDetailsRecyclerImg'", RecyclerView.class);
    target.evaluationCommodityDetailsRecyclerPingjia = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_recycler_pingjia, "field 'evaluationCommodityDetailsRecyclerPingjia'", RecyclerView.class);
    target.evaluationCommodityDetailsEdit = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_edit, "field 'evaluationCommodityDetailsEdit'", EditText.class);
    target.evaluationCommodityDetailsBtn = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_btn, "field 'evaluationCommodityDetailsBtn'", Button.class);
    target.evaluationCommodityDetailsWuwang = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_wuwang, "field 'evaluationCommodityDetailsWuwang'", ImageView.class);
    target.evaluationCommodityDetailsYouwang = Utils.findRequiredViewAsType(source, R.id.evaluation_commodity_details_youwang, "field 'evaluationCommodityDetailsYouwang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so a repeated call throws "Bindings
    // already cleared." After this, every view field of the activity is null, and later code that
    // touches one must check for that first.
    EvaluationCommodityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationCommodityDetailsLinearBack = null;
    target.evaluationCommodityDetailsImg = null;
    target.evaluationCommodityDetailsTvSpName = null;
    target.evaluationCommodityDetailsTvJiage = null;
    target.evaluationCommodityDetailsTouxiang = null;
    target.evaluationCommodityDetailsTvName = null;
    target.evaluationCommodityDetailsTvTime = null;
    target.evaluationCommodityDetailsTvNeirong = null;
    target.evaluationCommodityDetailsRecyclerImg = null;
    target.evaluationCommodityDetailsRecyclerPingjia = null;
    target.evaluationCommodityDetailsEdit = null;
    target.evaluationCommodityDetailsBtn = null;
    target.evaluationCommodityDetailsWuwang = null;
    target.evaluationCommodityDetailsYouwang = null;
  }
}
