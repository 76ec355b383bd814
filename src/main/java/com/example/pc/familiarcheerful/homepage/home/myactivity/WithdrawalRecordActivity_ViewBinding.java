/*
 * Assigns WithdrawalRecordActivity's back row, recycler and no-network image from a root view,
 * using the window's decor view when none is given. Each lookup requires that the id exists and
 * has the declared type, and names the field in its failure message. unbind clears the three
 * fields and drops the activity reference.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
    this.target = target;

    target.withdrawalRecordLinearBack = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_linear_back, "field 'withdrawalRecordLinearBack'", LinearLayout.class);
    target.withdrawalRecordRecycler = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_recycler, "field 'withdrawalRecordRecycler'", RecyclerView.class);
    target.withdrawalRecordWuwang = Utils.findRequiredViewAsType(source, R.id.withdrawal_record_wuwang, "field 'withdrawalRecordWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    // Throws when unbind runs again after the reference was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalRecordLinearBack = null;
    target.withdrawalRecordRecycler = null;
    target.withdrawalRecordWuwang = null;
  }
}
