/*
 * Connects each view field of CollectionDetailsActivity to its view in the layout and clears them
 * again later. The constructor looks up nineteen ids in a root view and casts each to the field's
 * type; unbind sets the same nineteen fields back to null so the activity no longer holds its
 * views. The one-argument constructor uses the window's decor view as that root, so it has to run
 * after the activity's content view is set.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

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
 * Keeps the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class CollectionDetailsActivity_ViewBinding implements Unbinder {
  private CollectionDetailsActivity target;

  @UiThread
  public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type; the quoted
    // text names the field in that failure message.
    target.collectionDetailsBanner = Utils.findRequiredViewAsType(source, R.id.collection_details_banner, "field 'collectionDetailsBanner'", Banner.class);
    target.collectionDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.collection_details_img_back, "field 'collectionDetailsImgBack'", ImageView.class);
    target.collectionDetailsTvName = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_name, "field 'collectionDetailsTvName'", TextView.class);
    target.collectionDetailsXianjia = Utils.findRequiredViewAsType(source, R.id.collection_details_xianjia, "field 'collectionDetailsXianjia'", TextView.class);
    target.collectionDetailsTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_yuanjiafuhao, "field 'collectionDetailsTvYuanjiafuhao'", TextView.class);
    target.collectionDetailsTvYuanjia = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_yuanjia, "field 'collectionDetailsTvYuanjia'", TextView.class);
    target.collectionDetailsTvZongxiaoliang = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_zongxiaoliang, "field 'collectionDetailsTvZongxiaoliang'", TextView.class);
    target.collectionDetailsTvPinpai = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_pinpai, "field 'collectionDetailsTvPinpai'", TextView.class);
    target.collectionDetailsTvChandi = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_chandi, "field 'collectionDetailsTvChandi'", TextView.class);
    target.collectionDetailsTvGuige = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_guige, "field 'collectionDetailsTvGuige'", TextView.class);
    target.collectionDetailsTvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_fahuodizhi, "field 'collectionDetailsTvFahuodizhi'", TextView.class);
    target.collectionDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_pingjiashu, "field 'collectionDetailsTvPingjiashu'", TextView.class);
    target.collectionDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_gengduopingjia, "field 'collectionDetailsTvGengduopingjia'", TextView.class);
    // The review list's recycler; the activity gives it a layout manager and adapter only once the
    // reviews arrive.
    target.collectionDetailsPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.collection_details_pingjia_recycler, "field 'collectionDetailsPingjiaRecycler'", RecyclerView.class);
    target.collectionDetailsDianpu = Utils.findRequiredViewAsType(source, R.id.collection_details_dianpu, "field 'collectionDetailsDianpu'", LinearLayout.class);
    target.collectionDetailsKefu = Utils.findRequiredViewAsType(source, R.id.collection_details_kefu, "field 'collectionDetailsKefu'", LinearLayout.class);
    target.collectionDetailsShoucang = Utils.findRequiredViewAsType(source, R.id.collection_details_shoucang, "field 'collectionDetailsShoucang'", LinearLayout.class);
    target.collectionDetailsTvGouwuche = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_gouwuche, "field 'collectionDetailsTvGouwuche'", TextView.class);
    target.collectionDetailsTvGoumai = Utils.findRequiredViewAsType(source, R.id.collection_details_tv_goumai, "field 'collectionDetailsTvGoumai'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException, and any
   * override must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields makes every later unbind throw.
    this.target = null;

    target.collectionDetailsBanner = null;
    target.collectionDetailsImgBack = null;
    target.collectionDetailsTvName = null;
    target.collectionDetailsXianjia = null;
    target.collectionDetailsTvYuanjiafuhao = null;
    target.collectionDetailsTvYuanjia = null;
    target.collectionDetailsTvZongxiaoliang = null;
    target.collectionDetailsTvPinpai = null;
    target.collectionDetailsTvChandi = null;
    target.collectionDetailsTvGuige = null;
    target.collectionDetailsTvFahuodizhi = null;
    target.collectionDetailsTvPingjiashu = null;
    target.collectionDetailsTvGengduopingjia = null;
    target.collectionDetailsPingjiaRecycler = null;
    target.collectionDetailsDianpu = null;
    target.collectionDetailsKefu = null;
    target.collectionDetailsShoucang = null;
    target.collectionDetailsTvGouwuche = null;
    target.collectionDetailsTvGoumai = null;
  }
}
