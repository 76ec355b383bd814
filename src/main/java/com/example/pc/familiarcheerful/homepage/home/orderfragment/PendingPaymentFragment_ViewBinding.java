/*
 * Finds PendingPaymentFragment's recycler and empty-state layout under the given root and assigns
 * them to its fields. It fails with an exception naming the field if either ID is missing or has
 * another type, and unbind nulls both once and throws if repeated.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PendingPaymentFragment_ViewBinding implements Unbinder {
  private PendingPaymentFragment target;

  public PendingPaymentFragment_ViewBinding(PendingPaymentFragment target, View source) {
    this.target = target;

    target.fragmentPendingPaymentRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_pending_payment_recycler, "field 'fragmentPendingPaymentRecycler'", RecyclerView.class);
    target.pendingPaymentLinear = Utils.findRequiredViewAsType(source, R.id.pending_payment_linear, "field 'pendingPaymentLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets PendingPaymentFragment's response handler detect a destroyed view.
    target.fragmentPendingPaymentRecycler = null;
    target.pendingPaymentLinear = null;
  }
}
