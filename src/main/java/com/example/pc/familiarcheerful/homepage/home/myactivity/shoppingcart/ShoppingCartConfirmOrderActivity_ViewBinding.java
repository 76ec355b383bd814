/*
 * Connects the activity's @BindView fields to views found under a root view and releases them
 * again. The one-argument constructor uses the window's decor view as that root, and the
 * two-argument one looks up each id with Utils.findRequiredViewAsType, where the quoted string
 * names the field in ButterKnife's error when a view is missing. unbind nulls the same twelve
 * fields and clears the target, so a second call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShoppingCartConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null after unbind, which is how a repeated unbind is detected.
   */
  private ShoppingCartConfirmOrderActivity target;

  public ShoppingCartConfirmOrderActivity_ViewBinding(
      ShoppingCartConfirmOrderActivity target) {
    // The decor view is the root of the whole window, so each lookup searches every view in it.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartConfirmOrderActivity_ViewBinding(
      ShoppingCartConfirmOrderActivity target, View source) {
    this.target = target;

    // Each line finds one id and assigns the cast view directly to the activity's field, which is
    // why those fields must be visible within the package rather than private.
    target.shoppingCartConfirmOrderLinearBack = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_linear_back, "field 'shoppingCartConfirmOrderLinearBack'", LinearLayout.class);
    target.shoppingCartConfirmOrderTvDizhiName = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_dizhi_name, "field 'shoppingCartConfirmOrderTvDizhiName'", TextView.class);
    target.shoppingCartConfirmOrderTvPhone = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_phone, "field 'shoppingCartConfirmOrderTvPhone'", TextView.class);
    target.shoppingCartConfirmOrderTvDizhi = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_dizhi, "field 'shoppingCartConfirmOrderTvDizhi'", TextView.class);
    target.shoppingCartConfirmOrderRecycler = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_recycler, "field 'shoppingCartConfirmOrderRecycler'", RecyclerView.class);
    target.shoppingCartConfirmOrderTvZongshuliang = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_zongshuliang, "field 'shoppingCartConfirmOrderTvZongshuliang'", TextView.class);
    target.shoppingCartConfirmOrderTvZongjia = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_zongjia, "field 'shoppingCartConfirmOrderTvZongjia'", TextView.class);
    target.shoppingCartConfirmOrderBtnTijiao = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_btn_tijiao, "field 'shoppingCartConfirmOrderBtnTijiao'", Button.class);
    target.shoppingCartConfirmOrderLinerDizhi = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_liner_dizhi, "field 'shoppingCartConfirmOrderLinerDizhi'", LinearLayout.class);
    target.shoppingCartConfirmOrderLinerAdddizhi = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_liner_adddizhi, "field 'shoppingCartConfirmOrderLinerAdddizhi'", LinearLayout.class);
    target.shoppingCartConfirmOrderLinearPingtaiquan = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_linear_pingtaiquan, "field 'shoppingCartConfirmOrderLinearPingtaiquan'", LinearLayout.class);
    target.shoppingCartConfirmOrderTvPingtaiquan = Utils.findRequiredViewAsType(source, R.id.shopping_cart_confirm_order_tv_pingtaiquan, "field 'shoppingCartConfirmOrderTvPingtaiquan'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartConfirmOrderActivity target = this.target;
    // target is copied to a local and checked before this.target is cleared, so the fields below
    // are still reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, in the same order they were
    // bound.
    target.shoppingCartConfirmOrderLinearBack = null;
    target.shoppingCartConfirmOrderTvDizhiName = null;
    target.shoppingCartConfirmOrderTvPhone = null;
    target.shoppingCartConfirmOrderTvDizhi = null;
    target.shoppingCartConfirmOrderRecycler = null;
    target.shoppingCartConfirmOrderTvZongshuliang = null;
    target.shoppingCartConfirmOrderTvZongjia = null;
    target.shoppingCartConfirmOrderBtnTijiao = null;
    target.shoppingCartConfirmOrderLinerDizhi = null;
    target.shoppingCartConfirmOrderLinerAdddizhi = null;
    target.shoppingCartConfirmOrderLinearPingtaiquan = null;
    target.shoppingCartConfirmOrderTvPingtaiquan = null;
  }
}
