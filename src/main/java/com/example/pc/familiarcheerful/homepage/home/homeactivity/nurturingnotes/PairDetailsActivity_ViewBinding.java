/*
 * Looks up each of PairDetailsActivity's twelve view fields by resource id and assigns it, then
 * sets them back to null on unbind. ButterKnife.bind(this) in the activity uses the one-argument
 * constructor, which searches the window's decor view.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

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

public class PairDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so a second unbind can be detected.
   */
  private PairDetailsActivity target;

  @UiThread
  public PairDetailsActivity_ViewBinding(PairDetailsActivity target) {
    // Searching from the decor view finds any id in the content view, so the layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairDetailsActivity_ViewBinding(PairDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the field if the id is
    // missing or the view has a different type, so the layout must contain all twelve ids with
    // matching view classes.
    target.pairDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.pair_details_linear_back, "field 'pairDetailsLinearBack'", LinearLayout.class);
    target.pairDetailsImgBianji = Utils.findRequiredViewAsType(source, R.id.pair_details_img_bianji, "field 'pairDetailsImgBianji'", ImageView.class);
    target.pairDetailsBanner = Utils.findRequiredViewAsType(source, R.id.pair_details_banner, "field 'pairDetailsBanner'", Banner.class);
    target.pairDetailsPinzhong = Utils.findRequiredViewAsType(source, R.id.pair_details_pinzhong, "field 'pairDetailsPinzhong'", TextView.class);
    target.pairDetailsJianjie = Utils.findRequiredViewAsType(source, R.id.pair_details_jianjie, "field 'pairDetailsJianjie'", TextView.class);
    target.pairDetailsWeizhi = Utils.findRequiredViewAsType(source, R.id.pair_details_weizhi, "field 'pairDetailsWeizhi'", TextView.class);
    target.pairDetailsAge = Utils.findRequiredViewAsType(source, R.id.pair_details_age, "field 'pairDetailsAge'", TextView.class);
    target.pairDetailsJiage = Utils.findRequiredViewAsType(source, R.id.pair_details_jiage, "field 'pairDetailsJiage'", TextView.class);
    target.pairDetailsSex = Utils.findRequiredViewAsType(source, R.id.pair_details_sex, "field 'pairDetailsSex'", TextView.class);
    target.pairDetailsPingjiashu = Utils.findRequiredViewAsType(source, R.id.pair_details_pingjiashu, "field 'pairDetailsPingjiashu'", TextView.class);
    target.pairDetailsGengduo = Utils.findRequiredViewAsType(source, R.id.pair_details_gengduo, "field 'pairDetailsGengduo'", TextView.class);
    target.pairDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.pair_details_recycler, "field 'pairDetailsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairDetailsActivity target = this.target;
    // A second unbind fails with this exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to every bound view; using one of them afterwards gives a
    // NullPointerException.
    target.pairDetailsLinearBack = null;
    target.pairDetailsImgBianji = null;
    target.pairDetailsBanner = null;
    target.pairDetailsPinzhong = null;
    target.pairDetailsJianjie = null;
    target.pairDetailsWeizhi = null;
    target.pairDetailsAge = null;
    target.pairDetailsJiage = null;
    target.pairDetailsSex = null;
    target.pairDetailsPingjiashu = null;
    target.pairDetailsGengduo = null;
    target.pairDetailsRecycler = null;
  }
}
