/*
 * Binds the back row, search view, result list and refresh layout of PetFoodSearchActivity from
 * the activity's window, and clears them again on unbind. Each lookup demands a view with the
 * given id and class. If either is wrong it throws, naming the field in its message. The fields
 * are package-private in the activity, so this class can assign them directly.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PetFoodSearchActivity_ViewBinding implements Unbinder {
  private PetFoodSearchActivity target;

  @UiThread
  public PetFoodSearchActivity_ViewBinding(PetFoodSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFoodSearchActivity_ViewBinding(PetFoodSearchActivity target, View source) {
    this.target = target;

    target.petFoodSearchLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_food_search_linear_back, "field 'petFoodSearchLinearBack'", LinearLayout.class);
    target.petFoodSearchSearchView = Utils.findRequiredViewAsType(source, R.id.pet_food_search_searchView, "field 'petFoodSearchSearchView'", SearchView.class);
    target.petFoodSearchRecycler = Utils.findRequiredViewAsType(source, R.id.pet_food_search_recycler, "field 'petFoodSearchRecycler'", RecyclerView.class);
    target.petFoodSearchSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.pet_food_search_smartrefreshlayout, "field 'petFoodSearchSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetFoodSearchActivity target = this.target;
    // The target is nulled before the fields, so unbind may run only once; a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petFoodSearchLinearBack = null;
    target.petFoodSearchSearchView = null;
    target.petFoodSearchRecycler = null;
    target.petFoodSearchSmartrefreshlayout = null;
  }
}
