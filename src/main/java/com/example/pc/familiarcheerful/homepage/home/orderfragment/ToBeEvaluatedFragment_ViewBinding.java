/*
 * Connects ToBeEvaluatedFragment's recycler and empty-state panel to views found under a given
 * root, and clears both fields again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ToBeEvaluatedFragment_ViewBinding implements Unbinder {
  private ToBeEvaluatedFragment target;

  @UiThread
  public ToBeEvaluatedFragment_ViewBinding(ToBeEvaluatedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // layout mismatch shows up at bind time.
    target.fragmentToBeEvaluatedRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_to_be_evaluated_recycler, "field 'fragmentToBeEvaluatedRecycler'", RecyclerView.class);
    target.toBeEvaluatedLinear = Utils.findRequiredViewAsType(source, R.id.to_be_evaluated_linear, "field 'toBeEvaluatedLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeEvaluatedFragment target = this.target;
    // A second unbind throws; target is cleared first so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentToBeEvaluatedRecycler = null;
    target.toBeEvaluatedLinear = null;
  }
}
