/*
 * Finds the back row, the add image, the record list and the refresh layout of
 * GrowthRecordActivity and stores them in its fields. Unbind clears the fields again and may run
 * only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 成长记录
 */
public class GrowthRecordActivity_ViewBinding implements Unbinder {
  private GrowthRecordActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set before this
   * runs.
   */
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw, with the quoted field
   * description in its message.
   */
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target, View source) {
    this.target = target;

    target.growthRecordLinearBack = Utils.findRequiredViewAsType(source, R.id.growth_record_linear_back, "field 'growthRecordLinearBack'", LinearLayout.class);
    target.growthRecordImg = Utils.findRequiredViewAsType(source, R.id.growth_record_img, "field 'growthRecordImg'", ImageView.class);
    target.growthRecordRecycler = Utils.findRequiredViewAsType(source, R.id.growth_record_recycler, "field 'growthRecordRecycler'", RecyclerView.class);
    target.growthRecordSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.growth_record_smartrefreshlayout, "field 'growthRecordSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GrowthRecordActivity target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.growthRecordLinearBack = null;
    target.growthRecordImg = null;
    target.growthRecordRecycler = null;
    target.growthRecordSmartrefreshlayout = null;
  }
}
