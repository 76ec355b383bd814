/*
 * Copies 21 views from the inflated layout into the matching package-visible fields of a
 * FamilyInformationActivity, and clears them again in unbind. The one-argument constructor passes
 * the activity window's decor view as the search root to the two-argument constructor, which does
 * all the lookups. unbind nulls those same fields and the stored target. Because target also
 * serves as the bound flag, an instance can be unbound only once.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class FamilyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. The constructor sets it and unbind resets it to null, so
   * null here means the bindings were already released.
   */
  private FamilyInformationActivity target;

  public FamilyInformationActivity_ViewBinding(FamilyInformationActivity target) {
    // Searches the whole window, so each id below must already exist in the content attached to
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyInformationActivity_ViewBinding(FamilyInformationActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong widget type throws at once, with the quoted field name in the message, instead of
    // leaving a null field.
    target.familyInformationBack = Utils.findRequiredViewAsType(source, R.id.family_information_back, "field 'familyInformationBack'", ImageView.class);
    target.familyInformationLinear = Utils.findRequiredViewAsType(source, R.id.family_information_linear, "field 'familyInformationLinear'", LinearLayout.class);
    target.familyInformationEditName = Utils.findRequiredViewAsType(source, R.id.family_information_edit_name, "field 'familyInformationEditName'", EditText.class);
    target.familyInformationEditDizhi = Utils.findRequiredViewAsType(source, R.id.family_information_edit_dizhi, "field 'familyInformationEditDizhi'", EditText.class);
    target.familyInformationEditJianjie = Utils.findRequiredViewAsType(source, R.id.family_information_edit_jianjie, "field 'familyInformationEditJianjie'", EditText.class);
    target.familyInformationEditYaoqiu = Utils.findRequiredViewAsType(source, R.id.family_information_edit_yaoqiu, "field 'familyInformationEditYaoqiu'", EditText.class);
    target.familyInformationRb1 = Utils.findRequiredViewAsType(source, R.id.family_information_rb1, "field 'familyInformationRb1'", RadioButton.class);
    target.familyInformationRb2 = Utils.findRequiredViewAsType(source, R.id.family_information_rb2, "field 'familyInformationRb2'", RadioButton.class);
    target.familyInformationRb3 = Utils.findRequiredViewAsType(source, R.id.family_information_rb3, "field 'familyInformationRb3'", RadioButton.class);
    target.familyInformationRg = Utils.findRequiredViewAsType(source, R.id.family_information_rg, "field 'familyInformationRg'", RadioGroup.class);
    target.familyInformationBtn = Utils.findRequiredViewAsType(source, R.id.family_information_btn, "field 'familyInformationBtn'", Button.class);
    target.familyInformationRecycler = Utils.findRequiredViewAsType(source, R.id.family_information_recycler, "field 'familyInformationRecycler'", RecyclerView.class);
    target.familyInformationEditPhone = Utils.findRequiredViewAsType(source, R.id.family_information_edit_phone, "field 'familyInformationEditPhone'", EditText.class);
    // The sex and vaccine sets each bind three radio buttons and then their RadioGroup. Every
    // lookup is independent, so their order does not affect the result.
    target.familyInformationYmRbSexBoy = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_sex_boy, "field 'familyInformationYmRbSexBoy'", RadioButton.class);
    target.familyInformationYmRbSexGirl = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_sex_girl, "field 'familyInformationYmRbSexGirl'", RadioButton.class);
    target.familyInformationYmRbSexBuxian = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_sex_buxian, "field 'familyInformationYmRbSexBuxian'", RadioButton.class);
    target.familyInformationYmRgSex = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rg_sex, "field 'familyInformationYmRgSex'", RadioGroup.class);
    target.familyInformationYmRbVaccineYes = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_vaccine_yes, "field 'familyInformationYmRbVaccineYes'", RadioButton.class);
    target.familyInformationYmRbVaccineNo = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_vaccine_no, "field 'familyInformationYmRbVaccineNo'", RadioButton.class);
    target.familyInformationYmRbVaccineBuxian = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rb_vaccine_buxian, "field 'familyInformationYmRbVaccineBuxian'", RadioButton.class);
    target.familyInformationYmRgVaccine = Utils.findRequiredViewAsType(source, R.id.family_information_ym_rg_vaccine, "field 'familyInformationYmRgVaccine'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    FamilyInformationActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the old view tree. Reading any
    // of these fields after this point gives null.
    target.familyInformationBack = null;
    target.familyInformationLinear = null;
    target.familyInformationEditName = null;
    target.familyInformationEditDizhi = null;
    target.familyInformationEditJianjie = null;
    target.familyInformationEditYaoqiu = null;
    target.familyInformationRb1 = null;
    target.familyInformationRb2 = null;
    target.familyInformationRb3 = null;
    target.familyInformationRg = null;
    target.familyInformationBtn = null;
    target.familyInformationRecycler = null;
    target.familyInformationEditPhone = null;
    target.familyInformationYmRbSexBoy = null;
    target.familyInformationYmRbSexGirl = null;
    target.familyInformationYmRbSexBuxian = null;
    target.familyInformationYmRgSex = null;
    target.familyInformationYmRbVaccineYes = null;
    target.familyInformationYmRbVaccineNo = null;
    target.familyInformationYmRbVaccineBuxian = null;
    target.familyInformationYmRgVaccine = null;
  }
}
