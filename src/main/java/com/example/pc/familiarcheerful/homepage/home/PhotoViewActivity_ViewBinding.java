/*
 * Finds the ViewPager of a PhotoViewActivity by id, stores it in photoviewViewpager, and clears it
 * on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    target.photoviewViewpager = Utils.findRequiredViewAsType(source, R.id.photoview_viewpager, "field 'photoviewViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Throws if unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoviewViewpager = null;
  }
}
