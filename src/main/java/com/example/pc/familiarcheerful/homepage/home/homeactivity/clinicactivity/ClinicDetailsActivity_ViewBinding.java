/*
 * Looks up fifteen views of a ClinicDetailsActivity screen in a root view and stores each in the
 * matching field of that activity, then clears them all again in unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so it only works once the
 * activity's content view has been set. Each lookup fails with an exception naming the quoted
 * field if the id is absent or the view has a different type. unbind may run only once per
 * binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class ClinicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ClinicDetailsActivity target;

  public ClinicDetailsActivity_ViewBinding(ClinicDetailsActivity target) {
    // Delegates with the decor view, the top of the window's view tree, so ids anywhere in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every field on target is assigned here, in order, and a
   * failed lookup stops the constructor before the later fields are set.
   */
  public ClinicDetailsActivity_ViewBinding(ClinicDetailsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the view is missing or of the
    // wrong class.
    target.clinicDetailsBanner = Utils.findRequiredViewAsType(source, R.id.clinic_details_banner, "field 'clinicDetailsBanner'", Banner.class);
    target.clinicDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.clinic_details_img_back, "field 'clinicDetailsImgBack'", ImageView.class);
    target.clinicDetailsTvName = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_name, "field 'clinicDetailsTvName'", TextView.class);
    target.clinicDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_jianjie, "field 'clinicDetailsTvJianjie'", TextView.class);
    target.clinicDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_time, "field 'clinicDetailsTvTime'", TextView.class);
    target.clinicDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_dizhi, "field 'clinicDetailsTvDizhi'", TextView.class);
    target.clinicDetailsImgPhone = Utils.findRequiredViewAsType(source, R.id.clinic_details_img_phone, "field 'clinicDetailsImgPhone'", ImageView.class);
    target.clinicDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_pingjiashu, "field 'clinicDetailsTvPingjiashu'", TextView.class);
    target.clinicDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_gengduopingjia, "field 'clinicDetailsTvGengduopingjia'", TextView.class);
    // clinicDetailsRecycler, clinicDetailsRecy and clinicDetailsFwRecycler are three separate
    // RecyclerView fields bound to three distinct ids.
    target.clinicDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.clinic_details_recycler, "field 'clinicDetailsRecycler'", RecyclerView.class);
    target.clinicDetailsRecy = Utils.findRequiredViewAsType(source, R.id.clinic_details_recy, "field 'clinicDetailsRecy'", RecyclerView.class);
    target.clinicDetailsTvFwname = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_fwname, "field 'clinicDetailsTvFwname'", TextView.class);
    target.clinicDetailsTvFwgengduo = Utils.findRequiredViewAsType(source, R.id.clinic_details_tv_fwgengduo, "field 'clinicDetailsTvFwgengduo'", TextView.class);
    target.clinicDetailsFwRecycler = Utils.findRequiredViewAsType(source, R.id.clinic_details_fw_recycler, "field 'clinicDetailsFwRecycler'", RecyclerView.class);
    target.clinicDetailsLinear = Utils.findRequiredViewAsType(source, R.id.clinic_details_linear, "field 'clinicDetailsLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // silently clearing the fields again.
    ClinicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they can no longer be
    // reached through it after unbind.
    target.clinicDetailsBanner = null;
    target.clinicDetailsImgBack = null;
    target.clinicDetailsTvName = null;
    target.clinicDetailsTvJianjie = null;
    target.clinicDetailsTvTime = null;
    target.clinicDetailsTvDizhi = null;
    target.clinicDetailsImgPhone = null;
    target.clinicDetailsTvPingjiashu = null;
    target.clinicDetailsTvGengduopingjia = null;
    target.clinicDetailsRecycler = null;
    target.clinicDetailsRecy = null;
    target.clinicDetailsTvFwname = null;
    target.clinicDetailsTvFwgengduo = null;
    target.clinicDetailsFwRecycler = null;
    target.clinicDetailsLinear = null;
  }
}
