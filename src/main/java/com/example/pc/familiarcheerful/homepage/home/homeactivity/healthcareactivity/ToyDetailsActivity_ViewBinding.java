/*
 * Looks up each view that ToyDetailsActivity keeps as a bound field, assigns it into that
 * activity, and later releases those references. The constructor resolves twenty-five ids against
 * one source view and writes each result straight into the activity's non-private fields, so the
 * activity's layout must already be in place before construction. unbind() undoes this once: it
 * drops the stored target and sets the same twenty-five fields back to null.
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
 * Implements Unbinder so the caller can keep this object and later call unbind() to clear the view
 * fields once they are no longer needed.
 */
public class ToyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The only link from the binding to its activity; it also acts as the bound or unbound flag
     * that unbind() checks.
     */
    private ToyDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is resolved across the whole
     * activity window; if the content view is not set yet, the first lookup finds nothing and
     * throws.
     */
    public ToyDetailsActivity_ViewBinding(ToyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup must succeed: findRequiredViewAsType throws if the id is absent under source or
     * the view is not of the requested class, and the quoted field text names the field in that
     * error, so a layout lacking any of these ids fails here instead of at first use.
     */
    public ToyDetailsActivity_ViewBinding(ToyDetailsActivity target, View source) {
        this.target = target;

        target.toyDetailsBanner = Utils.findRequiredViewAsType(source, R.id.toy_details_banner, "field 'toyDetailsBanner'", Banner.class);
        target.toyDetailsImgBack = Utils.findRequiredViewAsType(source, R.id.toy_details_img_back, "field 'toyDetailsImgBack'", ImageView.class);
        target.toyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_name, "field 'toyDetailsTvName'", TextView.class);
        target.toyDetailsXianjia = Utils.findRequiredViewAsType(source, R.id.toy_details_xianjia, "field 'toyDetailsXianjia'", TextView.class);
        target.toyDetailsTvYuanjia = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_yuanjia, "field 'toyDetailsTvYuanjia'", TextView.class);
        target.toyDetailsTvZongxiaoliang = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_zongxiaoliang, "field 'toyDetailsTvZongxiaoliang'", TextView.class);
        target.toyDetailsTvPinpai = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_pinpai, "field 'toyDetailsTvPinpai'", TextView.class);
        target.toyDetailsTvFeilei = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_feilei, "field 'toyDetailsTvFeilei'", TextView.class);
        target.toyDetailsTvShiheduixiang = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_shiheduixiang, "field 'toyDetailsTvShiheduixiang'", TextView.class);
        target.toyDetailsTvFahuodizhi = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_fahuodizhi, "field 'toyDetailsTvFahuodizhi'", TextView.class);
        target.toyDetailsTvPingjiashu = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_pingjiashu, "field 'toyDetailsTvPingjiashu'", TextView.class);
        target.toyDetailsTvGengduopingjia = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_gengduopingjia, "field 'toyDetailsTvGengduopingjia'", TextView.class);
        // Both RecyclerView fields are only located here; no adapter or layout manager is attached
        // by this class.
        target.toyDetailsPingjiaRecycler = Utils.findRequiredViewAsType(source, R.id.toy_details_pingjia_recycler, "field 'toyDetailsPingjiaRecycler'", RecyclerView.class);
        target.toyDetailsTuijianRecyclera = Utils.findRequiredViewAsType(source, R.id.toy_details_tuijian_recyclera, "field 'toyDetailsTuijianRecyclera'", RecyclerView.class);
        target.toyDetailsDianpu = Utils.findRequiredViewAsType(source, R.id.toy_details_dianpu, "field 'toyDetailsDianpu'", LinearLayout.class);
        target.toyDetailsKefu = Utils.findRequiredViewAsType(source, R.id.toy_details_kefu, "field 'toyDetailsKefu'", LinearLayout.class);
        target.toyDetailsShoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_shoucang, "field 'toyDetailsShoucang'", LinearLayout.class);
        target.toyDetailsTvGouwuche = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_gouwuche, "field 'toyDetailsTvGouwuche'", TextView.class);
        target.toyDetailsTvGoumai = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_goumai, "field 'toyDetailsTvGoumai'", TextView.class);
        target.toyDetailsTvYuanjiafuhao = Utils.findRequiredViewAsType(source, R.id.toy_details_tv_yuanjiafuhao, "field 'toyDetailsTvYuanjiafuhao'", TextView.class);
        target.toyDetailsShopImg = Utils.findRequiredViewAsType(source, R.id.toy_details_shop_img, "field 'toyDetailsShopImg'", ImageView.class);
        target.toyDetailsLinearMj = Utils.findRequiredViewAsType(source, R.id.toy_details_linear_mj, "field 'toyDetailsLinearMj'", LinearLayout.class);
        target.toyDetailsLinearTh = Utils.findRequiredViewAsType(source, R.id.toy_details_linear_th, "field 'toyDetailsLinearTh'", LinearLayout.class);
        // Two separate ImageView fields are bound for these two ids; this class only finds them
        // and sets no visibility on either.
        target.toyDetailsImgWeishoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_img_weishoucang, "field 'toyDetailsImgWeishoucang'", ImageView.class);
        target.toyDetailsImgYishoucang = Utils.findRequiredViewAsType(source, R.id.toy_details_img_yishoucang, "field 'toyDetailsImgYishoucang'", ImageView.class);
    }

    @Override
    public void unbind() {
        ToyDetailsActivity target = this.target;
        // A second unbind() call finds target already null and throws, so each binding may be
        // unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields is what makes the check above reject any
        // later call.
        this.target = null;

        // Nulling each field drops the activity's references to these views; the list mirrors the
        // constructor's assignments one for one.
        target.toyDetailsBanner = null;
        target.toyDetailsImgBack = null;
        target.toyDetailsTvName = null;
        target.toyDetailsXianjia = null;
        target.toyDetailsTvYuanjia = null;
        target.toyDetailsTvZongxiaoliang = null;
        target.toyDetailsTvPinpai = null;
        target.toyDetailsTvFeilei = null;
        target.toyDetailsTvShiheduixiang = null;
        target.toyDetailsTvFahuodizhi = null;
        target.toyDetailsTvPingjiashu = null;
        target.toyDetailsTvGengduopingjia = null;
        target.toyDetailsPingjiaRecycler = null;
        target.toyDetailsTuijianRecyclera = null;
        target.toyDetailsDianpu = null;
        target.toyDetailsKefu = null;
        target.toyDetailsShoucang = null;
        target.toyDetailsTvGouwuche = null;
        target.toyDetailsTvGoumai = null;
        target.toyDetailsTvYuanjiafuhao = null;
        target.toyDetailsShopImg = null;
        target.toyDetailsLinearMj = null;
        target.toyDetailsLinearTh = null;
        target.toyDetailsImgWeishoucang = null;
        target.toyDetailsImgYishoucang = null;
    }
}
