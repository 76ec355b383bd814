/*
 * Binds EditAddressActivity's eight annotated view fields to views found by id, and releases them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind clears every field and the stored target, so it can run only
 * once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here marks the bindings as cleared.
   */
  private EditAddressActivity target;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the whole window's decor view as the search root, so every id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, so a layout
    // change fails here rather than later with a null field. Each quoted field name appears in
    // that error message.
    target.activityEditAddressLinearBack = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_linear_back, "field 'activityEditAddressLinearBack'", LinearLayout.class);
    target.activityEditAddressTvBaocun = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_tv_baocun, "field 'activityEditAddressTvBaocun'", TextView.class);
    target.activityEditAddressEtName = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_et_name, "field 'activityEditAddressEtName'", EditText.class);
    target.activityEditAddressEtPhone = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_et_phone, "field 'activityEditAddressEtPhone'", EditText.class);
    target.activityEditAddressEtDiqu = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_et_diqu, "field 'activityEditAddressEtDiqu'", TextView.class);
    target.activityEditAddressEtXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_et_xiangxidizhi, "field 'activityEditAddressEtXiangxidizhi'", EditText.class);
    target.activityEditAddressLinearShanchu = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_linear_shanchu, "field 'activityEditAddressLinearShanchu'", LinearLayout.class);
    target.activityEditAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.activity_edit_address_checkbox, "field 'activityEditAddressCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so the activity no longer holds the
    // views after unbinding.
    target.activityEditAddressLinearBack = null;
    target.activityEditAddressTvBaocun = null;
    target.activityEditAddressEtName = null;
    target.activityEditAddressEtPhone = null;
    target.activityEditAddressEtDiqu = null;
    target.activityEditAddressEtXiangxidizhi = null;
    target.activityEditAddressLinearShanchu = null;
    target.activityEditAddressCheckbox = null;
  }
}
