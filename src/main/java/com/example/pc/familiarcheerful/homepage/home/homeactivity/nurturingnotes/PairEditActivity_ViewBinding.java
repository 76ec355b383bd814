/*
 * Fills PairEditActivity's thirteen view fields from a view tree and later clears them. The
 * one-argument constructor uses the activity window's decor view as that tree. The two-argument
 * constructor looks up each id with findRequiredViewAsType, which throws if a view is missing or
 * has a different type. unbind clears the target and nulls every field, so the activity must not
 * touch those views afterwards.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PairEditActivity_ViewBinding implements Unbinder {
  private PairEditActivity target;

  @UiThread
  public PairEditActivity_ViewBinding(PairEditActivity target) {
    // Binding therefore needs the activity's content to be set already, or the lookups will not
    // find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairEditActivity_ViewBinding(PairEditActivity target, View source) {
    this.target = target;

    // Each lookup's description string names the field, so a failure message identifies which
    // field could not be bound.
    target.pairEditLinearBack = Utils.findRequiredViewAsType(source, R.id.pair_edit_linear_back, "field 'pairEditLinearBack'", LinearLayout.class);
    target.pairEditImgShanchu = Utils.findRequiredViewAsType(source, R.id.pair_edit_img_shanchu, "field 'pairEditImgShanchu'", ImageView.class);
    target.pairEditRbSexBoy = Utils.findRequiredViewAsType(source, R.id.pair_edit_rb_sex_boy, "field 'pairEditRbSexBoy'", RadioButton.class);
    target.pairEditRbSexGirl = Utils.findRequiredViewAsType(source, R.id.pair_edit_rb_sex_girl, "field 'pairEditRbSexGirl'", RadioButton.class);
    target.pairEditRgSex = Utils.findRequiredViewAsType(source, R.id.pair_edit_rg_sex, "field 'pairEditRgSex'", RadioGroup.class);
    target.pairEditEtAge = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_age, "field 'pairEditEtAge'", EditText.class);
    target.pairEditEtPinzhong = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_pinzhong, "field 'pairEditEtPinzhong'", EditText.class);
    target.pairEditEtJiage = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_jiage, "field 'pairEditEtJiage'", EditText.class);
    target.pairEditEtDizhi = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_dizhi, "field 'pairEditEtDizhi'", EditText.class);
    target.pairEditEtJianjie = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_jianjie, "field 'pairEditEtJianjie'", EditText.class);
    target.pairEditEtPhone = Utils.findRequiredViewAsType(source, R.id.pair_edit_et_phone, "field 'pairEditEtPhone'", EditText.class);
    target.pairEditRecycler = Utils.findRequiredViewAsType(source, R.id.pair_edit_recycler, "field 'pairEditRecycler'", RecyclerView.class);
    target.pairEditBtn = Utils.findRequiredViewAsType(source, R.id.pair_edit_btn, "field 'pairEditBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairEditActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views in the same order they
    // were bound.
    target.pairEditLinearBack = null;
    target.pairEditImgShanchu = null;
    target.pairEditRbSexBoy = null;
    target.pairEditRbSexGirl = null;
    target.pairEditRgSex = null;
    target.pairEditEtAge = null;
    target.pairEditEtPinzhong = null;
    target.pairEditEtJiage = null;
    target.pairEditEtDizhi = null;
    target.pairEditEtJianjie = null;
    target.pairEditEtPhone = null;
    target.pairEditRecycler = null;
    target.pairEditBtn = null;
  }
}
