/*
 * Looks up cancelPaymentBtn by id in the activity's window when constructed and sets it back to
 * null on unbind, which may run only once.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class CancelPaymentActivity_ViewBinding implements Unbinder {
  private CancelPaymentActivity target;

  public CancelPaymentActivity_ViewBinding(CancelPaymentActivity target) {
    // The decor view covers the whole window, so any id in the activity layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public CancelPaymentActivity_ViewBinding(CancelPaymentActivity target, View source) {
    this.target = target;

    target.cancelPaymentBtn = Utils.findRequiredViewAsType(source, R.id.cancel_payment_btn, "field 'cancelPaymentBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CancelPaymentActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelPaymentBtn = null;
  }
}
