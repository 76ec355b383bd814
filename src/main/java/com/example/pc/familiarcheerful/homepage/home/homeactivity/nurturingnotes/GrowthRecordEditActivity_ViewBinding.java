/*
 * Fills the activity's four view fields by resource id and clears them on unbind; it is reached
 * through ButterKnife.bind in the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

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

public class GrowthRecordEditActivity_ViewBinding implements Unbinder {
  private GrowthRecordEditActivity target;

  @UiThread
  public GrowthRecordEditActivity_ViewBinding(GrowthRecordEditActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so the whole
    // activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthRecordEditActivity_ViewBinding(GrowthRecordEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and these fields must stay in step.
    target.growthRecordEditLinearBack = Utils.findRequiredViewAsType(source, R.id.growth_record_edit_linear_back, "field 'growthRecordEditLinearBack'", LinearLayout.class);
    target.growthRecordEditTvFabu = Utils.findRequiredViewAsType(source, R.id.growth_record_edit_tv_fabu, "field 'growthRecordEditTvFabu'", TextView.class);
    target.growthRecordEditEt = Utils.findRequiredViewAsType(source, R.id.growth_record_edit_et, "field 'growthRecordEditEt'", EditText.class);
    target.growthRecordEditRecycler = Utils.findRequiredViewAsType(source, R.id.growth_record_edit_recycler, "field 'growthRecordEditRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordEditActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.growthRecordEditLinearBack = null;
    target.growthRecordEditTvFabu = null;
    target.growthRecordEditEt = null;
    target.growthRecordEditRecycler = null;
  }
}
