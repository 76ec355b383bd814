/*
 * Binds each view field of ViewOrdersActivity to the view with the matching id and clears them all
 * on unbind. The one-argument constructor searches the window's decor view, so it covers the whole
 * activity content; the two-argument form searches whatever root it is given. Every lookup is
 * required: a missing id or a view of the wrong class throws at once, with the field name in the
 * message, instead of leaving a null field that fails later. After unbind the activity's view
 * fields are null, and the binding cannot be reused.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ViewOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards means the binding has been released.
   */
  private ViewOrdersActivity target;

  @UiThread
  public ViewOrdersActivity_ViewBinding(ViewOrdersActivity target) {
    // The decor view is the window's top-level view, so every id placed with setContentView lies
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewOrdersActivity_ViewBinding(ViewOrdersActivity target, View source) {
    this.target = target;

    // Each lookup stands alone; if one throws, the constructor stops and the fields after it stay
    // unset.
    target.viewOrdersLinearBack = Utils.findRequiredViewAsType(source, R.id.view_orders_linear_back, "field 'viewOrdersLinearBack'", LinearLayout.class);
    target.viewOrdersTvShouhuoName = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_shouhuo_name, "field 'viewOrdersTvShouhuoName'", TextView.class);
    target.viewOrdersTvShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_shouhuo_phone, "field 'viewOrdersTvShouhuoPhone'", TextView.class);
    target.viewOrdersTvShouhuoDizhi = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_shouhuo_dizhi, "field 'viewOrdersTvShouhuoDizhi'", TextView.class);
    target.viewOrdersTvDianpuName = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_dianpu_name, "field 'viewOrdersTvDianpuName'", TextView.class);
    // This is the recycler whose layout manager the activity later sets with vertical scrolling
    // disabled.
    target.viewOrdersRecycler = Utils.findRequiredViewAsType(source, R.id.view_orders_recycler, "field 'viewOrdersRecycler'", RecyclerView.class);
    target.viewOrdersTvDingdanZongjia = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_dingdan_zongjia, "field 'viewOrdersTvDingdanZongjia'", TextView.class);
    target.viewOrdersTvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_zhifufangshi, "field 'viewOrdersTvZhifufangshi'", TextView.class);
    target.viewOrdersDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.view_orders_dingdanbianhao, "field 'viewOrdersDingdanbianhao'", TextView.class);
    target.viewOrdersTvChuangjianTime = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_chuangjian_time, "field 'viewOrdersTvChuangjianTime'", TextView.class);
    target.viewOrdersTvFukuanTime = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_fukuan_time, "field 'viewOrdersTvFukuanTime'", TextView.class);
    target.viewOrdersTvFahuoTime = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_fahuo_time, "field 'viewOrdersTvFahuoTime'", TextView.class);
    target.viewOrdersLinearLianxi = Utils.findRequiredViewAsType(source, R.id.view_orders_linear_lianxi, "field 'viewOrdersLinearLianxi'", LinearLayout.class);
    // The store-address text and the recipient block bound next are shown or hidden by the
    // activity according to the order's delivery mode.
    target.viewOrdersTvShopdizhi = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_shopdizhi, "field 'viewOrdersTvShopdizhi'", TextView.class);
    target.viewOrdersLinearShouhuo = Utils.findRequiredViewAsType(source, R.id.view_orders_linear_shouhuo, "field 'viewOrdersLinearShouhuo'", LinearLayout.class);
    target.viewOrdersTvDingdanYouhui = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_dingdan_youhui, "field 'viewOrdersTvDingdanYouhui'", TextView.class);
    target.viewOrdersTvDingdanShifukuan = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_dingdan_shifukuan, "field 'viewOrdersTvDingdanShifukuan'", TextView.class);
    // These two shipping rows are also switched by delivery mode after binding, together with the
    // text views bound beside them.
    target.viewOrdersLinearFahuoTime = Utils.findRequiredViewAsType(source, R.id.view_orders_linear_fahuo_time, "field 'viewOrdersLinearFahuoTime'", LinearLayout.class);
    target.viewOrdersTvFahuoDanhao = Utils.findRequiredViewAsType(source, R.id.view_orders_tv_fahuo_danhao, "field 'viewOrdersTvFahuoDanhao'", TextView.class);
    target.viewOrdersLinearFahuoDanhao = Utils.findRequiredViewAsType(source, R.id.view_orders_linear_fahuo_danhao, "field 'viewOrdersLinearFahuoDanhao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewOrdersActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the check above catches any later call.
    this.target = null;

    // Nulling every field releases the views; code that touches these fields after this point will
    // find null.
    target.viewOrdersLinearBack = null;
    target.viewOrdersTvShouhuoName = null;
    target.viewOrdersTvShouhuoPhone = null;
    target.viewOrdersTvShouhuoDizhi = null;
    target.viewOrdersTvDianpuName = null;
    target.viewOrdersRecycler = null;
    target.viewOrdersTvDingdanZongjia = null;
    target.viewOrdersTvZhifufangshi = null;
    target.viewOrdersDingdanbianhao = null;
    target.viewOrdersTvChuangjianTime = null;
    target.viewOrdersTvFukuanTime = null;
    target.viewOrdersTvFahuoTime = null;
    target.viewOrdersLinearLianxi = null;
    target.viewOrdersTvShopdizhi = null;
    target.viewOrdersLinearShouhuo = null;
    target.viewOrdersTvDingdanYouhui = null;
    target.viewOrdersTvDingdanShifukuan = null;
    target.viewOrdersLinearFahuoTime = null;
    target.viewOrdersTvFahuoDanhao = null;
    target.viewOrdersLinearFahuoDanhao = null;
  }
}
