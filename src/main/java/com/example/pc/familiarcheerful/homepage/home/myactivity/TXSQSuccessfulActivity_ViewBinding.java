/*
 * Looks up TXSQSuccessfulActivity's back row and button by id, assigns them to its fields, and
 * sets them to null on unbind. The one-argument constructor searches from the window's decor view,
 * so the layout must already be set.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class TXSQSuccessfulActivity_ViewBinding implements Unbinder {
  private TXSQSuccessfulActivity target;

  @UiThread
  public TXSQSuccessfulActivity_ViewBinding(TXSQSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TXSQSuccessfulActivity_ViewBinding(TXSQSuccessfulActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, and the message names the field.
    target.txsqSuccessfulLinearBack = Utils.findRequiredViewAsType(source, R.id.txsq_successful_linear_back, "field 'txsqSuccessfulLinearBack'", LinearLayout.class);
    target.txsqSuccessfulBtn = Utils.findRequiredViewAsType(source, R.id.txsq_successful_btn, "field 'txsqSuccessfulBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TXSQSuccessfulActivity target = this.target;
    // unbind can run only once; target is set to null right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txsqSuccessfulLinearBack = null;
    target.txsqSuccessfulBtn = null;
  }
}
