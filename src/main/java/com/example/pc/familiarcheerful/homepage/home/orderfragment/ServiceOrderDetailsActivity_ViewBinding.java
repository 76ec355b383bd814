/*
 * Wires the views of ServiceOrderDetailsActivity's layout into that activity's fields and later
 * releases them. Construction looks up each view by resource id under a source view and stores it
 * in the matching field. unbind clears the same fields and the stored target, and it can succeed
 * only once per binding.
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

public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and nulled by unbind, which
   * uses that null to detect a second unbind.
   */
  private ServiceOrderDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched; the
   * window's content must already be set.
   */
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent under source or the view is not of the given class,
   * and the quoted text names the field in that message. A lookup that fails partway leaves the
   * fields assigned before it still set.
   */
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target, View source) {
    this.target = target;

    target.serviceOrderDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.service_order_details_linear_back, "field 'serviceOrderDetailsLinearBack'", LinearLayout.class);
    target.serviceOrderDetailsTvShopName = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_shopName, "field 'serviceOrderDetailsTvShopName'", TextView.class);
    target.serviceOrderDetailsTvBianhao = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_bianhao, "field 'serviceOrderDetailsTvBianhao'", TextView.class);
    target.serviceOrderDetailsTvServiceName = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_serviceName, "field 'serviceOrderDetailsTvServiceName'", TextView.class);
    target.serviceOrderDetailsImg = Utils.findRequiredViewAsType(source, R.id.service_order_details_img, "field 'serviceOrderDetailsImg'", ImageView.class);
    target.serviceOrderDetailsTvTixing = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_tixing, "field 'serviceOrderDetailsTvTixing'", TextView.class);
    target.serviceOrderDetailsTvDuixiang = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_duixiang, "field 'serviceOrderDetailsTvDuixiang'", TextView.class);
    target.serviceOrderDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_jiage, "field 'serviceOrderDetailsTvJiage'", TextView.class);
    target.serviceOrderDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_jianjie, "field 'serviceOrderDetailsTvJianjie'", TextView.class);
    target.serviceOrderDetailsBtn = Utils.findRequiredViewAsType(source, R.id.service_order_details_btn, "field 'serviceOrderDetailsBtn'", Button.class);
    target.serviceOrderDetailsTvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_zhifufangshi, "field 'serviceOrderDetailsTvZhifufangshi'", TextView.class);
    target.serviceOrderDetailsTvChuangjianTime = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_chuangjian_time, "field 'serviceOrderDetailsTvChuangjianTime'", TextView.class);
    target.serviceOrderDetailsTvFukuanTime = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_fukuan_time, "field 'serviceOrderDetailsTvFukuanTime'", TextView.class);
    target.serviceOrderDetailsTvYouhui = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_youhui, "field 'serviceOrderDetailsTvYouhui'", TextView.class);
    target.serviceOrderDetailsTvShifukuan = Utils.findRequiredViewAsType(source, R.id.service_order_details_tv_shifukuan, "field 'serviceOrderDetailsTvShifukuan'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies to a local so the field can be cleared before the views are released.
    ServiceOrderDetailsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object itself
    // is still referenced.
    target.serviceOrderDetailsLinearBack = null;
    target.serviceOrderDetailsTvShopName = null;
    target.serviceOrderDetailsTvBianhao = null;
    target.serviceOrderDetailsTvServiceName = null;
    target.serviceOrderDetailsImg = null;
    target.serviceOrderDetailsTvTixing = null;
    target.serviceOrderDetailsTvDuixiang = null;
    target.serviceOrderDetailsTvJiage = null;
    target.serviceOrderDetailsTvJianjie = null;
    target.serviceOrderDetailsBtn = null;
    target.serviceOrderDetailsTvZhifufangshi = null;
    target.serviceOrderDetailsTvChuangjianTime = null;
    target.serviceOrderDetailsTvFukuanTime = null;
    target.serviceOrderDetailsTvYouhui = null;
    target.serviceOrderDetailsTvShifukuan = null;
  }
}
