/*
 * Binds the activity's view fields to views found by resource id, and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the root to search, and
 * the two-argument constructor looks up each id under the given root and casts the view to the
 * field's type. The binding keeps a reference to the activity until unbind, which sets each of the
 * same 21 fields back to null. unbind may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PendingReceiptViewOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, and the second call to unbind
   * relies on that to detect it.
   */
  private PendingReceiptViewOrdersActivity target;

  @UiThread
  public PendingReceiptViewOrdersActivity_ViewBinding(PendingReceiptViewOrdersActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find its view under source, so the layout in use has to contain every id
   * listed here.
   */
  @UiThread
  public PendingReceiptViewOrdersActivity_ViewBinding(PendingReceiptViewOrdersActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent, and it names the
    // field with the given description. If the view has a different class, the cast fails and the
    // description names the field as well. Either failure stops the activity at bind time.
    target.pendingReceiptViewOrdersLinearBack = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_linear_back, "field 'pendingReceiptViewOrdersLinearBack'", LinearLayout.class);
    target.pendingReceiptViewOrdersTvShouhuoName = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_shouhuo_name, "field 'pendingReceiptViewOrdersTvShouhuoName'", TextView.class);
    target.pendingReceiptViewOrdersTvShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_shouhuo_phone, "field 'pendingReceiptViewOrdersTvShouhuoPhone'", TextView.class);
    target.pendingReceiptViewOrdersTvShouhuoDizhi = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_shouhuo_dizhi, "field 'pendingReceiptViewOrdersTvShouhuoDizhi'", TextView.class);
    target.pendingReceiptViewOrdersTvDianpuName = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_dianpu_name, "field 'pendingReceiptViewOrdersTvDianpuName'", TextView.class);
    target.pendingReceiptViewOrdersTvDingdanZongjia = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_dingdan_zongjia, "field 'pendingReceiptViewOrdersTvDingdanZongjia'", TextView.class);
    target.pendingReceiptViewOrdersTvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_zhifufangshi, "field 'pendingReceiptViewOrdersTvZhifufangshi'", TextView.class);
    target.pendingReceiptViewOrdersDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_dingdanbianhao, "field 'pendingReceiptViewOrdersDingdanbianhao'", TextView.class);
    target.pendingReceiptViewOrdersTvChuangjianTime = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_chuangjian_time, "field 'pendingReceiptViewOrdersTvChuangjianTime'", TextView.class);
    target.pendingReceiptViewOrdersTvFukuanTime = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_fukuan_time, "field 'pendingReceiptViewOrdersTvFukuanTime'", TextView.class);
    target.pendingReceiptViewOrdersTvFahuoTime = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_fahuo_time, "field 'pendingReceiptViewOrdersTvFahuoTime'", TextView.class);
    target.pendingReceiptViewOrdersLinearLianxi = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_linear_lianxi, "field 'pendingReceiptViewOrdersLinearLianxi'", LinearLayout.class);
    target.pendingReceiptViewOrdersRecycler = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_recycler, "field 'pendingReceiptViewOrdersRecycler'", RecyclerView.class);
    target.pendingReceiptViewOrdersLinearFahuoTime = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_linear_fahuo_time, "field 'pendingReceiptViewOrdersLinearFahuoTime'", LinearLayout.class);
    target.pendingReceiptViewOrdersTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_shopdizhi, "field 'pendingReceiptViewOrdersTvShopdizhi'", TextView.class);
    target.pendingReceiptViewOrdersLinearShouhuo = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_linear_shouhuo, "field 'pendingReceiptViewOrdersLinearShouhuo'", LinearLayout.class);
    target.pendingReceiptViewOrdersTvDingdanYouhui = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_dingdan_youhui, "field 'pendingReceiptViewOrdersTvDingdanYouhui'", TextView.class);
    target.pendingReceiptViewOrdersTvDingdanShifukuan = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_dingdan_shifukuan, "field 'pendingReceiptViewOrdersTvDingdanShifukuan'", TextView.class);
    target.pendingReceiptViewOrdersTv = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv, "field 'pendingReceiptViewOrdersTv'", TextView.class);
    target.pendingReceiptViewOrdersTvFahuoDanhao = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_tv_fahuo_danhao, "field 'pendingReceiptViewOrdersTvFahuoDanhao'", TextView.class);
    target.pendingReceiptViewOrdersLinearFahuoDanhao = Utils.findRequiredViewAsType(source, R.id.pending_receipt_view_orders_linear_fahuo_danhao, "field 'pendingReceiptViewOrdersLinearFahuoDanhao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // binding drops its own reference.
    PendingReceiptViewOrdersActivity target = this.target;
    // A second unbind fails loudly here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be garbage-collected even though the binding
    // object itself may be kept.
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them, and any later
    // access to a view field then throws a NullPointerException.
    target.pendingReceiptViewOrdersLinearBack = null;
    target.pendingReceiptViewOrdersTvShouhuoName = null;
    target.pendingReceiptViewOrdersTvShouhuoPhone = null;
    target.pendingReceiptViewOrdersTvShouhuoDizhi = null;
    target.pendingReceiptViewOrdersTvDianpuName = null;
    target.pendingReceiptViewOrdersTvDingdanZongjia = null;
    target.pendingReceiptViewOrdersTvZhifufangshi = null;
    target.pendingReceiptViewOrdersDingdanbianhao = null;
    target.pendingReceiptViewOrdersTvChuangjianTime = null;
    target.pendingReceiptViewOrdersTvFukuanTime = null;
    target.pendingReceiptViewOrdersTvFahuoTime = null;
    target.pendingReceiptViewOrdersLinearLianxi = null;
    target.pendingReceiptViewOrdersRecycler = null;
    target.pendingReceiptViewOrdersLinearFahuoTime = null;
    target.pendingReceiptViewOrdersTvShopdizhi = null;
    target.pendingReceiptViewOrdersLinearShouhuo = null;
    target.pendingReceiptViewOrdersTvDingdanYouhui = null;
    target.pendingReceiptViewOrdersTvDingdanShifukuan = null;
    target.pendingReceiptViewOrdersTv = null;
    target.pendingReceiptViewOrdersTvFahuoDanhao = null;
    target.pendingReceiptViewOrdersLinearFahuoDanhao = null;
  }
}
