/*
 * Connects the edit-screen activity's thirty-nine view fields to widgets in its layout and later
 * disconnects them. The one-argument constructor takes the window's decor view as the search root
 * and hands over to the two-argument constructor. That constructor looks up each id under the root
 * and stores the result in the matching field of the target. unbind then nulls the same fields and
 * forgets the target, so each instance supports one bind and one unbind. Construction has to come
 * after the activity's layout is in its window, since every lookup is required and fails when its
 * id is absent.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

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

/**
 * Holds only the target reference. All view lookups happen once, inside the constructor, and are
 * never repeated, so views swapped into the layout later are not seen by these fields.
 */
public class IntroductionToMaintenanceEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private IntroductionToMaintenanceEditActivity target;

  public IntroductionToMaintenanceEditActivity_ViewBinding(IntroductionToMaintenanceEditActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are reachable from it. Before the content view is set, the lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all thirty-nine ids can serve as source. Each
   * Utils.findRequiredViewAsType call finds the view by id under source and casts it to the given
   * class. A missing id makes it throw, with the quoted text naming the field, so a layout lacking
   * even one id stops the bind at that line instead of leaving a null field.
   */
  public IntroductionToMaintenanceEditActivity_ViewBinding(IntroductionToMaintenanceEditActivity target,
      View source) {
    // The target is recorded first so that unbind later knows which activity's fields to clear.
    this.target = target;

    // The widget class passed in each call must match the view in the layout; retyping a view in
    // the XML without changing the matching call here makes the bind fail at that call.
    target.introductionToMaintenanceEditLinearBack = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_linear_back, "field 'introductionToMaintenanceEditLinearBack'", LinearLayout.class);
    // EtBiaoti is the only EditText not named EtNeirong. Together with EtNeirong and EtNeirong1 to
    // EtNeirong14 it makes sixteen EditText fields bound in this constructor.
    target.introductionToMaintenanceEditEtBiaoti = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_biaoti, "field 'introductionToMaintenanceEditEtBiaoti'", EditText.class);
    target.introductionToMaintenanceEditEtNeirong = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong, "field 'introductionToMaintenanceEditEtNeirong'", EditText.class);
    // Recycler and Recycler1 to Recycler14 give fifteen RecyclerView fields. This binding only
    // finds them and attaches no adapter or layout manager.
    target.introductionToMaintenanceEditRecycler = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler, "field 'introductionToMaintenanceEditRecycler'", RecyclerView.class);
    // The five RadioButtons from RbGou to RbFeiqin are bound as separate fields in addition to the
    // RadioGroup field Rg, so the activity can read or set each button directly and not only
    // through the group.
    target.introductionToMaintenanceEditRbGou = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rb_gou, "field 'introductionToMaintenanceEditRbGou'", RadioButton.class);
    target.introductionToMaintenanceEditRbMao = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rb_mao, "field 'introductionToMaintenanceEditRbMao'", RadioButton.class);
    target.introductionToMaintenanceEditRbPaxing = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rb_paxing, "field 'introductionToMaintenanceEditRbPaxing'", RadioButton.class);
    target.introductionToMaintenanceEditRbShuisheng = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rb_shuisheng, "field 'introductionToMaintenanceEditRbShuisheng'", RadioButton.class);
    target.introductionToMaintenanceEditRbFeiqin = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rb_feiqin, "field 'introductionToMaintenanceEditRbFeiqin'", RadioButton.class);
    target.introductionToMaintenanceEditRg = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_rg, "field 'introductionToMaintenanceEditRg'", RadioGroup.class);
    // Btn is the only Button field bound here.
    target.introductionToMaintenanceEditBtn = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_btn, "field 'introductionToMaintenanceEditBtn'", Button.class);
    // From here on the lookups come in pairs, EtNeirongN then RecyclerN, for N from 1 to 14.
    // Adding another pair means a new lookup here, a new null assignment in unbind, and matching
    // ids in the layout.
    target.introductionToMaintenanceEditEtNeirong1 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong1, "field 'introductionToMaintenanceEditEtNeirong1'", EditText.class);
    target.introductionToMaintenanceEditRecycler1 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler1, "field 'introductionToMaintenanceEditRecycler1'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong2 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong2, "field 'introductionToMaintenanceEditEtNeirong2'", EditText.class);
    target.introductionToMaintenanceEditRecycler2 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler2, "field 'introductionToMaintenanceEditRecycler2'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong3 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong3, "field 'introductionToMaintenanceEditEtNeirong3'", EditText.class);
    target.introductionToMaintenanceEditRecycler3 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler3, "field 'introductionToMaintenanceEditRecycler3'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong4 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong4, "field 'introductionToMaintenanceEditEtNeirong4'", EditText.class);
    target.introductionToMaintenanceEditRecycler4 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler4, "field 'introductionToMaintenanceEditRecycler4'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong5 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong5, "field 'introductionToMaintenanceEditEtNeirong5'", EditText.class);
    target.introductionToMaintenanceEditRecycler5 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler5, "field 'introductionToMaintenanceEditRecycler5'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong6 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong6, "field 'introductionToMaintenanceEditEtNeirong6'", EditText.class);
    target.introductionToMaintenanceEditRecycler6 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler6, "field 'introductionToMaintenanceEditRecycler6'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong7 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong7, "field 'introductionToMaintenanceEditEtNeirong7'", EditText.class);
    target.introductionToMaintenanceEditRecycler7 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler7, "field 'introductionToMaintenanceEditRecycler7'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong8 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong8, "field 'introductionToMaintenanceEditEtNeirong8'", EditText.class);
    target.introductionToMaintenanceEditRecycler8 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler8, "field 'introductionToMaintenanceEditRecycler8'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong9 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong9, "field 'introductionToMaintenanceEditEtNeirong9'", EditText.class);
    target.introductionToMaintenanceEditRecycler9 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler9, "field 'introductionToMaintenanceEditRecycler9'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong10 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong10, "field 'introductionToMaintenanceEditEtNeirong10'", EditText.class);
    target.introductionToMaintenanceEditRecycler10 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler10, "field 'introductionToMaintenanceEditRecycler10'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong11 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong11, "field 'introductionToMaintenanceEditEtNeirong11'", EditText.class);
    target.introductionToMaintenanceEditRecycler11 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler11, "field 'introductionToMaintenanceEditRecycler11'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong12 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong12, "field 'introductionToMaintenanceEditEtNeirong12'", EditText.class);
    target.introductionToMaintenanceEditRecycler12 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler12, "field 'introductionToMaintenanceEditRecycler12'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong13 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong13, "field 'introductionToMaintenanceEditEtNeirong13'", EditText.class);
    target.introductionToMaintenanceEditRecycler13 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler13, "field 'introductionToMaintenanceEditRecycler13'", RecyclerView.class);
    target.introductionToMaintenanceEditEtNeirong14 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_et_neirong14, "field 'introductionToMaintenanceEditEtNeirong14'", EditText.class);
    // This is the last lookup; once it succeeds, all thirty-nine fields of the target are
    // non-null.
    target.introductionToMaintenanceEditRecycler14 = Utils.findRequiredViewAsType(source, R.id.introduction_to_maintenance_edit_recycler14, "field 'introductionToMaintenanceEditRecycler14'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before this.target is nulled, so the fields can still be
    // cleared through it.
    IntroductionToMaintenanceEditActivity target = this.target;
    // Calling unbind a second time finds target null and throws IllegalStateException, so each
    // binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before touching any field marks this binding as used up.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order, so the
    // activity no longer holds its widgets after unbind. A field added to the constructor but not
    // cleared here keeps its view.
    target.introductionToMaintenanceEditLinearBack = null;
    target.introductionToMaintenanceEditEtBiaoti = null;
    target.introductionToMaintenanceEditEtNeirong = null;
    target.introductionToMaintenanceEditRecycler = null;
    target.introductionToMaintenanceEditRbGou = null;
    target.introductionToMaintenanceEditRbMao = null;
    target.introductionToMaintenanceEditRbPaxing = null;
    target.introductionToMaintenanceEditRbShuisheng = null;
    target.introductionToMaintenanceEditRbFeiqin = null;
    target.introductionToMaintenanceEditRg = null;
    target.introductionToMaintenanceEditBtn = null;
    // The numbered EtNeirong and Recycler pairs are cleared in the same order as they were bound,
    // 1 through 14.
    target.introductionToMaintenanceEditEtNeirong1 = null;
    target.introductionToMaintenanceEditRecycler1 = null;
    target.introductionToMaintenanceEditEtNeirong2 = null;
    target.introductionToMaintenanceEditRecycler2 = null;
    target.introductionToMaintenanceEditEtNeirong3 = null;
    target.introductionToMaintenanceEditRecycler3 = null;
    target.introductionToMaintenanceEditEtNeirong4 = null;
    target.introductionToMaintenanceEditRecycler4 = null;
    target.introductionToMaintenanceEditEtNeirong5 = null;
    target.introductionToMaintenanceEditRecycler5 = null;
    target.introductionToMaintenanceEditEtNeirong6 = null;
    target.introductionToMaintenanceEditRecycler6 = null;
    target.introductionToMaintenanceEditEtNeirong7 = null;
    target.introductionToMaintenanceEditRecycler7 = null;
    target.introductionToMaintenanceEditEtNeirong8 = null;
    target.introductionToMaintenanceEditRecycler8 = null;
    target.introductionToMaintenanceEditEtNeirong9 = null;
    target.introductionToMaintenanceEditRecycler9 = null;
    target.introductionToMaintenanceEditEtNeirong10 = null;
    target.introductionToMaintenanceEditRecycler10 = null;
    target.introductionToMaintenanceEditEtNeirong11 = null;
    target.introductionToMaintenanceEditRecycler11 = null;
    target.introductionToMaintenanceEditEtNeirong12 = null;
    target.introductionToMaintenanceEditRecycler12 = null;
    target.introductionToMaintenanceEditEtNeirong13 = null;
    target.introductionToMaintenanceEditRecycler13 = null;
    target.introductionToMaintenanceEditEtNeirong14 = null;
    // After this last assignment the activity holds none of the thirty-nine views, and reading any
    // of them gives null.
    target.introductionToMaintenanceEditRecycler14 = null;
  }
}
