/*
 * Connects WalletActivity's five view fields (the back row, balance text, two buttons and the card
 * row) to views found under a root, by default the window's decor view. Each
 * findRequiredViewAsType call looks up one id and casts it to the declared widget type, and fails
 * with the field name in its message if either step fails. unbind detaches the activity and nulls
 * all five fields.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.walletLinearBack = Utils.findRequiredViewAsType(source, R.id.wallet_linear_back, "field 'walletLinearBack'", LinearLayout.class);
    target.walletTvYue = Utils.findRequiredViewAsType(source, R.id.wallet_tv_yue, "field 'walletTvYue'", TextView.class);
    target.walletBtnTxjl = Utils.findRequiredViewAsType(source, R.id.wallet_btn_txjl, "field 'walletBtnTxjl'", Button.class);
    target.walletLinearCkzh = Utils.findRequiredViewAsType(source, R.id.wallet_linear_ckzh, "field 'walletLinearCkzh'", LinearLayout.class);
    target.walletBtnTx = Utils.findRequiredViewAsType(source, R.id.wallet_btn_tx, "field 'walletBtnTx'", Button.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletLinearBack = null;
    target.walletTvYue = null;
    target.walletBtnTxjl = null;
    target.walletLinearCkzh = null;
    target.walletBtnTx = null;
  }
}
