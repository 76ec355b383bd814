/*
 * Binds PetBreedActivity's back bar, confirm button and four tag flow layouts to their layout IDs
 * through ButterKnife, and unbind clears those six fields again. A missing ID or a wrong view type
 * throws IllegalStateException during construction. A second unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PetBreedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private PetBreedActivity target;

  /**
   * Searches the activity window's decor view, so the content view must already be set.
   */
  public PetBreedActivity_ViewBinding(PetBreedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * initView calls setAdapter on each TagFlowLayout field, so this binding has to finish before
   * initView runs.
   */
  public PetBreedActivity_ViewBinding(PetBreedActivity target, View source) {
    this.target = target;

    target.petBreedBtn = Utils.findRequiredViewAsType(source, R.id.pet_breed_btn, "field 'petBreedBtn'", Button.class);
    target.petBreedBack = Utils.findRequiredViewAsType(source, R.id.pet_breed_back, "field 'petBreedBack'", LinearLayout.class);
    target.petBreedTagflowlayoutDog = Utils.findRequiredViewAsType(source, R.id.pet_breed_tagflowlayout_dog, "field 'petBreedTagflowlayoutDog'", TagFlowLayout.class);
    target.petBreedTagflowlayoutCat = Utils.findRequiredViewAsType(source, R.id.pet_breed_tagflowlayout_cat, "field 'petBreedTagflowlayoutCat'", TagFlowLayout.class);
    target.petBreedTagflowlayoutReptiles = Utils.findRequiredViewAsType(source, R.id.pet_breed_tagflowlayout_reptiles, "field 'petBreedTagflowlayoutReptiles'", TagFlowLayout.class);
    target.petBreedTagflowlayoutBirdsandanimals = Utils.findRequiredViewAsType(source, R.id.pet_breed_tagflowlayout_birdsandanimals, "field 'petBreedTagflowlayoutBirdsandanimals'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PetBreedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petBreedBtn = null;
    target.petBreedBack = null;
    target.petBreedTagflowlayoutDog = null;
    target.petBreedTagflowlayoutCat = null;
    target.petBreedTagflowlayoutReptiles = null;
    target.petBreedTagflowlayoutBirdsandanimals = null;
  }
}
