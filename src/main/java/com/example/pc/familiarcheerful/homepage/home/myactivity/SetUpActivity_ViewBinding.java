/*
 * Looks up each of SetUpActivity's eight views by id, assigns it to the matching field, and sets
 * every field back to null on unbind. The one-argument constructor uses the window's decor view as
 * the search root, so the layout must already be set when it runs.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field given here.
    target.setUpLinearBack = Utils.findRequiredViewAsType(source, R.id.set_up_linear_back, "field 'setUpLinearBack'", LinearLayout.class);
    target.setUpLinearTouxiang = Utils.findRequiredViewAsType(source, R.id.set_up_linear_touxiang, "field 'setUpLinearTouxiang'", LinearLayout.class);
    target.setUpImgTouxiang = Utils.findRequiredViewAsType(source, R.id.set_up_img_touxiang, "field 'setUpImgTouxiang'", ImageView.class);
    target.setUpLinearNicheng = Utils.findRequiredViewAsType(source, R.id.set_up_linear_nicheng, "field 'setUpLinearNicheng'", LinearLayout.class);
    target.setUpTvNicheng = Utils.findRequiredViewAsType(source, R.id.set_up_tv_nicheng, "field 'setUpTvNicheng'", TextView.class);
    target.setUpLinearDizhi = Utils.findRequiredViewAsType(source, R.id.set_up_linear_dizhi, "field 'setUpLinearDizhi'", LinearLayout.class);
    target.setUpLinearFankui = Utils.findRequiredViewAsType(source, R.id.set_up_linear_fankui, "field 'setUpLinearFankui'", LinearLayout.class);
    target.setUpBtnTuichu = Utils.findRequiredViewAsType(source, R.id.set_up_btn_tuichu, "field 'setUpBtnTuichu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // unbind works once; a second call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeat call hits the guard above.
    this.target = null;

    target.setUpLinearBack = null;
    target.setUpLinearTouxiang = null;
    target.setUpImgTouxiang = null;
    target.setUpLinearNicheng = null;
    target.setUpTvNicheng = null;
    target.setUpLinearDizhi = null;
    target.setUpLinearFankui = null;
    target.setUpBtnTuichu = null;
  }
}
