/*
 * Binds PublicWelfareActivity's six view fields by id and releases them on unbind. The
 * one-argument constructor searches the activity's decor view. Each findRequiredViewAsType throws
 * when its id is missing or the view has another class, and names the field in the message. unbind
 * works once: target is nulled before the fields, so a second call throws IllegalStateException.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class PublicWelfareActivity_ViewBinding implements Unbinder {
  private PublicWelfareActivity target;

  @UiThread
  public PublicWelfareActivity_ViewBinding(PublicWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicWelfareActivity_ViewBinding(PublicWelfareActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message when this view is missing.
    target.publicWelfareLinearBack = Utils.findRequiredViewAsType(source, R.id.public_welfare_linear_back, "field 'publicWelfareLinearBack'", LinearLayout.class);
    target.publicWelfareTvKeshu = Utils.findRequiredViewAsType(source, R.id.public_welfare_tv_keshu, "field 'publicWelfareTvKeshu'", TextView.class);
    target.publicWelfareRecycler = Utils.findRequiredViewAsType(source, R.id.public_welfare_recycler, "field 'publicWelfareRecycler'", RecyclerView.class);
    target.publicWelfareLinearJianjie = Utils.findRequiredViewAsType(source, R.id.public_welfare_linear_jianjie, "field 'publicWelfareLinearJianjie'", LinearLayout.class);
    target.publicWelfareVfLove = Utils.findRequiredViewAsType(source, R.id.public_welfare_vf_love, "field 'publicWelfareVfLove'", ViewFlipper.class);
    target.publicWelfareVfMoney = Utils.findRequiredViewAsType(source, R.id.public_welfare_vf_money, "field 'publicWelfareVfMoney'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding its views after unbinding, including
    // the two ViewFlipper tickers and the items added to them.
    target.publicWelfareLinearBack = null;
    target.publicWelfareTvKeshu = null;
    target.publicWelfareRecycler = null;
    target.publicWelfareLinearJianjie = null;
    target.publicWelfareVfLove = null;
    target.publicWelfareVfMoney = null;
  }
}
