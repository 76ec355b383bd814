/*
 * Looks up the four views of PleasureCircleEditActivity by id, stores them into its fields, and
 * clears them again in unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PleasureCircleEditActivity_ViewBinding implements Unbinder {
  private PleasureCircleEditActivity target;

  @UiThread
  public PleasureCircleEditActivity_ViewBinding(PleasureCircleEditActivity target) {
    // With only the activity given, the search covers its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PleasureCircleEditActivity_ViewBinding(PleasureCircleEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.pleasureCircleEditLinearBack = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_edit_linear_back, "field 'pleasureCircleEditLinearBack'", LinearLayout.class);
    target.pleasureCircleEditTvFabiao = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_edit_tv_fabiao, "field 'pleasureCircleEditTvFabiao'", TextView.class);
    target.pleasureCircleEditEt = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_edit_et, "field 'pleasureCircleEditEt'", EditText.class);
    target.pleasureCircleEditRecycler = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_edit_recycler, "field 'pleasureCircleEditRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleasureCircleEditActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pleasureCircleEditLinearBack = null;
    target.pleasureCircleEditTvFabiao = null;
    target.pleasureCircleEditEt = null;
    target.pleasureCircleEditRecycler = null;
  }
}
