/*
 * Looks up the fragment's RecyclerView and empty-state LinearLayout by id in the given root view
 * and writes them into the fragment's fields; unbind clears those fields again. A second call to
 * unbind throws IllegalStateException because target is already null.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class RefundAfterSaleFragment_ViewBinding implements Unbinder {
  private RefundAfterSaleFragment target;

  public RefundAfterSaleFragment_ViewBinding(RefundAfterSaleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or if the view there has a
    // different type.
    target.refundAfterSaleRecylcer = Utils.findRequiredViewAsType(source, R.id.refund_after_sale_recylcer, "field 'refundAfterSaleRecylcer'", RecyclerView.class);
    target.refundAfterSaleLinear = Utils.findRequiredViewAsType(source, R.id.refund_after_sale_linear, "field 'refundAfterSaleLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundAfterSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundAfterSaleRecylcer = null;
    target.refundAfterSaleLinear = null;
  }
}
