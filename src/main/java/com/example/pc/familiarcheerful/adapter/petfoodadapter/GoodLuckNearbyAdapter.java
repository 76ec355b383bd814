/*
 * Binds coupon entries to list rows and lets a tap on a row claim that coupon with a POST request.
 * convert fills the texts from the item's state and valid fields and installs a click listener.
 * The listener copies the item's user_id and id into two adapter fields and then calls LingQu,
 * which reads those fields to build the request. The JSON reply is handled on the UI thread: a
 * code of "0" shows a success toast and posts an EventBus event, and any other code shows the
 * server's msg.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.GoodLuckNearbyBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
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

public class GoodLuckNearbyAdapter extends BaseAdapter<GoodLuckNearbyBean.DataBean> {
    private Context mContext;
    /**
     * Hold the identifiers of the last tapped coupon; each click overwrites both just before
     * LingQu reads them.
     */
    private String user_id,id;
    /**
     * The context must be an Activity, because the network callbacks cast it to Activity to reach
     * runOnUiThread.
     */
    public GoodLuckNearbyAdapter(Context context, List<GoodLuckNearbyBean.DataBean> data) {
        super(R.layout.coupon_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final GoodLuckNearbyBean.DataBean item) {
        String state = item.getState();
        // getState() must not be null, since equals is called on it; state "1" builds the
        // condition line from getContent(), e.g. content "100" gives "满100元可用".
        if (state.equals("1")){
            holder.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian,"满"+item.getContent()+"元可用");
            // The validity text shows long-term when valid is "0", otherwise the number of days.
            if (item.getValid().equals("0")){
                holder.setText(R.id.coupon_item_tv_time,"长期有效");
            }else {
                holder.setText(R.id.coupon_item_tv_time,"仅"+item.getValid()+"天可用");
            }
        }else if (state.equals("2")){
            holder.setText(R.id.coupon_item_tv_money, item.getPrice())
                    .setText(R.id.coupon_item_tv_name, item.getName())
                    .setText(R.id.coupon_item_tv_tiaojian,"无门槛")
                    .setText(R.id.coupon_item_tv_time,"仅"+item.getValid()+"天可用");
        }
        LinearLayout linear = (LinearLayout) holder.getView(R.id.coupon_item_linear);

        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = item.getUser_id();
                id = item.getId();
                LingQu();
            }
        });
    }

    /**
     * 领取优惠卷
     */
    private void LingQu(){
        // Both values come from the fields set by the click listener, so LingQu must run after
        // they are assigned.
        HashMap<String,String> params = new HashMap<>();
        params.put("user_id",user_id);
        params.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/disreceive", params, new Callback() {
            // OkHttp calls this off the main thread, so the toast is posted to the UI thread.
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept for the log and the check.
                final String json = response.body().string();
                Log.e("首页商家优惠券领取---------", "onResponse: " + json);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A body that is not JSON or lacks "code" throws JSONException, which
                            // is only printed, so no toast appears in that case.
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(mContext, "优惠券领取成功", Toast.LENGTH_SHORT).show();
                                // The posted event is a plain string and carries no coupon data.
                                EventBus.getDefault().post("fujinquan_lingqu");
                            } else {
                                // optString returns an empty string when msg is absent.
                                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
