/*
 * Links each view field of ServiceConfirmOrderActivity to the view with the matching id and later
 * releases them. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches a given root view. unbind can succeed only once: it drops the stored
 * activity and sets all thirteen view fields back to null.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ServiceConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private ServiceConfirmOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  public ServiceConfirmOrderActivity_ViewBinding(ServiceConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws when an id is missing under source or the view has
   * another type, and the quoted field name appears in that error.
   */
  public ServiceConfirmOrderActivity_ViewBinding(ServiceConfirmOrderActivity target,
      View source) {
    this.target = target;

    target.serviceConfirmOrderLinearBack = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_linear_back, "field 'serviceConfirmOrderLinearBack'", LinearLayout.class);
    target.serviceConfirmOrderTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_shopdizhi, "field 'serviceConfirmOrderTvShopdizhi'", TextView.class);
    target.serviceConfirmOrderTvShangjiaName = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_shangjia_name, "field 'serviceConfirmOrderTvShangjiaName'", TextView.class);
    target.serviceConfirmOrderShangpinImg = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_shangpin_img, "field 'serviceConfirmOrderShangpinImg'", ImageView.class);
    target.serviceConfirmOrderShangpinTvName = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_shangpin_tv_name, "field 'serviceConfirmOrderShangpinTvName'", TextView.class);
    target.serviceConfirmOrderShangpinTvJiage = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_shangpin_tv_jiage, "field 'serviceConfirmOrderShangpinTvJiage'", TextView.class);
    target.serviceConfirmOrderTvPingtaiquan = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_pingtaiquan, "field 'serviceConfirmOrderTvPingtaiquan'", TextView.class);
    target.serviceConfirmOrderTvShangjiaquan = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_shangjiaquan, "field 'serviceConfirmOrderTvShangjiaquan'", TextView.class);
    target.serviceConfirmOrderTvShangpinZongjia = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_shangpin_zongjia, "field 'serviceConfirmOrderTvShangpinZongjia'", TextView.class);
    target.serviceConfirmOrderTvZongjia = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_tv_zongjia, "field 'serviceConfirmOrderTvZongjia'", TextView.class);
    target.serviceConfirmOrderBtnTijiao = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_btn_tijiao, "field 'serviceConfirmOrderBtnTijiao'", Button.class);
    target.serviceConfirmOrderLinearPingtaiquan = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_linear_pingtaiquan, "field 'serviceConfirmOrderLinearPingtaiquan'", LinearLayout.class);
    target.serviceConfirmOrderLinearShangjiaquan = Utils.findRequiredViewAsType(source, R.id.service_confirm_order_linear_shangjiaquan, "field 'serviceConfirmOrderLinearShangjiaquan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceConfirmOrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbinding.
    target.serviceConfirmOrderLinearBack = null;
    target.serviceConfirmOrderTvShopdizhi = null;
    target.serviceConfirmOrderTvShangjiaName = null;
    target.serviceConfirmOrderShangpinImg = null;
    target.serviceConfirmOrderShangpinTvName = null;
    target.serviceConfirmOrderShangpinTvJiage = null;
    target.serviceConfirmOrderTvPingtaiquan = null;
    target.serviceConfirmOrderTvShangjiaquan = null;
    target.serviceConfirmOrderTvShangpinZongjia = null;
    target.serviceConfirmOrderTvZongjia = null;
    target.serviceConfirmOrderBtnTijiao = null;
    target.serviceConfirmOrderLinearPingtaiquan = null;
    target.serviceConfirmOrderLinearShangjiaquan = null;
  }
}
