/*
 * Binds HealthCareActivity's four @BindView fields by looking up each id in a root view and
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

public class HealthCareActivity_ViewBinding implements Unbinder {
  private HealthCareActivity target;

  @UiThread
  public HealthCareActivity_ViewBinding(HealthCareActivity target) {
    // With no root given, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCareActivity_ViewBinding(HealthCareActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.activityHealthRecycler = Utils.findRequiredViewAsType(source, R.id.activity_health_recycler, "field 'activityHealthRecycler'", RecyclerView.class);
    target.activityHealthSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_health_smartrefreshlayout, "field 'activityHealthSmartrefreshlayout'", SmartRefreshLayout.class);
    target.healthcareLinearBack = Utils.findRequiredViewAsType(source, R.id.healthcare_linear_back, "field 'healthcareLinearBack'", LinearLayout.class);
    target.healthImgSearch = Utils.findRequiredViewAsType(source, R.id.health_img_search, "field 'healthImgSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    HealthCareActivity target = this.target;
    // A binder can be unbound only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.activityHealthRecycler = null;
    target.activityHealthSmartrefreshlayout = null;
    target.healthcareLinearBack = null;
    target.healthImgSearch = null;
  }
}
