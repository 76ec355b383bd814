/*
 * Shows a user's growth records in a paged list: pulling down reloads it and pulling up fetches
 * the next page. The user id comes from the private status preferences, and each fetch posts it
 * together with the current page number. Records in a successful reply are appended to the list
 * the adapter displays. A reload happens on every resume, on pull-to-refresh and on the shanchu
 * event from EventBus; each clears the list and resets the page to 1 first. EventBus registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.example.pc.familiarcheerful.adapter.nurturingnotes.GrowthRecordAdapter;
import com.example.pc.familiarcheerful.bean.GrowthRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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
 * 成长记录
 */
public class GrowthRecordActivity extends BaseActivity {


    /**
     * These views are set by GrowthRecordActivity_ViewBinding when the activity is bound, and
     * cleared again when that binding is unbound.
     */
    LinearLayout growthRecordLinearBack;
    ImageView growthRecordImg;
    RecyclerView growthRecordRecycler;
    SmartRefreshLayout growthRecordSmartrefreshlayout;


    /**
     * Backing list shared with the adapter. It is cleared and appended to in place, never
     * replaced, so notifyDataSetChanged always refers to the same list the adapter holds.
     */
    List<GrowthRecordBean> list = new ArrayList<>();

    private GrowthRecordAdapter growthRecordAdapter;

    /**
     * Page number sent to the server, starting at 1. Load more increments it before the request, a
     * failed request steps it back, and every reload resets it to 1.
     */
    private int pageNo = 1;

    /**
     * Null when no user id has been saved, since null is the default passed to getString.
     */
    private String user_id;

    /**
     * Replaced by a new loading dialog on every fetch. Callbacks dismiss whichever dialog this
     * field holds when they run.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_record;
    }

    @Override
    protected void initView() {
        // The preferences name and key must match the ones used wherever the user id is saved.
        SharedPreferences status = this.getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = status.getString("user_id", null);

        growthRecordLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        growthRecordImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor. Returning from it triggers onResume, which reloads the list
                // from page 1.
                Intent intent = new Intent(GrowthRecordActivity.this,GrowthRecordEditActivity.class);
                startActivity(intent);
            }
        });

        initRv();
    }

    private void initRv() {
        // The adapter receives list itself, so later changes to list show up after a notify.
        growthRecordAdapter = new GrowthRecordAdapter(this,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        growthRecordRecycler.setLayoutManager(manager);
        growthRecordRecycler.setAdapter(growthRecordAdapter);
        growthRecordSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(NetWorkUtils.isNetWorkAvailable(GrowthRecordActivity.this)){
                    // Clearing and notifying before the request empties the screen immediately.
                    // Resetting pageNo makes the new fetch start over at the first page.
                    list.clear();
                    growthRecordAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    ChengZhangLu();
                }else{
                    Toast.makeText(GrowthRecordActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        growthRecordSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(NetWorkUtils.isNetWorkAvailable(GrowthRecordActivity.this)){
                    // The page is advanced before the request so that it asks for the next one.
                    // For example, with pages 1 and 2 shown, pageNo becomes 3; if that request
                    // fails, it drops back to 2.
                    pageNo++;
                    ChengZhangLu();
                }else{
                    Toast.makeText(GrowthRecordActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void ChengZhangLu() {
        // Each fetch builds and shows its own loading dialog. Every callback path below dismisses
        // it, whether the request fails, returns a message or returns records.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)  //设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000"))
                .show();
        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("page",String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/record/recordlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the load-more increment so the same page is requested next time.
                        // Page 1 is never lowered, so pageNo stays at least 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both gestures are finished because the failed request may have come from
                        // either of them; passing false marks it as failed.
                        growthRecordSmartrefreshlayout.finishLoadmore(false);
                        growthRecordSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before posting to the main thread, and only the resulting
                // string is handed to the UI runnable.
                final String string = response.body().string();
                Log.e("成长录---------", "onResponse: "+ string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Any reply whose text contains msg anywhere is shown as a toast, and
                            // the list is left untouched.
                            if (string.contains("msg")){
                                String msg = object.getString("msg");
                                Toast.makeText(GrowthRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
                                // Load more is finished only for pages after the first; refresh is
                                // finished in either case.
                                if (pageNo != 1 ){
                                    growthRecordSmartrefreshlayout.finishLoadmore(true);
                                }
                                growthRecordSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else {
                                // Each element must carry user_id, id, content, img and time. A
                                // missing key throws JSONException, and beans parsed before it
                                // remain in list.
                                JSONArray data = object.getJSONArray("data");
                                for (int i=0;i<data.length();i++){
                                    GrowthRecordBean bean = new GrowthRecordBean();
                                    JSONObject object1 = data.getJSONObject(i);
                                    bean.setUser_id(object1.getString("user_id"));
                                    bean.setId(object1.getString("id"));
                                    bean.setContent(object1.getString("content"));
                                    bean.setImg(object1.getString("img"));
                                    bean.setTime(object1.getString("time"));
                                    list.add(bean);
                                }
                                growthRecordAdapter.notifyDataSetChanged();
                                growthRecordSmartrefreshlayout.finishLoadmore(true);
                                growthRecordSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            growthRecordSmartrefreshlayout.finishLoadmore(true);
                            growthRecordSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(NetWorkUtils.isNetWorkAvailable(GrowthRecordActivity.this)){
            list.clear();
            growthRecordAdapter.notifyDataSetChanged();
            pageNo = 1;
            ChengZhangLu();
        }else{
            Toast.makeText(GrowthRecordActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps Evn receiving events for the
        // activity's whole lifetime, including while it is in the background.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String event){
        if (event.equals("shanchu")){
            Log.e("删除-----", "Evn: "+ event);
            list.clear();
            growthRecordAdapter.notifyDataSetChanged();
            pageNo = 1;
            ChengZhangLu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
