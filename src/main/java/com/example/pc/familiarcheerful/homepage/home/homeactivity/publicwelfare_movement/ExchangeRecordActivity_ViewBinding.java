/*
 * Binds ExchangeRecordActivity's three view fields by id and clears them again. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType throws if a view is
 * missing or has another type. unbind can run only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target, View source) {
    this.target = target;

    target.exchangeRecordLinearBack = Utils.findRequiredViewAsType(source, R.id.exchange_record_linear_back, "field 'exchangeRecordLinearBack'", LinearLayout.class);
    target.exchangeRecordRecycler = Utils.findRequiredViewAsType(source, R.id.exchange_record_recycler, "field 'exchangeRecordRecycler'", RecyclerView.class);
    target.exchangeRecordTv = Utils.findRequiredViewAsType(source, R.id.exchange_record_tv, "field 'exchangeRecordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.exchangeRecordLinearBack = null;
    target.exchangeRecordRecycler = null;
    target.exchangeRecordTv = null;
  }
}
