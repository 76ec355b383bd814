/*
 * Connects a PushServicesListDetailsActivity to its layout's views. The constructor finds ten
 * views by resource id and writes each one into the activity's @BindView fields, typed as
 * declared. unbind() sets those same fields back to null and drops the activity reference.
 * unbind() can run successfully once; a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class PushServicesListDetailsActivity_ViewBinding implements Unbinder {
  private PushServicesListDetailsActivity target;

  /**
   * ButterKnife.bind(activity) reaches this path. The decor view is the search root, so the
   * content view must be set before binding.
   */
  @UiThread
  public PushServicesListDetailsActivity_ViewBinding(PushServicesListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushServicesListDetailsActivity_ViewBinding(PushServicesListDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is absent or
    // the view has a different class, so the layout must hold all ten ids.
    target.servicesListDetailsBanner = Utils.findRequiredViewAsType(source, R.id.services_list_details_banner, "field 'servicesListDetailsBanner'", Banner.class);
    target.servicesListDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.services_list_details_img_back, "field 'servicesListDetailsImgBack'", ImageView.class);
    target.servicesListDetailsTvName = Utils.findRequiredViewAsType(source, R.id.services_list_details_tv_name, "field 'servicesListDetailsTvName'", TextView.class);
    target.servicesListDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.services_list_details_tv_jiage, "field 'servicesListDetailsTvJiage'", TextView.class);
    target.servicesListDetailsTvTixing = Utils.findRequiredViewAsType(source, R.id.services_list_details_tv_tixing, "field 'servicesListDetailsTvTixing'", TextView.class);
    target.servicesListDetailsTvPinzhong = Utils.findRequiredViewAsType(source, R.id.services_list_details_tv_pinzhong, "field 'servicesListDetailsTvPinzhong'", TextView.class);
    target.servicesListDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.services_list_details_tv_jianjie, "field 'servicesListDetailsTvJianjie'", TextView.class);
    target.servicesListDetailsBtn = Utils.findRequiredViewAsType(source, R.id.services_list_details_btn, "field 'servicesListDetailsBtn'", Button.class);
    target.servicesListDetailsLinearMj = Utils.findRequiredViewAsType(source, R.id.services_list_details_linear_mj, "field 'servicesListDetailsLinearMj'", LinearLayout.class);
    target.servicesListDetailsLinearTh = Utils.findRequiredViewAsType(source, R.id.services_list_details_linear_th, "field 'servicesListDetailsLinearTh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushServicesListDetailsActivity target = this.target;
    // The null reference marks a cleared binding, so repeated calls fail instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These ten assignments mirror the constructor's list. A field bound there but missing here
    // would keep its view reachable after unbind().
    target.servicesListDetailsBanner = null;
    target.servicesListDetailsImgBack = null;
    target.servicesListDetailsTvName = null;
    target.servicesListDetailsTvJiage = null;
    target.servicesListDetailsTvTixing = null;
    target.servicesListDetailsTvPinzhong = null;
    target.servicesListDetailsTvJianjie = null;
    target.servicesListDetailsBtn = null;
    target.servicesListDetailsLinearMj = null;
    target.servicesListDetailsLinearTh = null;
  }
}
