/*
 * Shows the same store coupon rows for a user who is not logged in. The texts follow the same
 * state rules as ShopCouponAdapter, but tapping a row opens LoginActivity instead of claiming the
 * coupon. The user_id passed in only decides whether the claim label is written.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopCouponBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;

import java.util.List;

public class ShopCouponNotAdapter extends BaseAdapter<ShopCouponBean> {
    private ShopCouponActivity mContext;
    private String user_id;

    public ShopCouponNotAdapter(ShopCouponActivity mContext, List<ShopCouponBean> data, String user_id) {
        super(R.layout.shop_coupon_item, data);
        this.mContext = mContext;
        this.user_id = user_id;
    }

    @Override
    protected void convert(BaseHolder helper, ShopCouponBean item) {
        // State "1" shows the spend-over threshold and either long-term or N-day validity taken
        // from valid. State "2" shows no threshold, and other states set no text.
        if (item.getState().equals("1")) {
            helper.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian, "满" + item.getContent() + "元可用");
            if (item.getValid().equals("0")) {
                helper.setText(R.id.coupon_item_tv_time, "长期有效");
            } else {
                helper.setText(R.id.coupon_item_tv_time, "仅" + item.getValid() + "天可用");
            }
        } else if (item.getState().equals("2")) {
            helper.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian, "无门槛")
                    .setText(R.id.coupon_item_tv_time, "仅" + item.getValid() + "天可用");
        }
        LinearLayout linearLayout = helper.getView(R.id.coupon_item_linear);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no network check or claim here, so every tap leads to the login screen.
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        });

        TextView textView = helper.getView(R.id.shop_coupon_item_lingqu);
        // The claim-now label is set only when user_id is null or empty. Otherwise this method
        // leaves the label untouched.
        if (TextUtils.isEmpty(user_id)) {
            textView.setText("立即领取");
        }

    }


}
