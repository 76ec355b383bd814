/*
 * Pays for a goods order that already exists. DingDan copies the order id and the optional changed
 * address id from the intent into inherited fields, then fetches the order to show its paid
 * amount. The fetch runs on an OkHttp thread and switches to the UI thread before touching any
 * view or showing a toast.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment.pay;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待付款商品订单的支付页面（来自 orderfragment.DetailsOfPendingPaymentActivity）。订单已经存在
 * （service_id 是订单id），进入时从 order/orderdetail 读实付款 realmoney 显示；详情页改过收货地址时
 * （dizhi_id）支付时一并提交 address_id。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class DetailsOfPendingPayActivity extends PayActivity {

    @Override
    protected void DingDan() {
        Intent intent = getIntent();
        order_id = intent.getStringExtra("service_id"); //订单id
        address_id = intent.getStringExtra("dizhi_id"); //详情页改过的收货地址id，没改过是 null
        // The amount is unknown until this request answers, so nothing is shown before then.
        DingDanXiangQing();
    }

    /**
     * 订单详情 order/orderdetail，只用 data.realmoney（实付款）。
     */
    private void DingDanXiangQing() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", order_id);
        map.put("user_id", user_id);
        // Callbacks arrive on a background thread, which is why each branch below posts its UI
        // work through runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfPendingPayActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() can be read only once and must stay off the UI thread, so the
                // body is read here before posting.
                final String string = response.body().string();
                Log.e("待付款订单详情------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code "0" counts as success. Any other code shows the server's
                            // msg and leaves the amount unset.
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                XianShiJinE(data.getString("realmoney"));
                            } else {
                                Toast.makeText(DetailsOfPendingPayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A malformed body or a missing key is only printed, and the amount
                            // stays unshown.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
