/*
 * Assigns the fragment's recycler and refresh-layout fields by looking up their ids in the given
 * root view, and nulls them again on unbind. Each lookup requires the id to exist with a matching
 * type, or it throws. unbind works only once for each binding.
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

public class DomesticDogFoodFragment_ViewBinding implements Unbinder {
  private DomesticDogFoodFragment target;

  @UiThread
  public DomesticDogFoodFragment_ViewBinding(DomesticDogFoodFragment target, View source) {
    this.target = target;

    target.fragmentDomesticDogFoodRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_dog_food_recycler, "field 'fragmentDomesticDogFoodRecycler'", RecyclerView.class);
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.fragmentDomesticDogFoodSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_domestic_dog_food_smartrefreshlayout, "field 'fragmentDomesticDogFoodSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticDogFoodFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call is detected here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentDomesticDogFoodRecycler = null;
    target.fragmentDomesticDogFoodSmartrefreshlayout = null;
  }
}
