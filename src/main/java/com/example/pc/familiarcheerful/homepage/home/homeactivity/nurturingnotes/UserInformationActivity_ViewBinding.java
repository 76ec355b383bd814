/*
 * Binds each @BindView field of UserInformationActivity to its view in the layout, and can release
 * those references again. The constructor looks up each required id in a source view, checks its
 * type, and stores it on the target activity. unbind nulls the same fields and clears its own
 * target reference so it can run only once. The pair must stay in step with the annotated fields
 * in UserInformationActivity: each annotated field is both assigned in the constructor and cleared
 * in unbind.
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
 * Implements ButterKnife's Unbinder, so the object returned by ButterKnife.bind can undo the
 * binding.
 */
public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null means unbind has already run.
   */
  private UserInformationActivity target;

  /**
   * Activity form: searches the whole window by using the decor view as the source, so any id in
   * the content view can be found.
   */
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing from source or the view is not of
   * the given class. The quoted field text names the failing field in that error message. Bindings
   * are assigned one by one, so a failure leaves the earlier fields set.
   */
  public UserInformationActivity_ViewBinding(UserInformationActivity target, View source) {
    this.target = target;

    // The back row is bound as a LinearLayout, which must match its layout type.
    target.userInformationLinearBack = Utils.findRequiredViewAsType(source, R.id.user_information_linear_back, "field 'userInformationLinearBack'", LinearLayout.class);
    target.userInformationBiaoti = Utils.findRequiredViewAsType(source, R.id.user_information_biaoti, "field 'userInformationBiaoti'", TextView.class);
    // The numbered pairs bind in order 1 to 15, with NeirongN as TextView and ImgN as ImageView;
    // their ids must match the numbers the response handler uses.
    target.userInformationNeirong1 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong1, "field 'userInformationNeirong1'", TextView.class);
    target.userInformationImg1 = Utils.findRequiredViewAsType(source, R.id.user_information_img1, "field 'userInformationImg1'", ImageView.class);
    target.userInformationNeirong2 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong2, "field 'userInformationNeirong2'", TextView.class);
    target.userInformationImg2 = Utils.findRequiredViewAsType(source, R.id.user_information_img2, "field 'userInformationImg2'", ImageView.class);
    target.userInformationNeirong3 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong3, "field 'userInformationNeirong3'", TextView.class);
    target.userInformationImg3 = Utils.findRequiredViewAsType(source, R.id.user_information_img3, "field 'userInformationImg3'", ImageView.class);
    target.userInformationNeirong4 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong4, "field 'userInformationNeirong4'", TextView.class);
    target.userInformationImg4 = Utils.findRequiredViewAsType(source, R.id.user_information_img4, "field 'userInformationImg4'", ImageView.class);
    target.userInformationNeirong5 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong5, "field 'userInformationNeirong5'", TextView.class);
    target.userInformationImg5 = Utils.findRequiredViewAsType(source, R.id.user_information_img5, "field 'userInformationImg5'", ImageView.class);
    target.userInformationNeirong6 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong6, "field 'userInformationNeirong6'", TextView.class);
    target.userInformationImg6 = Utils.findRequiredViewAsType(source, R.id.user_information_img6, "field 'userInformationImg6'", ImageView.class);
    target.userInformationNeirong7 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong7, "field 'userInformationNeirong7'", TextView.class);
    target.userInformationImg7 = Utils.findRequiredViewAsType(source, R.id.user_information_img7, "field 'userInformationImg7'", ImageView.class);
    target.userInformationNeirong8 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong8, "field 'userInformationNeirong8'", TextView.class);
    target.userInformationImg8 = Utils.findRequiredViewAsType(source, R.id.user_information_img8, "field 'userInformationImg8'", ImageView.class);
    target.userInformationNeirong9 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong9, "field 'userInformationNeirong9'", TextView.class);
    target.userInformationImg9 = Utils.findRequiredViewAsType(source, R.id.user_information_img9, "field 'userInformationImg9'", ImageView.class);
    target.userInformationNeirong10 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong10, "field 'userInformationNeirong10'", TextView.class);
    target.userInformationImg10 = Utils.findRequiredViewAsType(source, R.id.user_information_img10, "field 'userInformationImg10'", ImageView.class);
    target.userInformationNeirong11 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong11, "field 'userInformationNeirong11'", TextView.class);
    target.userInformationImg11 = Utils.findRequiredViewAsType(source, R.id.user_information_img11, "field 'userInformationImg11'", ImageView.class);
    target.userInformationNeirong12 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong12, "field 'userInformationNeirong12'", TextView.class);
    target.userInformationImg12 = Utils.findRequiredViewAsType(source, R.id.user_information_img12, "field 'userInformationImg12'", ImageView.class);
    target.userInformationNeirong13 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong13, "field 'userInformationNeirong13'", TextView.class);
    target.userInformationImg13 = Utils.findRequiredViewAsType(source, R.id.user_information_img13, "field 'userInformationImg13'", ImageView.class);
    target.userInformationNeirong14 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong14, "field 'userInformationNeirong14'", TextView.class);
    target.userInformationImg14 = Utils.findRequiredViewAsType(source, R.id.user_information_img14, "field 'userInformationImg14'", ImageView.class);
    target.userInformationNeirong15 = Utils.findRequiredViewAsType(source, R.id.user_information_neirong15, "field 'userInformationNeirong15'", TextView.class);
    target.userInformationImg15 = Utils.findRequiredViewAsType(source, R.id.user_information_img15, "field 'userInformationImg15'", ImageView.class);
  }

  /**
   * Releases the view references held by the activity. A second call is treated as an error
   * instead of being ignored.
   */
  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding object no longer refers
    // to the activity once unbind returns.
    this.target = null;

    // After this line and the ones below it, every bound field on the activity is null, so any
    // later code that reads them will hit a NullPointerException.
    target.userInformationLinearBack = null;
    target.userInformationBiaoti = null;
    target.userInformationNeirong1 = null;
    target.userInformationImg1 = null;
    target.userInformationNeirong2 = null;
    target.userInformationImg2 = null;
    target.userInformationNeirong3 = null;
    target.userInformationImg3 = null;
    target.userInformationNeirong4 = null;
    target.userInformationImg4 = null;
    target.userInformationNeirong5 = null;
    target.userInformationImg5 = null;
    target.userInformationNeirong6 = null;
    target.userInformationImg6 = null;
    target.userInformationNeirong7 = null;
    target.userInformationImg7 = null;
    target.userInformationNeirong8 = null;
    target.userInformationImg8 = null;
    target.userInformationNeirong9 = null;
    target.userInformationImg9 = null;
    target.userInformationNeirong10 = null;
    target.userInformationImg10 = null;
    target.userInformationNeirong11 = null;
    target.userInformationImg11 = null;
    target.userInformationNeirong12 = null;
    target.userInformationImg12 = null;
    target.userInformationNeirong13 = null;
    target.userInformationImg13 = null;
    target.userInformationNeirong14 = null;
    target.userInformationImg14 = null;
    target.userInformationNeirong15 = null;
    target.userInformationImg15 = null;
  }
}
