package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShoppingCartPayActivity_ViewBinding implements Unbinder {
  private ShoppingCartPayActivity target;

  public ShoppingCartPayActivity_ViewBinding(ShoppingCartPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartPayActivity_ViewBinding(ShoppingCartPayActivity target, View source) {
    this.target = target;

    target.shoppingCartPayLinearBack = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_linear_back, "field 'shoppingCartPayLinearBack'", LinearLayout.class);
    target.shoppingCartPayTvMoney = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_tv_money, "field 'shoppingCartPayTvMoney'", TextView.class);
    target.shoppingCartPayRg = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_rg, "field 'shoppingCartPayRg'", RadioGroup.class);
    target.shoppingCartPayRbWeixin = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_rb_weixin, "field 'shoppingCartPayRbWeixin'", RadioButton.class);
    target.shoppingCartPayRbZhifubao = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_rb_zhifubao, "field 'shoppingCartPayRbZhifubao'", RadioButton.class);
    target.shoppingCartPayBtnZhifu = Utils.findRequiredViewAsType(source, R.id.shopping_cart_pay_btn_zhifu, "field 'shoppingCartPayBtnZhifu'", Button.class);
  }

  @Override
  public void unbind() {
    ShoppingCartPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingCartPayLinearBack = null;
    target.shoppingCartPayTvMoney = null;
    target.shoppingCartPayRg = null;
    target.shoppingCartPayRbWeixin = null;
    target.shoppingCartPayRbZhifubao = null;
    target.shoppingCartPayBtnZhifu = null;
  }
}
