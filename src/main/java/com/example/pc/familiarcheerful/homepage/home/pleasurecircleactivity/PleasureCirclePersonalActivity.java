/*
 * Shows the posts belonging to the user whose user_id is stored in the "status" preferences, in a
 * vertical RecyclerView filled by one POST request that sends that id. The reply is parsed on the
 * UI thread into PleasureCirclePersonalBean items appended to the list the adapter was built on,
 * so the list is cleared before every load. A failed request hides the list and shows the
 * pleasureCirclePersonalWuwang image, and tapping that image reloads if a network is available. A
 * "shanchu" string arriving over EventBus also triggers a reload, and leaving through the back
 * button or back key posts "list" before finishing. Video playback is released on pause, and back
 * presses go to the video player first.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.pleasurecircle.PleasureCirclePersonalAdapter;
import com.example.pc.familiarcheerful.bean.PleasureCirclePersonalBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;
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

public class PleasureCirclePersonalActivity extends BaseActivity {

    /**
     * These three views are filled in by PleasureCirclePersonalActivity_ViewBinding when
     * ButterKnife.bind runs, and they are package-private so that class can assign them directly.
     */
    LinearLayout pleasureCirclePersonalLinearBack;
    RecyclerView pleasureCirclePersonalRecycler;
    ImageView pleasureCirclePersonalWuwang;
    private PleasureCirclePersonalAdapter pleasureCirclePersonalAdapter;

    /**
     * The same list instance is handed to the adapter in initRv, so it is only cleared and
     * refilled, never replaced; a new list object would not be seen by the adapter.
     */
    List<PleasureCirclePersonalBean> list = new ArrayList<>();
    /**
     * Null when the preferences hold no user_id, and it is still sent as the request's only field
     * in that case.
     */
    private String user_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pleasure_circle_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Evn receives posts for the whole life
        // of the activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread, so it can touch the list and views directly; any string other than
     * "shanchu" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String event){
        if (event.equals("shanchu")){
            Log.e("删除-----", "Evn: "+event);
            // initData only appends, so the list is emptied first; without this a reload would
            // show each post twice.
            list.clear();
            initData();
        }
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        // The back button posts the string "list" over EventBus and then finishes, the same as the
        // back-key path in onKeyDown.
        pleasureCirclePersonalLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击返回 此界面销毁
                EventBus.getDefault().post("list");
                finish();
            }
        });
        pleasureCirclePersonalWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload happens only when a network is available; otherwise only a toast
                // appears and the image stays visible.
                if (NetWorkUtils.isNetWorkAvailable(PleasureCirclePersonalActivity.this)) {
                    list.clear();
                    initData();
                } else {
                    Toast.makeText(PleasureCirclePersonalActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // initRv must run before initData, because the response handler calls notifyDataSetChanged
        // on the adapter created there.
        initRv();
        list.clear();
        initData();

    }

    private void initRv() {
        pleasureCirclePersonalAdapter = new PleasureCirclePersonalAdapter(PleasureCirclePersonalActivity.this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pleasureCirclePersonalRecycler.setLayoutManager(linearLayoutManager);
        pleasureCirclePersonalRecycler.setAdapter(pleasureCirclePersonalAdapter);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        // The two callbacks below switch to the UI thread before touching any view, because they
        // are not guaranteed to run on it.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/circle/circleuser", map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On any request failure the list is hidden and the image is shown; list
                        // contents are left as they were.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pleasureCirclePersonalWuwang.setVisibility(View.VISIBLE);
                                pleasureCirclePersonalRecycler.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here, before switching threads, and only the resulting
                        // string is passed into the Runnable.
                        String string = response.body().string();
                        Log.e("宠乐圈个人发布---------", "onResponse: "+string );
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any reply, even one whose JSON then fails to parse, hides the
                                // image and shows the list.
                                pleasureCirclePersonalWuwang.setVisibility(View.GONE);
                                pleasureCirclePersonalRecycler.setVisibility(View.VISIBLE);
                                try {
                                    JSONObject jsonObject = new JSONObject(string);
                                    String code = jsonObject.getString("code");
                                    // A code of "1" whose object carries a "msg" key is
                                    // treated as a message-only reply: it shows a toast and leaves
                                    // the list untouched. Every other reply is read as a "data"
                                    // array.
                                    if (code.equals("1") && jsonObject.has("msg")){
                                        String msg = jsonObject.getString("msg");
                                        Toast.makeText(PleasureCirclePersonalActivity.this, msg, Toast.LENGTH_SHORT).show();

                                    }else{
                                        // Each element must carry all six keys read below; a
                                        // missing one throws JSONException, which is caught and
                                        // only printed. For a data array of 3 objects, 3 beans are
                                        // appended in order and the adapter is refreshed once
                                        // after the loop.
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        for(int i =0; i<jsonArray.length();i++){
                                            PleasureCirclePersonalBean pleasureCirclePersonalBean = new PleasureCirclePersonalBean();
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            // This local user_id shadows the field, so the id sent
                                            // with later requests is not changed by the reply.
                                            String user_id = jsonObject1.getString("user_id");
                                            pleasureCirclePersonalBean.setUser_id(user_id);
                                            String store_id = jsonObject1.getString("store_id");
                                            pleasureCirclePersonalBean.setStore_id(store_id);
                                            String time = jsonObject1.getString("time");
                                            pleasureCirclePersonalBean.setTime(time);
                                            String content = jsonObject1.getString("content");
                                            pleasureCirclePersonalBean.setContent(content);
                                            String img = jsonObject1.getString("img");
                                            pleasureCirclePersonalBean.setImg(img);
                                            String video = jsonObject1.getString("video");
                                            pleasureCirclePersonalBean.setVideo(video);

                                            list.add(pleasureCirclePersonalBean);
                                        }
                                        pleasureCirclePersonalAdapter.notifyDataSetChanged();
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
    protected void onPause() {
        super.onPause();
        // Stops every player so video does not keep playing once the screen is covered or left.
        JzvdStdVolumeAfterFullscreen.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result from backPress means the video player handled the press, so the activity
        // stays open.
        if(keyCode== KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if (JzvdStdVolumeAfterFullscreen.backPress()) {
                return true;
            }
            // The same "list" post as the back button, sent before the activity closes.
            EventBus.getDefault().post("list");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // The video player gets the first chance to handle back; only when it declines does the
        // default back handling run.
        if (JzvdStdVolumeAfterFullscreen.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
