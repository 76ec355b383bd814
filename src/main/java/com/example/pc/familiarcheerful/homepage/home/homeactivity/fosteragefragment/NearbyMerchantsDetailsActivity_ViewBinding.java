/*
 * Binds the views of a merchant-details activity's layout into that activity's fields, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root and hands off to the two-argument constructor. That constructor looks up each view by
 * resource id and casts it to the field's declared type. unbind nulls the same fields. The binding
 * holds its target only until the first unbind, and a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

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

public class NearbyMerchantsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, which
   * is what makes a repeated unbind fail instead of running twice.
   */
  private NearbyMerchantsDetailsActivity target;

  @UiThread
  public NearbyMerchantsDetailsActivity_ViewBinding(NearbyMerchantsDetailsActivity target) {
    // Searching the decor view covers the whole window, so the activity's content view must
    // already be set when this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyMerchantsDetailsActivity_ViewBinding(NearbyMerchantsDetailsActivity target,
      View source) {
    // The target is stored before any lookup, so unbind can later reach the same activity instance
    // whose fields were filled here.
    this.target = target;

    // Each call searches source for the id and casts the match to the given class. The quoted
    // field description goes into the exception thrown when the id is absent or the view has
    // another type. The lookups are independent of each other, so their order does not matter.
    target.nearbyMerchantsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_banner, "field 'nearbyMerchantsDetailsBanner'", Banner.class);
    target.nearbyMerchantsDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_img_back, "field 'nearbyMerchantsDetailsImgBack'", ImageView.class);
    target.nearbyMerchantsDetailsTvName = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_name, "field 'nearbyMerchantsDetailsTvName'", TextView.class);
    target.nearbyMerchantsDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_jianjie, "field 'nearbyMerchantsDetailsTvJianjie'", TextView.class);
    target.nearbyMerchantsDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_time, "field 'nearbyMerchantsDetailsTvTime'", TextView.class);
    target.nearbyMerchantsDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_dizhi, "field 'nearbyMerchantsDetailsTvDizhi'", TextView.class);
    target.nearbyMerchantsDetailsImgPhone = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_img_phone, "field 'nearbyMerchantsDetailsImgPhone'", ImageView.class);
    target.nearbyMerchantsDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_pingjiashu, "field 'nearbyMerchantsDetailsTvPingjiashu'", TextView.class);
    target.nearbyMerchantsDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_gengduopingjia, "field 'nearbyMerchantsDetailsTvGengduopingjia'", TextView.class);
    target.nearbyMerchantsDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_recycler, "field 'nearbyMerchantsDetailsRecycler'", RecyclerView.class);
    target.nearbyMerchantsDetailsRecy = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_recy, "field 'nearbyMerchantsDetailsRecy'", RecyclerView.class);
    target.nearbyMerchantsDetailsTvFwname = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_fwname, "field 'nearbyMerchantsDetailsTvFwname'", TextView.class);
    target.nearbyMerchantsDetailsTvFwgengduo = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_tv_fwgengduo, "field 'nearbyMerchantsDetailsTvFwgengduo'", TextView.class);
    target.nearbyMerchantsDetailsFwRecycler = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_fw_recycler, "field 'nearbyMerchantsDetailsFwRecycler'", RecyclerView.class);
    target.nearbyMerchantsDetailsLinear = Utils.findRequiredViewAsType(source, R.id.nearby_merchants_details_linear, "field 'nearbyMerchantsDetailsLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view field is touched,
    // so a second call sees null at the check and throws.
    NearbyMerchantsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so it no longer
    // points at a view hierarchy that has been torn down; the list mirrors the constructor one to
    // one.
    target.nearbyMerchantsDetailsBanner = null;
    target.nearbyMerchantsDetailsImgBack = null;
    target.nearbyMerchantsDetailsTvName = null;
    target.nearbyMerchantsDetailsTvJianjie = null;
    target.nearbyMerchantsDetailsTvTime = null;
    target.nearbyMerchantsDetailsTvDizhi = null;
    target.nearbyMerchantsDetailsImgPhone = null;
    target.nearbyMerchantsDetailsTvPingjiashu = null;
    target.nearbyMerchantsDetailsTvGengduopingjia = null;
    target.nearbyMerchantsDetailsRecycler = null;
    target.nearbyMerchantsDetailsRecy = null;
    target.nearbyMerchantsDetailsTvFwname = null;
    target.nearbyMerchantsDetailsTvFwgengduo = null;
    target.nearbyMerchantsDetailsFwRecycler = null;
    target.nearbyMerchantsDetailsLinear = null;
  }
}
