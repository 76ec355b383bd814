/*
 * Connects and clears the single banner field of BusinessPetDetailsPictureFragment, searching the
 * root view the fragment passes in. unbind nulls the field and forgets the target, so calling it
 * twice throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class BusinessPetDetailsPictureFragment_ViewBinding implements Unbinder {
  private BusinessPetDetailsPictureFragment target;

  @UiThread
  public BusinessPetDetailsPictureFragment_ViewBinding(
      BusinessPetDetailsPictureFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // Banner.
    target.businessPetDetailsPictureBanner = Utils.findRequiredViewAsType(source, R.id.business_pet_details_picture_banner, "field 'businessPetDetailsPictureBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPetDetailsPictureFragment target = this.target;
    // Rejects a second unbind. The target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessPetDetailsPictureBanner = null;
  }
}
