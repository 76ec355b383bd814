/*
 * Finds PendingReceiptFragment's recycler and empty-state layout under the given root and stores
 * them in its fields, failing with an exception naming the field when an ID is missing or has
 * another type. unbind nulls both once, and a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PendingReceiptFragment_ViewBinding implements Unbinder {
  private PendingReceiptFragment target;

  public PendingReceiptFragment_ViewBinding(PendingReceiptFragment target, View source) {
    this.target = target;

    target.pendingReceiptRecycler = Utils.findRequiredViewAsType(source, R.id.pending_receipt_recycler, "field 'pendingReceiptRecycler'", RecyclerView.class);
    target.pendingReceiptLinear = Utils.findRequiredViewAsType(source, R.id.pending_receipt_linear, "field 'pendingReceiptLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's response handler checks these for null, which is how a late response sees
    // that the view is gone.
    target.pendingReceiptRecycler = null;
    target.pendingReceiptLinear = null;
  }
}
