/*
 * Binds fifteen view fields of HotMerchantsDetailsActivity to views looked up by resource id, and
 * sets them back to null on unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor does the lookups and remembers the activity, which unbind
 * needs later. Both constructors must run on the UI thread, and unbind can succeed only once per
 * binding object.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class HotMerchantsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how it detects a second
   * call.
   */
  private HotMerchantsDetailsActivity target;

  @UiThread
  public HotMerchantsDetailsActivity_ViewBinding(HotMerchantsDetailsActivity target) {
    // Uses the whole window decor view as the search root, so any view in the activity's content
    // can be found. The content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotMerchantsDetailsActivity_ViewBinding(HotMerchantsDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the id is missing from source, or the view is not of the given
    // class, ButterKnife throws and puts the quoted field text in the message. Removing or
    // retyping one of these ids in the layout therefore fails at bind time, not later when the
    // field is used.
    target.hotMerchantsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_banner, "field 'hotMerchantsDetailsBanner'", Banner.class);
    target.hotMerchantsDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_img_back, "field 'hotMerchantsDetailsImgBack'", ImageView.class);
    target.beautyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_name, "field 'beautyDetailsTvName'", TextView.class);
    target.hotMerchantsDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_jianjie, "field 'hotMerchantsDetailsTvJianjie'", TextView.class);
    target.hotMerchantsDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_time, "field 'hotMerchantsDetailsTvTime'", TextView.class);
    target.hotMerchantsDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_dizhi, "field 'hotMerchantsDetailsTvDizhi'", TextView.class);
    target.hotMerchantsDetailsImgPhone = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_img_phone, "field 'hotMerchantsDetailsImgPhone'", ImageView.class);
    target.hotMerchantsDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_pingjiashu, "field 'hotMerchantsDetailsTvPingjiashu'", TextView.class);
    target.hotMerchantsDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_gengduopingjia, "field 'hotMerchantsDetailsTvGengduopingjia'", TextView.class);
    // Two RecyclerView fields are bound from distinct ids, recycler and recy. Keep each field
    // paired with its own id when editing.
    target.hotMerchantsDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_recycler, "field 'hotMerchantsDetailsRecycler'", RecyclerView.class);
    target.hotMerchantsDetailsRecy = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_recy, "field 'hotMerchantsDetailsRecy'", RecyclerView.class);
    target.hotMerchantsDetailsTvFwname = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_fwname, "field 'hotMerchantsDetailsTvFwname'", TextView.class);
    target.hotMerchantsDetailsTvFwgengduo = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_tv_fwgengduo, "field 'hotMerchantsDetailsTvFwgengduo'", TextView.class);
    target.hotMerchantsDetailsFwRecycler = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_fw_recycler, "field 'hotMerchantsDetailsFwRecycler'", RecyclerView.class);
    target.hotMerchantsDetailsLinear = Utils.findRequiredViewAsType(source, R.id.hot_merchants_details_linear, "field 'hotMerchantsDetailsLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the activity in a local so its fields can still be cleared after this.target is set to
    // null.
    HotMerchantsDetailsActivity target = this.target;
    // A repeated unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to these views. The activity must
    // not use the fields after unbinding.
    target.hotMerchantsDetailsBanner = null;
    target.hotMerchantsDetailsImgBack = null;
    target.beautyDetailsTvName = null;
    target.hotMerchantsDetailsTvJianjie = null;
    target.hotMerchantsDetailsTvTime = null;
    target.hotMerchantsDetailsTvDizhi = null;
    target.hotMerchantsDetailsImgPhone = null;
    target.hotMerchantsDetailsTvPingjiashu = null;
    target.hotMerchantsDetailsTvGengduopingjia = null;
    target.hotMerchantsDetailsRecycler = null;
    target.hotMerchantsDetailsRecy = null;
    target.hotMerchantsDetailsTvFwname = null;
    target.hotMerchantsDetailsTvFwgengduo = null;
    target.hotMerchantsDetailsFwRecycler = null;
    target.hotMerchantsDetailsLinear = null;
  }
}
