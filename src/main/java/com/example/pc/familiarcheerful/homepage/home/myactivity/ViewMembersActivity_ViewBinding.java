/*
 * Fills ViewMembersActivity's back row and recycler fields from a root view, by default the
 * window's decor view, and clears both in unbind. Each lookup needs the id to exist with the
 * stated type, otherwise it fails with an error that names the field.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ViewMembersActivity_ViewBinding implements Unbinder {
  private ViewMembersActivity target;

  public ViewMembersActivity_ViewBinding(ViewMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewMembersActivity_ViewBinding(ViewMembersActivity target, View source) {
    this.target = target;

    target.viewMembersLinearBack = Utils.findRequiredViewAsType(source, R.id.view_members_linear_back, "field 'viewMembersLinearBack'", LinearLayout.class);
    target.viewMembersRecycler = Utils.findRequiredViewAsType(source, R.id.view_members_recycler, "field 'viewMembersRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewMembersActivity target = this.target;
    // Guards against a second release; the binding holds its target only until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMembersLinearBack = null;
    target.viewMembersRecycler = null;
  }
}
