/*
 * Fills each @BindView field of the details activity with the view found by its id, and sets them
 * all back to null on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the layout is set; the two-argument one searches any given root view. The
 * description string in each lookup names the field in the error raised when a view cannot be
 * bound. After unbind the activity's view fields are null, and a second unbind throws.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class ServicesListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null test in unbind lets it run only once.
   */
  private ServicesListDetailsActivity target;

  public ServicesListDetailsActivity_ViewBinding(ServicesListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServicesListDetailsActivity_ViewBinding(ServicesListDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the field name in its message, if
    // the id is absent from the layout or the view is of another type, so a bad layout fails at
    // bind time rather than later.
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
  public void unbind() {
    ServicesListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call hits the check above.
    this.target = null;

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
