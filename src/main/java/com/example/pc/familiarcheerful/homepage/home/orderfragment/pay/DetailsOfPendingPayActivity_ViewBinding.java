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

public class DetailsOfPendingPayActivity_ViewBinding implements Unbinder {
  private DetailsOfPendingPayActivity target;

  public DetailsOfPendingPayActivity_ViewBinding(DetailsOfPendingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfPendingPayActivity_ViewBinding(DetailsOfPendingPayActivity target, View source) {
    this.target = target;

    target.detailsOfPendingPayLinearBack = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_linear_back, "field 'detailsOfPendingPayLinearBack'", LinearLayout.class);
    target.detailsOfPendingPayTvMoney = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_tv_money, "field 'detailsOfPendingPayTvMoney'", TextView.class);
    target.detailsOfPendingPayRg = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_rg, "field 'detailsOfPendingPayRg'", RadioGroup.class);
    target.detailsOfPendingPayRbWeixin = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_rb_weixin, "field 'detailsOfPendingPayRbWeixin'", RadioButton.class);
    target.detailsOfPendingPayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_rb_zhifubao, "field 'detailsOfPendingPayRbZhifubao'", RadioButton.class);
    target.detailsOfPendingPayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.details_of_pending_pay_btn_zhifu, "field 'detailsOfPendingPayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    DetailsOfPendingPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsOfPendingPayLinearBack = null;
    target.detailsOfPendingPayTvMoney = null;
    target.detailsOfPendingPayRg = null;
    target.detailsOfPendingPayRbWeixin = null;
    target.detailsOfPendingPayRbZhifubao = null;
    target.detailsOfPendingPayBtnZhifu = null;
  }
}
