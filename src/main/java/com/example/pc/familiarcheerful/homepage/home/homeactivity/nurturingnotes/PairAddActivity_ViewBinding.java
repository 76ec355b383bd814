/*
 * Looks up the twelve views of the pairing post form inside a root view and stores each one into
 * the matching PairAddActivity field, then nulls all of them on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. findRequiredViewAsType fails
 * with an exception naming the field when an id is missing or its view has another type, so a
 * layout change surfaces at bind time rather than as a later null.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.support.annotation.UiThread;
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

public class PairAddActivity_ViewBinding implements Unbinder {
  private PairAddActivity target;

  @UiThread
  public PairAddActivity_ViewBinding(PairAddActivity target) {
    // Delegates to the two-argument constructor with the decor view, the root of the activity's
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairAddActivity_ViewBinding(PairAddActivity target, View source) {
    // Kept so unbind knows which activity to clear; it is the only state this binding holds.
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here, naming the
    // field in the message.
    target.pairAddLinearBack = Utils.findRequiredViewAsType(source, R.id.pair_add_linear_back, "field 'pairAddLinearBack'", LinearLayout.class);
    target.pairAddRbSexBoy = Utils.findRequiredViewAsType(source, R.id.pair_add_rb_sex_boy, "field 'pairAddRbSexBoy'", RadioButton.class);
    target.pairAddRbSexGirl = Utils.findRequiredViewAsType(source, R.id.pair_add_rb_sex_girl, "field 'pairAddRbSexGirl'", RadioButton.class);
    target.pairAddRgSex = Utils.findRequiredViewAsType(source, R.id.pair_add_rg_sex, "field 'pairAddRgSex'", RadioGroup.class);
    target.pairAddEtAge = Utils.findRequiredViewAsType(source, R.id.pair_add_et_age, "field 'pairAddEtAge'", EditText.class);
    target.pairAddEtPinzhong = Utils.findRequiredViewAsType(source, R.id.pair_add_et_pinzhong, "field 'pairAddEtPinzhong'", EditText.class);
    target.pairAddEtDizhi = Utils.findRequiredViewAsType(source, R.id.pair_add_et_dizhi, "field 'pairAddEtDizhi'", EditText.class);
    target.pairAddEtJianjie = Utils.findRequiredViewAsType(source, R.id.pair_add_et_jianjie, "field 'pairAddEtJianjie'", EditText.class);
    target.pairAddEtPhone = Utils.findRequiredViewAsType(source, R.id.pair_add_et_phone, "field 'pairAddEtPhone'", EditText.class);
    target.pairAddRecycler = Utils.findRequiredViewAsType(source, R.id.pair_add_recycler, "field 'pairAddRecycler'", RecyclerView.class);
    target.pairAddBtn = Utils.findRequiredViewAsType(source, R.id.pair_add_btn, "field 'pairAddBtn'", Button.class);
    target.pairAddEtJiage = Utils.findRequiredViewAsType(source, R.id.pair_add_et_jiage, "field 'pairAddEtJiage'", EditText.class);
  }

  @Override
  public void unbind() {
    PairAddActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that reads them after
    // unbind sees null.
    target.pairAddLinearBack = null;
    target.pairAddRbSexBoy = null;
    target.pairAddRbSexGirl = null;
    target.pairAddRgSex = null;
    target.pairAddEtAge = null;
    target.pairAddEtPinzhong = null;
    target.pairAddEtDizhi = null;
    target.pairAddEtJianjie = null;
    target.pairAddEtPhone = null;
    target.pairAddRecycler = null;
    target.pairAddBtn = null;
    target.pairAddEtJiage = null;
  }
}
