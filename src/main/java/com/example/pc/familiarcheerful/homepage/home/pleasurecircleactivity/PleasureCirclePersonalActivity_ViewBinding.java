/*
 * Connects the three views of PleasureCirclePersonalActivity to its fields by id and clears them
 * again on unbind. Each lookup fails with an exception naming the field if the id is absent from
 * the layout or the view there has another type.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PleasureCirclePersonalActivity_ViewBinding implements Unbinder {
  private PleasureCirclePersonalActivity target;

  @UiThread
  public PleasureCirclePersonalActivity_ViewBinding(PleasureCirclePersonalActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PleasureCirclePersonalActivity_ViewBinding(PleasureCirclePersonalActivity target,
      View source) {
    this.target = target;

    target.pleasureCirclePersonalLinearBack = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_personal_linear_back, "field 'pleasureCirclePersonalLinearBack'", LinearLayout.class);
    target.pleasureCirclePersonalRecycler = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_personal_recycler, "field 'pleasureCirclePersonalRecycler'", RecyclerView.class);
    target.pleasureCirclePersonalWuwang = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_personal_wuwang, "field 'pleasureCirclePersonalWuwang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleasureCirclePersonalActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pleasureCirclePersonalLinearBack = null;
    target.pleasureCirclePersonalRecycler = null;
    target.pleasureCirclePersonalWuwang = null;
  }
}
