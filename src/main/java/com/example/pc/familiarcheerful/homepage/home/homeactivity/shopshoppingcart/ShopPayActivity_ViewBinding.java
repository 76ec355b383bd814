package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShopPayActivity_ViewBinding implements Unbinder {
  private ShopPayActivity target;

  public ShopPayActivity_ViewBinding(ShopPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayActivity_ViewBinding(ShopPayActivity target, View source) {
    this.target = target;

    target.shopPayLinearBack = Utils.findRequiredViewAsType(source, R.id.shop_pay_linear_back, "field 'shopPayLinearBack'", LinearLayout.class);
    target.shopPayTvMoney = Utils.findRequiredViewAsType(source, R.id.shop_pay_tv_money, "field 'shopPayTvMoney'", TextView.class);
    target.shopPayRg = Utils.findRequiredViewAsType(source, R.id.shop_pay_rg, "field 'shopPayRg'", RadioGroup.class);
    target.shopPayRbWeixin = Utils.findRequiredViewAsType(source, R.id.shop_pay_rb_weixin, "field 'shopPayRbWeixin'", RadioButton.class);
    target.shopPayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.shop_pay_rb_zhifubao, "field 'shopPayRbZhifubao'", RadioButton.class);
    target.shopPayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.shop_pay_btn_zhifu, "field 'shopPayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    ShopPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopPayLinearBack = null;
    target.shopPayTvMoney = null;
    target.shopPayRg = null;
    target.shopPayRbWeixin = null;
    target.shopPayRbZhifubao = null;
    target.shopPayBtnZhifu = null;
  }
}
