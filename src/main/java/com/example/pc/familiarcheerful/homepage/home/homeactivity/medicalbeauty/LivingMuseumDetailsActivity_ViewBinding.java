/*
 * Binds fifteen views of LivingMuseumDetailsActivity's layout by resource ID into its fields,
 * checking each view's class, and sets them all back to null on unbind. The constructor does every
 * lookup at once, so the layout must already be present under the given root. The fields are
 * usable only between construction and unbind. The single target field carries the binding's
 * state: unbind clears it before the views, so a second call throws.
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

public class LivingMuseumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the views are bound. Unbind checks it and then clears it.
   */
  private LivingMuseumDetailsActivity target;

  public LivingMuseumDetailsActivity_ViewBinding(LivingMuseumDetailsActivity target) {
    // Delegates with the decor view, so the lookups cover the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  public LivingMuseumDetailsActivity_ViewBinding(LivingMuseumDetailsActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field when the ID is absent under
    // source or the view found is not of the given class. The lookups do not depend on each other,
    // so their order does not matter.
    target.livingMuseumDetailsBanner = Utils.findRequiredViewAsType(source, R.id.living_museum_details_banner, "field 'livingMuseumDetailsBanner'", Banner.class);
    target.livingMuseumDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.living_museum_details_img_back, "field 'livingMuseumDetailsImgBack'", ImageView.class);
    target.livingMuseumDetailsTvName = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_name, "field 'livingMuseumDetailsTvName'", TextView.class);
    target.livingMuseumDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_jianjie, "field 'livingMuseumDetailsTvJianjie'", TextView.class);
    target.livingMuseumDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_time, "field 'livingMuseumDetailsTvTime'", TextView.class);
    target.livingMuseumDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_dizhi, "field 'livingMuseumDetailsTvDizhi'", TextView.class);
    target.livingMuseumDetailsImgPhone = Utils.findRequiredViewAsType(source, R.id.living_museum_details_img_phone, "field 'livingMuseumDetailsImgPhone'", ImageView.class);
    target.livingMuseumDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_pingjiashu, "field 'livingMuseumDetailsTvPingjiashu'", TextView.class);
    target.livingMuseumDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_gengduopingjia, "field 'livingMuseumDetailsTvGengduopingjia'", TextView.class);
    // living_museum_details_recycler and living_museum_details_recy are distinct RecyclerView IDs
    // going to separate fields, and the fw recycler below is a third. Each needs its own ID in the
    // layout.
    target.livingMuseumDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.living_museum_details_recycler, "field 'livingMuseumDetailsRecycler'", RecyclerView.class);
    target.livingMuseumDetailsRecy = Utils.findRequiredViewAsType(source, R.id.living_museum_details_recy, "field 'livingMuseumDetailsRecy'", RecyclerView.class);
    target.livingMuseumDetailsTvFwname = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_fwname, "field 'livingMuseumDetailsTvFwname'", TextView.class);
    target.livingMuseumDetailsTvFwgengduo = Utils.findRequiredViewAsType(source, R.id.living_museum_details_tv_fwgengduo, "field 'livingMuseumDetailsTvFwgengduo'", TextView.class);
    target.livingMuseumDetailsFwRecycler = Utils.findRequiredViewAsType(source, R.id.living_museum_details_fw_recycler, "field 'livingMuseumDetailsFwRecycler'", RecyclerView.class);
    // Bound as a LinearLayout, so changing this view to another layout class in the XML fails at
    // this line.
    target.livingMuseumDetailsLinear = Utils.findRequiredViewAsType(source, R.id.living_museum_details_linear, "field 'livingMuseumDetailsLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivingMuseumDetailsActivity target = this.target;
    // Throws on a repeated unbind, because the first unbind nulls this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity keeps no view references after unbind. Any later
    // access sees null.
    target.livingMuseumDetailsBanner = null;
    target.livingMuseumDetailsImgBack = null;
    target.livingMuseumDetailsTvName = null;
    target.livingMuseumDetailsTvJianjie = null;
    target.livingMuseumDetailsTvTime = null;
    target.livingMuseumDetailsTvDizhi = null;
    target.livingMuseumDetailsImgPhone = null;
    target.livingMuseumDetailsTvPingjiashu = null;
    target.livingMuseumDetailsTvGengduopingjia = null;
    target.livingMuseumDetailsRecycler = null;
    target.livingMuseumDetailsRecy = null;
    target.livingMuseumDetailsTvFwname = null;
    target.livingMuseumDetailsTvFwgengduo = null;
    target.livingMuseumDetailsFwRecycler = null;
    target.livingMuseumDetailsLinear = null;
  }
}
