/*
 * Binds and releases the activity's annotated view fields for ButterKnife. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root
 * view. Each field is set by looking up its id and casting to the declared widget type. unbind
 * nulls the same fields and can be called only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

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

public class BusinessPetConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its being null marks that the bindings are already
   * cleared.
   */
  private BusinessPetConfirmOrderActivity target;

  public BusinessPetConfirmOrderActivity_ViewBinding(BusinessPetConfirmOrderActivity target) {
    // Passes the window's decor view as the root view, so every id is looked up within the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPetConfirmOrderActivity_ViewBinding(BusinessPetConfirmOrderActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has a different type, and the quoted field name appears in that message. Binding
    // therefore fails when any one of these widgets is missing from the layout.
    target.businessPetConfirmOrderTvDizhiName = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_tv_dizhi_name, "field 'businessPetConfirmOrderTvDizhiName'", TextView.class);
    target.businessPetConfirmOrderTvPhone = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_tv_phone, "field 'businessPetConfirmOrderTvPhone'", TextView.class);
    target.businessPetConfirmOrderTvDizhi = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_tv_dizhi, "field 'businessPetConfirmOrderTvDizhi'", TextView.class);
    target.businessPetConfirmOrderTvShangjiaName = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_tv_shangjia_name, "field 'businessPetConfirmOrderTvShangjiaName'", TextView.class);
    target.businessPetConfirmOrderShangpinImg = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_shangpin_img, "field 'businessPetConfirmOrderShangpinImg'", ImageView.class);
    target.businessPetConfirmOrderShangpinTvName = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_shangpin_tv_name, "field 'businessPetConfirmOrderShangpinTvName'", TextView.class);
    target.businessPetConfirmOrderShangpinTvJiage = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_shangpin_tv_jiage, "field 'businessPetConfirmOrderShangpinTvJiage'", TextView.class);
    target.businessPetConfirmOrderTvZongjia = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_tv_zongjia, "field 'businessPetConfirmOrderTvZongjia'", TextView.class);
    target.businessPetConfirmOrderBtnTijiao = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_btn_tijiao, "field 'businessPetConfirmOrderBtnTijiao'", Button.class);
    target.businessPetConfirmOrderLinearBack = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_linear_back, "field 'businessPetConfirmOrderLinearBack'", LinearLayout.class);
    target.businessPetConfirmOrderLinerDizhi = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_liner_dizhi, "field 'businessPetConfirmOrderLinerDizhi'", LinearLayout.class);
    target.businessPetConfirmOrderEtShangpingBeizhu = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_et_shangping_beizhu, "field 'businessPetConfirmOrderEtShangpingBeizhu'", EditText.class);
    target.businessPetConfirmOrderLinerAdddizhi = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_liner_adddizhi, "field 'businessPetConfirmOrderLinerAdddizhi'", LinearLayout.class);
    target.confirmOrderTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_shopdizhi, "field 'confirmOrderTvShopdizhi'", TextView.class);
    target.businessPetConfirmOrderLinerZiti = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_liner_ziti, "field 'businessPetConfirmOrderLinerZiti'", LinearLayout.class);
    target.businessPetConfirmOrderRbKuaidi = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_rb_kuaidi, "field 'businessPetConfirmOrderRbKuaidi'", RadioButton.class);
    target.businessPetConfirmOrderRbZiti = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_rb_ziti, "field 'businessPetConfirmOrderRbZiti'", RadioButton.class);
    target.businessPetConfirmOrderRg = Utils.findRequiredViewAsType(source, R.id.business_pet_confirm_order_rg, "field 'businessPetConfirmOrderRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copies target before clearing it, so a second unbind finds null and throws rather than
    // running twice.
    BusinessPetConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views once unbound. The
    // fields must not be used after this.
    target.businessPetConfirmOrderTvDizhiName = null;
    target.businessPetConfirmOrderTvPhone = null;
    target.businessPetConfirmOrderTvDizhi = null;
    target.businessPetConfirmOrderTvShangjiaName = null;
    target.businessPetConfirmOrderShangpinImg = null;
    target.businessPetConfirmOrderShangpinTvName = null;
    target.businessPetConfirmOrderShangpinTvJiage = null;
    target.businessPetConfirmOrderTvZongjia = null;
    target.businessPetConfirmOrderBtnTijiao = null;
    target.businessPetConfirmOrderLinearBack = null;
    target.businessPetConfirmOrderLinerDizhi = null;
    target.businessPetConfirmOrderEtShangpingBeizhu = null;
    target.businessPetConfirmOrderLinerAdddizhi = null;
    target.confirmOrderTvShopdizhi = null;
    target.businessPetConfirmOrderLinerZiti = null;
    target.businessPetConfirmOrderRbKuaidi = null;
    target.businessPetConfirmOrderRbZiti = null;
    target.businessPetConfirmOrderRg = null;
  }
}
