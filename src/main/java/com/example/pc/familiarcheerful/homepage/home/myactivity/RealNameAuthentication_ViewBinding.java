/*
 * ButterKnife binding for RealNameAuthentication: the constructors look up the activity's ten
 * views by id and assign them to its fields, and unbind clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type, so the
 * layout and the field types must agree.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class RealNameAuthentication_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private RealNameAuthentication target;

  @UiThread
  public RealNameAuthentication_ViewBinding(RealNameAuthentication target) {
    // Delegates with the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthentication_ViewBinding(RealNameAuthentication target, View source) {
    this.target = target;

    target.realNameAuthenticationBack = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_back, "field 'realNameAuthenticationBack'", ImageView.class);
    target.realNameAuthenticationImgZheng = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_img_zheng, "field 'realNameAuthenticationImgZheng'", ImageView.class);
    target.realNameAuthenticationImgFan = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_img_fan, "field 'realNameAuthenticationImgFan'", ImageView.class);
    target.realNameAuthenticationImgSc = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_img_sc, "field 'realNameAuthenticationImgSc'", ImageView.class);
    target.realNameAuthenticationEditName = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_edit_name, "field 'realNameAuthenticationEditName'", EditText.class);
    target.realNameAuthenticationEditSfz = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_edit_sfz, "field 'realNameAuthenticationEditSfz'", EditText.class);
    target.realNameAuthenticationEditAddress = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_edit_address, "field 'realNameAuthenticationEditAddress'", EditText.class);
    target.realNameAuthenticationEditGender = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_edit_gender, "field 'realNameAuthenticationEditGender'", EditText.class);
    target.realNameAuthenticationEditPhone = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_edit_phone, "field 'realNameAuthenticationEditPhone'", EditText.class);
    target.realNameAuthenticationBtn = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_btn, "field 'realNameAuthenticationBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthentication target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binder no longer refers to the activity.
    this.target = null;

    // The activity must not touch these views after unbind, because every field is now null.
    target.realNameAuthenticationBack = null;
    target.realNameAuthenticationImgZheng = null;
    target.realNameAuthenticationImgFan = null;
    target.realNameAuthenticationImgSc = null;
    target.realNameAuthenticationEditName = null;
    target.realNameAuthenticationEditSfz = null;
    target.realNameAuthenticationEditAddress = null;
    target.realNameAuthenticationEditGender = null;
    target.realNameAuthenticationEditPhone = null;
    target.realNameAuthenticationBtn = null;
  }
}
