/*
 * Shows a user's unused coupons. The text depends on state: 1 is a threshold coupon with either a
 * long-term note or a date range, and 2 shows a day count with the date range. States 3 and 4 are
 * both shown as long-term with only the received time. The button's action depends on status: 1
 * restarts HomePageActivity in a fresh task, and 0 opens the coupon's store in ShopActivity.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.UnusedBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;

import java.util.List;

public class UnusedAdapter extends BaseAdapter<UnusedBean> {
    private Context mContext;

    public UnusedAdapter(Context mContext, List<UnusedBean> data) {
        super(R.layout.unused_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final UnusedBean item) {

        //未使用优惠券
        if (item.getState().equals("1")) {
            helper.setText(R.id.unused_item_tv_money, item.getPrice())
                    .setText(R.id.unused_item_tv_name, item.getName())
                    .setText(R.id.unused_item_tv_neirong, "订单满" + item.getContent() + "可使用");
            // A valid value of "0" marks long-term validity, so the received time is shown with a
            // long-term note. Any other value shows ledtime to losetime.
            if (item.getValid().equals("0")) {
                helper.setText(R.id.unused_item_tv_lq_time, item.getLedtime() + "  长期有效");
            } else {
                helper.setText(R.id.unused_item_tv_lq_time, item.getLedtime() + " ---- " + item.getLosetime());
            }
        } else if (item.getState().equals("2")) {
            helper.setText(R.id.unused_item_tv_money, item.getPrice())
                    .setText(R.id.unused_item_tv_name, item.getName())
                    .setText(R.id.unused_item_tv_neirong, "仅" + item.getValid() + "天可用")
                    .setText(R.id.unused_item_tv_lq_time, item.getLedtime() + " ---- " + item.getLosetime());
        } else if (item.getState().equals("3")) {
            helper.setText(R.id.unused_item_tv_money, item.getPrice())
                    .setText(R.id.unused_item_tv_name, item.getName())
                    .setText(R.id.unused_item_tv_neirong, "长期有效")
                    .setText(R.id.unused_item_tv_lq_time, item.getLedtime());
        } else if (item.getState().equals("4")) {
            helper.setText(R.id.unused_item_tv_money, item.getPrice())
                    .setText(R.id.unused_item_tv_name, item.getName())
                    .setText(R.id.unused_item_tv_neirong, "长期有效")
                    .setText(R.id.unused_item_tv_lq_time, item.getLedtime());
        }
        Button button = helper.getView(R.id.unused_item_btn);
        String status = item.getStatus();
        // Status values other than "1" and "0" give the button no new listener in this bind.
        if (status.equals("1")) {
            //使用
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HomePageActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task before HomePageActivity
                    // starts, so pressing back does not return to this list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                }
            });
        } else if (status.equals("0")) {
            //领取
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    // Only store_id is passed, so ShopActivity receives no coupon id.
                    intent.putExtra("store_id", item.getStore_id());
                    mContext.startActivity(intent);
                }
            });
        }

    }

}
