/*
 * Finds the bird food recycler and refresh layout by id in the inflated view and stores them in
 * the fragment's fields. On unbind it sets them to null so the fragment's pending callbacks can
 * see the view is gone.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DomesticBirdFoodFragment_ViewBinding implements Unbinder {
  private DomesticBirdFoodFragment target;

  public DomesticBirdFoodFragment_ViewBinding(DomesticBirdFoodFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is of another
    // type.
    target.fragmentDomesticBirdFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_bird_food_recycler, "field 'fragmentDomesticBirdFoodRecycler'", RecyclerView.class);
    target.fragmentDomesticBirdFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_bird_food_smartrefreshlayout, "field 'fragmentDomesticBirdFoodSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DomesticBirdFoodFragment target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDomesticBirdFoodRecycler = null;
    target.fragmentDomesticBirdFoodSmartrefreshlayout = null;
  }
}
