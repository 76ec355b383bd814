/*
 * Copies seventeen views out of a layout into fields of a MyFragment, and later clears them again.
 * The constructor looks up each view by its resource id in the given root view and casts it to the
 * field's type. A missing id or a view of another class therefore fails at bind time, and the
 * error quotes the field name. unbind nulls the same fields and drops the reference to the
 * fragment; it can succeed only once per binding.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pc.familiarcheerful.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private MyFragment target;

    /**
     * Every lookup is required: Utils.findRequiredViewAsType throws rather than leaving a field
     * null. After construction, all seventeen fields hold views from source.
     */
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        target.fragmentMyShoucang = Utils.findRequiredViewAsType(source, R.id.fragment_my_shoucang, "field 'fragmentMyShoucang'", LinearLayout.class);
        target.fragmentMyPingjia = Utils.findRequiredViewAsType(source, R.id.fragment_my_pingjia, "field 'fragmentMyPingjia'", LinearLayout.class);
        target.fragmentMyXiaoxi = Utils.findRequiredViewAsType(source, R.id.fragment_my_xiaoxi, "field 'fragmentMyXiaoxi'", LinearLayout.class);
        target.fragmentMyGouWuChe = Utils.findRequiredViewAsType(source, R.id.fragment_my_gouwuche, "field 'fragmentMyGouWuChe'", LinearLayout.class);
        target.fragmentMyShenqing = Utils.findRequiredViewAsType(source, R.id.fragment_my_shenqing, "field 'fragmentMyShenqing'", LinearLayout.class);
        target.fragmentMyLingYang = Utils.findRequiredViewAsType(source, R.id.fragment_my_lingyang, "field 'fragmentMyLingYang'", LinearLayout.class);
        target.fragmentMyBangzhu = Utils.findRequiredViewAsType(source, R.id.fragment_my_bangzhu, "field 'fragmentMyBangzhu'", LinearLayout.class);
        target.fragmentMyGuanyu = Utils.findRequiredViewAsType(source, R.id.fragment_my_guanyu, "field 'fragmentMyGuanyu'", LinearLayout.class);
        // The name text and the images below differ in type from the row layouts above. Changing a
        // view's class in the layout means changing the class passed here too.
        target.fragmentMyName = Utils.findRequiredViewAsType(source, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
        target.fragmentMyShezhi = Utils.findRequiredViewAsType(source, R.id.fragment_my_shezhi, "field 'fragmentMyShezhi'", ImageView.class);
        target.fragmentMyTouxiang = Utils.findRequiredViewAsType(source, R.id.fragment_my_touxiang, "field 'fragmentMyTouxiang'", ImageView.class);
        target.fragmentMyQianbao = Utils.findRequiredViewAsType(source, R.id.fragment_my_qianbao, "field 'fragmentMyQianbao'", LinearLayout.class);
        target.fragmentMyYinhangka = Utils.findRequiredViewAsType(source, R.id.fragment_my_yinhangka, "field 'fragmentMyYinhangka'", LinearLayout.class);
        target.fragmentMyYouhuijuan = Utils.findRequiredViewAsType(source, R.id.fragment_my_youhuijuan, "field 'fragmentMyYouhuijuan'", LinearLayout.class);
        target.fragmentMyFenxiao = Utils.findRequiredViewAsType(source, R.id.fragment_my_fenxiao, "field 'fragmentMyFenxiao'", LinearLayout.class);
        target.myXiaoxiImgHongdian = Utils.findRequiredViewAsType(source, R.id.my_xiaoxi_img_hongdian, "field 'myXiaoxiImgHongdian'", ImageView.class);
        target.myPingjiaImgHongdian = Utils.findRequiredViewAsType(source, R.id.my_pingjia_img_hongdian, "field 'myPingjiaImgHongdian'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // Reading the field into a local first lets the method clear this.target before touching
        // the fragment. A second call then finds null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here, so the fragment keeps no views from
        // the layout after unbind.
        target.fragmentMyShoucang = null;
        target.fragmentMyPingjia = null;
        target.fragmentMyXiaoxi = null;
        target.fragmentMyGouWuChe = null;
        target.fragmentMyShenqing = null;
        target.fragmentMyLingYang = null;
        target.fragmentMyBangzhu = null;
        target.fragmentMyGuanyu = null;
        target.fragmentMyName = null;
        target.fragmentMyShezhi = null;
        target.fragmentMyTouxiang = null;
        target.fragmentMyQianbao = null;
        target.fragmentMyYinhangka = null;
        target.fragmentMyYouhuijuan = null;
        target.fragmentMyFenxiao = null;
        target.myXiaoxiImgHongdian = null;
        target.myPingjiaImgHongdian = null;
    }
}
