package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ServicePayActivity_ViewBinding implements Unbinder {
  private ServicePayActivity target;

  public ServicePayActivity_ViewBinding(ServicePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServicePayActivity_ViewBinding(ServicePayActivity target, View source) {
    this.target = target;

    target.servicePayLinearBack = Utils.findRequiredViewAsType(source, R.id.service_pay_linear_back, "field 'servicePayLinearBack'", LinearLayout.class);
    target.servicePayTvMoney = Utils.findRequiredViewAsType(source, R.id.service_pay_tv_money, "field 'servicePayTvMoney'", TextView.class);
    target.servicePayRg = Utils.findRequiredViewAsType(source, R.id.service_pay_rg, "field 'servicePayRg'", RadioGroup.class);
    target.servicePayRbWeixin = Utils.findRequiredViewAsType(source, R.id.service_pay_rb_weixin, "field 'servicePayRbWeixin'", RadioButton.class);
    target.servicePayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.service_pay_rb_zhifubao, "field 'servicePayRbZhifubao'", RadioButton.class);
    target.servicePayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.service_pay_btn_zhifu, "field 'servicePayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    ServicePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicePayLinearBack = null;
    target.servicePayTvMoney = null;
    target.servicePayRg = null;
    target.servicePayRbWeixin = null;
    target.servicePayRbZhifubao = null;
    target.servicePayBtnZhifu = null;
  }
}
