/*
 * Looks up the back button, add button, address list and empty-state text of a
 * ConfirmOrderReceivingAddress by id and stores them in its fields, then nulls them on unbind.
 * Binding searches the decor view unless a root is given, and unbind may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ConfirmOrderReceivingAddress_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is what makes a second call throw.
   */
  private ConfirmOrderReceivingAddress target;

  @UiThread
  public ConfirmOrderReceivingAddress_ViewBinding(ConfirmOrderReceivingAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderReceivingAddress_ViewBinding(ConfirmOrderReceivingAddress target,
      View source) {
    this.target = target;

    // A missing view or a different widget type fails the lookup, reported with the quoted field
    // name.
    target.confirmOrderReceivingAddressLinearBack = Utils.findRequiredViewAsType(source, R.id.confirm_order_receiving_address_linear_back, "field 'confirmOrderReceivingAddressLinearBack'", LinearLayout.class);
    target.confirmOrderReceivingAddressTvTianjia = Utils.findRequiredViewAsType(source, R.id.confirm_order_receiving_address_tv_tianjia, "field 'confirmOrderReceivingAddressTvTianjia'", TextView.class);
    target.confirmOrderReceivingAddressRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_order_receiving_address_recycler, "field 'confirmOrderReceivingAddressRecycler'", RecyclerView.class);
    target.confirmOrderReceivingText = Utils.findRequiredViewAsType(source, R.id.confirm_order_receiving_text, "field 'confirmOrderReceivingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderReceivingAddress target = this.target;
    // Clearing the target first means a repeated unbind fails here rather than touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderReceivingAddressLinearBack = null;
    target.confirmOrderReceivingAddressTvTianjia = null;
    target.confirmOrderReceivingAddressRecycler = null;
    target.confirmOrderReceivingText = null;
  }
}
