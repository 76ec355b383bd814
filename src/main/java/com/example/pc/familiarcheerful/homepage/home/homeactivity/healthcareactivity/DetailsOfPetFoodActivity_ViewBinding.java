/*
 * Looks up each view a DetailsOfPetFoodActivity needs by resource id, stores it in the activity's
 * fields, and nulls those fields again on unbind. All lookups happen at construction against one
 * root view, and each must find a view of the declared class or binding stops with an exception.
 * The stored target is the only state; unbind reads and clears it, so it works once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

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
 * Same Unbinder lifecycle as the order screen's binding: the constructor binds, unbind tears down,
 * and target carries the activity between them.
 */
public class DetailsOfPetFoodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by the first unbind; later calls treat null as
   * already cleared.
   */
  private DetailsOfPetFoodActivity target;

  /**
   * Searches from the window's decor view, so call it only after the activity's content view has
   * been set.
   */
  public DetailsOfPetFoodActivity_ViewBinding(DetailsOfPetFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every line asks for a required view and casts it to the class passed in, including the
   * third-party Banner and the RecyclerViews, so the layout must hold those exact widget types
   * under these ids.
   */
  public DetailsOfPetFoodActivity_ViewBinding(DetailsOfPetFoodActivity target, View source) {
    this.target = target;

    // The Banner lookup comes first, so if that id is absent, none of the other fields get bound.
    target.detailsOfPetFoodBanner = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_banner, "field 'detailsOfPetFoodBanner'", Banner.class);
    target.detailsOfPetFoodImgBack = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_back, "field 'detailsOfPetFoodImgBack'", ImageView.class);
    target.detailsOfPetFoodTvName = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_name, "field 'detailsOfPetFoodTvName'", TextView.class);
    target.detailsOfPetFoodXianjia = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_xianjia, "field 'detailsOfPetFoodXianjia'", TextView.class);
    target.detailsOfPetFoodTvYuanjia = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_yuanjia, "field 'detailsOfPetFoodTvYuanjia'", TextView.class);
    target.detailsOfPetFoodTvPinpai = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_pinpai, "field 'detailsOfPetFoodTvPinpai'", TextView.class);
    target.detailsOfPetFoodTvChandi = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_chandi, "field 'detailsOfPetFoodTvChandi'", TextView.class);
    target.detailsOfPetFoodTvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_fahuodizhi, "field 'detailsOfPetFoodTvFahuodizhi'", TextView.class);
    target.detailsOfPetFoodTvZhongliang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_zhongliang, "field 'detailsOfPetFoodTvZhongliang'", TextView.class);
    target.detailsOfPetFoodTvShiheduixiang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_shiheduixiang, "field 'detailsOfPetFoodTvShiheduixiang'", TextView.class);
    target.detailsOfPetFoodTvFenlei = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_fenlei, "field 'detailsOfPetFoodTvFenlei'", TextView.class);
    target.detailsOfPetFoodTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_pingjiashu, "field 'detailsOfPetFoodTvPingjiashu'", TextView.class);
    target.detailsOfPetFoodTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_gengduopingjia, "field 'detailsOfPetFoodTvGengduopingjia'", TextView.class);
    // Two RecyclerViews are bound as plain views here; setting up their adapters is left to the
    // activity.
    target.detailsOfPetFoodPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_pingjia_recycler, "field 'detailsOfPetFoodPingjiaRecycler'", RecyclerView.class);
    target.detailsOfPetFoodTuijianRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tuijian_recycler, "field 'detailsOfPetFoodTuijianRecycler'", RecyclerView.class);
    target.detailsOfPetFoodDianpu = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_dianpu, "field 'detailsOfPetFoodDianpu'", LinearLayout.class);
    target.detailsOfPetFoodKefu = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_kefu, "field 'detailsOfPetFoodKefu'", LinearLayout.class);
    target.detailsOfPetFoodShoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_shoucang, "field 'detailsOfPetFoodShoucang'", LinearLayout.class);
    target.detailsOfPetFoodTvGouwuche = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_gouwuche, "field 'detailsOfPetFoodTvGouwuche'", TextView.class);
    target.detailsOfPetFoodTvGoumai = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_goumai, "field 'detailsOfPetFoodTvGoumai'", TextView.class);
    target.detailsOfPetFoodTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_yuanjiafuhao, "field 'detailsOfPetFoodTvYuanjiafuhao'", TextView.class);
    target.detailsOfPetFoodShopImg = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_shop_img, "field 'detailsOfPetFoodShopImg'", ImageView.class);
    target.detailsOfPetFoodLinearMj = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_linear_mj, "field 'detailsOfPetFoodLinearMj'", LinearLayout.class);
    target.detailsOfPetFoodLinearTh = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_linear_th, "field 'detailsOfPetFoodLinearTh'", LinearLayout.class);
    // Two ImageViews bound side by side as separate fields; nothing here decides which one is
    // shown.
    target.detailsOfPetFoodImgWeishoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_weishoucang, "field 'detailsOfPetFoodImgWeishoucang'", ImageView.class);
    target.detailsOfPetFoodImgYishoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_yishoucang, "field 'detailsOfPetFoodImgYishoucang'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clears below after the field is nulled.
    DetailsOfPetFoodActivity target = this.target;
    // A repeated unbind lands here and throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, in the same order; keep both lists in step when
    // adding or removing a binding.
    target.detailsOfPetFoodBanner = null;
    target.detailsOfPetFoodImgBack = null;
    target.detailsOfPetFoodTvName = null;
    target.detailsOfPetFoodXianjia = null;
    target.detailsOfPetFoodTvYuanjia = null;
    target.detailsOfPetFoodTvPinpai = null;
    target.detailsOfPetFoodTvChandi = null;
    target.detailsOfPetFoodTvFahuodizhi = null;
    target.detailsOfPetFoodTvZhongliang = null;
    target.detailsOfPetFoodTvShiheduixiang = null;
    target.detailsOfPetFoodTvFenlei = null;
    target.detailsOfPetFoodTvPingjiashu = null;
    target.detailsOfPetFoodTvGengduopingjia = null;
    target.detailsOfPetFoodPingjiaRecycler = null;
    target.detailsOfPetFoodTuijianRecycler = null;
    target.detailsOfPetFoodDianpu = null;
    target.detailsOfPetFoodKefu = null;
    target.detailsOfPetFoodShoucang = null;
    target.detailsOfPetFoodTvGouwuche = null;
    target.detailsOfPetFoodTvGoumai = null;
    target.detailsOfPetFoodTvYuanjiafuhao = null;
    target.detailsOfPetFoodShopImg = null;
    target.detailsOfPetFoodLinearMj = null;
    target.detailsOfPetFoodLinearTh = null;
    target.detailsOfPetFoodImgWeishoucang = null;
    // Final clear; the activity no longer holds any view from this binding.
    target.detailsOfPetFoodImgYishoucang = null;
  }
}
