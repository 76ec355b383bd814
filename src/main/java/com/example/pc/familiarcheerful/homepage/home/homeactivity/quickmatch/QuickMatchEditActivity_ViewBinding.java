/*
 * Looks up the views of a QuickMatchEditActivity and stores them in its fields, then clears those
 * fields again on unbind. A constructor finds each view by id under a root view and assigns it,
 * checked against the expected widget type. unbind reverses this. It must be called at most once,
 * because the stored target is dropped on the first call and a second call throws.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class QuickMatchEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private QuickMatchEditActivity target;

  @UiThread
  public QuickMatchEditActivity_ViewBinding(QuickMatchEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickMatchEditActivity_ViewBinding(QuickMatchEditActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and match the class given; the quoted field name is
    // what Butter Knife reports when it fails. A single missing id stops binding of the views
    // after it.
    target.quickMatchEditEtPhone = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_phone, "field 'quickMatchEditEtPhone'", EditText.class);
    target.quickMatchEditTvBaocun = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_tv_baocun, "field 'quickMatchEditTvBaocun'", TextView.class);
    target.quickMatchEditLinearBack = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_linear_back, "field 'quickMatchEditLinearBack'", LinearLayout.class);
    target.quickMatchEditEtName = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_name, "field 'quickMatchEditEtName'", EditText.class);
    target.quickMatchEditRbSexBoy = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_rb_sex_boy, "field 'quickMatchEditRbSexBoy'", RadioButton.class);
    target.quickMatchEditRbSexGirl = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_rb_sex_girl, "field 'quickMatchEditRbSexGirl'", RadioButton.class);
    target.quickMatchEditRgSex = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_rg_sex, "field 'quickMatchEditRgSex'", RadioGroup.class);
    target.quickMatchEditEtAge = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_age, "field 'quickMatchEditEtAge'", EditText.class);
    target.quickMatchEditEtPinzhong = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_pinzhong, "field 'quickMatchEditEtPinzhong'", EditText.class);
    target.quickMatchEditEtDizhi = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_dizhi, "field 'quickMatchEditEtDizhi'", EditText.class);
    target.quickMatchEditEtJianjie = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_jianjie, "field 'quickMatchEditEtJianjie'", EditText.class);
    target.quickMatchEditEtYaoqiu = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_et_yaoqiu, "field 'quickMatchEditEtYaoqiu'", EditText.class);
    target.quickMatchEditRecycler = Utils.findRequiredViewAsType(source, R.id.quick_match_edit_recycler, "field 'quickMatchEditRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the member before nulling the fields, so the
    // activity stops referencing its views even if it outlives them.
    QuickMatchEditActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a view added above needs a matching line
    // here.
    target.quickMatchEditEtPhone = null;
    target.quickMatchEditTvBaocun = null;
    target.quickMatchEditLinearBack = null;
    target.quickMatchEditEtName = null;
    target.quickMatchEditRbSexBoy = null;
    target.quickMatchEditRbSexGirl = null;
    target.quickMatchEditRgSex = null;
    target.quickMatchEditEtAge = null;
    target.quickMatchEditEtPinzhong = null;
    target.quickMatchEditEtDizhi = null;
    target.quickMatchEditEtJianjie = null;
    target.quickMatchEditEtYaoqiu = null;
    target.quickMatchEditRecycler = null;
  }
}
