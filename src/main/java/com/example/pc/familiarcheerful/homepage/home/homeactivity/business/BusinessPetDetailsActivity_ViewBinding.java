/*
 * Connects the ten annotated view fields of BusinessPetDetailsActivity to their views by id, and
 * clears them again. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root. unbind nulls every field and forgets the target, so a
 * second unbind throws IllegalStateException instead of silently doing nothing.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class BusinessPetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is set to null by unbind, and that null is the
   * marker for "already unbound".
   */
  private BusinessPetDetailsActivity target;

  @UiThread
  public BusinessPetDetailsActivity_ViewBinding(BusinessPetDetailsActivity target) {
    // Delegates to the two-argument constructor using the decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPetDetailsActivity_ViewBinding(BusinessPetDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or the view has a different type. The quoted text is used only in that error
    // message.
    target.businessPetDetailsTabOrderTitle = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tab_order_title, "field 'businessPetDetailsTabOrderTitle'", TabLayout.class);
    target.businessPetDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.business_pet_details_img_back, "field 'businessPetDetailsImgBack'", ImageView.class);
    target.businessPetDetailsVpOrderPager = Utils.findRequiredViewAsType(source, R.id.business_pet_details_vp_order_pager, "field 'businessPetDetailsVpOrderPager'", ViewPager.class);
    target.businessPetDetailsTvJiage = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_jiage, "field 'businessPetDetailsTvJiage'", TextView.class);
    target.businessPetDetailsTvNianling = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_nianling, "field 'businessPetDetailsTvNianling'", TextView.class);
    target.businessPetDetailsTvPinzhong = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_pinzhong, "field 'businessPetDetailsTvPinzhong'", TextView.class);
    target.businessPetDetailsTvXingbie = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_xingbie, "field 'businessPetDetailsTvXingbie'", TextView.class);
    target.businessPetDetailsTvZhonglei = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_zhonglei, "field 'businessPetDetailsTvZhonglei'", TextView.class);
    target.businessPetDetailsTvJianjie = Utils.findRequiredViewAsType(source, R.id.business_pet_details_tv_jianjie, "field 'businessPetDetailsTvJianjie'", TextView.class);
    target.businessPetDetailsBtn = Utils.findRequiredViewAsType(source, R.id.business_pet_details_btn, "field 'businessPetDetailsBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPetDetailsActivity target = this.target;
    // Guards against a double unbind. After the first call the target is null, and this line
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not held after
    // unbinding.
    target.businessPetDetailsTabOrderTitle = null;
    target.businessPetDetailsImgBack = null;
    target.businessPetDetailsVpOrderPager = null;
    target.businessPetDetailsTvJiage = null;
    target.businessPetDetailsTvNianling = null;
    target.businessPetDetailsTvPinzhong = null;
    target.businessPetDetailsTvXingbie = null;
    target.businessPetDetailsTvZhonglei = null;
    target.businessPetDetailsTvJianjie = null;
    target.businessPetDetailsBtn = null;
  }
}
