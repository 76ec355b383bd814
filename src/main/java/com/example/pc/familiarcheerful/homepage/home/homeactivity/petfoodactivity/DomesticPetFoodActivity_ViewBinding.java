/*
 * Fills the activity's four view fields from its view tree and nulls them on unbind. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument one. Each lookup needs its id present with a matching type, or it throws. A binding
 * can be unbound only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class DomesticPetFoodActivity_ViewBinding implements Unbinder {
  private DomesticPetFoodActivity target;

  @UiThread
  public DomesticPetFoodActivity_ViewBinding(DomesticPetFoodActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomesticPetFoodActivity_ViewBinding(DomesticPetFoodActivity target, View source) {
    this.target = target;

    target.domesticPetFoodImg = Utils.findRequiredViewAsType(source, R.id.domestic_pet_food_img, "field 'domesticPetFoodImg'", ImageView.class);
    target.domesticPetFoodTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.domestic_pet_food_tab_order_title, "field 'domesticPetFoodTabOrderTitle'", TabLayout.class);
    target.domesticPetFoodVpOrderPager = Utils.findRequiredViewAsType(source, R.id.domestic_pet_food_vp_order_pager, "field 'domesticPetFoodVpOrderPager'", ViewPager.class);
    target.domesticPetFoodLinearBack = Utils.findRequiredViewAsType(source, R.id.domestic_pet_food_linear_back, "field 'domesticPetFoodLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticPetFoodActivity target = this.target;
    // The target is nulled before its fields, so a repeated call is caught here and throws instead
    // of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domesticPetFoodImg = null;
    target.domesticPetFoodTabOrderTitle = null;
    target.domesticPetFoodVpOrderPager = null;
    target.domesticPetFoodLinearBack = null;
  }
}
