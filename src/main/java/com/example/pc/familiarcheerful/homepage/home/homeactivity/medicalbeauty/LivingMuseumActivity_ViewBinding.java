/*
 * Binds four views of LivingMuseumActivity by ID, including its SmartRefreshLayout, into its
 * fields on construction and nulls them on unbind. The stored target is cleared first, so a
 * repeated unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivingMuseumActivity_ViewBinding implements Unbinder {
  private LivingMuseumActivity target;

  public LivingMuseumActivity_ViewBinding(LivingMuseumActivity target) {
    // Searches the whole window content through the decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LivingMuseumActivity_ViewBinding(LivingMuseumActivity target, View source) {
    this.target = target;

    // The activity attaches its click listener to livingMuseumLinearBack, but this ImageView is
    // bound too. Both IDs must therefore exist in the layout, or construction throws.
    target.livingMuseumImgBack = Utils.findRequiredViewAsType(source, R.id.living_museum_img_back, "field 'livingMuseumImgBack'", ImageView.class);
    target.activityLivingMuseumRecycler = Utils.findRequiredViewAsType(source, R.id.activity_living_museum_recycler, "field 'activityLivingMuseumRecycler'", RecyclerView.class);
    target.activityLivingMuseumSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_living_museum_smartrefreshlayout, "field 'activityLivingMuseumSmartrefreshlayout'", SmartRefreshLayout.class);
    target.livingMuseumLinearBack = Utils.findRequiredViewAsType(source, R.id.living_museum_linear_back, "field 'livingMuseumLinearBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivingMuseumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livingMuseumImgBack = null;
    target.activityLivingMuseumRecycler = null;
    target.activityLivingMuseumSmartrefreshlayout = null;
    target.livingMuseumLinearBack = null;
  }
}
