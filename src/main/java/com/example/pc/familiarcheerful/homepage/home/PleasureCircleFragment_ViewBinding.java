/*
 * Binds six views of the pleasure-circle fragment's layout to that fragment's fields, and clears
 * them again on request. The constructor looks up each view by resource id under the given root
 * view and casts it to the field's declared type. unbind then drops the target reference and nulls
 * every field. The two calls must come in that order, and unbind works only once, because the
 * cleared target is what marks the binding as used up.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PleasureCircleFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here means the bindings were already
   * cleared.
   */
  private PleasureCircleFragment target;

  @UiThread
  public PleasureCircleFragment_ViewBinding(PleasureCircleFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at once, and the
    // quoted field name goes into the error message so the broken binding can be found.
    target.fragmentPleasureCircleFabiao = Utils.findRequiredViewAsType(source, R.id.fragment_pleasure_circle_fabiao, "field 'fragmentPleasureCircleFabiao'", ImageView.class);
    target.fragmentPleasureCircleRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_pleasure_circle_recycler, "field 'fragmentPleasureCircleRecycler'", RecyclerView.class);
    target.fragmentPleasureCircleSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_pleasure_circle_smartrefreshlayout, "field 'fragmentPleasureCircleSmartrefreshlayout'", SmartRefreshLayout.class);
    target.fragmentPleasureCircleTouxiang = Utils.findRequiredViewAsType(source, R.id.fragment_pleasure_circle_touxiang, "field 'fragmentPleasureCircleTouxiang'", ImageView.class);
    target.fragmentPleasureCircleTv = Utils.findRequiredViewAsType(source, R.id.fragment_pleasure_circle_tv, "field 'fragmentPleasureCircleTv'", TextView.class);
    target.pleasureCircleWuwang = Utils.findRequiredViewAsType(source, R.id.pleasure_circle_wuwang, "field 'pleasureCircleWuwang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleasureCircleFragment target = this.target;
    // A second unbind call throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, after this call, the binding keeps no reference to the
    // fragment.
    this.target = null;

    // Nulling these fields drops the fragment's references to the views while the fragment object
    // itself stays alive.
    target.fragmentPleasureCircleFabiao = null;
    target.fragmentPleasureCircleRecycler = null;
    target.fragmentPleasureCircleSmartrefreshlayout = null;
    target.fragmentPleasureCircleTouxiang = null;
    target.fragmentPleasureCircleTv = null;
    target.pleasureCircleWuwang = null;
  }
}
