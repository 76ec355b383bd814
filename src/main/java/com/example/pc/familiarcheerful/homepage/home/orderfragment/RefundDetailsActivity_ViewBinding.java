/*
 * Connects RefundDetailsActivity to its eight views: the constructors look each one up by id and
 * assign it to the matching field, and unbind sets all of them back to null. The one-argument
 * constructor searches the activity's window decor view, which holds the whole content layout, and
 * delegates to the two-argument form. target is cleared in unbind, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  private RefundDetailsActivity target;

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // The layout must already be set on the activity, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different class, and names the
    // field in the message.
    target.refundDetailsLinearBack = Utils.findRequiredViewAsType(source, R.id.refund_details_linear_back, "field 'refundDetailsLinearBack'", LinearLayout.class);
    target.refundDetailsTvTkz = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_tkz, "field 'refundDetailsTvTkz'", TextView.class);
    target.refundDetailsTvCg = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_cg, "field 'refundDetailsTvCg'", TextView.class);
    target.refundDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_time, "field 'refundDetailsTvTime'", TextView.class);
    target.refundDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.refund_details_recycler, "field 'refundDetailsRecycler'", RecyclerView.class);
    target.refundDetailsTvJine = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_jine, "field 'refundDetailsTvJine'", TextView.class);
    target.refundDetailsTime = Utils.findRequiredViewAsType(source, R.id.refund_details_time, "field 'refundDetailsTime'", TextView.class);
    target.refundDetailsTvDianpuName = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_dianpu_name, "field 'refundDetailsTvDianpuName'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundDetailsLinearBack = null;
    target.refundDetailsTvTkz = null;
    target.refundDetailsTvCg = null;
    target.refundDetailsTvTime = null;
    target.refundDetailsRecycler = null;
    target.refundDetailsTvJine = null;
    target.refundDetailsTime = null;
    target.refundDetailsTvDianpuName = null;
  }
}
