/*
 * Screen where the signed-in user types feedback text and submits it. initView reads the user id
 * saved in the status preferences and wires both the back area and the submit button to onClick.
 * onClick captures the current text and, for the submit button, checks connectivity before FanKui
 * posts the user id and text to the server. The OkHttp callbacks run off the main thread, so each
 * one switches back with runOnUiThread before showing a toast or closing the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout feedBackImg;
    EditText feedBackEt;
    Button feedBackBtn;
    /**
     * Snapshot of the edit text taken on each click, and read by FanKui when it builds the
     * request.
     */
    private String content;
    /**
     * Null if no user id was stored under the status preferences. In that case the null value goes
     * into the request map unchanged.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        feedBackImg.setOnClickListener(this);
        feedBackBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three view fields through FeedBackActivity_ViewBinding, which looks the views
        // up in the window's decor view, so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so it also runs for the back click, where the value is not used.
        content = feedBackEt.getText().toString();
        switch (v.getId()) {
            case R.id.feed_back_img:
                finish();
                break;
            case R.id.feed_back_btn:
                // When offline, nothing is sent and the screen stays open behind a long toast.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    FanKui();
                } else {
                    Toast.makeText(FeedBackActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void FanKui() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("content", content);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/feedadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedBackActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read on the network thread. Only the resulting string is
                // passed into the UI runnable, which is why it is declared final.
                final String string = response.body().string();
                Log.e("反馈-----返回", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The msg key is checked only as a substring. If it is present, the parsed
                        // value is shown; a parse failure just logs the stack trace.
                        if (string.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                Toast.makeText(FeedBackActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // Runs for every reply that reaches onResponse, whatever its content, so
                        // the screen always closes once the server answers.
                        finish();
                    }
                });
            }
        });
    }

}
