package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BusinessPetPayActivity_ViewBinding implements Unbinder {
  private BusinessPetPayActivity target;

  public BusinessPetPayActivity_ViewBinding(BusinessPetPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPetPayActivity_ViewBinding(BusinessPetPayActivity target, View source) {
    this.target = target;

    target.businessPetPayLinearBack = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_linear_back, "field 'businessPetPayLinearBack'", LinearLayout.class);
    target.businessPetPayTvMoney = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_tv_money, "field 'businessPetPayTvMoney'", TextView.class);
    target.businessPetPayRg = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_rg, "field 'businessPetPayRg'", RadioGroup.class);
    target.businessPetPayRbWeixin = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_rb_weixin, "field 'businessPetPayRbWeixin'", RadioButton.class);
    target.businessPetPayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_rb_zhifubao, "field 'businessPetPayRbZhifubao'", RadioButton.class);
    target.businessPetPayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.business_pet_pay_btn_zhifu, "field 'businessPetPayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    BusinessPetPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessPetPayLinearBack = null;
    target.businessPetPayTvMoney = null;
    target.businessPetPayRg = null;
    target.businessPetPayRbWeixin = null;
    target.businessPetPayRbZhifubao = null;
    target.businessPetPayBtnZhifu = null;
  }
}
