/*
 * Shows a store's coupons in a vertical list and picks one of two server requests by whether a
 * user id is known. initView reads user_id and store_id from the launching intent. When the
 * network is up, it posts either the signed-out request (store_id only) or the signed-in one
 * (store_id and user_id). Each response is read on the callback's thread and parsed on the UI
 * thread into the shared list, which then gets a fresh adapter, a different adapter class for each
 * path. A matching EventBus string and onResume both clear the list and rerun the signed-in
 * request, since every response appends rather than replaces.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.ShopCouponAdapter;
import com.example.pc.familiarcheerful.adapter.ShopCouponNotAdapter;
import com.example.pc.familiarcheerful.bean.ShopCouponBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

public class ShopCouponActivity extends BaseActivity {

    @BindView(R.id.shop_coupon_linear_back)
    LinearLayout shopCouponLinearBack;
    @BindView(R.id.shop_coupon_recycler)
    RecyclerView shopCouponRecycler;
    /**
     * Shared by both requests and both adapters; each response appends to it, so the reload paths
     * in Evn and onResume clear it first.
     */
    List<ShopCouponBean> list = new ArrayList<>();
    private String store_id;
    /**
     * Null or empty means signed out; it is filled from the intent in initView and, if still
     * empty, from the "status" preferences in onResume.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Evn only gets posts while the activity
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread for every String posted on the default bus; only the exact string
     * compared below triggers a reload, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String sd) {
        if (sd.equals("xq_shangjia_lingqu")) {
            Log.e("领取商家优惠券-----", "Evn: " + sd);
            // Clearing before the request keeps the reloaded coupons from being appended after the
            // old ones.
            list.clear();
            initLoggedIn();
        }
    }

    @Override
    protected void initView() {
        user_id = getIntent().getStringExtra("user_id");
        store_id = getIntent().getStringExtra("store_id");

        // Without a network neither request is sent, so the list stays empty and only the toast
        // appears; onResume can still load the signed-in list on a later resume.
        boolean networkAvailable = NetWorkUtils.isNetWorkAvailable(this);
        if (networkAvailable){
            // TextUtils.isEmpty treats both a missing extra (null) and "" as signed out.
            if (TextUtils.isEmpty(user_id)){//未登录
               initNotLoggedIn();
            }else {//已登录
              initLoggedIn();
            }
        }else {

            Toast.makeText(this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
        }


        shopCouponLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    private void initNotLoggedIn() {
        Map<String,String> map = new HashMap<>();
        map.put("store_id",store_id);
        // Only store_id is sent. A failed request shows a short message and leaves the list as it
        // is.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/detaildiscount", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopCouponActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // ResponseBody.string() consumes the body, so it is read once here, off the UI
                // thread, and only the resulting string is passed to the runnable.
                final String string = response.body().string();
                Log.e("未登录---店铺优惠券", "onResponse: "+string );

               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       // Once a signed-in user is known, the signed-in list replaces this one.
                       if (!TextUtils.isEmpty(user_id)) {
                           return;
                       }
                       // A JSONException, such as a missing "data" array or a missing key in any
                       // entry, is only printed: the adapter is not replaced, and entries added
                       // before the failing one stay in list.
                       try {
                           JSONObject jsonObject = new JSONObject(string);
                           JSONArray data = jsonObject.getJSONArray("data");
                           for (int i = 0; i < data.length(); i++) {
                               ShopCouponBean shopCouponBean = new ShopCouponBean();
                               JSONObject jsonObject1 = data.getJSONObject(i);
                               // This local only lives inside the loop, so the adapter call after
                               // the loop gets the activity's field, which is null or empty here
                               // because of the check above.
                               String user_id = jsonObject1.getString("user_id");
                               shopCouponBean.setUser_id(user_id);
                               String id = jsonObject1.getString("id");
                               shopCouponBean.setId(id);
                               String state = jsonObject1.getString("state");
                               shopCouponBean.setState(state);
                               String name = jsonObject1.getString("name");
                               shopCouponBean.setName(name);
                               String price = jsonObject1.getString("price");
                               shopCouponBean.setPrice(price);
                               String content = jsonObject1.getString("content");
                               shopCouponBean.setContent(content);
                               String cook = jsonObject1.getString("cook");
                               shopCouponBean.setCook(cook);
                               String valid = jsonObject1.getString("valid");
                               shopCouponBean.setValid(valid);

                               list.add(shopCouponBean);

                           }
                           // Each response builds a new adapter and layout manager over the same
                           // list instead of notifying an existing adapter.
                           ShopCouponNotAdapter shopCouponNotAdapter = new ShopCouponNotAdapter(ShopCouponActivity.this, list,user_id);
                           LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopCouponActivity.this);
                           shopCouponRecycler.setLayoutManager(linearLayoutManager);
                           shopCouponRecycler.setAdapter(shopCouponNotAdapter);
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               });
            }
        });
    }

    /**
     * Sends store_id and user_id and appends the parsed coupons to list. It is called from
     * initView, Evn and onResume, and only the last two clear list first. A failed request only
     * shows a toast and leaves list unchanged.
     */
    private void initLoggedIn() {
        Map<String,String> map = new HashMap<>();
        map.put("store_id",store_id);
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/detailcounts", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopCouponActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String string = response.body().string();
                Log.e("登录---店铺优惠券", "onResponse: "+string );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parses the same eight fields as the signed-out path; on a JSONException
                        // the current adapter stays and entries already appended remain.
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ShopCouponBean shopCouponBean = new ShopCouponBean();
                                JSONObject jsonObject1 = data.getJSONObject(i);
                                String user_id = jsonObject1.getString("user_id");
                                shopCouponBean.setUser_id(user_id);
                                String id = jsonObject1.getString("id");
                                shopCouponBean.setId(id);
                                String state = jsonObject1.getString("state");
                                shopCouponBean.setState(state);
                                String name = jsonObject1.getString("name");
                                shopCouponBean.setName(name);
                                String price = jsonObject1.getString("price");
                                shopCouponBean.setPrice(price);
                                String content = jsonObject1.getString("content");
                                shopCouponBean.setContent(content);
                                String cook = jsonObject1.getString("cook");
                                shopCouponBean.setCook(cook);
                                String valid = jsonObject1.getString("valid");
                                shopCouponBean.setValid(valid);

                                list.add(shopCouponBean);

                            }
                            // The signed-in adapter is given only the list, with no user id.
                            ShopCouponAdapter shopCouponAdapter = new ShopCouponAdapter(ShopCouponActivity.this, list);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopCouponActivity.this);
                            shopCouponRecycler.setLayoutManager(linearLayoutManager);
                            shopCouponRecycler.setAdapter(shopCouponAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user who signs in from a coupon comes back to the signed-in list.
        if (TextUtils.isEmpty(user_id)) {
            // Example: opened without a user_id extra, the signed-out list is requested. After
            // signing in elsewhere, "status" holds a user_id, so on return the list is cleared and
            // reloaded with the signed-in request, and a late signed-out response is dropped by
            // its own check.
            user_id = getSharedPreferences("status", MODE_PRIVATE).getString("user_id", null);
            // If the network is down here, user_id is still kept, so this block is skipped on
            // later resumes and no reload happens until Evn fires.
            if (!TextUtils.isEmpty(user_id) && NetWorkUtils.isNetWorkAvailable(this)) {
                list.clear();
                initLoggedIn();
            }
        }
    }
}
