package com.example.pc.familiarcheerful.homepage.home.orderfragment.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ServiceOrderPendingPayActivity_ViewBinding implements Unbinder {
  private ServiceOrderPendingPayActivity target;

  public ServiceOrderPendingPayActivity_ViewBinding(ServiceOrderPendingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderPendingPayActivity_ViewBinding(ServiceOrderPendingPayActivity target, View source) {
    this.target = target;

    target.serviceOrderPendingPayLinearBack = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_linear_back, "field 'serviceOrderPendingPayLinearBack'", LinearLayout.class);
    target.serviceOrderPendingPayTvMoney = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_tv_money, "field 'serviceOrderPendingPayTvMoney'", TextView.class);
    target.serviceOrderPendingPayRg = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_rg, "field 'serviceOrderPendingPayRg'", RadioGroup.class);
    target.serviceOrderPendingPayRbWeixin = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_rb_weixin, "field 'serviceOrderPendingPayRbWeixin'", RadioButton.class);
    target.serviceOrderPendingPayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_rb_zhifubao, "field 'serviceOrderPendingPayRbZhifubao'", RadioButton.class);
    target.serviceOrderPendingPayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.service_order_pending_pay_btn_zhifu, "field 'serviceOrderPendingPayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    ServiceOrderPendingPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceOrderPendingPayLinearBack = null;
    target.serviceOrderPendingPayTvMoney = null;
    target.serviceOrderPendingPayRg = null;
    target.serviceOrderPendingPayRbWeixin = null;
    target.serviceOrderPendingPayRbZhifubao = null;
    target.serviceOrderPendingPayBtnZhifu = null;
  }
}
