/*
 * Looks up the back-button LinearLayout of PendingReviewActivity and stores it in the activity's
 * field, then clears that field on unbind. The one-argument constructor searches the window's
 * decor view, and a missing view makes the lookup throw.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PendingReviewActivity_ViewBinding implements Unbinder {
  private PendingReviewActivity target;

  public PendingReviewActivity_ViewBinding(PendingReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingReviewActivity_ViewBinding(PendingReviewActivity target, View source) {
    this.target = target;

    target.pendingReviewLinearBack = Utils.findRequiredViewAsType(source, R.id.pending_review_linear_back, "field 'pendingReviewLinearBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingReviewActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingReviewLinearBack = null;
  }
}
