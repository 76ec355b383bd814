/*
 * Looks up the single LinearLayout that UserHelpActivity binds, in the window's decor view or in a
 * given root, and stores it in the activity's field; unbind sets that field back to null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class UserHelpActivity_ViewBinding implements Unbinder {
  private UserHelpActivity target;

  public UserHelpActivity_ViewBinding(UserHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHelpActivity_ViewBinding(UserHelpActivity target, View source) {
    this.target = target;

    target.userHelpLinear = Utils.findRequiredViewAsType(source, R.id.user_help_linear, "field 'userHelpLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserHelpActivity target = this.target;
    // Throws on a repeat call, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHelpLinear = null;
  }
}
