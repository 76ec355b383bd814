/*
 * Looks up the four views of a MessageActivity by id and stores them in its fields: two image
 * views, a linear layout and a recycler. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. unbind nulls those fields and the target, and throws if
 * it is called twice.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.messageLinearBack = Utils.findRequiredViewAsType(source, R.id.message_linear_back, "field 'messageLinearBack'", LinearLayout.class);
    target.messageRecycler = Utils.findRequiredViewAsType(source, R.id.message_recycler, "field 'messageRecycler'", RecyclerView.class);
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'messageImg'", ImageView.class);
    // Must resolve to an ImageView. A different widget type under this id throws here, at bind
    // time, rather than later when the activity toggles its visibility.
    target.messageWuwang = Utils.findRequiredViewAsType(source, R.id.message_wuwang, "field 'messageWuwang'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLinearBack = null;
    target.messageRecycler = null;
    target.messageImg = null;
    target.messageWuwang = null;
  }
}
