/*
 * Looks up ShopPreferentialActivity's back layout and recycler by id, assigns them to its fields
 * and clears them on unbind. The target is held only until unbind, which nulls it first, so a
 * repeated call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ShopPreferentialActivity_ViewBinding implements Unbinder {
  private ShopPreferentialActivity target;

  @UiThread
  public ShopPreferentialActivity_ViewBinding(ShopPreferentialActivity target) {
    // With only the activity given, the decor view of its window is the root searched for both
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPreferentialActivity_ViewBinding(ShopPreferentialActivity target, View source) {
    this.target = target;

    // Each lookup passes its field's name, which the error reports when the id is absent or the
    // view has another type.
    target.shopPreferentialLinearBack = Utils.findRequiredViewAsType(source, R.id.shop_preferential_linear_back, "field 'shopPreferentialLinearBack'", LinearLayout.class);
    target.shopPreferentialRecycler = Utils.findRequiredViewAsType(source, R.id.shop_preferential_recycler, "field 'shopPreferentialRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopPreferentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopPreferentialLinearBack = null;
    target.shopPreferentialRecycler = null;
  }
}
