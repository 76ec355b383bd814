/*
 * Sets the fragment's two view fields from views found by id under the given root view; unbind
 * sets them back to null.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DomesticCatFoodFragment_ViewBinding implements Unbinder {
  private DomesticCatFoodFragment target;

  @UiThread
  public DomesticCatFoodFragment_ViewBinding(DomesticCatFoodFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.fragmentDomesticCatFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_cat_food_recycler, "field 'fragmentDomesticCatFoodRecycler'", RecyclerView.class);
    target.fragmentDomesticCatFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_cat_food_smartrefreshlayout, "field 'fragmentDomesticCatFoodSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticCatFoodFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDomesticCatFoodRecycler = null;
    target.fragmentDomesticCatFoodSmartrefreshlayout = null;
  }
}
