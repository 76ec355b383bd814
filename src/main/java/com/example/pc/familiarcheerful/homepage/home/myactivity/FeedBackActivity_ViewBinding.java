/*
 * Fills the three view fields of a FeedBackActivity from its layout and clears them in unbind. The
 * one-argument constructor searches the window's decor view. A missing or mistyped view throws
 * during construction, and a second unbind throws because target is already null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedBackImg = Utils.findRequiredViewAsType(source, R.id.feed_back_img, "field 'feedBackImg'", LinearLayout.class);
    target.feedBackEt = Utils.findRequiredViewAsType(source, R.id.feed_back_et, "field 'feedBackEt'", EditText.class);
    target.feedBackBtn = Utils.findRequiredViewAsType(source, R.id.feed_back_btn, "field 'feedBackBtn'", Button.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound even though the views are
    // nulled after it.
    this.target = null;

    target.feedBackImg = null;
    target.feedBackEt = null;
    target.feedBackBtn = null;
  }
}
