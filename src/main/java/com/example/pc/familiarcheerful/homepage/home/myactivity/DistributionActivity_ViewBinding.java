/*
 * Looks up the six views DistributionActivity uses by id under a root view and assigns them to its
 * fields; unbind nulls them again.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // Defaults the root to the activity's decor view, which holds whatever content view the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class fails immediately, with the
    // quoted field name in the message, instead of leaving the field null.
    target.distributionLinearBack = Utils.findRequiredViewAsType(source, R.id.distribution_linear_back, "field 'distributionLinearBack'", LinearLayout.class);
    target.distributionTvFenxiaoma = Utils.findRequiredViewAsType(source, R.id.distribution_tv_fenxiaoma, "field 'distributionTvFenxiaoma'", TextView.class);
    target.distributionEt = Utils.findRequiredViewAsType(source, R.id.distribution_et, "field 'distributionEt'", EditText.class);
    target.distributionBtnBc = Utils.findRequiredViewAsType(source, R.id.distribution_btn_bc, "field 'distributionBtnBc'", Button.class);
    target.distributionBtnCk = Utils.findRequiredViewAsType(source, R.id.distribution_btn_ck, "field 'distributionBtnCk'", Button.class);
    target.distributionImgFuzhi = Utils.findRequiredViewAsType(source, R.id.distribution_img_fuzhi, "field 'distributionImgFuzhi'", ImageView.class);
  }

  @Override
  public void unbind() {
    DistributionActivity target = this.target;
    // unbind may run only once; after the first call target is null and any repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbound.
    target.distributionLinearBack = null;
    target.distributionTvFenxiaoma = null;
    target.distributionEt = null;
    target.distributionBtnBc = null;
    target.distributionBtnCk = null;
    target.distributionImgFuzhi = null;
  }
}
