/*
 * Wires the pair list screen's back row, add image and recycler list into PairActivity's fields
 * from the given root view, then clears them again on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PairActivity_ViewBinding implements Unbinder {
  private PairActivity target;

  @UiThread
  public PairActivity_ViewBinding(PairActivity target) {
    // The window's decor view is the root that covers the whole content, so every id below is
    // looked up inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairActivity_ViewBinding(PairActivity target, View source) {
    this.target = target;

    target.pairLinearBack = Utils.findRequiredViewAsType(source, R.id.pair_linear_back, "field 'pairLinearBack'", LinearLayout.class);
    target.pairImgAdd = Utils.findRequiredViewAsType(source, R.id.pair_img_add, "field 'pairImgAdd'", ImageView.class);
    target.pairRecycler = Utils.findRequiredViewAsType(source, R.id.pair_recycler, "field 'pairRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PairActivity target = this.target;
    // Unbinding twice throws here; clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairLinearBack = null;
    target.pairImgAdd = null;
    target.pairRecycler = null;
  }
}
