/*
 * ButterKnife binding for ShopShoppingCartActivity. The constructor looks up each required view by
 * id inside source, casts it to the field's type and stores it in the activity's field. unbind
 * clears those fields and the target so that views are not held afterwards.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShopShoppingCartActivity_ViewBinding implements Unbinder {
  private ShopShoppingCartActivity target;

  @UiThread
  public ShopShoppingCartActivity_ViewBinding(ShopShoppingCartActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopShoppingCartActivity_ViewBinding(ShopShoppingCartActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails at bind time if the id is absent or the view has another
    // type, and it names the field in the error text.
    target.shopShoppingCartImg = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_img, "field 'shopShoppingCartImg'", LinearLayout.class);
    target.shopShoppingCartBtnDelete = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_btn_delete, "field 'shopShoppingCartBtnDelete'", TextView.class);
    target.shopShoppingCartRvNestDemo = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_rv_nest_demo, "field 'shopShoppingCartRvNestDemo'", RecyclerView.class);
    target.shopShoppingCartLinear = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_linear, "field 'shopShoppingCartLinear'", LinearLayout.class);
    target.shopShoppingCartCbxQuanxCheck = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_cbx_quanx_check, "field 'shopShoppingCartCbxQuanxCheck'", CheckBox.class);
    target.shopShoppingCartCartMoney = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_cart_money, "field 'shopShoppingCartCartMoney'", TextView.class);
    target.shopShoppingCartCartShoppMoular = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_cart_shopp_moular, "field 'shopShoppingCartCartShoppMoular'", Button.class);
    target.shopShoppingCartLinearAllTijiao = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_linear_all_tijiao, "field 'shopShoppingCartLinearAllTijiao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopShoppingCartActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopShoppingCartImg = null;
    target.shopShoppingCartBtnDelete = null;
    target.shopShoppingCartRvNestDemo = null;
    target.shopShoppingCartLinear = null;
    target.shopShoppingCartCbxQuanxCheck = null;
    target.shopShoppingCartCartMoney = null;
    target.shopShoppingCartCartShoppMoular = null;
    target.shopShoppingCartLinearAllTijiao = null;
  }
}
