/*
 * Binds the donation screen's eight views into the activity's fields and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches any given root.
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

public class CharitableDonationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private CharitableDonationActivity target;

  public CharitableDonationActivity_ViewBinding(CharitableDonationActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public CharitableDonationActivity_ViewBinding(CharitableDonationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.charitableDonationImg = Utils.findRequiredViewAsType(source, R.id.charitable_donation_img, "field 'charitableDonationImg'", ImageView.class);
    target.charitableDonationLinearBack = Utils.findRequiredViewAsType(source, R.id.charitable_donation_linear_back, "field 'charitableDonationLinearBack'", LinearLayout.class);
    target.charitableDonationTvMoney = Utils.findRequiredViewAsType(source, R.id.charitable_donation_tv_money, "field 'charitableDonationTvMoney'", TextView.class);
    target.charitableDonationTvZongaixin = Utils.findRequiredViewAsType(source, R.id.charitable_donation_tv_zongaixin, "field 'charitableDonationTvZongaixin'", TextView.class);
    target.charitableDonationTvMyaixin = Utils.findRequiredViewAsType(source, R.id.charitable_donation_tv_myaixin, "field 'charitableDonationTvMyaixin'", TextView.class);
    target.charitableDonationEdit = Utils.findRequiredViewAsType(source, R.id.charitable_donation_edit, "field 'charitableDonationEdit'", EditText.class);
    target.charitableDonationBtnAixin = Utils.findRequiredViewAsType(source, R.id.charitable_donation_btn_aixin, "field 'charitableDonationBtnAixin'", Button.class);
    target.charitableDonationBtnMoney = Utils.findRequiredViewAsType(source, R.id.charitable_donation_btn_money, "field 'charitableDonationBtnMoney'", Button.class);
  }

  @Override
  public void unbind() {
    CharitableDonationActivity target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.charitableDonationImg = null;
    target.charitableDonationLinearBack = null;
    target.charitableDonationTvMoney = null;
    target.charitableDonationTvZongaixin = null;
    target.charitableDonationTvMyaixin = null;
    target.charitableDonationEdit = null;
    target.charitableDonationBtnAixin = null;
    target.charitableDonationBtnMoney = null;
  }
}
