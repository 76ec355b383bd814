/*
 * Connects twenty-six views of PushDetailsOfPetFoodActivity to its fields and clears them again on
 * unbind. All lookups run in the constructor, so a missing or mistyped view in the layout makes
 * construction fail before any field can be used. unbind resets every field in the same order, so
 * the activity stops referring to the views, and it can run only once.
 */
package com.example.pc.familiarcheerful.homepage.push;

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

public class PushDetailsOfPetFoodActivity_ViewBinding implements Unbinder {
  private PushDetailsOfPetFoodActivity target;

  @UiThread
  public PushDetailsOfPetFoodActivity_ViewBinding(PushDetailsOfPetFoodActivity target) {
    // Uses the decor view of the activity's window as the root, so the content layout must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDetailsOfPetFoodActivity_ViewBinding(PushDetailsOfPetFoodActivity target,
      View source) {
    // target is kept so unbind can clear the same fields later, and its being non-null marks that
    // the bindings are still live.
    this.target = target;

    // The banner comes from the com.youth.banner library; the lookup fails if the layout declares
    // a view that is not a Banner at this id.
    target.detailsOfPetFoodBanner = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_banner, "field 'detailsOfPetFoodBanner'", Banner.class);
    target.detailsOfPetFoodImgBack = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_back, "field 'detailsOfPetFoodImgBack'", ImageView.class);
    // The text views here are bound only by id; what they display is set elsewhere, not by this
    // class.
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
    // Two separate RecyclerViews are bound, and each still needs its own layout manager and
    // adapter before it shows anything.
    target.detailsOfPetFoodPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_pingjia_recycler, "field 'detailsOfPetFoodPingjiaRecycler'", RecyclerView.class);
    target.detailsOfPetFoodTuijianRecycler = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tuijian_recycler, "field 'detailsOfPetFoodTuijianRecycler'", RecyclerView.class);
    // These three are bound as LinearLayout, so the layout must use LinearLayout or a subclass of
    // it at these ids.
    target.detailsOfPetFoodDianpu = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_dianpu, "field 'detailsOfPetFoodDianpu'", LinearLayout.class);
    target.detailsOfPetFoodKefu = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_kefu, "field 'detailsOfPetFoodKefu'", LinearLayout.class);
    target.detailsOfPetFoodShoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_shoucang, "field 'detailsOfPetFoodShoucang'", LinearLayout.class);
    target.detailsOfPetFoodTvGouwuche = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_gouwuche, "field 'detailsOfPetFoodTvGouwuche'", TextView.class);
    target.detailsOfPetFoodTvGoumai = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_goumai, "field 'detailsOfPetFoodTvGoumai'", TextView.class);
    target.detailsOfPetFoodTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_tv_yuanjiafuhao, "field 'detailsOfPetFoodTvYuanjiafuhao'", TextView.class);
    target.detailsOfPetFoodShopImg = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_shop_img, "field 'detailsOfPetFoodShopImg'", ImageView.class);
    target.detailsOfPetFoodLinearMj = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_linear_mj, "field 'detailsOfPetFoodLinearMj'", LinearLayout.class);
    target.detailsOfPetFoodLinearTh = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_linear_th, "field 'detailsOfPetFoodLinearTh'", LinearLayout.class);
    // Both images are bound together here; this class does not decide which one is visible.
    target.detailsOfPetFoodImgWeishoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_weishoucang, "field 'detailsOfPetFoodImgWeishoucang'", ImageView.class);
    target.detailsOfPetFoodImgYishoucang = Utils.findRequiredViewAsType(source, R.id.details_of_pet_food_img_yishoucang, "field 'detailsOfPetFoodImgYishoucang'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method as well, so these
   * fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the fields can still be reached after this.target is set to
    // null.
    PushDetailsOfPetFoodActivity target = this.target;
    // Throws on a second call, so whoever owns this binding must unbind it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, so after unbind the activity
    // no longer holds references to the views.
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
    target.detailsOfPetFoodImgYishoucang = null;
  }
}
