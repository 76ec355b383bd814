/*
 * Looks up twenty-five views of PushToyDetailsActivity by id and stores each in the matching field
 * of the activity, then nulls all of them in unbind. The constructor must run after the activity's
 * layout is inflated, because every lookup is required. unbind may run once; calling it again
 * throws IllegalStateException.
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

public class PushToyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PushToyDetailsActivity target;

  @UiThread
  public PushToyDetailsActivity_ViewBinding(PushToyDetailsActivity target) {
    // The one-argument form searches the whole window through its decor view, so views anywhere in
    // the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushToyDetailsActivity_ViewBinding(PushToyDetailsActivity target, View source) {
    // Stored before any lookup so that unbind later reaches the same activity.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. If the id is absent or the view has another type, it throws, naming the
    // field from the string argument. A failure stops the constructor, so earlier fields stay
    // assigned and later ones stay untouched.
    target.toyDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.toy_details_img_back, "field 'toyDetailsImgBack'", ImageView.class);
    target.toyDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_gengduopingjia, "field 'toyDetailsTvGengduopingjia'", TextView.class);
    // toyDetailsPingjiaRecycler and toyDetailsTuijianRecyclera are bound as plain RecyclerViews.
    // No adapter or layout manager is set in this class, so the activity has to supply them before
    // any items appear.
    target.toyDetailsPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.toy_details_pingjia_recycler, "field 'toyDetailsPingjiaRecycler'", RecyclerView.class);
    target.toyDetailsTvPinpai = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_pinpai, "field 'toyDetailsTvPinpai'", TextView.class);
    target.toyDetailsTvFeilei = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_feilei, "field 'toyDetailsTvFeilei'", TextView.class);
    target.toyDetailsTuijianRecyclera = Utils.findRequiredViewAsType(source, R.id.toy_details_tuijian_recyclera, "field 'toyDetailsTuijianRecyclera'", RecyclerView.class);
    target.toyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_name, "field 'toyDetailsTvName'", TextView.class);
    target.toyDetailsXianjia = Utils.findRequiredViewAsType(source, R.id.toy_details_xianjia, "field 'toyDetailsXianjia'", TextView.class);
    target.toyDetailsTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_yuanjiafuhao, "field 'toyDetailsTvYuanjiafuhao'", TextView.class);
    target.toyDetailsTvYuanjia = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_yuanjia, "field 'toyDetailsTvYuanjia'", TextView.class);
    target.toyDetailsTvZongxiaoliang = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_zongxiaoliang, "field 'toyDetailsTvZongxiaoliang'", TextView.class);
    target.toyDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_pingjiashu, "field 'toyDetailsTvPingjiashu'", TextView.class);
    target.toyDetailsTvShiheduixiang = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_shiheduixiang, "field 'toyDetailsTvShiheduixiang'", TextView.class);
    target.toyDetailsTvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_fahuodizhi, "field 'toyDetailsTvFahuodizhi'", TextView.class);
    // These three LinearLayout fields, like toyDetailsLinearMj and toyDetailsLinearTh below, only
    // receive references; this class attaches no click listeners.
    target.toyDetailsKefu = Utils.findRequiredViewAsType(source, R.id.toy_details_kefu, "field 'toyDetailsKefu'", LinearLayout.class);
    target.toyDetailsDianpu = Utils.findRequiredViewAsType(source, R.id.toy_details_dianpu, "field 'toyDetailsDianpu'", LinearLayout.class);
    target.toyDetailsShoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_shoucang, "field 'toyDetailsShoucang'", LinearLayout.class);
    target.toyDetailsTvGouwuche = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_gouwuche, "field 'toyDetailsTvGouwuche'", TextView.class);
    target.toyDetailsTvGoumai = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_goumai, "field 'toyDetailsTvGoumai'", TextView.class);
    target.toyDetailsLinearMj = Utils.findRequiredViewAsType(source, R.id.toy_details_linear_mj, "field 'toyDetailsLinearMj'", LinearLayout.class);
    target.toyDetailsLinearTh = Utils.findRequiredViewAsType(source, R.id.toy_details_linear_th, "field 'toyDetailsLinearTh'", LinearLayout.class);
    // The layout must declare this id as a com.youth.banner Banner or a subclass of it; otherwise
    // the typed lookup fails at bind time.
    target.toyDetailsBanner = Utils.findRequiredViewAsType(source, R.id.toy_details_banner, "field 'toyDetailsBanner'", Banner.class);
    // toyDetailsImgYishoucang and toyDetailsImgWeishoucang are two separate ImageViews, and this
    // class sets the visibility of neither.
    target.toyDetailsImgYishoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_img_yishoucang, "field 'toyDetailsImgYishoucang'", ImageView.class);
    target.toyDetailsImgWeishoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_img_weishoucang, "field 'toyDetailsImgWeishoucang'", ImageView.class);
    target.toyDetailsShopImg = Utils.findRequiredViewAsType(source, R.id.toy_details_shop_img, "field 'toyDetailsShopImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushToyDetailsActivity target = this.target;
    // target is read and cleared before any field is touched, so a second call fails fast instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset in this list. A field added to the
    // constructor needs a matching line here, or its view stays referenced by the activity after
    // unbind.
    target.toyDetailsImgBack = null;
    target.toyDetailsTvGengduopingjia = null;
    target.toyDetailsPingjiaRecycler = null;
    target.toyDetailsTvPinpai = null;
    target.toyDetailsTvFeilei = null;
    target.toyDetailsTuijianRecyclera = null;
    target.toyDetailsTvName = null;
    target.toyDetailsXianjia = null;
    target.toyDetailsTvYuanjiafuhao = null;
    target.toyDetailsTvYuanjia = null;
    target.toyDetailsTvZongxiaoliang = null;
    target.toyDetailsTvPingjiashu = null;
    target.toyDetailsTvShiheduixiang = null;
    target.toyDetailsTvFahuodizhi = null;
    target.toyDetailsKefu = null;
    target.toyDetailsDianpu = null;
    target.toyDetailsShoucang = null;
    target.toyDetailsTvGouwuche = null;
    target.toyDetailsTvGoumai = null;
    target.toyDetailsLinearMj = null;
    target.toyDetailsLinearTh = null;
    target.toyDetailsBanner = null;
    target.toyDetailsImgYishoucang = null;
    target.toyDetailsImgWeishoucang = null;
    target.toyDetailsShopImg = null;
  }
}
