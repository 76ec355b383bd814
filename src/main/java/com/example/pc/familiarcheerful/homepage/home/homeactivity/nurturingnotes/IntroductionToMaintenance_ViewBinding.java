/*
 * Connects nine view fields of IntroductionToMaintenance to its layout's widgets and clears them
 * again. The one-argument constructor searches from the window's decor view and delegates to the
 * two-argument one, which performs each required lookup and fails at the first missing id. unbind
 * nulls the same nine fields and can run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class IntroductionToMaintenance_ViewBinding implements Unbinder {
  private IntroductionToMaintenance target;

  public IntroductionToMaintenance_ViewBinding(IntroductionToMaintenance target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id stops the bind at that line, with the quoted text
   * naming the field.
   */
  public IntroductionToMaintenance_ViewBinding(IntroductionToMaintenance target, View source) {
    this.target = target;

    target.introductionToMaintenanceLinearBack = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_linear_back, "field 'introductionToMaintenanceLinearBack'", LinearLayout.class);
    target.introductionToMaintenanceBianji = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_bianji, "field 'introductionToMaintenanceBianji'", ImageView.class);
    // mViewPager is typed MyViewpage, so the view with id mViewPager must be a MyViewpage for the
    // lookup to succeed.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewpage.class);
    // The Cltj group and the Yhtj group each consist of a TextView, an ImageView and a
    // LinearLayout, bound in that order.
    target.introductionToMaintenanceTvCltj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_tv_cltj, "field 'introductionToMaintenanceTvCltj'", TextView.class);
    target.introductionToMaintenanceImgCltj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_img_cltj, "field 'introductionToMaintenanceImgCltj'", ImageView.class);
    target.introductionToMaintenanceCltj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_cltj, "field 'introductionToMaintenanceCltj'", LinearLayout.class);
    target.introductionToMaintenanceTvYhtj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_tv_yhtj, "field 'introductionToMaintenanceTvYhtj'", TextView.class);
    target.introductionToMaintenanceImgYhtj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_img_yhtj, "field 'introductionToMaintenanceImgYhtj'", ImageView.class);
    target.introductionToMaintenanceYhtj = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_yhtj, "field 'introductionToMaintenanceYhtj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionToMaintenance target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields are cleared in the order they were bound, leaving the activity with no
    // references to them.
    target.introductionToMaintenanceLinearBack = null;
    target.introductionToMaintenanceBianji = null;
    target.mViewPager = null;
    target.introductionToMaintenanceTvCltj = null;
    target.introductionToMaintenanceImgCltj = null;
    target.introductionToMaintenanceCltj = null;
    target.introductionToMaintenanceTvYhtj = null;
    target.introductionToMaintenanceImgYhtj = null;
    target.introductionToMaintenanceYhtj = null;
  }
}
