/*
 * Lists exchange items in a two-column grid and shows the user's bean balance. initView reads the
 * sign-in state, wires the back, profile and record clicks, and loads the item list once. Each
 * onResume reads the sign-in state again and, when the user is signed in, requests the balance, so
 * it refreshes every time the screen returns. The exchange record screen needs a connection and a
 * sign-in, while the profile screen opens without either.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.exchang.ExchangeMallAdapter;
import com.example.pc.familiarcheerful.bean.ExchangeMallBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换商城
 */
public class ExchangeMallActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.exchange_mall_linear_back)
    LinearLayout exchangeMallLinearBack;
    @BindView(R.id.exchange_mall_linear_cld)
    LinearLayout exchangeMallLinearCld;
    @BindView(R.id.exchange_mall_linear_dhjl)
    LinearLayout exchangeMallLinearDhjl;
    @BindView(R.id.exchange_mall_recycler)
    RecyclerView exchangeMallRecycler;
    @BindView(R.id.exchange_mall_tv_cld)
    TextView exchangeMallTvCld;
    @BindView(R.id.exchange_mall_img)
    ImageView exchangeMallImg;

    /**
     * status "1" together with a non-empty user_id means signed in, the same test used in onResume
     * and onClick.
     */
    private String user_id, status;

    /**
     * initList fills this list and nothing clears it; it is called only from initView, so the list
     * loads once per activity.
     */
    List<ExchangeMallBean> list = new ArrayList<>();

    @Override
    protected void initView() {

        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        //读出登录信息
        user_id = preferences.getString("user_id", null);
        status = preferences.getString("status", "0");

        exchangeMallLinearBack.setOnClickListener(this);
        exchangeMallImg.setOnClickListener(this);
        exchangeMallLinearDhjl.setOnClickListener(this);

        // Only the list loads here; the balance is requested in onResume instead.
        initList();
    }

    /**
     * 兑换商城  用户宠乐豆
     */
    private void initUser_CLD() {
        // Code "1" shows a balance of 0; any other code shows the "bean" field, and a failed
        // request leaves the text unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/beanamout", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                Log.e("兑换商城  用户宠乐豆", "onResponse: " + body);
                ExchangeMallActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.getString("code").equals("1")) {
                                exchangeMallTvCld.setText("我的宠乐豆：" + 0);

                            } else {
                                exchangeMallTvCld.setText("我的宠乐豆：" + object.getString("bean"));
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
     * 商品列表
     */
    private void initList() {
        // This post carries no parameters, so every user sees the same list.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/tradelst", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ExchangeMallActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ExchangeMallActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                Log.e("兑换商城-----", "onResponse: " + body);
                ExchangeMallActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(body);
                            // Every element becomes one bean holding the id, amount, price, name
                            // and cover image.
                            JSONArray data = object.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ExchangeMallBean bean = new ExchangeMallBean();
                                JSONObject dataObject = data.getJSONObject(i);
                                bean.setId(dataObject.getString("id"));
                                bean.setAmout(dataObject.getString("amout"));
                                bean.setMoney(dataObject.getString("money"));
                                bean.setName(dataObject.getString("name"));
                                // Only the first ';'-separated image is kept, so "x.png;y.png"
                                // stores x.png.
                                bean.setImg(dataObject.getString("img").split(";")[0]);
                                list.add(bean);
                            }

                            // The adapter is set once, after the loop, on a grid of two columns
                            // per row.
                            ExchangeMallAdapter adapter = new ExchangeMallAdapter(ExchangeMallActivity.this, list);
                            GridLayoutManager manager = new GridLayoutManager(ExchangeMallActivity.this, 2);
                            exchangeMallRecycler.setLayoutManager(manager);
                            exchangeMallRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
                            // A missing key in any item jumps here before the adapter is set, so
                            // no grid appears even if items were already added.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        // When not signed in, no request is made and the balance text keeps whatever it showed
        // before.
        if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
            initUser_CLD();
        }
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_mall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_mall_linear_back:
                finish();
                break;
            case R.id.exchange_mall_linear_dhjl:
                // Connectivity is checked before sign-in; a user who is not signed in goes to the
                // login screen, and onResume later sees the result.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("1") && !TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(this, ExchangeRecordActivity.class));
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.exchange_mall_img:
                // The profile screen opens without a connection or sign-in check.
                startActivity(new Intent(this, ExchangeProfileActivity.class));
                break;
        }
    }
}
