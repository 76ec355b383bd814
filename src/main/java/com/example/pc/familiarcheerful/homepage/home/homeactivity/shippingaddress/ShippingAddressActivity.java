/*
 * Shows the user's saved shipping addresses in a RecyclerView and switches among three views: the
 * list, a text view for a server reply with code "1" and a msg, and an image shown when there is
 * no network. onResume checks connectivity and, when online, reloads through DiZhiLieBiao, so the
 * list refreshes each time the screen returns, for example after the add screen closes. Tapping
 * the no-network image repeats the same reload path. Each successful load rebuilds the list,
 * adapter and layout manager from the JSON reply.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.ShippingAddressAdapter;
import com.example.pc.familiarcheerful.bean.ShippingAddressLieBiaoBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址
 */

public class ShippingAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.shipping_address_linear_back)
    LinearLayout shippingAddressLinearBack;
    @BindView(R.id.shipping_address_tv_tianjia)
    TextView shippingAddressTvTianjia;
    @BindView(R.id.shipping_address_recycler)
    RecyclerView shippingAddressRecycler;
    @BindView(R.id.shipping_address_text)
    TextView shippingAddressText;
    @BindView(R.id.shipping_address_wuwang)
    ImageView shippingAddressWuwang;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced rather than cleared on each successful load, and each new list goes to a new
     * adapter.
     */
    List<ShippingAddressLieBiaoBean.DataBean> list = new ArrayList<>();
    private ShippingAddressAdapter shippingAddressAdapter;
    /**
     * Read from the "status" preferences and null when absent; it is the only parameter the list
     * request sends.
     */
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {


        SharedPreferences share = getSharedPreferences("status",MODE_PRIVATE);
        user_id = share.getString("user_id",null);
        share.getString("status","0");

        // The back control, the no-network image and the add control all dispatch through onClick.
        shippingAddressLinearBack.setOnClickListener(this);
        shippingAddressWuwang.setOnClickListener(this);
        shippingAddressTvTianjia.setOnClickListener(this);

    }

    /**
     * Posts user_id and, on the UI thread, shows either the text view or a freshly built list.
     */
    private void DiZhiLieBiao() {
        //上传参数
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("user_id",user_id);
        //请求
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/login/addresslst", stringStringHashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ShippingAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request shows only the no-network image, hiding both the text
                        // view and the list.
                        shippingAddressWuwang.setVisibility(View.VISIBLE);
                        shippingAddressText.setVisibility(View.GONE);
                        shippingAddressRecycler.setVisibility(View.GONE);
                        Toast.makeText(ShippingAddressActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread because string() blocks and the body can be consumed
                // only once.
                final String liebiao = response.body().string();
                Log.e("地址列表","onResponse: " + liebiao );
                ShippingAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //解析
                            JSONObject jsonObject = new JSONObject(liebiao);
                            // getString coerces a numeric code, so both 1 and "1" together with a
                            // msg select the text view. Any other code is treated as a reply that
                            // carries a data array.
                            if (jsonObject.getString("code").equals("1")&& liebiao.contains("msg")){
                                shippingAddressText.setVisibility(View.VISIBLE);
                                shippingAddressRecycler.setVisibility(View.GONE);
                            }else {
                                shippingAddressText.setVisibility(View.GONE);
                                shippingAddressRecycler.setVisibility(View.VISIBLE);
                                // A missing data array or item key throws a JSONException that is
                                // only printed, leaving the recycler visible with whatever adapter
                                // it had before.
                                JSONArray jsonObject1 = jsonObject.getJSONArray("data");
                                // The items are copied field by field into new beans using the
                                // same six keys the edit screen reads as extras.
                                list = new ArrayList<>();
                                for (int i = 0; i < jsonObject1.length(); i++) {
                                    ShippingAddressLieBiaoBean.DataBean dataBean = new ShippingAddressLieBiaoBean.DataBean();
                                    JSONObject object = jsonObject1.getJSONObject(i);
                                    dataBean.setName(object.getString("name"));
                                    dataBean.setPhone(object.getString("phone"));
                                    dataBean.setLocation(object.getString("location"));
                                    dataBean.setRegion(object.getString("region"));
                                    dataBean.setStatus(object.getString("status"));
                                    dataBean.setId(object.getString("id"));

                                    list.add(dataBean);

                                }
                                // A new adapter and layout manager are attached on every load
                                // instead of refreshing the existing ones.
                                shippingAddressAdapter = new ShippingAddressAdapter(ShippingAddressActivity.this, list);
                                linearLayoutManager = new LinearLayoutManager(ShippingAddressActivity.this);
                                shippingAddressRecycler.setLayoutManager(linearLayoutManager);

                                shippingAddressRecycler.setAdapter(shippingAddressAdapter);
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
    protected void onResume() {
        // This runs before super.onResume on every resume, so each return to the screen repeats
        // the connectivity check and the reload.
        if (NetWorkUtils.isNetWorkAvailable(ShippingAddressActivity.this)) {
            DiZhiLieBiao();
            shippingAddressWuwang.setVisibility(View.GONE);
            // Posts the string "youwang" on the default EventBus, right after the request is
            // started, to subscribers of String events.
            EventBus.getDefault().post("youwang");
        }else {
            // Offline, the screen shows only the no-network image until a tap or a later resume
            // reloads it.
            shippingAddressWuwang.setVisibility(View.VISIBLE);
            shippingAddressText.setVisibility(View.GONE);
            shippingAddressRecycler.setVisibility(View.GONE);
            Toast.makeText(this, "当前没有网络！", Toast.LENGTH_LONG).show();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shipping_address_tv_tianjia:
                // The add screen opens only when online; the list then reloads in onResume when
                // the user comes back.
                if (NetWorkUtils.isNetWorkAvailable(ShippingAddressActivity.this)) {
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.shipping_address_wuwang:
                if (NetWorkUtils.isNetWorkAvailable(ShippingAddressActivity.this)) {
                    // Retries along the same path as onResume, including the EventBus post.
                    DiZhiLieBiao();
                    shippingAddressWuwang.setVisibility(View.GONE);
                    EventBus.getDefault().post("youwang");
                } else {
                    shippingAddressWuwang.setVisibility(View.VISIBLE);
                    shippingAddressText.setVisibility(View.GONE);
                    shippingAddressRecycler.setVisibility(View.GONE);
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.shipping_address_linear_back:
                finish();
                break;
        }
    }
}
