/*
 * Looks up the views of a DogInformationActivity layout, stores them in the activity's fields, and
 * clears those fields again on unbind. The binding keeps the activity in target between those two
 * steps. Unbind may run only once: it empties target, so a second call finds null and throws. The
 * bound views are a back row, a title, and fifteen text-and-image pairs, numbered 1 to 15 to match
 * ids with the same number.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * 养育须知
 */
public class DogInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is non-null from construction until unbind and
   * null afterwards, which is how a repeated unbind is detected.
   */
  private DogInformationActivity target;

  /**
   * Uses the window's decor view as the root of every search, so it can only find the views once
   * the activity's content view has been set. Called earlier, the first required lookup fails with
   * an exception.
   */
  public DogInformationActivity_ViewBinding(DogInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source for the id and casts the result to the requested class. If
   * the view is missing or of another class, it throws, and the quoted field description appears
   * in the message. A layout lacking any of these 32 ids therefore cannot be bound at all.
   */
  public DogInformationActivity_ViewBinding(DogInformationActivity target, View source) {
    this.target = target;

    // The assignments are independent of each other and their order does not matter. Adding a pair
    // means one lookup here plus one matching clearing line in unbind, otherwise the new field
    // would survive unbinding.
    target.chongleInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.chongle_information_linear_back, "field 'chongleInformationLinearBack'", LinearLayout.class);
    target.chongleInformationBiaoti = Utils.findRequiredViewAsType(source, R.id.chongle_information_biaoti, "field 'chongleInformationBiaoti'", TextView.class);
    // Text and image fields alternate by number: Neirong1 and Img1 take the ids ending in 1,
    // Neirong2 and Img2 those ending in 2, and so on up to 15.
    target.chongleInformationNeirong1 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong1, "field 'chongleInformationNeirong1'", TextView.class);
    target.chongleInformationImg1 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img1, "field 'chongleInformationImg1'", ImageView.class);
    target.chongleInformationNeirong2 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong2, "field 'chongleInformationNeirong2'", TextView.class);
    target.chongleInformationImg2 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img2, "field 'chongleInformationImg2'", ImageView.class);
    target.chongleInformationNeirong3 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong3, "field 'chongleInformationNeirong3'", TextView.class);
    target.chongleInformationImg3 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img3, "field 'chongleInformationImg3'", ImageView.class);
    target.chongleInformationNeirong4 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong4, "field 'chongleInformationNeirong4'", TextView.class);
    target.chongleInformationImg4 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img4, "field 'chongleInformationImg4'", ImageView.class);
    target.chongleInformationNeirong5 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong5, "field 'chongleInformationNeirong5'", TextView.class);
    target.chongleInformationImg5 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img5, "field 'chongleInformationImg5'", ImageView.class);
    target.chongleInformationNeirong6 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong6, "field 'chongleInformationNeirong6'", TextView.class);
    target.chongleInformationImg6 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img6, "field 'chongleInformationImg6'", ImageView.class);
    target.chongleInformationNeirong7 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong7, "field 'chongleInformationNeirong7'", TextView.class);
    target.chongleInformationImg7 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img7, "field 'chongleInformationImg7'", ImageView.class);
    target.chongleInformationNeirong8 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong8, "field 'chongleInformationNeirong8'", TextView.class);
    target.chongleInformationImg8 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img8, "field 'chongleInformationImg8'", ImageView.class);
    target.chongleInformationNeirong9 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong9, "field 'chongleInformationNeirong9'", TextView.class);
    target.chongleInformationImg9 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img9, "field 'chongleInformationImg9'", ImageView.class);
    target.chongleInformationNeirong10 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong10, "field 'chongleInformationNeirong10'", TextView.class);
    target.chongleInformationImg10 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img10, "field 'chongleInformationImg10'", ImageView.class);
    target.chongleInformationNeirong11 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong11, "field 'chongleInformationNeirong11'", TextView.class);
    target.chongleInformationImg11 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img11, "field 'chongleInformationImg11'", ImageView.class);
    target.chongleInformationNeirong12 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong12, "field 'chongleInformationNeirong12'", TextView.class);
    target.chongleInformationImg12 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img12, "field 'chongleInformationImg12'", ImageView.class);
    target.chongleInformationNeirong13 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong13, "field 'chongleInformationNeirong13'", TextView.class);
    target.chongleInformationImg13 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img13, "field 'chongleInformationImg13'", ImageView.class);
    target.chongleInformationNeirong14 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong14, "field 'chongleInformationNeirong14'", TextView.class);
    target.chongleInformationImg14 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img14, "field 'chongleInformationImg14'", ImageView.class);
    target.chongleInformationNeirong15 = Utils.findRequiredViewAsType(source, R.id.chongle_information_neirong15, "field 'chongleInformationNeirong15'", TextView.class);
    target.chongleInformationImg15 = Utils.findRequiredViewAsType(source, R.id.chongle_information_img15, "field 'chongleInformationImg15'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields below can still be cleared after the member
    // reference is dropped.
    DogInformationActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing means the binding stops holding the activity from
    // this point on.
    this.target = null;

    // After this, every bound field is null, so any code that touches these views after unbind
    // sees null rather than a stale view.
    target.chongleInformationLinearBack = null;
    target.chongleInformationBiaoti = null;
    target.chongleInformationNeirong1 = null;
    target.chongleInformationImg1 = null;
    target.chongleInformationNeirong2 = null;
    target.chongleInformationImg2 = null;
    target.chongleInformationNeirong3 = null;
    target.chongleInformationImg3 = null;
    target.chongleInformationNeirong4 = null;
    target.chongleInformationImg4 = null;
    target.chongleInformationNeirong5 = null;
    target.chongleInformationImg5 = null;
    target.chongleInformationNeirong6 = null;
    target.chongleInformationImg6 = null;
    target.chongleInformationNeirong7 = null;
    target.chongleInformationImg7 = null;
    target.chongleInformationNeirong8 = null;
    target.chongleInformationImg8 = null;
    target.chongleInformationNeirong9 = null;
    target.chongleInformationImg9 = null;
    target.chongleInformationNeirong10 = null;
    target.chongleInformationImg10 = null;
    target.chongleInformationNeirong11 = null;
    target.chongleInformationImg11 = null;
    target.chongleInformationNeirong12 = null;
    target.chongleInformationImg12 = null;
    target.chongleInformationNeirong13 = null;
    target.chongleInformationImg13 = null;
    target.chongleInformationNeirong14 = null;
    target.chongleInformationImg14 = null;
    target.chongleInformationNeirong15 = null;
    target.chongleInformationImg15 = null;
  }
}
