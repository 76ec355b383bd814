/*
 * Shows the vouchers offered for an order at one store. initView reads user_id, store_id and money
 * from the launching Intent and calls initData once. initData posts these values and, if the reply
 * holds voucher objects, shows them in a vertical RecyclerView. Nothing reloads afterwards, so a
 * failed request only shows a toast and leaves the screen without a list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.MerchantVoucherAdapter;
import com.example.pc.familiarcheerful.bean.PlatformVoucherBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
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

public class MerchantVoucherActivity extends BaseActivity {

    /**
     * Package-private so MerchantVoucherActivity_ViewBinding can assign them.
     */
    RecyclerView merchantVoucherRecycler;
    LinearLayout merchantVoucherLinearBack;
    private String user_id, store_id;
    /**
     * Filled only once, by the single request made from initView.
     */
    List<PlatformVoucherBean.DatasBean> list = new ArrayList<>();
    private double money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_voucher;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        store_id = intent.getStringExtra("store_id");
        // Falls back to 0.0 when the Intent has no "money" extra.
        money = intent.getDoubleExtra("money", 0.0);
        initData();
        merchantVoucherLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("store_id", store_id);
        // The amount is sent with two decimals; for example, 12.5 becomes "12.50" and the 0.0
        // default becomes "0.00".
        map.put("money", new DecimalFormat("0.00").format(money));
        map.put("box", "2");
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/chooseodds", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MerchantVoucherActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String results = response.body().string();
                Log.e("确认订单 选择平台、商家优惠券", "onResponse: " + results);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(results);
                            // The raw text of "datas" contains "{" only when it holds at least one
                            // object. An empty array or a plain string skips rendering, and the
                            // RecyclerView never gets an adapter.
                            if (jsonObject.getString("datas").contains("{")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("datas");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PlatformVoucherBean.DatasBean datasBean = new PlatformVoucherBean.DatasBean();
                                    // org.json stores JSON null entries as JSONObject.NULL, whose
                                    // equals(null) is true, so null slots are skipped.
                                    if (!jsonArray.get(i).equals(null)) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        // optString returns an empty string for a missing key, so
                                        // a voucher with missing fields is still listed.
                                        datasBean.setId(object.optString("id"));
                                        datasBean.setName(object.optString("name"));
                                        datasBean.setPrice(object.optString("price"));
                                        datasBean.setContent(object.optString("content"));
                                        datasBean.setState(object.optString("state"));
                                        datasBean.setValid(object.optString("valid"));
                                        list.add(datasBean);
                                    }
                                }

                                // The adapter and layout manager are created only once data has
                                // arrived.
                                MerchantVoucherAdapter merchantVoucherAdapter = new MerchantVoucherAdapter(MerchantVoucherActivity.this, list);
                                LinearLayoutManager voucherManager = new LinearLayoutManager(MerchantVoucherActivity.this);
                                merchantVoucherRecycler.setLayoutManager(voucherManager);
                                merchantVoucherRecycler.setAdapter(merchantVoucherAdapter);
                            }

                        } catch (JSONException e) {
                            // A missing or non-array "datas" ends up here, and the screen stays
                            // empty.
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
        ButterKnife.bind(this);
    }
}
