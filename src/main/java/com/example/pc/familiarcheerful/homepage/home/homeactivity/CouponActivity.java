/*
 * Lists the coupons held by the current user and shows a count line above them. On start it posts
 * the user id to one endpoint. After either callback of that request, it asks a second endpoint
 * for the user's coupon list, which is parsed on the UI thread into a shared list and a new
 * adapter. It also listens on the default EventBus for the string "shangjia_lingqu"; on that event
 * it empties the list and fetches it again. Registration in onCreate is undone in onDestroy, so
 * events reach only a live screen.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.CouponAdapter;
import com.example.pc.familiarcheerful.bean.CouponBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_linear)
    LinearLayout couponLinear;
    @BindView(R.id.coupon_tv_zhangshu)
    TextView couponTvZhangshu;
    @BindView(R.id.coupon_recycler)
    RecyclerView couponRecycler;
    /**
     * Collects coupon rows; the event handler clears it before fetching again so earlier rows are
     * not listed twice.
     */
    List<CouponBean.DataBean> list = new ArrayList<>();
    private String user_id;

    @Override
    protected void initView() {
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        // Read from the "status" preferences; it is null if none is saved, and it is sent
        // unchanged in both requests.
        user_id = preferences.getString("user_id", null);
        couponLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        data();
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // The reply to this call is only logged; its callbacks serve to start initData, so the
        // list request always follows this one.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/discounts/discountsball", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // May run off the UI thread; initData only starts another request, and its
                // callbacks switch to the UI thread before touching views.
                initData();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("优惠券--------------", "onResponse: " + json);
                initData();
            }
        });
    }

    /**
     * EventBus's MAIN mode delivers this on the main thread, so it can touch the adapter directly;
     * only the exact string matches, and any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String msg) {
        if (msg.equals("shangjia_lingqu")) {
            Log.e("领取商家优惠券-----", "Evn: " + msg);
            list.clear();
            // An adapter exists only after a successful list response, so before that there is
            // nothing to notify.
            if (couponRecycler.getAdapter() != null) {
                couponRecycler.getAdapter().notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unregister in onDestroy pairs with this call, so the bus holds no reference to a
        // finished activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/discounts/discountsuser", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("首页优惠券列表", "onFailure: ", e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CouponActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Log.e("首页优惠券列表", "onResponse: " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            // An empty result is recognized only when code is "1", the raw text
                            // contains msg and count is "0"; the count line is then hidden and the
                            // list is left as it is. Any other reply is read as a coupon list; for
                            // example, count "3" shows the line with 3 and expects a data array.
                            if (code.equals("1") && json.contains("msg") && jsonObject.getString("count").equals("0")) {
                                couponTvZhangshu.setVisibility(View.GONE);
                            } else {
                                couponTvZhangshu.setVisibility(View.VISIBLE);
                                // Shows count as the server sent it, not the number of rows
                                // parsed.
                                couponTvZhangshu.setText("恭喜您，已成功获取" + jsonObject.getString("count") + "张优惠券~");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    CouponBean.DataBean dataBean = new CouponBean.DataBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    dataBean.setUser_id(jsonObject1.getString("user_id"));
                                    dataBean.setId(jsonObject1.getString("id"));
                                    dataBean.setState(jsonObject1.getString("state"));
                                    dataBean.setName(jsonObject1.getString("name"));
                                    dataBean.setPrice(jsonObject1.getString("price"));
                                    dataBean.setContent(jsonObject1.getString("content"));
                                    dataBean.setValid(jsonObject1.getString("valid"));
                                    list.add(dataBean);
                                }
                                // A new adapter and layout manager are set on each successful
                                // response, so the RecyclerView is given a new adapter instead of
                                // being notified.
                                CouponAdapter couponAdapter = new CouponAdapter(CouponActivity.this, list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(CouponActivity.this);
                                couponRecycler.setLayoutManager(layoutManager);
                                couponRecycler.setAdapter(couponAdapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }
}
