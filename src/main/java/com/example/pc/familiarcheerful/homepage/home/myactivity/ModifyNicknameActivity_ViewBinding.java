/*
 * Binds the back area, save button and nickname field of a ModifyNicknameActivity to its fields,
 * searching the window's decor view when constructed with the activity alone, and clears them in
 * unbind. A missing or mistyped view throws during construction, and unbind throws if the bindings
 * were already cleared.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target, View source) {
    this.target = target;

    target.modifyNicknameBack = Utils.findRequiredViewAsType(source, R.id.modify_nickname_back, "field 'modifyNicknameBack'", LinearLayout.class);
    target.modifyNicknameBtn = Utils.findRequiredViewAsType(source, R.id.modify_nickname_btn, "field 'modifyNicknameBtn'", Button.class);
    target.modifyNicknameEt = Utils.findRequiredViewAsType(source, R.id.modify_nickname_et, "field 'modifyNicknameEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.modifyNicknameBack = null;
    target.modifyNicknameBtn = null;
    target.modifyNicknameEt = null;
  }
}
