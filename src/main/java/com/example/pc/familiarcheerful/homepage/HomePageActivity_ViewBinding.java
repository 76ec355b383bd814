/*
 * Connects views in the home screen's layout to fields of a HomePageActivity, and later releases
 * them. A constructor looks up each view by its R.id constant and assigns it to the matching field
 * of the target; unbind clears those same fields and drops the target. The instance holds the
 * target between the two calls, so unbind must come after construction and only once.
 */
package com.example.pc.familiarcheerful.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws, quoting the field description, if the
    // id is missing or the view has another type, so a layout change that drops an id fails here
    // at construction.
    target.homePageImgSy = Utils.findRequiredViewAsType(source, R.id.home_page_img_sy, "field 'homePageImgSy'", ImageView.class);
    target.homePageTvSy = Utils.findRequiredViewAsType(source, R.id.home_page_tv_sy, "field 'homePageTvSy'", TextView.class);
    target.homePageLinearSy = Utils.findRequiredViewAsType(source, R.id.home_page_linear_sy, "field 'homePageLinearSy'", LinearLayout.class);
    target.homePageImgClq = Utils.findRequiredViewAsType(source, R.id.home_page_img_clq, "field 'homePageImgClq'", ImageView.class);
    target.homePageTvClq = Utils.findRequiredViewAsType(source, R.id.home_page_tv_clq, "field 'homePageTvClq'", TextView.class);
    target.homePageLinearClq = Utils.findRequiredViewAsType(source, R.id.home_page_linear_clq, "field 'homePageLinearClq'", LinearLayout.class);
    target.homePageImgDd = Utils.findRequiredViewAsType(source, R.id.home_page_img_dd, "field 'homePageImgDd'", ImageView.class);
    target.homePageTvDd = Utils.findRequiredViewAsType(source, R.id.home_page_tv_dd, "field 'homePageTvDd'", TextView.class);
    target.homePageLinearDd = Utils.findRequiredViewAsType(source, R.id.home_page_linear_dd, "field 'homePageLinearDd'", LinearLayout.class);
    target.homePageImgWd = Utils.findRequiredViewAsType(source, R.id.home_page_img_wd, "field 'homePageImgWd'", ImageView.class);
    target.homePageTvWd = Utils.findRequiredViewAsType(source, R.id.home_page_tv_wd, "field 'homePageTvWd'", TextView.class);
    target.homePageLinearWd = Utils.findRequiredViewAsType(source, R.id.home_page_linear_wd, "field 'homePageLinearWd'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.homepageImgHongdian = Utils.findRequiredViewAsType(source, R.id.homepage_img_hongdian, "field 'homepageImgHongdian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call finds target already null and throws, because the field is cleared before the
    // views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so they are no longer
    // held through it.
    target.homePageImgSy = null;
    target.homePageTvSy = null;
    target.homePageLinearSy = null;
    target.homePageImgClq = null;
    target.homePageTvClq = null;
    target.homePageLinearClq = null;
    target.homePageImgDd = null;
    target.homePageTvDd = null;
    target.homePageLinearDd = null;
    target.homePageImgWd = null;
    target.homePageTvWd = null;
    target.homePageLinearWd = null;
    target.fragment = null;
    target.homepageImgHongdian = null;
  }
}
