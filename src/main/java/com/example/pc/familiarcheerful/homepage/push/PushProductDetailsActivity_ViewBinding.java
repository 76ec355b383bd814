/*
 * Connects a PushProductDetailsActivity to the views of its layout. The constructor looks up
 * twenty-eight views by resource id and stores each one, checked against its expected class, in a
 * field of the activity. unbind() reverses this by setting the same fields back to null. The
 * activity reference held between the two calls is the only state here. unbind() may succeed only
 * once per instance, because it clears that reference and a later call finds it missing and
 * throws.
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

/**
 * Implements Unbinder, so the owner keeps the returned object and calls unbind() when the views
 * should no longer be reachable through the activity.
 */
public class PushProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect that it has
   * already run.
   */
  private PushProductDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the id lookups below find nothing and fail.
   */
  @UiThread
  public PushProductDetailsActivity_ViewBinding(PushProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view root can be passed as source, as long as every id below exists inside it.
   */
  @UiThread
  public PushProductDetailsActivity_ViewBinding(PushProductDetailsActivity target, View source) {
    // Stored before the lookups so that unbind() later clears the same activity these fields were
    // written into.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing from source,
    // and the quoted field name appears in its message. It also throws when the view is not of the
    // given class. A layout lacking any one of these ids therefore fails the whole binding.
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
    // Both lists are bound as RecyclerView, so the layout must declare these ids with RecyclerView
    // or a subclass.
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
    // Two separate ImageView fields are bound for the two icon ids; this class only fetches them
    // and sets no visibility.
    target.productDetailsImgYishoucang = Utils.findRequiredViewAsType(source, R.id.product_details_img_yishoucang, "field 'productDetailsImgYishoucang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushProductDetailsActivity target = this.target;
    // A second call, or a call after a failed clear, stops here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above is armed even if a later step throws.
    this.target = null;

    // The fields nulled below match the constructor's list one for one. A field added to the
    // constructor must also be added here, or the activity keeps a reference to that view after
    // unbind().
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
