/*
 * Assigns each @BindView field of MedicalBeautyActivity by finding its id under a root view and
 * casting the view to the field's type, and sets those fields back to null on unbind.
 * ButterKnife.bind(activity) uses the one-argument constructor, which takes the window's decor
 * view as the root. The activity's content must therefore be set before binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

/**
 * Holds the activity only from construction until unbind. A null target means the bindings have
 * already been cleared.
 */
public class MedicalBeautyActivity_ViewBinding implements Unbinder {
  private MedicalBeautyActivity target;

  @UiThread
  public MedicalBeautyActivity_ViewBinding(MedicalBeautyActivity target) {
    // Uses the whole window as the root, so ids anywhere in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalBeautyActivity_ViewBinding(MedicalBeautyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
    // message, if the id is absent or the view has another type. A layout change that drops or
    // retypes one of these ids therefore fails here, at bind time.
    target.medicalBeautyBack = Utils.findRequiredViewAsType(source, R.id.medical_beauty_back, "field 'medicalBeautyBack'", ImageView.class);
    target.medicalBeautyBanner = Utils.findRequiredViewAsType(source, R.id.medical_beauty_banner, "field 'medicalBeautyBanner'", Banner.class);
    target.medicalBeautyYiliao = Utils.findRequiredViewAsType(source, R.id.medical_beauty_yiliao, "field 'medicalBeautyYiliao'", LinearLayout.class);
    target.medicalBeautyMeirong = Utils.findRequiredViewAsType(source, R.id.medical_beauty_meirong, "field 'medicalBeautyMeirong'", LinearLayout.class);
    target.medicalBeautyChongwan = Utils.findRequiredViewAsType(source, R.id.medical_beauty_chongwan, "field 'medicalBeautyChongwan'", LinearLayout.class);
    target.medicalBeautyShenghuoguan = Utils.findRequiredViewAsType(source, R.id.medical_beauty_shenghuoguan, "field 'medicalBeautyShenghuoguan'", LinearLayout.class);
    target.medicalBeautyRenQiRecyclerview = Utils.findRequiredViewAsType(source, R.id.medical_beauty_renqi_recyclerview, "field 'medicalBeautyRenQiRecyclerview'", RecyclerView.class);
    target.medicalBeautyTuijianRecyclerview = Utils.findRequiredViewAsType(source, R.id.medical_beauty_tuijian_recyclerview, "field 'medicalBeautyTuijianRecyclerview'", RecyclerView.class);
    target.medicalBeautyTuijianGengduo = Utils.findRequiredViewAsType(source, R.id.medical_beauty_tuijian_gengduo, "field 'medicalBeautyTuijianGengduo'", TextView.class);
    target.medicalBeautyLinearEdit = Utils.findRequiredViewAsType(source, R.id.medical_beauty_linear_edit, "field 'medicalBeautyLinearEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalBeautyActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.medicalBeautyBack = null;
    target.medicalBeautyBanner = null;
    target.medicalBeautyYiliao = null;
    target.medicalBeautyMeirong = null;
    target.medicalBeautyChongwan = null;
    target.medicalBeautyShenghuoguan = null;
    target.medicalBeautyRenQiRecyclerview = null;
    target.medicalBeautyTuijianRecyclerview = null;
    target.medicalBeautyTuijianGengduo = null;
    target.medicalBeautyLinearEdit = null;
  }
}
