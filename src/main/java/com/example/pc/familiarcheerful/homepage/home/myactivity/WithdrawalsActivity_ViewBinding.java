/*
 * Binds the seven view fields of WithdrawalsActivity by looking each one up by id in a source
 * view, and sets them back to null on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or its view has
    // another type; the quoted field name goes into that message.
    target.withdrawalsLinearBack = Utils.findRequiredViewAsType(source, R.id.withdrawals_linear_back, "field 'withdrawalsLinearBack'", LinearLayout.class);
    target.withdrawalsTvBank = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_bank, "field 'withdrawalsTvBank'", TextView.class);
    target.withdrawalsLinearBank = Utils.findRequiredViewAsType(source, R.id.withdrawals_linear_bank, "field 'withdrawalsLinearBank'", LinearLayout.class);
    target.withdrawalsEt = Utils.findRequiredViewAsType(source, R.id.withdrawals_et, "field 'withdrawalsEt'", EditText.class);
    target.withdrawalsTvDangqian = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_dangqian, "field 'withdrawalsTvDangqian'", TextView.class);
    target.withdrawalsTvQuanbu = Utils.findRequiredViewAsType(source, R.id.withdrawals_tv_quanbu, "field 'withdrawalsTvQuanbu'", TextView.class);
    target.withdrawalsBtn = Utils.findRequiredViewAsType(source, R.id.withdrawals_btn, "field 'withdrawalsBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Allows a single unbind: target is cleared first, so a second call throws, and each field is
    // then reset to null.
    WithdrawalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalsLinearBack = null;
    target.withdrawalsTvBank = null;
    target.withdrawalsLinearBank = null;
    target.withdrawalsEt = null;
    target.withdrawalsTvDangqian = null;
    target.withdrawalsTvQuanbu = null;
    target.withdrawalsBtn = null;
  }
}
