/*
 * Fills LoginActivity's four view fields for ButterKnife and clears them again. The one-argument
 * constructor searches the activity's decor view. The two-argument one assigns each field with
 * findRequiredViewAsType, which fails when the id is missing or the view has another type. unbind
 * drops the target before nulling every field, so a second call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field name in each lookup is the text ButterKnife puts in its error when this
    // view cannot be found or cast.
    target.loginLinearBack = Utils.findRequiredViewAsType(source, R.id.login_linear_back, "field 'loginLinearBack'", LinearLayout.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran. The exception makes a repeated unbind fail at once
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLinearBack = null;
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginBtn = null;
  }
}
