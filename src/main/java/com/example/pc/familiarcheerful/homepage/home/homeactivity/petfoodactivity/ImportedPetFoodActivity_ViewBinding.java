/*
 * Connects the four view fields of ImportedPetFoodActivity to views in its layout and later
 * releases them. The one-argument constructor searches the activity's decor view, and the
 * two-argument one does the lookups. Each lookup fails with an exception naming the field if the
 * id is missing or the view has another type. unbind drops the target first, so a second call
 * throws instead of clearing twice.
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

public class ImportedPetFoodActivity_ViewBinding implements Unbinder {
  private ImportedPetFoodActivity target;

  @UiThread
  public ImportedPetFoodActivity_ViewBinding(ImportedPetFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportedPetFoodActivity_ViewBinding(ImportedPetFoodActivity target, View source) {
    this.target = target;

    target.importedPetFoodImg = Utils.findRequiredViewAsType(source, R.id.imported_pet_food_img, "field 'importedPetFoodImg'", ImageView.class);
    target.importedPetFoodTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.imported_pet_food_tab_order_title, "field 'importedPetFoodTabOrderTitle'", TabLayout.class);
    target.importedPetFoodVpOrderPager = Utils.findRequiredViewAsType(source, R.id.imported_pet_food_vp_order_pager, "field 'importedPetFoodVpOrderPager'", ViewPager.class);
    target.importedPetFoodLinearBack = Utils.findRequiredViewAsType(source, R.id.imported_pet_food_linear_back, "field 'importedPetFoodLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportedPetFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to these views after unbind.
    target.importedPetFoodImg = null;
    target.importedPetFoodTabOrderTitle = null;
    target.importedPetFoodVpOrderPager = null;
    target.importedPetFoodLinearBack = null;
  }
}
