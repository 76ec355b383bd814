/*
 * Fills PayActivity's six view fields for ButterKnife and clears them again. The one-argument
 * constructor searches the activity's decor view. The two-argument one assigns each field with
 * findRequiredViewAsType, which fails when the id is missing or the view has another type. unbind
 * drops the target first and then nulls every field, so a second call throws
 * IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.payLinearBack = Utils.findRequiredViewAsType(source, R.id.pay_linear_back, "field 'payLinearBack'", LinearLayout.class);
    target.payTvMoney = Utils.findRequiredViewAsType(source, R.id.pay_tv_money, "field 'payTvMoney'", TextView.class);
    // The group and both buttons are bound separately: PayActivity puts the change listener on the
    // group and checks the WeChat button directly.
    target.payRg = Utils.findRequiredViewAsType(source, R.id.pay_rg, "field 'payRg'", RadioGroup.class);
    target.payRbWeixin = Utils.findRequiredViewAsType(source, R.id.pay_rb_weixin, "field 'payRbWeixin'", RadioButton.class);
    target.payRbZhifubao = Utils.findRequiredViewAsType(source, R.id.pay_rb_zhifubao, "field 'payRbZhifubao'", RadioButton.class);
    target.payBtnZhifu = Utils.findRequiredViewAsType(source, R.id.pay_btn_zhifu, "field 'payBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payLinearBack = null;
    target.payTvMoney = null;
    target.payRg = null;
    target.payRbWeixin = null;
    target.payRbZhifubao = null;
    target.payBtnZhifu = null;
  }
}
