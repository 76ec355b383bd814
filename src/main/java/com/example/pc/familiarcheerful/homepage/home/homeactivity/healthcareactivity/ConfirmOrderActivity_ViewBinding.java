/*
 * Binds each view field of a ConfirmOrderActivity to the view with the matching resource id, then
 * clears those fields again on unbind. The constructor does every lookup in one pass against a
 * single root view and keeps the activity so that unbind can reach it later. Every lookup is
 * required, so a missing id or a view of the wrong class stops binding with an exception. One
 * unbind is allowed per binding, and a second call throws instead of clearing again.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * Implements the ButterKnife Unbinder contract: binding happens in the constructor and teardown in
 * unbind, with the target field linking the two.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as cleared, and that
   * is what the guard in unbind tests.
   */
  private ConfirmOrderActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be in place; otherwise the required lookups below fail.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source's subtree for the id and casts the result to the class given; the
   * quoted string names the field in the failure message. Lookups run top to bottom, so a failure
   * leaves earlier fields set and later ones untouched.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    // Stored before any lookup, so the activity is recorded even if a later lookup throws.
    this.target = target;

    target.confirmOrderLinearBack = Utils.findRequiredViewAsType(source, R.id.confirm_order_linear_back, "field 'confirmOrderLinearBack'", LinearLayout.class);
    target.confirmOrderTvPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_phone, "field 'confirmOrderTvPhone'", TextView.class);
    target.confirmOrderTvDizhi = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dizhi, "field 'confirmOrderTvDizhi'", TextView.class);
    target.confirmOrderTvZongjia = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_zongjia, "field 'confirmOrderTvZongjia'", TextView.class);
    target.confirmOrderBtnTijiao = Utils.findRequiredViewAsType(source, R.id.confirm_order_btn_tijiao, "field 'confirmOrderBtnTijiao'", Button.class);
    target.confirmOrderLinerDizhi = Utils.findRequiredViewAsType(source, R.id.confirm_order_liner_dizhi, "field 'confirmOrderLinerDizhi'", LinearLayout.class);
    target.confirmOrderTvDizhiName = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dizhi_name, "field 'confirmOrderTvDizhiName'", TextView.class);
    target.confirmOrderTvShangjiaName = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shangjia_name, "field 'confirmOrderTvShangjiaName'", TextView.class);
    // Two Buttons and a TextView between them are bound as separate fields; any link between them
    // lives in the activity, not here.
    target.confirmOrderBtnJian = Utils.findRequiredViewAsType(source, R.id.confirm_order_btn_jian, "field 'confirmOrderBtnJian'", Button.class);
    target.confirmOrderTvShangpinShuliang = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shangpin_shuliang, "field 'confirmOrderTvShangpinShuliang'", TextView.class);
    target.confirmOrderBtnJia = Utils.findRequiredViewAsType(source, R.id.confirm_order_btn_jia, "field 'confirmOrderBtnJia'", Button.class);
    target.confirmOrderEtShangpingBeizhu = Utils.findRequiredViewAsType(source, R.id.confirm_order_et_shangping_beizhu, "field 'confirmOrderEtShangpingBeizhu'", EditText.class);
    target.confirmOrderTvShangpinZongjianshu = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shangpin_zongjianshu, "field 'confirmOrderTvShangpinZongjianshu'", TextView.class);
    target.confirmOrderTvShangpinZongjia = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shangpin_zongjia, "field 'confirmOrderTvShangpinZongjia'", TextView.class);
    target.confirmOrderTvZongshuliang = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_zongshuliang, "field 'confirmOrderTvZongshuliang'", TextView.class);
    target.confirmOrderShangpinImg = Utils.findRequiredViewAsType(source, R.id.confirm_order_shangpin_img, "field 'confirmOrderShangpinImg'", ImageView.class);
    target.confirmOrderShangpinTvName = Utils.findRequiredViewAsType(source, R.id.confirm_order_shangpin_tv_name, "field 'confirmOrderShangpinTvName'", TextView.class);
    target.confirmOrderShangpinTvJiage = Utils.findRequiredViewAsType(source, R.id.confirm_order_shangpin_tv_jiage, "field 'confirmOrderShangpinTvJiage'", TextView.class);
    target.confirmOrderShangpinTvShuliang = Utils.findRequiredViewAsType(source, R.id.confirm_order_shangpin_tv_shuliang, "field 'confirmOrderShangpinTvShuliang'", TextView.class);
    target.confirmOrderLinerAdddizhi = Utils.findRequiredViewAsType(source, R.id.confirm_order_liner_adddizhi, "field 'confirmOrderLinerAdddizhi'", LinearLayout.class);
    target.confirmOrderImg = Utils.findRequiredViewAsType(source, R.id.confirm_order_img, "field 'confirmOrderImg'", ImageView.class);
    target.confirmOrderTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shopdizhi, "field 'confirmOrderTvShopdizhi'", TextView.class);
    target.confirmOrderLinerZiti = Utils.findRequiredViewAsType(source, R.id.confirm_order_liner_ziti, "field 'confirmOrderLinerZiti'", LinearLayout.class);
    // The two RadioButtons and the RadioGroup become three independent fields; the grouping comes
    // only from the layout.
    target.confirmOrderRbKuaidi = Utils.findRequiredViewAsType(source, R.id.confirm_order_rb_kuaidi, "field 'confirmOrderRbKuaidi'", RadioButton.class);
    target.confirmOrderRbZiti = Utils.findRequiredViewAsType(source, R.id.confirm_order_rb_ziti, "field 'confirmOrderRbZiti'", RadioButton.class);
    target.confirmOrderRg = Utils.findRequiredViewAsType(source, R.id.confirm_order_rg, "field 'confirmOrderRg'", RadioGroup.class);
    target.confirmOrderTvPingtaiquan = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_pingtaiquan, "field 'confirmOrderTvPingtaiquan'", TextView.class);
    target.confirmOrderLinearPingtaiquan = Utils.findRequiredViewAsType(source, R.id.confirm_order_linear_pingtaiquan, "field 'confirmOrderLinearPingtaiquan'", LinearLayout.class);
    target.confirmOrderTvShangjiaquan = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shangjiaquan, "field 'confirmOrderTvShangjiaquan'", TextView.class);
    target.confirmOrderLinearShangjiaquan = Utils.findRequiredViewAsType(source, R.id.confirm_order_linear_shangjiaquan, "field 'confirmOrderLinearShangjiaquan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be nulled first while the fields below are still
    // cleared through the copy.
    ConfirmOrderActivity target = this.target;
    // Only a second call reaches this branch, because the line below nulls the field on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor one for one. A field bound there but not nulled here would keep its
    // view referenced from the activity after unbinding.
    target.confirmOrderLinearBack = null;
    target.confirmOrderTvPhone = null;
    target.confirmOrderTvDizhi = null;
    target.confirmOrderTvZongjia = null;
    target.confirmOrderBtnTijiao = null;
    target.confirmOrderLinerDizhi = null;
    target.confirmOrderTvDizhiName = null;
    target.confirmOrderTvShangjiaName = null;
    target.confirmOrderBtnJian = null;
    target.confirmOrderTvShangpinShuliang = null;
    target.confirmOrderBtnJia = null;
    target.confirmOrderEtShangpingBeizhu = null;
    target.confirmOrderTvShangpinZongjianshu = null;
    target.confirmOrderTvShangpinZongjia = null;
    target.confirmOrderTvZongshuliang = null;
    target.confirmOrderShangpinImg = null;
    target.confirmOrderShangpinTvName = null;
    target.confirmOrderShangpinTvJiage = null;
    target.confirmOrderShangpinTvShuliang = null;
    target.confirmOrderLinerAdddizhi = null;
    target.confirmOrderImg = null;
    target.confirmOrderTvShopdizhi = null;
    target.confirmOrderLinerZiti = null;
    target.confirmOrderRbKuaidi = null;
    target.confirmOrderRbZiti = null;
    target.confirmOrderRg = null;
    target.confirmOrderTvPingtaiquan = null;
    target.confirmOrderLinearPingtaiquan = null;
    target.confirmOrderTvShangjiaquan = null;
    // Last clear; after this the binding holds nothing and the activity's view fields are all
    // null.
    target.confirmOrderLinearShangjiaquan = null;
  }
}
