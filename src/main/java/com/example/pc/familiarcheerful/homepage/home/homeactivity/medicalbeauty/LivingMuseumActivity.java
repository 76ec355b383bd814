/*
 * Lists entries fetched page by page from a server endpoint, with pull-to-refresh and load-more.
 * initRv attaches the adapter over the shared list once. After that, the list is only changed in
 * place: it is cleared on refresh and appended to for each page, and the adapter is notified.
 * pageNo is the shared paging state: refresh resets it to 1, load-more increments it before
 * fetching, and a failed request steps it back. getData posts the page number, and both callbacks
 * move to the UI thread before they touch the list, the refresh layout or the dialog.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.pc.familiarcheerful.adapter.beautyadapter.LivingMuseumAdapter;
import com.example.pc.familiarcheerful.bean.LivingMuseumBean;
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

public class LivingMuseumActivity extends BaseActivity {
    @BindView(R.id.living_museum_img_back)
    ImageView livingMuseumImgBack;
    @BindView(R.id.activity_living_museum_recycler)
    RecyclerView activityLivingMuseumRecycler;
    @BindView(R.id.living_museum_linear_back)
    LinearLayout livingMuseumLinearBack;
    private ZLoadingDialog dialog;
    private LivingMuseumAdapter livingMuseumAdapter;
    /**
     * Same instance the adapter was built with, so it must be changed in place and never replaced,
     * or notifyDataSetChanged would not show the change.
     */
    List<LivingMuseumBean> list = new ArrayList<>();
    @BindView(R.id.activity_living_museum_smartrefreshlayout)
    SmartRefreshLayout activityLivingMuseumSmartrefreshlayout;

    /**
     * 1-based page index sent as the "page" parameter. It names the page currently requested or
     * last loaded.
     */
    private int pageNo = 1;

    /**
     * initRv must run before getData, because the response appends to list and notifies the
     * adapter that initRv attached. The dialog is shown here only for the first load; later
     * refreshes and load-mores rely on the layout's own indicators, though each callback still
     * calls dismiss.
     */
    @Override
    protected void initView() {
        //列表
        initRv();

        //dialog
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        //获取数据
        getData();
        //返回键
        livingMuseumLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the adapter over list once and registers both gesture handlers. Each handler adjusts
     * pageNo and then calls getData, whose reply arrives later through a callback.
     */
    private void initRv() {
        livingMuseumAdapter = new LivingMuseumAdapter(this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityLivingMuseumRecycler.setLayoutManager(linearLayoutManager);
        activityLivingMuseumRecycler.setAdapter(livingMuseumAdapter);
        //刷新
        activityLivingMuseumSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once.
                // resetNoMoreData re-enables the load-more that an earlier end-of-data reply
                // turned off, and pageNo returns to 1 so the first page is fetched again.
                list.clear();
                livingMuseumAdapter.notifyDataSetChanged();
                activityLivingMuseumSmartrefreshlayout.resetNoMoreData();
                pageNo = 1;
                getData();
            }
        });
        //加载
        activityLivingMuseumSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so getData asks for the next page. For example,
                // once page 2 is shown, this requests page 3; onFailure undoes the step.
                pageNo++;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_museum;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sends the current pageNo as the only form field. Both callbacks hand all view and list work
     * to runOnUiThread.
     */
    private void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("page",String.valueOf(pageNo));
        //获取生活馆列表
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/lifehalllst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the load-more increment so a retry asks for the same page. For
                        // example, a failed request for page 3 leaves pageNo at 2. Page 1 is never
                        // decremented to 0.
                        if (pageNo > 1){
                            pageNo--;
                        }
                        // Both finish calls are made because the failure may come from either
                        // gesture. Passing false marks the attempt as unsuccessful.
                        activityLivingMuseumSmartrefreshlayout.finishLoadmore(false);
                        activityLivingMuseumSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(LivingMuseumActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string before posting to the UI thread, and only that
                // final string is captured by the Runnable.
                final String json = response.body().string();
                Log.e("生活馆列表","------onResponse:"+json);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Any reply with a top-level "msg" key takes this branch. It is
                            // treated as a server message with no rows.
                            if (jsonObject.has("msg")){
                                Toast.makeText(LivingMuseumActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Only a load-more request marks the end of data. A first-page
                                // message ends the refresh.
                                if (pageNo != 1){
                                    activityLivingMuseumSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                activityLivingMuseumSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else {
                                // Rows are appended, not replaced, so the pages accumulate in
                                // list. A refresh relies on the clear done in onRefresh.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0;i<jsonArray.length();i++){
                                    LivingMuseumBean livingMuseumBean = new LivingMuseumBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // A row missing any of these six keys throws JSONException and
                                    // ends the loop. Rows added before it stay in list, and the
                                    // catch below finishes both indicators.
                                    livingMuseumBean.setName(object.getString("name"));
                                    livingMuseumBean.setContent(object.getString("content"));
                                    livingMuseumBean.setImg(object.getString("img"));
                                    livingMuseumBean.setLevel(object.getString("level"));
                                    livingMuseumBean.setAddress(object.getString("address"));
                                    livingMuseumBean.setStore_id(object.getString("store_id"));
                                    list.add(livingMuseumBean);
                                }
                                livingMuseumAdapter.notifyDataSetChanged();

                                // Both indicators are finished because the same callback serves
                                // the first load, a refresh and a load-more.
                                activityLivingMuseumSmartrefreshlayout.finishLoadmore(true);
                                activityLivingMuseumSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that fails to parse still ends both indicators as successful
                            // and removes the dialog, so the layout is not left spinning.
                            activityLivingMuseumSmartrefreshlayout.finishLoadmore(true);
                            activityLivingMuseumSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
