/*
 * Looks up the image and back row of the group-purchase screen by id, assigns them to the
 * activity's fields, then releases them in unbind. When no view is given, the decor view of the
 * activity's window is searched.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PreferentialGroupPurchaseActivity_ViewBinding implements Unbinder {
  private PreferentialGroupPurchaseActivity target;

  @UiThread
  public PreferentialGroupPurchaseActivity_ViewBinding(
      PreferentialGroupPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialGroupPurchaseActivity_ViewBinding(PreferentialGroupPurchaseActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw at bind time with the quoted
    // field name in the message.
    target.preferentialGroupPurchaseImg = Utils.findRequiredViewAsType(source, R.id.preferential_group_purchase_img, "field 'preferentialGroupPurchaseImg'", ImageView.class);
    target.preferentialGroupPurchaseLinearBack = Utils.findRequiredViewAsType(source, R.id.preferential_group_purchase_linear_back, "field 'preferentialGroupPurchaseLinearBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialGroupPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting both fields to null drops the activity's references to these views.
    target.preferentialGroupPurchaseImg = null;
    target.preferentialGroupPurchaseLinearBack = null;
  }
}
