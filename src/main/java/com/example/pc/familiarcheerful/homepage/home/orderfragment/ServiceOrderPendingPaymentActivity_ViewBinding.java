/*
 * Connects the views of ServiceOrderPendingPaymentActivity's layout to that activity's fields and
 * releases them again. The constructor looks up fifteen views by resource id under a source view,
 * checks each one's class and stores it in the matching field; the activity then reads those
 * fields in initView and onClick. unbind nulls those fields and the stored target, and a binding
 * can be unbound only once.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ServiceOrderPendingPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ServiceOrderPendingPaymentActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this runs.
   */
  public ServiceOrderPendingPaymentActivity_ViewBinding(ServiceOrderPendingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw, with the quoted field name in
   * the message. Fields assigned before the failing lookup keep their views.
   */
  public ServiceOrderPendingPaymentActivity_ViewBinding(ServiceOrderPendingPaymentActivity target,
      View source) {
    this.target = target;

    target.serviceOrderPendingPaymentLinearBack = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_linear_back, "field 'serviceOrderPendingPaymentLinearBack'", LinearLayout.class);
    target.serviceOrderPendingPaymentTvShopName = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_shopName, "field 'serviceOrderPendingPaymentTvShopName'", TextView.class);
    target.serviceOrderPendingPaymentImg = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_img, "field 'serviceOrderPendingPaymentImg'", ImageView.class);
    target.serviceOrderPendingPaymentName = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_name, "field 'serviceOrderPendingPaymentName'", TextView.class);
    target.serviceOrderPendingPaymentTvNeirong = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_neirong, "field 'serviceOrderPendingPaymentTvNeirong'", TextView.class);
    target.serviceOrderPendingPaymentTvDingdanZongjia = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_dingdan_zongjia, "field 'serviceOrderPendingPaymentTvDingdanZongjia'", TextView.class);
    target.serviceOrderPendingPaymentTvTixing = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_tixing, "field 'serviceOrderPendingPaymentTvTixing'", TextView.class);
    target.serviceOrderPendingPaymentTvZhonglei = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_zhonglei, "field 'serviceOrderPendingPaymentTvZhonglei'", TextView.class);
    target.serviceOrderPendingPaymentTvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_dingdanbianhao, "field 'serviceOrderPendingPaymentTvDingdanbianhao'", TextView.class);
    target.serviceOrderPendingPaymentTvChuangjianTime = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_chuangjianTime, "field 'serviceOrderPendingPaymentTvChuangjianTime'", TextView.class);
    // The two buttons, together with the back and phone rows, are the views the activity registers
    // for clicks, and their ids are the ones its onClick switches on.
    target.serviceOrderPendingPaymentBtnQuXiao = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_btn_QuXiao, "field 'serviceOrderPendingPaymentBtnQuXiao'", Button.class);
    target.serviceOrderPendingPaymentBtnFuKuan = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_btn_FuKuan, "field 'serviceOrderPendingPaymentBtnFuKuan'", Button.class);
    target.serviceOrderPendingPaymentLinearPhone = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_linear_phone, "field 'serviceOrderPendingPaymentLinearPhone'", LinearLayout.class);
    target.serviceOrderPendingPaymentTvDingdanYouhui = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_dingdan_youhui, "field 'serviceOrderPendingPaymentTvDingdanYouhui'", TextView.class);
    target.serviceOrderPendingPaymentTvDingdanShifukuan = Utils.findRequiredViewAsType(source, R.id.service_order_pending_payment_tv_dingdan_shifukuan, "field 'serviceOrderPendingPaymentTvDingdanShifukuan'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields are still reachable
    // through the activity.
    ServiceOrderPendingPaymentActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference means the activity no longer holds the views once unbound.
    target.serviceOrderPendingPaymentLinearBack = null;
    target.serviceOrderPendingPaymentTvShopName = null;
    target.serviceOrderPendingPaymentImg = null;
    target.serviceOrderPendingPaymentName = null;
    target.serviceOrderPendingPaymentTvNeirong = null;
    target.serviceOrderPendingPaymentTvDingdanZongjia = null;
    target.serviceOrderPendingPaymentTvTixing = null;
    target.serviceOrderPendingPaymentTvZhonglei = null;
    target.serviceOrderPendingPaymentTvDingdanbianhao = null;
    target.serviceOrderPendingPaymentTvChuangjianTime = null;
    target.serviceOrderPendingPaymentBtnQuXiao = null;
    target.serviceOrderPendingPaymentBtnFuKuan = null;
    target.serviceOrderPendingPaymentLinearPhone = null;
    target.serviceOrderPendingPaymentTvDingdanYouhui = null;
    target.serviceOrderPendingPaymentTvDingdanShifukuan = null;
  }
}
