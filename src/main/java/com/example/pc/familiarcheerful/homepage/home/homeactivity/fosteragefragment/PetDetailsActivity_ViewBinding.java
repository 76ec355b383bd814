/*
 * Looks up each view of PetDetailsActivity by id in a source view and assigns it to the matching
 * field; unbind later sets those fields back to null. The one-argument constructor uses the
 * activity window's decor view as the source, so the activity's layout must already be set when it
 * runs. Every lookup is required: an id missing from the layout, or a view of another type, makes
 * construction fail with the quoted field name in the error.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class PetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private PetDetailsActivity target;

  public PetDetailsActivity_ViewBinding(PetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetDetailsActivity_ViewBinding(PetDetailsActivity target, View source) {
    this.target = target;

    // Each field name passed here appears in the error message if its view cannot be found or
    // cast.
    target.petDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.pet_details_img_back, "field 'petDetailsImgBack'", ImageView.class);
    target.petDetailsBanner = Utils.findRequiredViewAsType(source, R.id.pet_details_banner, "field 'petDetailsBanner'", Banner.class);
    target.petDetailsTvName = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_name, "field 'petDetailsTvName'", TextView.class);
    target.petDetailsTvAge = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_age, "field 'petDetailsTvAge'", TextView.class);
    target.petDetailsTvHealth = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_health, "field 'petDetailsTvHealth'", TextView.class);
    target.petDetailsTvVaccine = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_vaccine, "field 'petDetailsTvVaccine'", TextView.class);
    target.petDetailsTvType = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_type, "field 'petDetailsTvType'", TextView.class);
    target.petDetailsTvGender = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_gender, "field 'petDetailsTvGender'", TextView.class);
    target.petDetailsTvSomatotype = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_somatotype, "field 'petDetailsTvSomatotype'", TextView.class);
    target.petDetailsLiner = Utils.findRequiredViewAsType(source, R.id.pet_details_liner, "field 'petDetailsLiner'", LinearLayout.class);
    target.petDetailsTvMiaoshu = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_miaoshu, "field 'petDetailsTvMiaoshu'", TextView.class);
    target.petDetailsTvDizhi = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_dizhi, "field 'petDetailsTvDizhi'", TextView.class);
    target.petDetailsTvPhone = Utils.findRequiredViewAsType(source, R.id.pet_details_tv_phone, "field 'petDetailsTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // check below.
    PetDetailsActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its views once they are no
    // longer used.
    target.petDetailsImgBack = null;
    target.petDetailsBanner = null;
    target.petDetailsTvName = null;
    target.petDetailsTvAge = null;
    target.petDetailsTvHealth = null;
    target.petDetailsTvVaccine = null;
    target.petDetailsTvType = null;
    target.petDetailsTvGender = null;
    target.petDetailsTvSomatotype = null;
    target.petDetailsLiner = null;
    target.petDetailsTvMiaoshu = null;
    target.petDetailsTvDizhi = null;
    target.petDetailsTvPhone = null;
  }
}
