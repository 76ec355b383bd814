/*
 * Connects the clinic screen's back image, list, refresh layout and back link to the activity's
 * fields by resource id, and clears them on unbind. The one-argument form searches from the
 * window's decor view. The two-argument form accepts any root view that holds these ids. unbind
 * throws if it is called a second time.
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

public class ClinicActivity_ViewBinding implements Unbinder {
  private ClinicActivity target;

  @UiThread
  public ClinicActivity_ViewBinding(ClinicActivity target) {
    // The decor view is the window's root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicActivity_ViewBinding(ClinicActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field name in the error.
    target.clinicImgBack = Utils.findRequiredViewAsType(source, R.id.clinic_img_back, "field 'clinicImgBack'", ImageView.class);
    target.activityClinicRecycler = Utils.findRequiredViewAsType(source, R.id.activity_clinic_recycler, "field 'activityClinicRecycler'", RecyclerView.class);
    target.activityClinicSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_clinic_smartrefreshlayout, "field 'activityClinicSmartrefreshlayout'", SmartRefreshLayout.class);
    target.clinicLinearBack = Utils.findRequiredViewAsType(source, R.id.clinic_linear_back, "field 'clinicLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first; the null check above relies on this to detect a repeated call.
    this.target = null;

    target.clinicImgBack = null;
    target.activityClinicRecycler = null;
    target.activityClinicSmartrefreshlayout = null;
    target.clinicLinearBack = null;
  }
}
