/*
 * Shows the list of notices for the stored user, fetched from the server whenever the screen
 * resumes or the no-network image is tapped. Each trigger clears list, calls initData and posts
 * the string youwang on the default EventBus. This activity is itself registered from onCreate
 * until onDestroy, so Evn receives that string on the main thread, clears the list and requests
 * again. initData's callback parses the reply on the UI thread and picks one of three states: the
 * no-network image, messageImg alone, or the recycler with a new adapter over list.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.MessageAdapter;
import com.example.pc.familiarcheerful.bean.MessageBean;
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

/**
 * 最新消息
 */
public class MessageActivity extends BaseActivity {

    LinearLayout messageLinearBack;
    RecyclerView messageRecycler;
    ImageView messageImg;
    /**
     * Tappable image shown when there is no network or a request has failed; tapping it retries
     * the fetch.
     */
    ImageView messageWuwang;
    /**
     * 存放公告列表
     */
    List<MessageBean> list = new ArrayList<>();
    /**
     * Kept from initView so the anonymous callback can pass this activity to the adapter as its
     * context.
     */
    private MessageActivity activity;
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        activity = this;
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        messageLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        messageWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkAvailable(MessageActivity.this)) {
                    // Cleared before the request, so old notices are not mixed with the new reply.
                    list.clear();
                    initData();
                    //通知有网络
                    EventBus.getDefault().post("youwang");
                } else {
                    Toast.makeText(MessageActivity.this, "当前没有网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so returning to this screen always refetches. When offline,
        // only the no-network image is left visible.
        if (NetWorkUtils.isNetWorkAvailable(this)) {
            list.clear();
            initData();
            //通知有网络
            EventBus.getDefault().post("youwang");
        } else {
            messageWuwang.setVisibility(View.VISIBLE);
            messageImg.setVisibility(View.GONE);
            messageRecycler.setVisibility(View.GONE);
            Toast.makeText(MessageActivity.this, "当前没有网络！", Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }

    /**
     * 网络请求获取数据
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // Asynchronous POST. Neither callback runs on the main thread, hence the runOnUiThread
        // before touching views.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/noticleuser", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageWuwang.setVisibility(View.VISIBLE);
                        messageImg.setVisibility(View.GONE);
                        messageRecycler.setVisibility(View.GONE);
                        Toast.makeText(MessageActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("我的---消息----公告列表", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A code of 1 together with a msg key anywhere in the text shows
                            // messageImg alone. Any other code takes the list branch, which
                            // expects a data array; a missing data key throws JSONException after
                            // the views have already been switched. A missing code key throws
                            // before any view changes.
                            if (jsonObject.getString("code").equals("1") && string.contains("msg")) {
                                messageImg.setVisibility(View.VISIBLE);
                                messageWuwang.setVisibility(View.GONE);
                                messageRecycler.setVisibility(View.GONE);
                            } else {
                                messageImg.setVisibility(View.GONE);
                                messageWuwang.setVisibility(View.GONE);
                                messageRecycler.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                //每次响应都替换整个列表
                                list.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MessageBean bean = new MessageBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Every key is read with getString, so an entry missing any of
                                    // these twelve fields aborts the loop. The entries added so
                                    // far stay in list, but no new adapter is set.
                                    bean.setId(object.getString("id"));
                                    bean.setUser_id(object.getString("user_id"));
                                    bean.setNotice_id(object.getString("notice_id"));
                                    bean.setStatus(object.getString("status"));
                                    bean.setSource_id(object.getString("source_id"));
                                    bean.setStore_id(object.getString("store_id"));
                                    bean.setShop_id(object.getString("shop_id"));
                                    bean.setState(object.getString("state"));
                                    bean.setTitle(object.getString("title"));
                                    bean.setContent(object.getString("content"));
                                    bean.setTime(object.getString("time"));
                                    bean.setStorename(object.getString("storename"));
                                    list.add(bean);
                                }
                                //设置适配器
                                MessageAdapter adapter = new MessageAdapter(activity,list);
                                // A new adapter and layout manager are built on each successful
                                // response, instead of updating an existing adapter.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MessageActivity.this);
                                messageRecycler.setLayoutManager(linearLayoutManager);
                                messageRecycler.setAdapter(adapter);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy. Without the unregister there, EventBus would keep
        // referring to the finished activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String string) {
        Log.e("有无网络*-----*", "Evn: " + string);
        // Any other string posted on the default bus is only logged.
        if (string.equals("youwang")) {
            list.clear();
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
