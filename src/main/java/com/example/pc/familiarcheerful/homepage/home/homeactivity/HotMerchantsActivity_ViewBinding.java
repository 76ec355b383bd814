/*
 * Binds HotMerchantsActivity's four @BindView fields by looking up each id in a root view and
 * casting it to the field's type. unbind clears those fields, and a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotMerchantsActivity_ViewBinding implements Unbinder {
  private HotMerchantsActivity target;

  @UiThread
  public HotMerchantsActivity_ViewBinding(HotMerchantsActivity target) {
    // With no root given, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotMerchantsActivity_ViewBinding(HotMerchantsActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.hotMerchantsImgBack = Utils.findRequiredViewAsType(source, R.id.hot_merchants_img_back, "field 'hotMerchantsImgBack'", ImageView.class);
    target.hotMerchantsBack = Utils.findRequiredViewAsType(source, R.id.hot_merchants_back, "field 'hotMerchantsBack'", LinearLayout.class);
    target.hotMerchantsRecycler = Utils.findRequiredViewAsType(source, R.id.hot_merchants_recycler, "field 'hotMerchantsRecycler'", RecyclerView.class);
    target.hotMerchantsSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.hot_merchants_smartrefreshlayout, "field 'hotMerchantsSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotMerchantsActivity target = this.target;
    // A binder can be unbound only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.hotMerchantsImgBack = null;
    target.hotMerchantsBack = null;
    target.hotMerchantsRecycler = null;
    target.hotMerchantsSmartrefreshlayout = null;
  }
}
