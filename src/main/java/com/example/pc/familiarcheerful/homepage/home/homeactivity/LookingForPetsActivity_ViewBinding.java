/*
 * Binds the four view fields of LookingForPetsActivity (back row, list and two images) by resource
 * id and clears them on unbind. The one-argument constructor searches from the window decor view,
 * and a second unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class LookingForPetsActivity_ViewBinding implements Unbinder {
  private LookingForPetsActivity target;

  @UiThread
  public LookingForPetsActivity_ViewBinding(LookingForPetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingForPetsActivity_ViewBinding(LookingForPetsActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws at bind time, with the quoted field text in the
    // message.
    target.lookingForPetsLinearBack = Utils.findRequiredViewAsType(source, R.id.looking_for_pets_linear_back, "field 'lookingForPetsLinearBack'", LinearLayout.class);
    target.lookingForPetsRecycler = Utils.findRequiredViewAsType(source, R.id.looking_for_pets_recycler, "field 'lookingForPetsRecycler'", RecyclerView.class);
    target.lookingForPetsImg1 = Utils.findRequiredViewAsType(source, R.id.looking_for_pets_img1, "field 'lookingForPetsImg1'", ImageView.class);
    target.lookingForPetsImg2 = Utils.findRequiredViewAsType(source, R.id.looking_for_pets_img2, "field 'lookingForPetsImg2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingForPetsActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookingForPetsLinearBack = null;
    target.lookingForPetsRecycler = null;
    target.lookingForPetsImg1 = null;
    target.lookingForPetsImg2 = null;
  }
}
