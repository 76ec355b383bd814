/*
 * Lists coupons for CouponActivity and lets the user claim one by tapping its row. Binding fills
 * the price, name, condition and validity texts according to the coupon's state. A tap stores that
 * coupon's user id and coupon id in adapter fields and checks the network. LingQu then posts both
 * to the server. The reply is parsed on the UI thread, which shows a toast and, on code "0", posts
 * a success event over EventBus.
 */
package com.example.pc.familiarcheerful.adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.CouponBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.CouponActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponAdapter extends BaseAdapter<CouponBean.DataBean> {
    private CouponActivity mContext;
    /**
     * Set on each tap just before LingQu runs, and read by it, so they always hold the most
     * recently tapped coupon.
     */
    private String user_id;
    private String id;

    public CouponAdapter(CouponActivity context, List<CouponBean.DataBean> dataBeanList) {
        super(R.layout.coupon_item, dataBeanList);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final CouponBean.DataBean item) {

        String classify = item.getState();

        // State "1" uses content as the minimum spend, so content "100" yields "满100元可用"; state
        // "2" shows a no-threshold label instead, and any other state sets none of the four texts.
        if (classify.equals("1")) {
            holder.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian, "满" + item.getContent() + "元可用");
            // Valid "0" shows the long-term label; any other value is shown as a day count, so "7"
            // gives "仅7天可用".
            if (item.getValid().equals("0")) {
                holder.setText(R.id.coupon_item_tv_time, "长期有效");
            } else {
                holder.setText(R.id.coupon_item_tv_time, "仅" + item.getValid() + "天可用");
            }

        } else if (classify.equals("2")) {
            holder.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian, "无门槛")
                    .setText(R.id.coupon_item_tv_time, "仅" + item.getValid() + "天可用");
        }

        LinearLayout linear = (LinearLayout) holder.getView(R.id.coupon_item_linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = item.getUser_id();
                id = item.getId();
                // Without a network no request is sent and only a toast appears.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    LingQu();
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*
     *领取优惠券
     * */
    private void LingQu() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        // Both form fields come from the last tap, so LingQu must only be called after they have
        // been set.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/disreceive", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException shows the same no-network toast as the pre-check, and it is
                // shown through runOnUiThread so it runs on the activity's main thread.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching threads, since reading
                // it does I/O and a body can be consumed only once.
                final String json = response.body().string();
                Log.e("首页商家优惠券领取---------", "onResponse: " + json);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(mContext, "优惠券领取成功", Toast.LENGTH_SHORT).show();
                                // Components subscribed to String events on the default bus can
                                // react to this claim; nothing is posted for other codes.
                                EventBus.getDefault().post("shangjia_lingqu");
                            } else {
                                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing code key only prints a stack trace, and
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
