/*
 * Shows the circle message list for the user and store ids passed in the intent. initView builds
 * the adapter over the shared list, then initData posts both ids and, on the UI thread, either
 * toasts the server's msg or fills the list with parsed beans. Leaving through the back view or
 * the system back key posts "chonglequan_duqu" on EventBus before finishing, so subscribers can
 * mark the messages read.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.PleasureCircleMessageAdapter;
import com.example.pc.familiarcheerful.bean.PleasureCircleMessageBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宠乐圈消息列表
 */
public class PleasureCircleMessageActivity extends BaseActivity {

    @BindView(R.id.pleasure_circle_message_linear_back)
    LinearLayout pleasureCircleMessageLinearBack;
    @BindView(R.id.pleasure_circle_message_recycler)
    RecyclerView pleasureCircleMessageRecycler;
    /**
     * The adapter holds this same list object, so it is always updated in place, never reassigned.
     */
    List<PleasureCircleMessageBean> list = new ArrayList<>();
    private PleasureCircleMessageAdapter pleasureCircleMessageAdapter;
    private String message_user_id;
    private String message_store_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pleasure_circle_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        message_user_id = getIntent().getStringExtra("message_user_id");
        message_store_id = getIntent().getStringExtra("message_store_id");

        // The user id goes to the adapter as well as into the request.
        pleasureCircleMessageAdapter = new PleasureCircleMessageAdapter(this, list, message_user_id);
        pleasureCircleMessageRecycler.setLayoutManager(new LinearLayoutManager(this));
        pleasureCircleMessageRecycler.setAdapter(pleasureCircleMessageAdapter);
        initData();

        pleasureCircleMessageLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息已读，通知首页刷新消息提醒
                EventBus.getDefault().post("chonglequan_duqu");
                finish();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", message_user_id);
        // Strips brackets and double quotes from the store id; for example, ["12","15"] becomes
        // 12,15.
        map.put("store_id", message_store_id.replace("[", "").replace("]", "").replaceAll("\"", ""));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/circle/newcirclelst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every request failure shows the no-network toast, and the list stays as
                        // it was.
                        Toast.makeText(PleasureCircleMessageActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching to the UI thread,
                // because string() blocks on the stream.
                final String s = response.body().string();
                Log.e("宠乐圈消息列表-----", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The msg toast shows only when code is "1" and the raw text contains
                            // "msg" anywhere; every other reply is read as a "data" array. A
                            // missing "data" or "code" throws JSONException, which is logged, and
                            // the list is left unchanged.
                            if (jsonObject.getString("code").equals("1") && s.contains("msg")) {
                                Toast.makeText(PleasureCircleMessageActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                List<PleasureCircleMessageBean> data = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<PleasureCircleMessageBean>>() {
                                }.getType());
                                // clear and then addAll keep the adapter's list reference valid
                                // while replacing all entries.
                                list.clear();
                                list.addAll(data);
                                pleasureCircleMessageAdapter.notifyDataSetChanged();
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
    public void onBackPressed() {
        // The system back key posts the same read event as the back view, so both exits notify
        // listeners.
        EventBus.getDefault().post("chonglequan_duqu");
        super.onBackPressed();
    }
}
