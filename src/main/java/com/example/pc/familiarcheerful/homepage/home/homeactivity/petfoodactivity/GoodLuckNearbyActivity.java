/*
 * Lists coupons near the stored location. initView reads user_id from the "status" preferences and
 * latitude/longitude from the "sp" preferences, sets the back and more-button handlers and calls
 * initdata. initdata posts user_id to one endpoint and, once it answers, calls initData. initData
 * posts page, lat and lng, then on the UI thread flattens the nested data arrays into DataBean
 * rows that are appended to list and shown through a new adapter. The more button raises pageNo,
 * and the EventBus string event resets to page 1; registration and unregistration are tied to
 * onCreate and onDestroy.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.GoodLuckNearbyAdapter;
import com.example.pc.familiarcheerful.bean.GoodLuckNearbyBean;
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

/**
 * 附近优惠券
 */
public class GoodLuckNearbyActivity extends BaseActivity {

    /**
     * Rows from every page fetched so far; only Evn clears it.
     */
    List<GoodLuckNearbyBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.good_luck_nearby_linear)
    LinearLayout goodLuckNearbyLinear;
    @BindView(R.id.good_luck_nearby_recycler)
    RecyclerView goodLuckNearbyRecycler;
    @BindView(R.id.good_luck_nearby_btn)
    Button goodLuckNearbyBtn;
    private String user_id;
    private String longitude;
    private String latitude;
    /**
     * 1-based page for initData; the more button raises it, and a network failure lowers it again.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
        // Each of these values is null when it was never stored, and it is placed into the request
        // maps as is.
        user_id = getSharedPreferences("status", MODE_PRIVATE).getString("user_id", null);
        SharedPreferences sp = getSharedPreferences("sp", MODE_PRIVATE);
        latitude = sp.getString("latitude", null);
        longitude = sp.getString("longitude", null);
        goodLuckNearbyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goodLuckNearbyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the request so that initData asks for the next page; onFailure
                // rolls it back.
                pageNo++;
                initData();
            }
        });
        // initdata runs first, and initData runs only after it gets a response; if the first
        // request fails, only a toast is shown and no coupons load.
        initdata();
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/discountsball", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GoodLuckNearbyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This reply is only logged, never parsed; its arrival is what starts the list
                // request.
                String string = response.body().string();
                Log.e("附近好券--------------", "onResponse: " + string);
                // Runs on the OkHttp callback thread; initData only builds and sends a request,
                // and it touches views only inside its own runOnUiThread.
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("lat", latitude);
        map.put("lng", longitude);
        Log.e("附近好券 经纬度", "initData: " + latitude + "-----" + longitude);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/nearcash", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the more-button increment without going below 1; for example, a
                        // failed page 3 resets pageNo to 2.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        Toast.makeText(GoodLuckNearbyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物粮-----附近好券", "-----------: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "1" with "msg" anywhere in the raw text is shown as a server
                            // message, and the list is left unchanged.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")) {
                                Toast.makeText(GoodLuckNearbyActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getString("data").equals("null")) {
                                Toast.makeText(GoodLuckNearbyActivity.this, "当前没有优惠券", Toast.LENGTH_SHORT).show();
                            } else {
                                // The list and the more button are made visible only after a
                                // response with data.
                                goodLuckNearbyBtn.setVisibility(View.VISIBLE);
                                goodLuckNearbyRecycler.setVisibility(View.VISIBLE);
                                // data is an array of arrays whose inner items are flattened in
                                // order; for example, [[a,b],[c]] becomes rows a, b, c.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                                    for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                                        GoodLuckNearbyBean.DataBean dataBean = new GoodLuckNearbyBean.DataBean();
                                        JSONObject jsonObject1 = jsonArray1.getJSONObject(i1);
                                        dataBean.setUser_id(jsonObject1.getString("user_id"));
                                        dataBean.setId(jsonObject1.getString("id"));
                                        dataBean.setState(jsonObject1.getString("state"));
                                        dataBean.setName(jsonObject1.getString("name"));
                                        dataBean.setPrice(jsonObject1.getString("price"));
                                        dataBean.setContent(jsonObject1.getString("content"));
                                        dataBean.setValid(jsonObject1.getString("valid"));
                                        list.add(dataBean);
                                    }
                                }
                                // Each success attaches a new adapter and layout manager over the
                                // whole list, so rows from earlier pages appear again above the
                                // new ones.
                                GoodLuckNearbyAdapter goodLuckNearbyAdapter = new GoodLuckNearbyAdapter(GoodLuckNearbyActivity.this, list);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GoodLuckNearbyActivity.this);
                                goodLuckNearbyRecycler.setLayoutManager(linearLayoutManager);
                                goodLuckNearbyRecycler.setAdapter(goodLuckNearbyAdapter);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy, so events are received only while the activity
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * Called on the main thread for every String posted to the default bus, so changing list and
     * calling initData here needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String s){
        // Only "fujinquan_lingqu" reloads. It clears the rows and requests page 1 again.
        if (s.equals("fujinquan_lingqu")){
            Log.e("领取附近商家优惠券-----", "Evn: "+s );
            // Because the list is emptied first, the next success rebuilds the adapter from page 1
            // only.
            list.clear();
            pageNo = 1;
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_luck_nearby;
    }
}
