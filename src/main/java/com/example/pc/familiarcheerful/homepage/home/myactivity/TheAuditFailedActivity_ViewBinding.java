/*
 * Binds three views of a TheAuditFailedActivity's layout into its fields and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each lookup fails if the id is missing or the view has a different type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class TheAuditFailedActivity_ViewBinding implements Unbinder {
  private TheAuditFailedActivity target;

  public TheAuditFailedActivity_ViewBinding(TheAuditFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheAuditFailedActivity_ViewBinding(TheAuditFailedActivity target, View source) {
    this.target = target;

    target.theAuditFailedLinearBack = Utils.findRequiredViewAsType(source, R.id.the_audit_failed_linear_back, "field 'theAuditFailedLinearBack'", LinearLayout.class);
    target.theAuditFailedTvYuanyin = Utils.findRequiredViewAsType(source, R.id.the_audit_failed_tv_yuanyin, "field 'theAuditFailedTvYuanyin'", TextView.class);
    target.theAuditFailedBtn = Utils.findRequiredViewAsType(source, R.id.the_audit_failed_btn, "field 'theAuditFailedBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TheAuditFailedActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding object releases
    // its activity exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theAuditFailedLinearBack = null;
    target.theAuditFailedTvYuanyin = null;
    target.theAuditFailedBtn = null;
  }
}
