/*
 * Assigns and clears AddBankCardActivity's six view fields. The constructors look up each id with
 * its expected type, and unbind empties the target reference first and then each field.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.addBankCardLinearBack = Utils.findRequiredViewAsType(source, R.id.add_bank_card_linear_back, "field 'addBankCardLinearBack'", LinearLayout.class);
    target.addBankCardBackcard = Utils.findRequiredViewAsType(source, R.id.add_bank_card_backcard, "field 'addBankCardBackcard'", EditText.class);
    target.addBankCardPhone = Utils.findRequiredViewAsType(source, R.id.add_bank_card_phone, "field 'addBankCardPhone'", EditText.class);
    target.addBankCardName = Utils.findRequiredViewAsType(source, R.id.add_bank_card_name, "field 'addBankCardName'", EditText.class);
    target.addBankCardSuozaiyinhang = Utils.findRequiredViewAsType(source, R.id.add_bank_card_suozaiyinhang, "field 'addBankCardSuozaiyinhang'", EditText.class);
    target.addBankCardBtn = Utils.findRequiredViewAsType(source, R.id.add_bank_card_btn, "field 'addBankCardBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankCardLinearBack = null;
    target.addBankCardBackcard = null;
    target.addBankCardPhone = null;
    target.addBankCardName = null;
    target.addBankCardSuozaiyinhang = null;
    target.addBankCardBtn = null;
  }
}
