/*
 * Looks up the RecyclerView and the back row of MerchantVoucherActivity by id under a root view
 * and writes them into its fields. unbind nulls both fields and throws if it is called twice.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class MerchantVoucherActivity_ViewBinding implements Unbinder {
  private MerchantVoucherActivity target;

  public MerchantVoucherActivity_ViewBinding(MerchantVoucherActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantVoucherActivity_ViewBinding(MerchantVoucherActivity target, View source) {
    this.target = target;

    target.merchantVoucherRecycler = Utils.findRequiredViewAsType(source, R.id.merchant_voucher_recycler, "field 'merchantVoucherRecycler'", RecyclerView.class);
    target.merchantVoucherLinearBack = Utils.findRequiredViewAsType(source, R.id.merchant_voucher_linear_back, "field 'merchantVoucherLinearBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantVoucherRecycler = null;
    target.merchantVoucherLinearBack = null;
  }
}
