/*
 * Shows the details of one refunded order whose order_id and user_id arrive as intent extras.
 * initView wires the back button and calls initData, which posts both ids to the order detail
 * endpoint. The reply is parsed on the UI thread to fill the time, store name, amount and status
 * views, and to build a single-row list for ViewOrdersAdapter. ButterKnife.bind fills the view
 * fields in onCreate.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.ViewOrdersAdapter;
import com.example.pc.familiarcheerful.bean.ViewOrdersBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundDetailsActivity extends BaseActivity {
    LinearLayout refundDetailsLinearBack;
    TextView refundDetailsTvTkz;
    TextView refundDetailsTvCg;
    TextView refundDetailsTvTime;
    RecyclerView refundDetailsRecycler;
    TextView refundDetailsTvJine;
    TextView refundDetailsTime;
    TextView refundDetailsTvDianpuName;
    private String order_id;
    private String user_id;
    /**
     * Filled only with the one item built from the detail reply; each initData call appends
     * another.
     */
    List<ViewOrdersBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both extras are null if the starting Intent did not include them, and they are sent to
        // the server unchanged.
        order_id = getIntent().getStringExtra("order_id");
        user_id = getIntent().getStringExtra("user_id");
        refundDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();


    }

    private void initData() {

        Map<String,String>map = new HashMap<>();
        map.put("id",order_id);
        map.put("user_id",user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdetail", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Callbacks arrive on an OkHttp thread, so the toast is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RefundDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("退款详情", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject1 = new JSONObject(string);
                            // No code field is checked here. A reply without a data object throws,
                            // the exception is only printed, and the screen stays empty.
                            JSONObject data = jsonObject1.getJSONObject("data");
                            // The same applaytime string fills two separate views.
                            refundDetailsTvTime.setText(data.getString("applaytime"));
                            refundDetailsTime.setText(data.getString("applaytime"));
                            ViewOrdersBean.DataBean dataBean = new ViewOrdersBean.DataBean();
                            dataBean.setImg(data.getString("img"));
                            dataBean.setName(data.getString("name"));
                            dataBean.setContent(data.getString("content"));
                            dataBean.setAmout(data.getString("amout"));
                            String box = data.getString("box");
                            // A box of "1" shows refundDetailsTvTkz and hides refundDetailsTvCg,
                            // and "2" does the reverse. Any other value leaves both at their
                            // layout visibility.
                            if (box.equals("1")){
                                refundDetailsTvTkz.setVisibility(View.VISIBLE);
                                refundDetailsTvCg.setVisibility(View.GONE);

                            }else  if (box.equals("2")) {
                                refundDetailsTvTkz.setVisibility(View.GONE);
                                refundDetailsTvCg.setVisibility(View.VISIBLE);
                            }
                            // getDouble accepts either a JSON number or a numeric string, while
                            // realmoney below is read as a string and parsed.
                            dataBean.setMoneys(data.getDouble("moneys"));
                            dataBean.setStorename(data.getString("storename"));
                            refundDetailsTvDianpuName.setText(data.getString("storename"));
                            double realmoney = Double.parseDouble(data.getString("realmoney"));
                            // Always shows two decimals: a realmoney of "12.5" becomes "12.50" and
                            // "3" becomes "3.00".
                            DecimalFormat df = new DecimalFormat("0.00");
                            refundDetailsTvJine.setText(df.format(realmoney));
                            list.add(dataBean);
                            ViewOrdersAdapter adapter = new ViewOrdersAdapter(RefundDetailsActivity.this,list);
                            // Turns off the RecyclerView's own vertical scrolling, so its single
                            // row is laid out in place rather than scrolling.
                            LinearLayoutManager manager = new LinearLayoutManager(RefundDetailsActivity.this){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            refundDetailsRecycler.setLayoutManager(manager);
                            refundDetailsRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }
}
