/*
 * Lists merchants in a vertical, paged list loaded by POST. Pull-down refresh clears the list and
 * reloads page 1. Pull-up load-more moves pageNo forward, and onFailure moves it back. getData
 * parses each reply on the UI thread and either shows a "msg" notice or appends "data" entries to
 * the shared list that the adapter reads. Neither gesture checks connectivity first; an offline
 * request shows up as a failure callback.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.HotMerchantsAdapter;
import com.example.pc.familiarcheerful.bean.HomeShangJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:热门商家
 */
public class HotMerchantsActivity extends BaseActivity {

    @BindView(R.id.hot_merchants_img_back)
    ImageView hotMerchantsImgBack;
    @BindView(R.id.hot_merchants_back)
    LinearLayout hotMerchantsBack;
    @BindView(R.id.hot_merchants_recycler)
    RecyclerView hotMerchantsRecycler;
    @BindView(R.id.hot_merchants_smartrefreshlayout)
    SmartRefreshLayout hotMerchantsSmartrefreshlayout;
    /**
     * The adapter reads this list. getData only appends to it, and only a refresh clears it.
     */
    List<HomeShangJiaBean> list = new ArrayList<>();
    private HotMerchantsAdapter hotMerchantsAdapter;
    private ZLoadingDialog dialog;
    /**
     * The 1-based page that the next request sends. Load-more moves it forward before fetching,
     * and onFailure undoes that.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
        //初始化RecyclerView
        initRv();

        //创建Dialog（加载数据前）
        dialog = new ZLoadingDialog(this);
        // Shown before the first request; each branch in getData's callbacks dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

        //加载数据
        getData();

        // Load-more is turned on explicitly. finishLoadmore runs as soon as getData returns,
        // without waiting for the reply to the first request.
        hotMerchantsSmartrefreshlayout.setEnableLoadmore(true);
        hotMerchantsSmartrefreshlayout.finishLoadmore();


        // Only the back container has a click listener; the bound back image has none.
        hotMerchantsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //初始化RecyclerView
    private void initRv() {
        //适配器
        hotMerchantsAdapter = new HotMerchantsAdapter(HotMerchantsActivity.this,list);
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A vertical single-column list.
        hotMerchantsRecycler.setLayoutManager(linearLayoutManager);
        hotMerchantsRecycler.setAdapter(hotMerchantsAdapter);

        //下拉刷新
        hotMerchantsSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the fetch removes the old rows at once.
                // resetNoMoreData reopens paging that an earlier end-of-data reply closed.
                list.clear();
                hotMerchantsAdapter.notifyDataSetChanged();
                hotMerchantsSmartrefreshlayout.resetNoMoreData();
                pageNo = 1;
                getData();
            }
        });
        //上拉加载
        hotMerchantsSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, at page 2 a pull-up sends page 3; a failed request sets pageNo back
                // to 2.
                pageNo++;
                getData();
            }
        });

    }

    public void getData(){
        Map<String,String> map = new HashMap<>();
        // The page goes as a string form field.
        map.put("page",String.valueOf(pageNo));

        // Both callbacks wrap their work in runOnUiThread, so changes to the list, the adapter,
        // the layout and the dialog happen on the main thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/storelsts", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HotMerchantsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The step back applies only above page 1, so pageNo never falls below 1.
                        // Both finish calls run because either gesture may have made the request.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        hotMerchantsSmartrefreshlayout.finishLoadmore(false);
                        hotMerchantsSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        // Every failure shows the same no-network message, whatever the
                        // IOException was.
                        Toast.makeText(HotMerchantsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a String before the thread switch, so the Runnable only
                // parses text.
                final String json = response.body().string();
                Log.e("热门商家", "onResponse: "+json );
                HotMerchantsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            // The only test is whether the reply has a top-level "msg" key. No code
                            // field is read before the reply is treated as a notice or the end of
                            // data.
                            if (jsonObject.has("msg")) {
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(HotMerchantsActivity.this, msg , Toast.LENGTH_SHORT).show();
                                // Page 1 has no load-more in progress, so paging is closed only on
                                // later pages, and then until the next refresh.
                                if (pageNo != 1) {
                                    hotMerchantsSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                } else {
                                    // On page 1 only the refresh is ended; no load-more is open on
                                    // that page.
                                    hotMerchantsSmartrefreshlayout.finishRefresh();
                                }
                                dialog.dismiss();

                            } else{

                                // Without a "msg" key, the reply must have a "data" array, or
                                // getJSONArray throws into the catch block.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HomeShangJiaBean bean = new HomeShangJiaBean();

                                    JSONObject json = jsonArray.getJSONObject(i);

                                    // Each key is read with getString or getInt, which throw if
                                    // the key is absent; control then moves to the catch block.
                                    bean.setName(json.getString("name"));//商家名
                                    bean.setContent(json.getString("content"));//标签
                                    bean.setImg(json.getString("img"));//商家图
                                    bean.setAddress(json.getString("address"));//商家地址
                                    bean.setStablet(json.getString("stablet"));//营业时间
                                    bean.setStore_id(json.getString("store_id"));//商家ID
                                    bean.setCount(json.getInt("count"));//商家星星
                                    bean.setLevel(json.getString("level"));
                                    list.add(bean);
                                }
                                // A single full-set notify after the loop redraws all appended
                                // rows.
                                hotMerchantsAdapter.notifyDataSetChanged();
                                // Both gestures are ended, because getData does not record which
                                // one started the request.
                                hotMerchantsSmartrefreshlayout.finishLoadmore(true);
                                hotMerchantsSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error ends both gestures as successful and leaves pageNo at
                            // its advanced value.
                            hotMerchantsSmartrefreshlayout.finishLoadmore(true);
                            hotMerchantsSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    @Override
    protected int getLayoutId() {
        // The layout that BaseActivity inflates; it must contain the four ids bound in onCreate.
        return R.layout.activity_hot_merchants;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initView uses.
        ButterKnife.bind(this);
    }
}
