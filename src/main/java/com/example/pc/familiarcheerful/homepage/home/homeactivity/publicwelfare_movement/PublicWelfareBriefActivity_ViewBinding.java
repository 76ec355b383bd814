/*
 * Binds PublicWelfareBriefActivity's back-button LinearLayout. It looks the view up by id under a
 * root view and stores it in the activity's field, and unbind clears that field again. A binding
 * can be cleared once; a second unbind throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PublicWelfareBriefActivity_ViewBinding implements Unbinder {
  private PublicWelfareBriefActivity target;

  @UiThread
  public PublicWelfareBriefActivity_ViewBinding(PublicWelfareBriefActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs, or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicWelfareBriefActivity_ViewBinding(PublicWelfareBriefActivity target, View source) {
    this.target = target;

    target.publicWelfareBriefLinearBack = Utils.findRequiredViewAsType(source, R.id.public_welfare_brief_linear_back, "field 'publicWelfareBriefLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicWelfareBriefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind hit the null check above instead of
    // touching the activity again.
    this.target = null;

    target.publicWelfareBriefLinearBack = null;
  }
}
