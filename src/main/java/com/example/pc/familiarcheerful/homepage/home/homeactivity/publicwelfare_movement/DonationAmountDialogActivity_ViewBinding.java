/*
 * Binds 16 view fields of DonationAmountDialogActivity by resource id and nulls them on unbind.
 * The one-argument constructor searches from the activity window's decor view; the two-argument
 * one accepts any root and assigns each field with a required, typed lookup, so the layout has to
 * be set before the binding is created. The stored target marks whether the bindings are live, and
 * unbind clears it first, so a second call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

/**
 * Keeps only the target reference; every bound view is stored in the activity's own fields.
 */
public class DonationAmountDialogActivity_ViewBinding implements Unbinder {
  private DonationAmountDialogActivity target;

  /**
   * The decor view covers the whole window, including content set by the activity.
   */
  public DonationAmountDialogActivity_ViewBinding(DonationAmountDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonationAmountDialogActivity_ViewBinding(DonationAmountDialogActivity target,
      View source) {
    this.target = target;

    target.donationAmountDialogImg = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img, "field 'donationAmountDialogImg'", ImageView.class);
    // Bound as EditText, so the view with this id must be an EditText or a subclass; anything else
    // fails the cast check here.
    target.donationAmountDialogEdit = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_edit, "field 'donationAmountDialogEdit'", EditText.class);
    target.donationAmountDialogTvYue = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_tv_yue, "field 'donationAmountDialogTvYue'", TextView.class);
    target.donationAmountDialogBtn = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_btn, "field 'donationAmountDialogBtn'", Button.class);
    // The Ye, Wx and Zfb groups each bind two ImageViews and their LinearLayout as separate
    // fields, so the activity can reach each image apart from its row.
    target.donationAmountDialogImgYeGou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_ye_gou, "field 'donationAmountDialogImgYeGou'", ImageView.class);
    target.donationAmountDialogImgYeWeigou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_ye_weigou, "field 'donationAmountDialogImgYeWeigou'", ImageView.class);
    target.donationAmountDialogLinearYe = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_linear_ye, "field 'donationAmountDialogLinearYe'", LinearLayout.class);
    target.donationAmountDialogImgWxGou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_wx_gou, "field 'donationAmountDialogImgWxGou'", ImageView.class);
    target.donationAmountDialogImgWxWeigou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_wx_weigou, "field 'donationAmountDialogImgWxWeigou'", ImageView.class);
    target.donationAmountDialogLinearWx = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_linear_wx, "field 'donationAmountDialogLinearWx'", LinearLayout.class);
    // For Zfb the Weigou image is bound before the Gou image; the order of assignment does not
    // matter, since each lookup is independent.
    target.donationAmountDialogImgZfbWeigou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_zfb_weigou, "field 'donationAmountDialogImgZfbWeigou'", ImageView.class);
    target.donationAmountDialogImgZfbGou = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_img_zfb_gou, "field 'donationAmountDialogImgZfbGou'", ImageView.class);
    target.donationAmountDialogLinearZfb = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_linear_zfb, "field 'donationAmountDialogLinearZfb'", LinearLayout.class);
    target.donationAmountDialogTvYi = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_tv_yi, "field 'donationAmountDialogTvYi'", TextView.class);
    target.donationAmountDialogTvWu = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_tv_wu, "field 'donationAmountDialogTvWu'", TextView.class);
    target.donationAmountDialogTvShi = Utils.findRequiredViewAsType(source, R.id.donation_amount_dialog_tv_shi, "field 'donationAmountDialogTvShi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled after
    // the binding is marked as unbound.
    DonationAmountDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 16 fields the constructor set; any later use of them in the activity will see
    // null.
    target.donationAmountDialogImg = null;
    target.donationAmountDialogEdit = null;
    target.donationAmountDialogTvYue = null;
    target.donationAmountDialogBtn = null;
    target.donationAmountDialogImgYeGou = null;
    target.donationAmountDialogImgYeWeigou = null;
    target.donationAmountDialogLinearYe = null;
    target.donationAmountDialogImgWxGou = null;
    target.donationAmountDialogImgWxWeigou = null;
    target.donationAmountDialogLinearWx = null;
    target.donationAmountDialogImgZfbWeigou = null;
    target.donationAmountDialogImgZfbGou = null;
    target.donationAmountDialogLinearZfb = null;
    target.donationAmountDialogTvYi = null;
    target.donationAmountDialogTvWu = null;
    target.donationAmountDialogTvShi = null;
  }
}
