/*
 * Assigns QuickMatchActivity's four view fields from views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if an id is absent or the view has another type.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickMatchActivity_ViewBinding implements Unbinder {
  private QuickMatchActivity target;

  @UiThread
  public QuickMatchActivity_ViewBinding(QuickMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickMatchActivity_ViewBinding(QuickMatchActivity target, View source) {
    this.target = target;

    target.quickMatchLinearBack = Utils.findRequiredViewAsType(source, R.id.quick_match_linear_back, "field 'quickMatchLinearBack'", LinearLayout.class);
    target.quickMatchRecycler = Utils.findRequiredViewAsType(source, R.id.quick_match_recycler, "field 'quickMatchRecycler'", RecyclerView.class);
    target.quickMatchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.quick_match_smartrefreshlayout, "field 'quickMatchSmartrefreshlayout'", SmartRefreshLayout.class);
    target.quickMatchLinearImgBianji = Utils.findRequiredViewAsType(source, R.id.quick_match_linear_img_bianji, "field 'quickMatchLinearImgBianji'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickMatchActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding needs both places
    // updated.
    target.quickMatchLinearBack = null;
    target.quickMatchRecycler = null;
    target.quickMatchSmartrefreshlayout = null;
    target.quickMatchLinearImgBianji = null;
  }
}
