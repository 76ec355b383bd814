/*
 * Fills BankCardActivity's back and add rows, card list, no-network image and scroll container
 * from the view tree, and unbind nulls them again. The no-network image and the scroll container
 * are the two views the activity toggles between. All five ids must exist in the layout, or
 * binding throws.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the root for all five lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.bankCardLinearBack = Utils.findRequiredViewAsType(source, R.id.bank_card_linear_back, "field 'bankCardLinearBack'", LinearLayout.class);
    target.bankCardRecycler = Utils.findRequiredViewAsType(source, R.id.bank_card_recycler, "field 'bankCardRecycler'", RecyclerView.class);
    target.bankCardLinearAdd = Utils.findRequiredViewAsType(source, R.id.bank_card_linear_add, "field 'bankCardLinearAdd'", LinearLayout.class);
    target.bankCardWuwang = Utils.findRequiredViewAsType(source, R.id.bank_card_wuwang, "field 'bankCardWuwang'", ImageView.class);
    target.bankCardYouwang = Utils.findRequiredViewAsType(source, R.id.bank_card_youwang, "field 'bankCardYouwang'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // Guards against unbinding twice; target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once it is unbound.
    target.bankCardLinearBack = null;
    target.bankCardRecycler = null;
    target.bankCardLinearAdd = null;
    target.bankCardWuwang = null;
    target.bankCardYouwang = null;
  }
}
