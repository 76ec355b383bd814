/*
 * Looks up each view that DetailsOfPendingPaymentActivity needs by resource ID and stores it in
 * the activity's fields, then clears those fields again in unbind. One constructor takes the
 * activity alone and searches its window's decor view. The other takes any root view, so both end
 * in the same lookups. Every lookup is required: a missing ID, or a view of another type, stops
 * construction with an exception that names the field. unbind may run only once, and the target
 * reference is what marks the binding as live.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * Holds the activity only from construction until unbind, so unbind can release the activity's
 * views by nulling its fields.
 */
public class DetailsOfPendingPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind finds null and throws.
   */
  private DetailsOfPendingPaymentActivity target;

  /**
   * Searches from the decor view, the root of the activity's window. This form therefore works
   * only after the activity's content view is set; before that, the required lookups fail.
   */
  public DetailsOfPendingPaymentActivity_ViewBinding(DetailsOfPendingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfPendingPaymentActivity_ViewBinding(DetailsOfPendingPaymentActivity target,
      View source) {
    this.target = target;

    // Each line finds the view by ID under source, checks that it is the given class and casts it.
    // The quoted text is used only in the error message when the lookup fails.
    target.detailsOfPendingPaymentLinearBack = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_linear_back, "field 'detailsOfPendingPaymentLinearBack'", LinearLayout.class);
    target.detailsOfPendingPaymentTvShouhuoName = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_shouhuo_name, "field 'detailsOfPendingPaymentTvShouhuoName'", TextView.class);
    target.detailsOfPendingPaymentTvShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_shouhuo_phone, "field 'detailsOfPendingPaymentTvShouhuoPhone'", TextView.class);
    target.detailsOfPendingPaymentTvShouhuoDizhi = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_shouhuo_dizhi, "field 'detailsOfPendingPaymentTvShouhuoDizhi'", TextView.class);
    target.detailsOfPendingPaymentTvShopName = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_shopName, "field 'detailsOfPendingPaymentTvShopName'", TextView.class);
    // Bound like the other views; nothing here sets its layout manager or adapter.
    target.detailsOfPendingPaymentRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_recycler, "field 'detailsOfPendingPaymentRecycler'", RecyclerView.class);
    target.detailsOfPendingPaymentTvDingdanZongjia = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_dingdan_zongjia, "field 'detailsOfPendingPaymentTvDingdanZongjia'", TextView.class);
    target.detailsOfPendingPaymentTvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_dingdanbianhao, "field 'detailsOfPendingPaymentTvDingdanbianhao'", TextView.class);
    target.detailsOfPendingPaymentTvChuangjianTime = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_chuangjianTime, "field 'detailsOfPendingPaymentTvChuangjianTime'", TextView.class);
    // The three buttons are bound as plain fields, and no click listeners are attached in this
    // class.
    target.detailsOfPendingPaymentBtnXiuGai = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_btn_XiuGai, "field 'detailsOfPendingPaymentBtnXiuGai'", Button.class);
    target.detailsOfPendingPaymentBtnQuXiao = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_btn_QuXiao, "field 'detailsOfPendingPaymentBtnQuXiao'", Button.class);
    target.detailsOfPendingPaymentBtnFuKuan = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_btn_FuKuan, "field 'detailsOfPendingPaymentBtnFuKuan'", Button.class);
    target.detailsOfPendingPaymentLinearPhone = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_linear_phone, "field 'detailsOfPendingPaymentLinearPhone'", LinearLayout.class);
    target.detailsOfPendingPaymentTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_shopdizhi, "field 'detailsOfPendingPaymentTvShopdizhi'", TextView.class);
    target.detailsOfPendingPaymentLinearShouhuo = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_linear_shouhuo, "field 'detailsOfPendingPaymentLinearShouhuo'", LinearLayout.class);
    target.detailsOfPendingPaymentTvDingdanYouhui = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_dingdan_youhui, "field 'detailsOfPendingPaymentTvDingdanYouhui'", TextView.class);
    target.detailsOfPendingPaymentTvDingdanShifukuan = Utils.findRequiredViewAsType(source, R.id.details_of_pending_payment_tv_dingdan_shifukuan, "field 'detailsOfPendingPaymentTvDingdanShifukuan'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released, and the null
    // check catches a repeated unbind.
    DetailsOfPendingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order. A field added to the
    // constructor must also be added here, or the activity keeps a reference to that view after
    // unbind.
    target.detailsOfPendingPaymentLinearBack = null;
    target.detailsOfPendingPaymentTvShouhuoName = null;
    target.detailsOfPendingPaymentTvShouhuoPhone = null;
    target.detailsOfPendingPaymentTvShouhuoDizhi = null;
    target.detailsOfPendingPaymentTvShopName = null;
    target.detailsOfPendingPaymentRecycler = null;
    target.detailsOfPendingPaymentTvDingdanZongjia = null;
    target.detailsOfPendingPaymentTvDingdanbianhao = null;
    target.detailsOfPendingPaymentTvChuangjianTime = null;
    target.detailsOfPendingPaymentBtnXiuGai = null;
    target.detailsOfPendingPaymentBtnQuXiao = null;
    target.detailsOfPendingPaymentBtnFuKuan = null;
    target.detailsOfPendingPaymentLinearPhone = null;
    target.detailsOfPendingPaymentTvShopdizhi = null;
    target.detailsOfPendingPaymentLinearShouhuo = null;
    target.detailsOfPendingPaymentTvDingdanYouhui = null;
    target.detailsOfPendingPaymentTvDingdanShifukuan = null;
  }
}
