/*
 * Binds thirteen QuickMatchDetailsActivity view fields. Each view is found by id under a root
 * view, checked against its field's type, and stored in the activity. unbind nulls every field and
 * the binding's own reference, and throws if called a second time.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class QuickMatchDetailsActivity_ViewBinding implements Unbinder {
  private QuickMatchDetailsActivity target;

  @UiThread
  public QuickMatchDetailsActivity_ViewBinding(QuickMatchDetailsActivity target) {
    // Uses the decor view as the root, so the activity's content must already be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickMatchDetailsActivity_ViewBinding(QuickMatchDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.quickMatchDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.quick_match_details_linear_back, "field 'quickMatchDetailsLinearBack'", LinearLayout.class);
    // The Banner type here must match the banner class used in the layout, or the type check
    // fails.
    target.quickMatchDetailsBanner = Utils.findRequiredViewAsType(source, R.id.quick_match_details_banner, "field 'quickMatchDetailsBanner'", Banner.class);
    target.quickMatchDetailsJianjie = Utils.findRequiredViewAsType(source, R.id.quick_match_details_jianjie, "field 'quickMatchDetailsJianjie'", TextView.class);
    target.quickMatchDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.quick_match_details_weizhi, "field 'quickMatchDetailsWeizhi'", TextView.class);
    target.quickMatchDetailsAge = Utils.findRequiredViewAsType(source, R.id.quick_match_details_age, "field 'quickMatchDetailsAge'", TextView.class);
    target.quickMatchDetailsPinzhong = Utils.findRequiredViewAsType(source, R.id.quick_match_details_pinzhong, "field 'quickMatchDetailsPinzhong'", TextView.class);
    target.quickMatchDetailsSex = Utils.findRequiredViewAsType(source, R.id.quick_match_details_sex, "field 'quickMatchDetailsSex'", TextView.class);
    target.quickMatchDetailsBtnLianxi = Utils.findRequiredViewAsType(source, R.id.quick_match_details_btn_lianxi, "field 'quickMatchDetailsBtnLianxi'", Button.class);
    target.quickMatchDetailsJiage = Utils.findRequiredViewAsType(source, R.id.quick_match_details_jiage, "field 'quickMatchDetailsJiage'", TextView.class);
    target.quickMatchDetailsPingjiashu = Utils.findRequiredViewAsType(source, R.id.quick_match_details_pingjiashu, "field 'quickMatchDetailsPingjiashu'", TextView.class);
    target.quickMatchDetailsGengduo = Utils.findRequiredViewAsType(source, R.id.quick_match_details_gengduo, "field 'quickMatchDetailsGengduo'", TextView.class);
    target.quickMatchDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.quick_match_details_recycler, "field 'quickMatchDetailsRecycler'", RecyclerView.class);
    target.quickMatchDetailsImgPingjia = Utils.findRequiredViewAsType(source, R.id.quick_match_details_img_pingjia, "field 'quickMatchDetailsImgPingjia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickMatchDetailsActivity target = this.target;
    // Guards against a second unbind, since the reference below is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on; code that
    // touches them afterwards will get a NullPointerException.
    target.quickMatchDetailsLinearBack = null;
    target.quickMatchDetailsBanner = null;
    target.quickMatchDetailsJianjie = null;
    target.quickMatchDetailsWeizhi = null;
    target.quickMatchDetailsAge = null;
    target.quickMatchDetailsPinzhong = null;
    target.quickMatchDetailsSex = null;
    target.quickMatchDetailsBtnLianxi = null;
    target.quickMatchDetailsJiage = null;
    target.quickMatchDetailsPingjiashu = null;
    target.quickMatchDetailsGengduo = null;
    target.quickMatchDetailsRecycler = null;
    target.quickMatchDetailsImgPingjia = null;
  }
}
