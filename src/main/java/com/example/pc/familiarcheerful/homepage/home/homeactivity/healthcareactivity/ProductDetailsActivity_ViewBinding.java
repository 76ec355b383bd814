/*
 * Looks up each view of ProductDetailsActivity's layout by resource ID, stores it in the
 * activity's matching field, and clears those fields again on unbind. Building a binding fills all
 * twenty-eight fields at once. Calling unbind afterwards puts the activity back to its unbound
 * state. Unbind may run only once per binding, because a second call finds no target and throws.
 * Each lookup requires the view to exist and to have the stated class, so a layout without one of
 * these IDs makes the whole bind fail instead of leaving that one field null.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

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

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is kept so unbind can reach those fields, and it is
   * set to null when unbind runs, which marks this binding as spent.
   */
  private ProductDetailsActivity target;

  /**
   * This form is for an activity. It searches the whole window, starting from its decor view, so
   * the IDs below are found wherever they sit in the content hierarchy.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This is the main form and takes the root to search. The caller must pass a view that already
   * holds the inflated layout, or the first required lookup fails.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    // Each lookup takes the root, the ID, a description used in the error text, and the expected
    // class. ButterKnife throws IllegalStateException if the ID is absent or the view is not of
    // that class. Fields earlier in this list stay assigned when a later lookup throws.
    target.productDetailsBanner = Utils.findRequiredViewAsType(source, R.id.product_details_banner, "field 'productDetailsBanner'", Banner.class);
    target.productDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.product_details_img_back, "field 'productDetailsImgBack'", ImageView.class);
    target.productDetailsXianjia = Utils.findRequiredViewAsType(source, R.id.product_details_xianjia, "field 'productDetailsXianjia'", TextView.class);
    target.productDetailsTvYuanjia = Utils.findRequiredViewAsType(source, R.id.product_details_tv_yuanjia, "field 'productDetailsTvYuanjia'", TextView.class);
    target.productDetailsTvZongxiaoliang = Utils.findRequiredViewAsType(source, R.id.product_details_tv_zongxiaoliang, "field 'productDetailsTvZongxiaoliang'", TextView.class);
    target.productDetailsTvPinpai = Utils.findRequiredViewAsType(source, R.id.product_details_tv_pinpai, "field 'productDetailsTvPinpai'", TextView.class);
    target.productDetailsTvDanwei = Utils.findRequiredViewAsType(source, R.id.product_details_tv_danwei, "field 'productDetailsTvDanwei'", TextView.class);
    target.productDetailsTvChandi = Utils.findRequiredViewAsType(source, R.id.product_details_tv_chandi, "field 'productDetailsTvChandi'", TextView.class);
    target.productDetailsTvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.product_details_tv_fahuodizhi, "field 'productDetailsTvFahuodizhi'", TextView.class);
    target.productDetailsTvZhongliang = Utils.findRequiredViewAsType(source, R.id.product_details_tv_zhongliang, "field 'productDetailsTvZhongliang'", TextView.class);
    target.productDetailsTvShiheduixiang = Utils.findRequiredViewAsType(source, R.id.product_details_tv_shiheduixiang, "field 'productDetailsTvShiheduixiang'", TextView.class);
    target.productDetailsTvGongxiao = Utils.findRequiredViewAsType(source, R.id.product_details_tv_gongxiao, "field 'productDetailsTvGongxiao'", TextView.class);
    target.productDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.product_details_tv_pingjiashu, "field 'productDetailsTvPingjiashu'", TextView.class);
    target.productDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.product_details_tv_gengduopingjia, "field 'productDetailsTvGengduopingjia'", TextView.class);
    target.productDetailsPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.product_details_pingjia_recycler, "field 'productDetailsPingjiaRecycler'", RecyclerView.class);
    target.productDetailsTuijianRecyclera = Utils.findRequiredViewAsType(source, R.id.product_details_tuijian_recyclera, "field 'productDetailsTuijianRecyclera'", RecyclerView.class);
    target.productDetailsDianpu = Utils.findRequiredViewAsType(source, R.id.product_details_dianpu, "field 'productDetailsDianpu'", LinearLayout.class);
    target.productDetailsKefu = Utils.findRequiredViewAsType(source, R.id.product_details_kefu, "field 'productDetailsKefu'", LinearLayout.class);
    target.productDetailsShoucang = Utils.findRequiredViewAsType(source, R.id.product_details_shoucang, "field 'productDetailsShoucang'", LinearLayout.class);
    target.productDetailsTvGouwuche = Utils.findRequiredViewAsType(source, R.id.product_details_tv_gouwuche, "field 'productDetailsTvGouwuche'", TextView.class);
    target.productDetailsTvGoumai = Utils.findRequiredViewAsType(source, R.id.product_details_tv_goumai, "field 'productDetailsTvGoumai'", TextView.class);
    target.productDetailsTvName = Utils.findRequiredViewAsType(source, R.id.product_details_tv_name, "field 'productDetailsTvName'", TextView.class);
    target.productDetailsTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.product_details_tv_yuanjiafuhao, "field 'productDetailsTvYuanjiafuhao'", TextView.class);
    target.productDetailsShopImg = Utils.findRequiredViewAsType(source, R.id.product_details_shop_img, "field 'productDetailsShopImg'", ImageView.class);
    target.productDetailsLinearMj = Utils.findRequiredViewAsType(source, R.id.product_details_linear_mj, "field 'productDetailsLinearMj'", LinearLayout.class);
    target.productDetailsLinearTh = Utils.findRequiredViewAsType(source, R.id.product_details_linear_th, "field 'productDetailsLinearTh'", LinearLayout.class);
    target.productDetailsImgWeishoucang = Utils.findRequiredViewAsType(source, R.id.product_details_img_weishoucang, "field 'productDetailsImgWeishoucang'", ImageView.class);
    target.productDetailsImgYishoucang = Utils.findRequiredViewAsType(source, R.id.product_details_img_yishoucang, "field 'productDetailsImgYishoucang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the field can be nulled before the activity's
    // fields are cleared. The null check turns a second unbind into an IllegalStateException
    // instead of a silent no-op.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected even while the activity object is still
    // held. Any use of a field after unbind then shows up as a NullPointerException.
    target.productDetailsBanner = null;
    target.productDetailsImgBack = null;
    target.productDetailsXianjia = null;
    target.productDetailsTvYuanjia = null;
    target.productDetailsTvZongxiaoliang = null;
    target.productDetailsTvPinpai = null;
    target.productDetailsTvDanwei = null;
    target.productDetailsTvChandi = null;
    target.productDetailsTvFahuodizhi = null;
    target.productDetailsTvZhongliang = null;
    target.productDetailsTvShiheduixiang = null;
    target.productDetailsTvGongxiao = null;
    target.productDetailsTvPingjiashu = null;
    target.productDetailsTvGengduopingjia = null;
    target.productDetailsPingjiaRecycler = null;
    target.productDetailsTuijianRecyclera = null;
    target.productDetailsDianpu = null;
    target.productDetailsKefu = null;
    target.productDetailsShoucang = null;
    target.productDetailsTvGouwuche = null;
    target.productDetailsTvGoumai = null;
    target.productDetailsTvName = null;
    target.productDetailsTvYuanjiafuhao = null;
    target.productDetailsShopImg = null;
    target.productDetailsLinearMj = null;
    target.productDetailsLinearTh = null;
    target.productDetailsImgWeishoucang = null;
    target.productDetailsImgYishoucang = null;
  }
}
