/*
 * Connects HasExpiredFragment's annotated fields to views under a given root view. The constructor
 * looks up the recycler and the image by id and type. unbind sets both fields to null and drops
 * the fragment reference, so a later call fails.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.redcardroll;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class HasExpiredFragment_ViewBinding implements Unbinder {
  private HasExpiredFragment target;

  @UiThread
  public HasExpiredFragment_ViewBinding(HasExpiredFragment target, View source) {
    this.target = target;

    target.hasExpiredRecycler = Utils.findRequiredViewAsType(source, R.id.has_expired_recycler, "field 'hasExpiredRecycler'", RecyclerView.class);
    target.hasExpiredWuwang = Utils.findRequiredViewAsType(source, R.id.has_expired_wuwang, "field 'hasExpiredWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    HasExpiredFragment target = this.target;
    // A null target means unbind has already run, and the exception makes a second call fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hasExpiredRecycler = null;
    target.hasExpiredWuwang = null;
  }
}
