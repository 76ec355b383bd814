/*
 * Looks up the back icon, photo image and submit button of ApplyForAFamilyActivity by id and
 * stores them on its fields; unbind sets them back to null. Each lookup throws if the view is
 * missing or of another type, and unbind throws if called twice.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ApplyForAFamilyActivity_ViewBinding implements Unbinder {
  private ApplyForAFamilyActivity target;

  @UiThread
  public ApplyForAFamilyActivity_ViewBinding(ApplyForAFamilyActivity target) {
    // Searches from the decor view, so the ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForAFamilyActivity_ViewBinding(ApplyForAFamilyActivity target, View source) {
    this.target = target;

    target.applyForAfamilyBack = Utils.findRequiredViewAsType(source, R.id.apply_for_afamily_back, "field 'applyForAfamilyBack'", ImageView.class);
    target.applyForAfamilyImg = Utils.findRequiredViewAsType(source, R.id.apply_for_afamily_img, "field 'applyForAfamilyImg'", ImageView.class);
    target.applyForAfamilyBtn = Utils.findRequiredViewAsType(source, R.id.apply_for_afamily_btn, "field 'applyForAfamilyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForAFamilyActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyForAfamilyBack = null;
    target.applyForAfamilyImg = null;
    target.applyForAfamilyBtn = null;
  }
}
