/*
 * Looks up the fifteen views of BeautyDetailsActivity's layout by resource ID, casts each to its
 * declared class and stores it in the matching field of the activity, then clears those same
 * fields on unbind. The constructor does every lookup at once, so the layout must already be under
 * the given root when it runs. The activity's code can use the fields only between construction
 * and unbind. The single target reference is the shared state: unbind reads it, sets it to null
 * and then nulls each field, so a second unbind fails.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class BeautyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the views are bound. Unbind checks it and then clears it.
   */
  private BeautyDetailsActivity target;

  public BeautyDetailsActivity_ViewBinding(BeautyDetailsActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up anywhere in the
    // activity's content. The content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BeautyDetailsActivity_ViewBinding(BeautyDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the ID is absent under
    // source or the view found is not of the given class. A layout change that drops or retypes
    // one of these views therefore fails here rather than later.
    target.beautyDetailsBanner = Utils.findRequiredViewAsType(source, R.id.beauty_details_banner, "field 'beautyDetailsBanner'", Banner.class);
    target.beautyDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.beauty_details_img_back, "field 'beautyDetailsImgBack'", ImageView.class);
    target.beautyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_name, "field 'beautyDetailsTvName'", TextView.class);
    target.beautyDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_jianjie, "field 'beautyDetailsTvJianjie'", TextView.class);
    target.beautyDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_time, "field 'beautyDetailsTvTime'", TextView.class);
    target.beautyDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_dizhi, "field 'beautyDetailsTvDizhi'", TextView.class);
    target.beautyDetailsImgPhone = Utils.findRequiredViewAsType(source, R.id.beauty_details_img_phone, "field 'beautyDetailsImgPhone'", ImageView.class);
    target.beautyDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_pingjiashu, "field 'beautyDetailsTvPingjiashu'", TextView.class);
    target.beautyDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_gengduopingjia, "field 'beautyDetailsTvGengduopingjia'", TextView.class);
    // Two distinct RecyclerView IDs, beauty_details_recycler and beauty_details_recy, go to
    // separate fields. Renaming either in the layout requires changing the matching line here.
    target.beautyDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.beauty_details_recycler, "field 'beautyDetailsRecycler'", RecyclerView.class);
    target.beautyDetailsRecy = Utils.findRequiredViewAsType(source, R.id.beauty_details_recy, "field 'beautyDetailsRecy'", RecyclerView.class);
    target.beautyDetailsTvFwname = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_fwname, "field 'beautyDetailsTvFwname'", TextView.class);
    target.beautyDetailsTvFwgengduo = Utils.findRequiredViewAsType(source, R.id.beauty_details_tv_fwgengduo, "field 'beautyDetailsTvFwgengduo'", TextView.class);
    target.beautyDetailsFwRecycler = Utils.findRequiredViewAsType(source, R.id.beauty_details_fw_recycler, "field 'beautyDetailsFwRecycler'", RecyclerView.class);
    target.beautyDetailsLinear = Utils.findRequiredViewAsType(source, R.id.beauty_details_linear, "field 'beautyDetailsLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeautyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind throw at the check above
    // instead of repeating the work.
    this.target = null;

    // Every bound field is reset, so the activity holds no view references after unbind. Code that
    // reads these fields afterwards gets null.
    target.beautyDetailsBanner = null;
    target.beautyDetailsImgBack = null;
    target.beautyDetailsTvName = null;
    target.beautyDetailsTvJianjie = null;
    target.beautyDetailsTvTime = null;
    target.beautyDetailsTvDizhi = null;
    target.beautyDetailsImgPhone = null;
    target.beautyDetailsTvPingjiashu = null;
    target.beautyDetailsTvGengduopingjia = null;
    target.beautyDetailsRecycler = null;
    target.beautyDetailsRecy = null;
    target.beautyDetailsTvFwname = null;
    target.beautyDetailsTvFwgengduo = null;
    target.beautyDetailsFwRecycler = null;
    target.beautyDetailsLinear = null;
  }
}
