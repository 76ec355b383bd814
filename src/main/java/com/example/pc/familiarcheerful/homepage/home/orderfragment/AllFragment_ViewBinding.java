/*
 * Connects AllFragment's two view fields to views found by id in the given root and sets them to
 * null on unbind. unbind works once; a second call throws IllegalStateException because target is
 * already cleared.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view found is of
    // another type.
    target.fragmentAllRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_all_recycler, "field 'fragmentAllRecycler'", RecyclerView.class);
    target.allLinear = Utils.findRequiredViewAsType(source, R.id.all_linear, "field 'allLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAllRecycler = null;
    target.allLinear = null;
  }
}
