/*
 * Assigns WelfareActivity's eight view fields from views looked up by id, and clears them on
 * unbind. The single-argument constructor uses the activity window's decor view as the search
 * root. findRequiredViewAsType fails when an id is missing from that view tree or the view is not
 * of the requested class. The layout must therefore hold all eight ids with these types.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Delegates to the two-argument constructor; the window must already hold the layout, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
    this.target = target;

    target.welfareLinear = Utils.findRequiredViewAsType(source, R.id.welfare_linear, "field 'welfareLinear'", LinearLayout.class);
    target.welfareTvMoney = Utils.findRequiredViewAsType(source, R.id.welfare_tv_money, "field 'welfareTvMoney'", TextView.class);
    target.welfareTvTiaojian = Utils.findRequiredViewAsType(source, R.id.welfare_tv_tiaojian, "field 'welfareTvTiaojian'", TextView.class);
    target.welfareTvName = Utils.findRequiredViewAsType(source, R.id.welfare_tv_name, "field 'welfareTvName'", TextView.class);
    target.welfareTvTime = Utils.findRequiredViewAsType(source, R.id.welfare_tv_time, "field 'welfareTvTime'", TextView.class);
    target.welfareLinearLq = Utils.findRequiredViewAsType(source, R.id.welfare_linear_lq, "field 'welfareLinearLq'", LinearLayout.class);
    target.welfareTvLingqu = Utils.findRequiredViewAsType(source, R.id.welfare_tv_lingqu, "field 'welfareTvLingqu'", TextView.class);
    target.welfareLinear1 = Utils.findRequiredViewAsType(source, R.id.welfare_linear1, "field 'welfareLinear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the two lists of fields must
    // change together.
    target.welfareLinear = null;
    target.welfareTvMoney = null;
    target.welfareTvTiaojian = null;
    target.welfareTvName = null;
    target.welfareTvTime = null;
    target.welfareLinearLq = null;
    target.welfareTvLingqu = null;
    target.welfareLinear1 = null;
  }
}
