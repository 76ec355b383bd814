/*
 * Binds the sixteen views of NurturingNotesActivity: the constructor looks up each id in a source
 * view and assigns it to the matching activity field, and unbind sets them all back to null. The
 * one-argument constructor searches the window's decor view, so the layout must already be set
 * when it runs, and unbind may be called only once.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class NurturingNotesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as cleared.
   */
  private NurturingNotesActivity target;

  public NurturingNotesActivity_ViewBinding(NurturingNotesActivity target) {
    // The decor view contains the whole window, so views added with the content layout are found
    // there.
    this(target, target.getWindow().getDecorView());
  }

  public NurturingNotesActivity_ViewBinding(NurturingNotesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name goes into that message.
    target.nurturingNotesLinearBack = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_linear_back, "field 'nurturingNotesLinearBack'", LinearLayout.class);
    target.nurturingNotesTouxiang = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_touxiang, "field 'nurturingNotesTouxiang'", ImageView.class);
    target.nurturingNotesName = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_name, "field 'nurturingNotesName'", TextView.class);
    target.nurturingNotesYanghu = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_yanghu, "field 'nurturingNotesYanghu'", LinearLayout.class);
    target.nurturingNotesChengzhanglu = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_chengzhanglu, "field 'nurturingNotesChengzhanglu'", LinearLayout.class);
    target.nurturingNotesPeidui = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_peidui, "field 'nurturingNotesPeidui'", LinearLayout.class);
    target.nurturingNoteslibeiji = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_libeiji, "field 'nurturingNoteslibeiji'", LinearLayout.class);
    target.nurturingNotesChongwuTouxiang = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_chongwu_touxiang, "field 'nurturingNotesChongwuTouxiang'", ImageView.class);
    target.nurturingNotesChongwuName = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_chongwu_name, "field 'nurturingNotesChongwuName'", TextView.class);
    target.nurturingNotesChongwuJianjie = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_chongwu_jianjie, "field 'nurturingNotesChongwuJianjie'", TextView.class);
    target.nurturingNotesRecycler = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_recycler, "field 'nurturingNotesRecycler'", RecyclerView.class);
    target.nurturingNotesLinearYonghu = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_linear_yonghu, "field 'nurturingNotesLinearYonghu'", LinearLayout.class);
    target.nurturingNotesLinearChongwu = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_linear_chongwu, "field 'nurturingNotesLinearChongwu'", LinearLayout.class);
    target.nurturingNotesLinearChongwuTx = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_linear_chongwu_tx, "field 'nurturingNotesLinearChongwuTx'", LinearLayout.class);
    target.nurturingNotesLinearChongwuTvLogin = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_linear_chongwu_tv_login, "field 'nurturingNotesLinearChongwuTvLogin'", TextView.class);
    target.nurturingNotesChongwuTvTianjia = Utils.findRequiredViewAsType(source, R.id.nurturing_notes_chongwu_tv_tianjia, "field 'nurturingNotesChongwuTvTianjia'", TextView.class);
  }

  @Override
  public void unbind() {
    NurturingNotesActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity.
    this.target = null;

    // After this, the activity holds no view references, and any later use of these fields sees
    // null.
    target.nurturingNotesLinearBack = null;
    target.nurturingNotesTouxiang = null;
    target.nurturingNotesName = null;
    target.nurturingNotesYanghu = null;
    target.nurturingNotesChengzhanglu = null;
    target.nurturingNotesPeidui = null;
    target.nurturingNoteslibeiji = null;
    target.nurturingNotesChongwuTouxiang = null;
    target.nurturingNotesChongwuName = null;
    target.nurturingNotesChongwuJianjie = null;
    target.nurturingNotesRecycler = null;
    target.nurturingNotesLinearYonghu = null;
    target.nurturingNotesLinearChongwu = null;
    target.nurturingNotesLinearChongwuTx = null;
    target.nurturingNotesLinearChongwuTvLogin = null;
    target.nurturingNotesChongwuTvTianjia = null;
  }
}
