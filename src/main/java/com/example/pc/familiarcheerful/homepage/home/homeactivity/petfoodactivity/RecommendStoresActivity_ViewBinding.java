/*
 * Links the four view fields of RecommendStoresActivity to views in its layout and clears them
 * again. The constructor looks up each id under a source view and casts it to the field's type;
 * unbind sets the fields back to null and works only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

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

public class RecommendStoresActivity_ViewBinding implements Unbinder {
  private RecommendStoresActivity target;

  @UiThread
  public RecommendStoresActivity_ViewBinding(RecommendStoresActivity target) {
    // With no source given, the lookup root is the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendStoresActivity_ViewBinding(RecommendStoresActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error.
    target.recommendStoresImgBack = Utils.findRequiredViewAsType(source, R.id.recommend_stores_img_back, "field 'recommendStoresImgBack'", ImageView.class);
    target.recommendStoresBack = Utils.findRequiredViewAsType(source, R.id.recommend_stores_back, "field 'recommendStoresBack'", LinearLayout.class);
    target.recommendStoresRecycler = Utils.findRequiredViewAsType(source, R.id.recommend_stores_recycler, "field 'recommendStoresRecycler'", RecyclerView.class);
    target.recommendStoresSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.recommend_stores_smartrefreshlayout, "field 'recommendStoresSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStoresActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendStoresImgBack = null;
    target.recommendStoresBack = null;
    target.recommendStoresRecycler = null;
    target.recommendStoresSmartrefreshlayout = null;
  }
}
