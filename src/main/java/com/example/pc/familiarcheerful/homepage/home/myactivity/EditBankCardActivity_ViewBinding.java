/*
 * Fills EditBankCardActivity's seven view fields by id from a root view and clears them on unbind.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    // Uses the activity's decor view as the root, so lookups succeed only after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target, View source) {
    // The target is kept so that unbind can reach the same activity later.
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing or the view is not of the
    // stated class, naming the field in the error text.
    target.editBankCardLinearBack = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_linear_back, "field 'editBankCardLinearBack'", LinearLayout.class);
    target.editBankCardShanchu = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_shanchu, "field 'editBankCardShanchu'", TextView.class);
    target.editBankCardBackcard = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_backcard, "field 'editBankCardBackcard'", EditText.class);
    target.editBankCardPhone = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_phone, "field 'editBankCardPhone'", EditText.class);
    target.editBankCardName = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_name, "field 'editBankCardName'", EditText.class);
    target.editBankCardSuozaiyinhang = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_suozaiyinhang, "field 'editBankCardSuozaiyinhang'", EditText.class);
    target.editBankCardBtn = Utils.findRequiredViewAsType(source, R.id.edit_bank_card_btn, "field 'editBankCardBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EditBankCardActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's references to the view hierarchy.
    target.editBankCardLinearBack = null;
    target.editBankCardShanchu = null;
    target.editBankCardBackcard = null;
    target.editBankCardPhone = null;
    target.editBankCardName = null;
    target.editBankCardSuozaiyinhang = null;
    target.editBankCardBtn = null;
  }
}
