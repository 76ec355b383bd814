/*
 * Binds and clears the single back-row field of SetUpAMemorialTabletActivity. Without a view
 * argument, the lookup searches the activity window's decor view. findRequiredViewAsType throws if
 * the id is missing or is not a LinearLayout.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class SetUpAMemorialTabletActivity_ViewBinding implements Unbinder {
  private SetUpAMemorialTabletActivity target;

  @UiThread
  public SetUpAMemorialTabletActivity_ViewBinding(SetUpAMemorialTabletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpAMemorialTabletActivity_ViewBinding(SetUpAMemorialTabletActivity target,
      View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which field could not be
    // bound.
    target.setUpAmemorialTabletLinearBack = Utils.findRequiredViewAsType(source, R.id.set_up_amemorial_tablet_linear_back, "field 'setUpAmemorialTabletLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpAMemorialTabletActivity target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setUpAmemorialTabletLinearBack = null;
  }
}
