/*
 * Binds the voucher list and back bar of a PlatformVoucherActivity to its fields, and clears them
 * on unbind. The one-argument constructor searches from the window's decor view, and unbind may be
 * called only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PlatformVoucherActivity_ViewBinding implements Unbinder {
  private PlatformVoucherActivity target;

  @UiThread
  public PlatformVoucherActivity_ViewBinding(PlatformVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformVoucherActivity_ViewBinding(PlatformVoucherActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another class raises an exception naming
    // the field.
    target.platformVoucherPtRecycler = Utils.findRequiredViewAsType(source, R.id.platform_voucher_pt_recycler, "field 'platformVoucherPtRecycler'", RecyclerView.class);
    target.platformVoucherLinearBack = Utils.findRequiredViewAsType(source, R.id.platform_voucher_linear_back, "field 'platformVoucherLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformVoucherActivity target = this.target;
    // target is nulled before the fields, so any repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformVoucherPtRecycler = null;
    target.platformVoucherLinearBack = null;
  }
}
