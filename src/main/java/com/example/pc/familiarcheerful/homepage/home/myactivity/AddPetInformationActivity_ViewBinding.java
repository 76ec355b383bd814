/*
 * Wires the pet-information form's views into the fields of an AddPetInformationActivity, and
 * later clears them. A constructor finds each view by id under a root view and stores it on the
 * activity. unbind then nulls the same fields, so the activity no longer holds its views. The
 * constructors only succeed once the activity's layout is in the view tree, and unbind may run
 * only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.view.CircleImageView;

public class AddPetInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AddPetInformationActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole view tree.
   */
  @UiThread
  public AddPetInformationActivity_ViewBinding(AddPetInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPetInformationActivity_ViewBinding(AddPetInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. A layout missing any of these eleven ids therefore cannot be
    // bound.
    target.addPetInformationEtName = Utils.findRequiredViewAsType(source, R.id.add_pet_information_et_name, "field 'addPetInformationEtName'", EditText.class);
    target.addPetInformationEtAge = Utils.findRequiredViewAsType(source, R.id.add_pet_information_et_age, "field 'addPetInformationEtAge'", EditText.class);
    target.addPetInformationEtPinzhong = Utils.findRequiredViewAsType(source, R.id.add_pet_information_et_pinzhong, "field 'addPetInformationEtPinzhong'", EditText.class);
    target.addPetInformationEtJianjie = Utils.findRequiredViewAsType(source, R.id.add_pet_information_et_jianjie, "field 'addPetInformationEtJianjie'", EditText.class);
    target.addPetInformationRbSexBoy = Utils.findRequiredViewAsType(source, R.id.add_pet_information_rb_sex_boy, "field 'addPetInformationRbSexBoy'", RadioButton.class);
    target.addPetInformationRbSexGirl = Utils.findRequiredViewAsType(source, R.id.add_pet_information_rb_sex_girl, "field 'addPetInformationRbSexGirl'", RadioButton.class);
    target.addPetInformationRgSex = Utils.findRequiredViewAsType(source, R.id.add_pet_information_rg_sex, "field 'addPetInformationRgSex'", RadioGroup.class);
    target.addPetInformationEtPhone = Utils.findRequiredViewAsType(source, R.id.add_pet_information_et_phone, "field 'addPetInformationEtPhone'", EditText.class);
    target.addPetInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.add_pet_information_linear_back, "field 'addPetInformationLinearBack'", LinearLayout.class);
    target.addPetInformationTvTianjia = Utils.findRequiredViewAsType(source, R.id.add_pet_information_tv_tianjia, "field 'addPetInformationTvTianjia'", TextView.class);
    target.addPetInformationChongwuTouxiang = Utils.findRequiredViewAsType(source, R.id.add_pet_information_chongwu_touxiang, "field 'addPetInformationChongwuTouxiang'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPetInformationActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binding also drops its own reference to the
    // activity.
    this.target = null;

    target.addPetInformationEtName = null;
    target.addPetInformationEtAge = null;
    target.addPetInformationEtPinzhong = null;
    target.addPetInformationEtJianjie = null;
    target.addPetInformationRbSexBoy = null;
    target.addPetInformationRbSexGirl = null;
    target.addPetInformationRgSex = null;
    target.addPetInformationEtPhone = null;
    target.addPetInformationLinearBack = null;
    target.addPetInformationTvTianjia = null;
    target.addPetInformationChongwuTouxiang = null;
  }
}
