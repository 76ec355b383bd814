/*
 * Connects HomeFragment's view fields to the inflated fragment layout and disconnects them again.
 * The constructor looks up each of 28 views by resource id inside the given root and assigns it to
 * the matching field; unbind sets the same 28 fields back to null. Unlike the activity bindings,
 * there is no single-argument constructor, so the caller must supply the root view. Each lookup is
 * required: if an id is absent from that view, or its view has another class, the constructor
 * stops with an exception and the later fields stay unset.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * source must be the fragment's root view, because lookups search only inside it.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeDingwei = Utils.findRequiredViewAsType(source, R.id.home_dingwei, "field 'homeDingwei'", TextView.class);
    target.homeChongwuliang = Utils.findRequiredViewAsType(source, R.id.home_chongwuliang, "field 'homeChongwuliang'", LinearLayout.class);
    target.homeYimei = Utils.findRequiredViewAsType(source, R.id.home_yimei, "field 'homeYimei'", LinearLayout.class);
    target.homeJiyang = Utils.findRequiredViewAsType(source, R.id.home_jiyang, "field 'homeJiyang'", LinearLayout.class);
    target.homeYangchengji = Utils.findRequiredViewAsType(source, R.id.home_yangchengji, "field 'homeYangchengji'", LinearLayout.class);
    target.homeXunzhao = Utils.findRequiredViewAsType(source, R.id.home_xunzhao, "field 'homeXunzhao'", LinearLayout.class);
    target.homeBaojian = Utils.findRequiredViewAsType(source, R.id.home_baojian, "field 'homeBaojian'", LinearLayout.class);
    target.homeWanju = Utils.findRequiredViewAsType(source, R.id.home_wanju, "field 'homeWanju'", LinearLayout.class);
    target.homeZhensuo = Utils.findRequiredViewAsType(source, R.id.home_zhensuo, "field 'homeZhensuo'", LinearLayout.class);
    target.homeMaimai = Utils.findRequiredViewAsType(source, R.id.home_maimai, "field 'homeMaimai'", LinearLayout.class);
    target.homeSupei = Utils.findRequiredViewAsType(source, R.id.home_supei, "field 'homeSupei'", LinearLayout.class);
    // Three RecyclerViews are bound in this constructor; this class only assigns them and sets no
    // adapter or layout manager.
    target.homeShangjiaRecycler = Utils.findRequiredViewAsType(source, R.id.home_shangjia_recycler, "field 'homeShangjiaRecycler'", RecyclerView.class);
    // homeBanner, homeBannerZixun and homeBannerHuodong are all Banner widgets from the banner
    // library, each bound to its own id.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeRemenGengduo = Utils.findRequiredViewAsType(source, R.id.home_remen_gengduo, "field 'homeRemenGengduo'", TextView.class);
    target.homeLinearEdit = Utils.findRequiredViewAsType(source, R.id.home_linear_edit, "field 'homeLinearEdit'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.homeFuli = Utils.findRequiredViewAsType(source, R.id.home_fuli, "field 'homeFuli'", ImageView.class);
    target.homeFenxiao = Utils.findRequiredViewAsType(source, R.id.home_fenxiao, "field 'homeFenxiao'", ImageView.class);
    target.homeTehui = Utils.findRequiredViewAsType(source, R.id.home_tehui, "field 'homeTehui'", ImageView.class);
    target.homeYouhuijuan = Utils.findRequiredViewAsType(source, R.id.home_youhuijuan, "field 'homeYouhuijuan'", ImageView.class);
    target.homeBaojianGengduo = Utils.findRequiredViewAsType(source, R.id.home_baojian_gengduo, "field 'homeBaojianGengduo'", TextView.class);
    target.homeBaojianRecycler = Utils.findRequiredViewAsType(source, R.id.home_baojian_recycler, "field 'homeBaojianRecycler'", RecyclerView.class);
    target.homeXihuanRecycler = Utils.findRequiredViewAsType(source, R.id.home_xihuan_recycler, "field 'homeXihuanRecycler'", RecyclerView.class);
    target.homeBtn = Utils.findRequiredViewAsType(source, R.id.home_btn, "field 'homeBtn'", Button.class);
    target.homeBannerZixun = Utils.findRequiredViewAsType(source, R.id.home_banner_zixun, "field 'homeBannerZixun'", Banner.class);
    target.homeBannerHuodong = Utils.findRequiredViewAsType(source, R.id.home_banner_huodong, "field 'homeBannerHuodong'", Banner.class);
    target.homeWuwang = Utils.findRequiredViewAsType(source, R.id.home_wuwang, "field 'homeWuwang'", ImageView.class);
    // homeYouwang is bound as a NestedScrollView, so the layout element with id home_youwang must
    // be that class or a subclass of it.
    target.homeYouwang = Utils.findRequiredViewAsType(source, R.id.home_youwang, "field 'homeYouwang'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local first so the field can be cleared before the views, and a repeat
    // call fails fast instead of dereferencing null.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views so they can be garbage
    // collected even while the fragment object is kept; the order matches the constructor.
    target.homeDingwei = null;
    target.homeChongwuliang = null;
    target.homeYimei = null;
    target.homeJiyang = null;
    target.homeYangchengji = null;
    target.homeXunzhao = null;
    target.homeBaojian = null;
    target.homeWanju = null;
    target.homeZhensuo = null;
    target.homeMaimai = null;
    target.homeSupei = null;
    target.homeShangjiaRecycler = null;
    target.homeBanner = null;
    target.homeRemenGengduo = null;
    target.homeLinearEdit = null;
    target.linear = null;
    target.homeFuli = null;
    target.homeFenxiao = null;
    target.homeTehui = null;
    target.homeYouhuijuan = null;
    target.homeBaojianGengduo = null;
    target.homeBaojianRecycler = null;
    target.homeXihuanRecycler = null;
    target.homeBtn = null;
    target.homeBannerZixun = null;
    target.homeBannerHuodong = null;
    target.homeWuwang = null;
    target.homeYouwang = null;
  }
}
