/*
 * Fills the activity's back row, coupon list and more-button fields from its view tree, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * requires the id to exist with a matching type, or it throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class GoodLuckNearbyActivity_ViewBinding implements Unbinder {
  private GoodLuckNearbyActivity target;

  @UiThread
  public GoodLuckNearbyActivity_ViewBinding(GoodLuckNearbyActivity target) {
    // Passes the decor view so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodLuckNearbyActivity_ViewBinding(GoodLuckNearbyActivity target, View source) {
    this.target = target;

    target.goodLuckNearbyLinear = Utils.findRequiredViewAsType(source, R.id.good_luck_nearby_linear, "field 'goodLuckNearbyLinear'", LinearLayout.class);
    target.goodLuckNearbyRecycler = Utils.findRequiredViewAsType(source, R.id.good_luck_nearby_recycler, "field 'goodLuckNearbyRecycler'", RecyclerView.class);
    target.goodLuckNearbyBtn = Utils.findRequiredViewAsType(source, R.id.good_luck_nearby_btn, "field 'goodLuckNearbyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLuckNearbyActivity target = this.target;
    // The target is cleared before its fields, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodLuckNearbyLinear = null;
    target.goodLuckNearbyRecycler = null;
    target.goodLuckNearbyBtn = null;
  }
}
