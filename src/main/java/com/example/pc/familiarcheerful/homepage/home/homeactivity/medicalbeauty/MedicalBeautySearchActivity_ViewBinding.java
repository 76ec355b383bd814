/*
 * Connects the search activity's four view fields (back row, search field, result list and refresh
 * layout) to views found by id, and sets them back to null on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MedicalBeautySearchActivity_ViewBinding implements Unbinder {
  private MedicalBeautySearchActivity target;

  public MedicalBeautySearchActivity_ViewBinding(MedicalBeautySearchActivity target) {
    // When no source view is passed, the window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalBeautySearchActivity_ViewBinding(MedicalBeautySearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and names the field
    // in the message, so a layout lacking any of the four views fails at bind time.
    target.medicalBeautySearchLinearBack = Utils.findRequiredViewAsType(source, R.id.medical_beauty_search_linear_back, "field 'medicalBeautySearchLinearBack'", LinearLayout.class);
    target.medicalBeautySearchSearchView = Utils.findRequiredViewAsType(source, R.id.medical_beauty_search_searchView, "field 'medicalBeautySearchSearchView'", SearchView.class);
    target.medicalBeautySearchRecycler = Utils.findRequiredViewAsType(source, R.id.medical_beauty_search_recycler, "field 'medicalBeautySearchRecycler'", RecyclerView.class);
    target.medicalBeautySearchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.medical_beauty_search_smartrefreshlayout, "field 'medicalBeautySearchSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicalBeautySearchActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicalBeautySearchLinearBack = null;
    target.medicalBeautySearchSearchView = null;
    target.medicalBeautySearchRecycler = null;
    target.medicalBeautySearchSmartrefreshlayout = null;
  }
}
