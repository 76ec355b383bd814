/*
 * Screen shown after a payment: it reports the success to the server and sends the user back to
 * the home screen. initView reads the stored user_id, wires the button, and posts that id to the
 * server; the reply is only logged. Both the button and the Back key start HomePageActivity in a
 * fresh task and finish this one, so the user cannot go back to this screen.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaySuccessActivity extends BaseActivity {


    Button paySuccessBtn;
    private String user_id;

    @Override
    protected void initView() {
        SharedPreferences shared = getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no user_id was stored; the value is sent as-is in the request below.
        user_id = shared.getString("user_id", null);
        paySuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, HomePageActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task before the
                // home screen starts, so Back from home does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        initPaySucess();
    }

    /**
     * 支付宝微信支付成功触发的请求
     */
    private void initPaySucess() {
        String baseUrl = "https://203.0.113.10/index.php/home/order/basebanesall";
        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        OkHttp3Utils.doPost(baseUrl, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading body().string() consumes the response body, so it can be read only once.
                Log.e("支付宝、微信支付成功之后 --------", "onResponse: "+response.body().string() );
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of Back starts the home screen. The event is still passed to the
        // parent afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(this, HomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
