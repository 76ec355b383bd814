/*
 * Looks up each view of the order-confirmation screen by id under one root view and stores it in
 * the matching field of the activity, then clears those fields again on unbind. The one-argument
 * constructor takes the window's decor view as the root and passes it to the two-argument
 * constructor, which does all the lookups. The only shared state is the stored target: it is set
 * on construction and dropped on unbind. The layout therefore has to be set before construction,
 * and unbind works only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * The activity whose fields are filled; it is null once unbind has run, and unbind uses that to
 * detect a second call.
 */
public class ShopShoppingCartConfirmOrderActivity_ViewBinding implements Unbinder {
  private ShopShoppingCartConfirmOrderActivity target;

  /**
   * Suited to an activity whose content view is already set, because every lookup searches from
   * the window's decor view downward.
   */
  @UiThread
  public ShopShoppingCartConfirmOrderActivity_ViewBinding(
      ShopShoppingCartConfirmOrderActivity target) {
    // The decor view is the top of the window's view tree, so any id in the activity's layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly, so the search can be limited to any view tree that holds these ids.
   */
  @UiThread
  public ShopShoppingCartConfirmOrderActivity_ViewBinding(
          ShopShoppingCartConfirmOrderActivity target, View source) {
    // The target is stored before the lookups so that unbind can later reach the same activity to
    // clear its fields.
    this.target = target;

    // Each lookup is required: if the id is missing under the root or the view has another class,
    // the library throws an exception whose message names the quoted field. Binding stops at the
    // first such failure.
    target.shopShoppingCartConfirmOrderLinearBack = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_linear_back, "field 'shopShoppingCartConfirmOrderLinearBack'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderLinerAdddizhi = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_liner_adddizhi, "field 'shopShoppingCartConfirmOrderLinerAdddizhi'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_shopdizhi, "field 'shopShoppingCartConfirmOrderTvShopdizhi'", TextView.class);
    target.shopShoppingCartConfirmOrderLinerZiti = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_liner_ziti, "field 'shopShoppingCartConfirmOrderLinerZiti'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderTvDizhiName = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_dizhi_name, "field 'shopShoppingCartConfirmOrderTvDizhiName'", TextView.class);
    target.shopShoppingCartConfirmOrderTvPhone = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_phone, "field 'shopShoppingCartConfirmOrderTvPhone'", TextView.class);
    target.shopShoppingCartConfirmOrderTvDizhi = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_dizhi, "field 'shopShoppingCartConfirmOrderTvDizhi'", TextView.class);
    target.shopShoppingCartConfirmOrderLinerDizhi = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_liner_dizhi, "field 'shopShoppingCartConfirmOrderLinerDizhi'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderTvShangjiaName = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_shangjia_name, "field 'shopShoppingCartConfirmOrderTvShangjiaName'", TextView.class);
    // The order-item list is bound as a plain RecyclerView; its layout manager and adapter are not
    // set here.
    target.shopShoppingCartConfirmOrderRecycler = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_recycler, "field 'shopShoppingCartConfirmOrderRecycler'", RecyclerView.class);
    target.shopShoppingCartConfirmOrderRbKuaidi = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_rb_kuaidi, "field 'shopShoppingCartConfirmOrderRbKuaidi'", RadioButton.class);
    target.shopShoppingCartConfirmOrderRbZiti = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_rb_ziti, "field 'shopShoppingCartConfirmOrderRbZiti'", RadioButton.class);
    // The radio group is bound separately from its two buttons, so code can listen on the group
    // and still read or set each button.
    target.shopShoppingCartConfirmOrderRg = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_rg, "field 'shopShoppingCartConfirmOrderRg'", RadioGroup.class);
    target.shopShoppingCartConfirmOrderEtShangpingBeizhu = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_et_shangping_beizhu, "field 'shopShoppingCartConfirmOrderEtShangpingBeizhu'", EditText.class);
    target.shopShoppingCartConfirmOrderTvPingtaiquan = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_pingtaiquan, "field 'shopShoppingCartConfirmOrderTvPingtaiquan'", TextView.class);
    target.shopShoppingCartConfirmOrderLinearPingtaiquan = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_linear_pingtaiquan, "field 'shopShoppingCartConfirmOrderLinearPingtaiquan'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderTvShangjiaquan = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_shangjiaquan, "field 'shopShoppingCartConfirmOrderTvShangjiaquan'", TextView.class);
    target.shopShoppingCartConfirmOrderLinearShangjiaquan = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_linear_shangjiaquan, "field 'shopShoppingCartConfirmOrderLinearShangjiaquan'", LinearLayout.class);
    target.shopShoppingCartConfirmOrderTvShangpinZongjianshu = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_shangpin_zongjianshu, "field 'shopShoppingCartConfirmOrderTvShangpinZongjianshu'", TextView.class);
    target.shopShoppingCartConfirmOrderTvShangpinZongjia = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_shangpin_zongjia, "field 'shopShoppingCartConfirmOrderTvShangpinZongjia'", TextView.class);
    target.shopShoppingCartConfirmOrderTvZongshuliang = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_zongshuliang, "field 'shopShoppingCartConfirmOrderTvZongshuliang'", TextView.class);
    target.shopShoppingCartConfirmOrderTvZongjia = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_tv_zongjia, "field 'shopShoppingCartConfirmOrderTvZongjia'", TextView.class);
    // The submit button is the last field bound; any field added to the activity needs a lookup
    // here and a matching null in unbind.
    target.shopShoppingCartConfirmOrderBtnTijiao = Utils.findRequiredViewAsType(source, R.id.shop_shopping_cart_confirm_order_btn_tijiao, "field 'shopShoppingCartConfirmOrderBtnTijiao'", Button.class);
  }

  /**
   * Clears every field this constructor set. Subclasses overriding it must call super, as the
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopShoppingCartConfirmOrderActivity target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped before the fields are nulled, so the binding keeps no reference to the
    // activity once unbind returns.
    this.target = null;

    // Each field that the constructor filled is set to null in the same order, so the activity
    // holds no view references after unbinding.
    target.shopShoppingCartConfirmOrderLinearBack = null;
    target.shopShoppingCartConfirmOrderLinerAdddizhi = null;
    target.shopShoppingCartConfirmOrderTvShopdizhi = null;
    target.shopShoppingCartConfirmOrderLinerZiti = null;
    target.shopShoppingCartConfirmOrderTvDizhiName = null;
    target.shopShoppingCartConfirmOrderTvPhone = null;
    target.shopShoppingCartConfirmOrderTvDizhi = null;
    target.shopShoppingCartConfirmOrderLinerDizhi = null;
    target.shopShoppingCartConfirmOrderTvShangjiaName = null;
    target.shopShoppingCartConfirmOrderRecycler = null;
    target.shopShoppingCartConfirmOrderRbKuaidi = null;
    target.shopShoppingCartConfirmOrderRbZiti = null;
    target.shopShoppingCartConfirmOrderRg = null;
    target.shopShoppingCartConfirmOrderEtShangpingBeizhu = null;
    target.shopShoppingCartConfirmOrderTvPingtaiquan = null;
    target.shopShoppingCartConfirmOrderLinearPingtaiquan = null;
    target.shopShoppingCartConfirmOrderTvShangjiaquan = null;
    target.shopShoppingCartConfirmOrderLinearShangjiaquan = null;
    target.shopShoppingCartConfirmOrderTvShangpinZongjianshu = null;
    target.shopShoppingCartConfirmOrderTvShangpinZongjia = null;
    target.shopShoppingCartConfirmOrderTvZongshuliang = null;
    target.shopShoppingCartConfirmOrderTvZongjia = null;
    target.shopShoppingCartConfirmOrderBtnTijiao = null;
  }
}
