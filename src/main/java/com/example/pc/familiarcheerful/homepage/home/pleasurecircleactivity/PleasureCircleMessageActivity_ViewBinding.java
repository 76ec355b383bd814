/*
 * Binds the two views of PleasureCircleMessageActivity into its fields and clears them again in
 * unbind. The binding must be built after the activity's layout is inflated, because both lookups
 * are required. unbind may run only once; a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PleasureCircleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind sets it to null, which is how a repeated call
   * is detected.
   */
  private PleasureCircleMessageActivity target;

  @UiThread
  public PleasureCircleMessageActivity_ViewBinding(PleasureCircleMessageActivity target) {
    // Searches from the window's decor view, so both ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PleasureCircleMessageActivity_ViewBinding(PleasureCircleMessageActivity target,
      View source) {
    this.target = target;

    target.pleasureCircleMessageLinearBack = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_message_linear_back, "field 'pleasureCircleMessageLinearBack'", LinearLayout.class);
    target.pleasureCircleMessageRecycler = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_message_recycler, "field 'pleasureCircleMessageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleasureCircleMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pleasureCircleMessageLinearBack = null;
    target.pleasureCircleMessageRecycler = null;
  }
}
