/*
 * Builds the public welfare screen from four independent POST requests: the user's love count
 * (only when signed in), the welfare project list, and two ViewFlipper tickers of love and money
 * donations. Each callback reads the body on OkHttp's thread and hands parsing and view updates to
 * runOnUiThread. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * and a "juanzeng_aixin" message reloads the count and the project list. The shared list field
 * backs the project adapter, so it is cleared before each reload.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.lookingforpets.PublicWelfareAdapter;
import com.example.pc.familiarcheerful.bean.PublicWelfareBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//公益
public class PublicWelfareActivity extends BaseActivity {

    @BindView(R.id.public_welfare_linear_back)
    LinearLayout publicWelfareLinearBack;
    @BindView(R.id.public_welfare_vf_love)
    ViewFlipper publicWelfareVfLove;
    @BindView(R.id.public_welfare_vf_money)
    ViewFlipper publicWelfareVfMoney;
    @BindView(R.id.public_welfare_tv_keshu)
    TextView publicWelfareTvKeshu;
    @BindView(R.id.public_welfare_recycler)
    RecyclerView publicWelfareRecycler;
    @BindView(R.id.public_welfare_linear_jianjie)
    LinearLayout publicWelfareLinearJianjie;

    /**
     * Rows of the project list. initList appends to it and Evn clears it, and both do so on the
     * main thread, so no locking is needed.
     */
    List<PublicWelfareBean> list = new ArrayList<>();
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any "juanzeng_aixin" post for Evn to receive it; it
        // pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * Called on the main thread for every String posted to the default bus; any message other than
     * "juanzeng_aixin" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String msg){
        if (msg.equals("juanzeng_aixin")){
            //刷新 --捐赠爱心
            // the user may have signed in on the way to the donation
            user_id = getSharedPreferences("status", Context.MODE_PRIVATE).getString("user_id", null);
            initData();
            // Clearing the list and notifying the current adapter empties the visible rows at
            // once, so rows from before the reload are not shown twice when initList appends the
            // fresh ones.
            list.clear();
            if (publicWelfareRecycler.getAdapter() != null) {
                publicWelfareRecycler.getAdapter().notifyDataSetChanged();
            }
            // Once its reply arrives, initList installs a new adapter over the same list.
            initList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_welfare;
    }

    @Override
    protected void initView() {
        SharedPreferences spf = getSharedPreferences("status", Context.MODE_PRIVATE);
        // This value decides below whether the love count is requested at all.
        user_id = spf.getString("user_id", null);

        //返回
        publicWelfareLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //公益说明
        publicWelfareLinearJianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PublicWelfareActivity.this, PublicWelfareBriefActivity.class));
            }
        });

        // TextUtils.isEmpty treats both null and "" as signed out, so the count view is hidden in
        // either case.
        if (!TextUtils.isEmpty(user_id)) {
            //爱心数量  登录可用
            initData();
        }else {
            // It stays hidden until initData gets a successful reply and makes it visible.
            publicWelfareTvKeshu.setVisibility(View.GONE);
        }

        //列表
        initList();

        //捐爱心 flipper滚动
        initLoveList();

        //捐赠 flipper滚动
        initMoneyList();

        //捐赠动态点击
        publicWelfareVfMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when NetWorkUtils reports a network; otherwise a
                // toast says that no network is available.
                if(NetWorkUtils.isNetWorkAvailable(PublicWelfareActivity.this)) {
                    //跳转
                    startActivity(new Intent(PublicWelfareActivity.this, ContributionsDynamicActivity.class));
                }else {
                    Toast.makeText(PublicWelfareActivity.this, "当前没有可用网络！",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        //捐爱心动态点击
        publicWelfareVfLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same network check as the money ticker, but leads to the love donation
                // detail screen.
                if(NetWorkUtils.isNetWorkAvailable(PublicWelfareActivity.this)) {
                    //跳转
                    startActivity(new Intent(PublicWelfareActivity.this, DonateLoveDynamicActivity.class));
                }else {
                    Toast.makeText(PublicWelfareActivity.this, "当前没有可用网络！",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //捐赠动态list
    private void initMoneyList() {
        // Requests page "1" of money donations and adds one notice_item view per entry to the
        // money ViewFlipper; onFailure does nothing, so the ticker then stays empty.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/moneyorder ", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("捐款动态list---", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can arrive after the activity is gone; returning here avoids
                        // inflating views and calling Glide.with on a destroyed activity, which
                        // Glide rejects.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(string);
                            JSONArray array = object.getJSONArray("data");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);

                                // With a null parent, the inflated item has no layout params of
                                // its own, and the ViewFlipper supplies default ones when the item
                                // is added.
                                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notice_item, null);
                                TextView noticeTv = view.findViewById(R.id.notice_tv);
                                ImageView noticeImg = view.findViewById(R.id.notice_img);

                                // The "sale" value decides how "imgs" becomes an image source. "1"
                                // loads it with every "amp;" removed, so "x?a=1&amp;b=2" becomes
                                // "x?a=1&b=2". "2" loads it unchanged, "0" treats it as a file
                                // name under the uploads path, and any other value leaves the
                                // image empty.
                                if (object1.getString("sale").equals("1")) {
                                    Glide.with(PublicWelfareActivity.this).load(object1.getString("imgs").replace("amp;", ""))
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                } else if (object1.getString("sale").equals("2")) {
                                    Glide.with(PublicWelfareActivity.this).load(object1.getString("imgs"))
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                } else if (object1.getString("sale").equals("0")) {
                                    // The strings "0", "" and "null" count as no image, and the
                                    // app logo is shown instead; org.json's getString returns
                                    // "null" for a JSON null, which is why that string is tested.
                                    if (object1.getString("imgs") != null && !object1.getString("imgs").equals("0")
                                            && !object1.getString("imgs").equals("") && !object1.getString("imgs").equals("null")) {
                                        Glide.with(PublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/" + object1.getString("imgs"))
                                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                    } else {
                                        Glide.with(PublicWelfareActivity.this).load(R.mipmap.logo)
                                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                    }
                                }
                                // For realname "A" and realmoney "20", the line reads "A捐赠了20元".
                                noticeTv.setText(object1.getString("realname") + "捐赠了" + object1.getString("realmoney") + "元");

                                // Items are added in reply order, which is the order the flipper
                                // shows them in.
                                publicWelfareVfMoney.addView(view);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //爱心动态list
    private void initLoveList() {
        // Mirrors initMoneyList for love donations: it calls the loveorder endpoint and fills the
        // love flipper, and only the text differs, using the "love" count.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/loveorder", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("捐爱心动态list---", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(string);
                            JSONArray array = object.getJSONArray("data");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);

                                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notice_item, null);
                                TextView noticeTv = view.findViewById(R.id.notice_tv);
                                ImageView noticeImg = view.findViewById(R.id.notice_img);

                                if (object1.getString("sale").equals("1")) {
                                    Glide.with(PublicWelfareActivity.this).load(object1.getString("imgs").replace("amp;", ""))
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                } else if (object1.getString("sale").equals("2")) {
                                    Glide.with(PublicWelfareActivity.this).load(object1.getString("imgs"))
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                } else if (object1.getString("sale").equals("0")) {
                                    if (object1.getString("imgs") != null && !object1.getString("imgs").equals("0")
                                            && !object1.getString("imgs").equals("") && !object1.getString("imgs").equals("null")) {
                                        Glide.with(PublicWelfareActivity.this).load("https://203.0.113.10/public/uploads/image/" + object1.getString("imgs"))
                                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                    } else {
                                        Glide.with(PublicWelfareActivity.this).load(R.mipmap.logo)
                                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(noticeImg);
                                    }
                                }
                                // For realname "A" and love "5", the line reads "A捐赠了5颗".
                                noticeTv.setText(object1.getString("realname") + "捐赠了" + object1.getString("love") + "颗");
                                publicWelfareVfLove.addView(view);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts without parameters and appends every project to list before attaching a new adapter
     * and layout manager; unlike the tickers, a failed request shows the no-network toast.
     */
    private void initList() {
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfarecales", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PublicWelfareActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物公益---list", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // A missing "data" array or item key throws JSONException, and then no
                            // adapter is attached for this reply.
                            JSONArray array = object.getJSONArray("data");

                            for (int i = 0; i < array.length(); i++) {
                                PublicWelfareBean bean = new PublicWelfareBean();
                                JSONObject jsonObject = array.getJSONObject(i);
                                bean.setId(jsonObject.getString("id"));
                                bean.setName(jsonObject.getString("name"));
                                bean.setImg(jsonObject.getString("img"));
                                bean.setLoves(jsonObject.getString("loves"));
                                bean.setTarget(jsonObject.getString("target"));

                                list.add(bean);
                            }

                            PublicWelfareAdapter adapter = new PublicWelfareAdapter(PublicWelfareActivity.this, list);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(PublicWelfareActivity.this);
                            publicWelfareRecycler.setLayoutManager(layoutManager);
                            publicWelfareRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //登录可用
    private void initData() {
        // Sends user_id to get the love count. initView calls it only when the user is signed in,
        // and Evn calls it after rereading the id.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfarelove", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("公益  爱心颗数", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);

                            // Only code "0" shows the count, so {"code":"0","count":"12"} sets the
                            // text to "12"; other codes leave the view as it was, and failed
                            // requests are ignored.
                            if (object.getString("code").equals("0")) {
                                publicWelfareTvKeshu.setVisibility(View.VISIBLE);
                                publicWelfareTvKeshu.setText(object.getString("count"));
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops Evn from running on a finished activity and lets the bus release its
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
