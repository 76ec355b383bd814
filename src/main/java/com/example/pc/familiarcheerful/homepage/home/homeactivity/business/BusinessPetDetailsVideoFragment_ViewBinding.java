/*
 * Connects and clears the single video player field of BusinessPetDetailsVideoFragment, searching
 * the root view the fragment passes in. unbind nulls the field and forgets the target, so a
 * repeated call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;

public class BusinessPetDetailsVideoFragment_ViewBinding implements Unbinder {
  private BusinessPetDetailsVideoFragment target;

  @UiThread
  public BusinessPetDetailsVideoFragment_ViewBinding(BusinessPetDetailsVideoFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a
    // JzvdStdVolumeAfterFullscreen.
    target.businessPetDetailsVideo = Utils.findRequiredViewAsType(source, R.id.business_pet_details_video, "field 'businessPetDetailsVideo'", JzvdStdVolumeAfterFullscreen.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPetDetailsVideoFragment target = this.target;
    // Rejects a second unbind. The target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessPetDetailsVideo = null;
  }
}
