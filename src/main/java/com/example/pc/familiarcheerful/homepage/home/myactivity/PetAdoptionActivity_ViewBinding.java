/*
 * Connects PetAdoptionActivity's view fields to the views in its layout through ButterKnife, and
 * clears them again later. The constructor looks up each of the twenty-one IDs under a root view,
 * checks the view's type and stores it on the activity. unbind nulls those same fields and the
 * stored target, so afterwards the activity holds no view references. A binding can be unbound
 * only once.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PetAdoptionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private PetAdoptionActivity target;

  /**
   * Uses the window's decor view as the root, so each ID is searched for across the whole activity
   * window; the views are only found once the content view has been set, otherwise the first
   * lookup throws.
   */
  public PetAdoptionActivity_ViewBinding(PetAdoptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the ID is missing under source or the view is not
   * of the expected class; the quoted field text is used only in that error message. Fields are
   * filled in order, so a failure leaves the earlier fields set and the later ones untouched.
   */
  public PetAdoptionActivity_ViewBinding(PetAdoptionActivity target, View source) {
    this.target = target;

    target.petAdoptionLinearBack = Utils.findRequiredViewAsType(source, R.id.pet_adoption_linear_back, "field 'petAdoptionLinearBack'", LinearLayout.class);
    target.petAdoptionEditName = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_name, "field 'petAdoptionEditName'", EditText.class);
    target.petAdoptionEditMiaoshu = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_miaoshu, "field 'petAdoptionEditMiaoshu'", EditText.class);
    target.petAdoptionBtn = Utils.findRequiredViewAsType(source, R.id.pet_adoption_btn, "field 'petAdoptionBtn'", Button.class);
    target.petAdoptionEditType = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_type, "field 'petAdoptionEditType'", EditText.class);
    target.petAdoptionEditAge = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_age, "field 'petAdoptionEditAge'", EditText.class);
    target.petAdoptionEditPhone = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_phone, "field 'petAdoptionEditPhone'", EditText.class);
    target.petAdoptionEditDizhi = Utils.findRequiredViewAsType(source, R.id.pet_adoption_edit_dizhi, "field 'petAdoptionEditDizhi'", EditText.class);
    target.petAdoptionRbSexBoy = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_sex_boy, "field 'petAdoptionRbSexBoy'", RadioButton.class);
    target.petAdoptionRbSexGirl = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_sex_girl, "field 'petAdoptionRbSexGirl'", RadioButton.class);
    target.petAdoptionRgSex = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rg_sex, "field 'petAdoptionRgSex'", RadioGroup.class);
    target.petAdoptionRbHealthYes = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_health_yes, "field 'petAdoptionRbHealthYes'", RadioButton.class);
    target.petAdoptionRbHealthNo = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_health_no, "field 'petAdoptionRbHealthNo'", RadioButton.class);
    target.petAdoptionRgHealth = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rg_health, "field 'petAdoptionRgHealth'", RadioGroup.class);
    target.petAdoptionRbSizeXiao = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_size_xiao, "field 'petAdoptionRbSizeXiao'", RadioButton.class);
    target.petAdoptionRbSizeDa = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_size_da, "field 'petAdoptionRbSizeDa'", RadioButton.class);
    target.petAdoptionRgSize = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rg_size, "field 'petAdoptionRgSize'", RadioGroup.class);
    target.petAdoptionRbVaccineYes = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_vaccine_yes, "field 'petAdoptionRbVaccineYes'", RadioButton.class);
    target.petAdoptionRbVaccineNo = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rb_vaccine_no, "field 'petAdoptionRbVaccineNo'", RadioButton.class);
    target.petAdoptionRgVaccine = Utils.findRequiredViewAsType(source, R.id.pet_adoption_rg_vaccine, "field 'petAdoptionRgVaccine'", RadioGroup.class);
    target.petAdoptionRecycler = Utils.findRequiredViewAsType(source, R.id.pet_adoption_recycler, "field 'petAdoptionRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    PetAdoptionActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be freed while the activity object lives on;
    // any code that reads these fields after this sees null.
    target.petAdoptionLinearBack = null;
    target.petAdoptionEditName = null;
    target.petAdoptionEditMiaoshu = null;
    target.petAdoptionBtn = null;
    target.petAdoptionEditType = null;
    target.petAdoptionEditAge = null;
    target.petAdoptionEditPhone = null;
    target.petAdoptionEditDizhi = null;
    target.petAdoptionRbSexBoy = null;
    target.petAdoptionRbSexGirl = null;
    target.petAdoptionRgSex = null;
    target.petAdoptionRbHealthYes = null;
    target.petAdoptionRbHealthNo = null;
    target.petAdoptionRgHealth = null;
    target.petAdoptionRbSizeXiao = null;
    target.petAdoptionRbSizeDa = null;
    target.petAdoptionRgSize = null;
    target.petAdoptionRbVaccineYes = null;
    target.petAdoptionRbVaccineNo = null;
    target.petAdoptionRgVaccine = null;
    target.petAdoptionRecycler = null;
  }
}
