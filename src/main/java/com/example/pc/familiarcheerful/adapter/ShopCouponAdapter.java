/*
 * Binds store coupon rows for ShopCouponActivity and lets the user claim a coupon by tapping its
 * row. convert fills the price, name, threshold and validity text according to the coupon's state,
 * and labels the claim button from the cook flag. A tap copies the row's user_id and id into the
 * adapter's fields and then calls LingQu, which posts them to the claim endpoint. LingQu reads
 * those fields, so the copy must come before the call. Results are shown on the UI thread through
 * mContext.runOnUiThread, and a successful claim is announced on the default EventBus.
 */
package com.example.pc.familiarcheerful.adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopCouponBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCouponAdapter extends BaseAdapter<ShopCouponBean> {
    /**
     * Set by the row click just before LingQu runs, so it holds the last tapped coupon rather than
     * a value per row.
     */
    private String user_id;
    /**
     * Typed as the activity rather than a plain Context because LingQu needs runOnUiThread to show
     * toasts from the OkHttp callback thread.
     */
    private ShopCouponActivity mContext;
    private String id;

    public ShopCouponAdapter(ShopCouponActivity mContext, List<ShopCouponBean> data) {
        super(R.layout.shop_coupon_item, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseHolder helper, final ShopCouponBean item) {
        // State "1" is a threshold coupon, shown as usable once the order exceeds content yuan.
        // State "2" is shown with no threshold. Any other state sets none of these four texts.
        if (item.getState().equals("1")) {
            helper.setText(R.id.shop_coupon_item_tv_money, item.getPrice())
                    .setText(R.id.shop_coupon_item_tv_name, item.getName())
                    .setText(R.id.shop_coupon_item_tv_tiaojian, "满" + item.getContent() + "元可用");
            // A valid value of "0" means long-term validity. Otherwise it is a count of days, so
            // "7" shows as usable for 7 days only.
            if (item.getValid().equals("0")) {
                helper.setText(R.id.shop_coupon_item_tv_time, "长期有效");
            } else {
                helper.setText(R.id.shop_coupon_item_tv_time, "仅" + item.getValid() + "天可用");
            }
        } else if (item.getState().equals("2")) {
            helper.setText(R.id.shop_coupon_item_tv_money, item.getPrice())
                    .setText(R.id.shop_coupon_item_tv_name, item.getName())
                    .setText(R.id.shop_coupon_item_tv_tiaojian, "无门槛")
                    .setText(R.id.shop_coupon_item_tv_time, "仅" + item.getValid() + "天可用");
        }
        LinearLayout linearLayout = helper.getView(R.id.shop_coupon_item_linear);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's ids are copied into fields here because LingQu takes no arguments.
                user_id = item.getUser_id();
                id = item.getId();
                // Cook "0" means not yet claimed and sends the request, and "1" only shows an
                // already-claimed toast. Any other cook value does nothing.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    if (item.getCook().equals("0")) {
                        LingQu();
                    } else if (item.getCook().equals("1")) {
                        Toast.makeText(mContext, "优惠券已领取 不可重复去领", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView textView = helper.getView(R.id.shop_coupon_item_lingqu);
        // Same cook flag as the click handler: "0" labels the button as claim now and "1" as
        // claimed. This adapter does not relabel the row after a successful claim.
        if (item.getCook().equals("0")) {
            textView.setText("立即领取");
        } else if (item.getCook().equals("1")) {
            textView.setText("已领取");
        }
    }

    /**
     * Posts the stored user_id and id as form fields and reports the outcome by toast.
     */
    private void LingQu() {
        //商家优惠券领取
        HashMap<String, String> hash = new HashMap<>();
        hash.put("user_id", user_id);
        hash.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/discounts/disreceive", hash, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so the toast is posted back through the
                // activity.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching threads, and an OkHttp
                // body can be consumed only once.
                final String json = response.body().string();
                Log.e("商品详情---商家优惠券领取---------", "onResponse: " + json);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A code of "0" counts as success and posts the string event
                            // "xq_shangjia_lingqu". Any other code shows the server's msg field,
                            // or an empty toast if msg is absent.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(mContext, "优惠券领取成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post("xq_shangjia_lingqu");
                            } else {
                                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or lacks a code field only prints the stack
                            // trace, and no toast appears.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

}
