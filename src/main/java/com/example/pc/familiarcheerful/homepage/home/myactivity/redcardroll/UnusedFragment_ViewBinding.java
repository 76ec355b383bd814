/*
 * Connects UnusedFragment's annotated fields to views under a root view. The constructor finds the
 * recycler and the image by id and type. unbind sets both fields to null and drops the fragment
 * reference, so it can succeed only once.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.redcardroll;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class UnusedFragment_ViewBinding implements Unbinder {
  private UnusedFragment target;

  @UiThread
  public UnusedFragment_ViewBinding(UnusedFragment target, View source) {
    this.target = target;

    target.unusedRecycler = Utils.findRequiredViewAsType(source, R.id.unused_recycler, "field 'unusedRecycler'", RecyclerView.class);
    target.unusedWuwang = Utils.findRequiredViewAsType(source, R.id.unused_wuwang, "field 'unusedWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnusedFragment target = this.target;
    // The target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unusedRecycler = null;
    target.unusedWuwang = null;
  }
}
