/*
 * Shows a paged, single-column list of recommended pet-food stores, loaded by POST from a store
 * list endpoint. initView sets up the list, shows a loading dialog and asks for page 1.
 * Pull-to-refresh empties the list and starts again at page 1, and load-more asks for the next
 * page. The reply handler runs on the UI thread, appends one bean per store to the shared list and
 * notifies the adapter. Any reply body containing the text msg is taken as the end of data and is
 * not parsed for stores.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.RecommendStoresAdapter;
import com.example.pc.familiarcheerful.bean.PetFoodRecommendStoresBean;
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
 * pageNo is the page last asked for, and petfooddianjialist holds every store received since the
 * last refresh, in server order.
 */
public class RecommendStoresActivity extends BaseActivity {

    @BindView(R.id.recommend_stores_img_back)
    ImageView recommendStoresImgBack;
    @BindView(R.id.recommend_stores_back)
    LinearLayout recommendStoresBack;
    @BindView(R.id.recommend_stores_recycler)
    RecyclerView recommendStoresRecycler;
    @BindView(R.id.recommend_stores_smartrefreshlayout)
    SmartRefreshLayout recommendStoresSmartrefreshlayout;
    /**
     * Built and shown once in initView; the failure handler and every reply branch dismiss it.
     */
    private ZLoadingDialog dialog;
    List<PetFoodRecommendStoresBean> petfooddianjialist = new ArrayList<>();
    /**
     * Sent as the "page" form value; 1 at start and after each refresh, plus one per load-more, so
     * two load-more gestures ask for page 3.
     */
    private int pageNo = 1;
    private RecommendStoresAdapter recommendStoresAdapter;

    @Override
    protected void initView() {
        // initRv runs first so recommendStoresAdapter is set before any reply to getData notifies
        // it.
        initRv();
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
        // Only the back container gets a click listener; the bound image view has none of its own.
        recommendStoresBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    //初始化适配器
    private void initRv() {
        recommendStoresAdapter = new RecommendStoresAdapter(this,petfooddianjialist);
        // One store per row, scrolling vertically, which is the LinearLayoutManager default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recommendStoresRecycler.setLayoutManager(linearLayoutManager);
        recommendStoresRecycler.setAdapter(recommendStoresAdapter);
        recommendStoresSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The adapter is told at once that the list was emptied.
                petfooddianjialist.clear();
                recommendStoresAdapter.notifyDataSetChanged();
                // Turns load-more back on after an earlier page ended with
                // finishLoadmoreWithNoMoreData.
                recommendStoresSmartrefreshlayout.resetNoMoreData();
                // Reset before getData, which reads pageNo when it builds the request.
                pageNo = 1;
                getData();
            }
        });
        recommendStoresSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after page 2 the next request asks for page 3.
                pageNo += 1;
                getData();
                // Ends the load-more state as soon as the request is sent; the reply handler later
                // calls finishLoadmore again.
                refreshLayout.finishLoadmore();//加载完成
            }
        });
    }
    //请求数据
    public void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("page",String.valueOf(pageNo));//页数
        // Both callbacks post their work with runOnUiThread, because toasts, the refresh layout,
        // the adapter and the dialog are touched there.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/storelst", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure: refresh and load-more end as failed, and the list and pageNo
                // keep their values.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RecommendStoresActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        recommendStoresSmartrefreshlayout.finishLoadmore(false);
                        recommendStoresSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read into a string here for the UI
                // runnable to parse.
                final String json=response.body().string();
                Log.e("宠物粮推荐商家", "onResponse: " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The code field is never checked: any body whose raw text contains
                            // msg takes this branch. If msg is not a top-level key, getString
                            // throws and the catch runs.
                            if (json.contains("msg")){
                                Toast.makeText(RecommendStoresActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // On page 1 the reply just ends the refresh; on a later page
                                // load-more is switched off until the next refresh.
                                if (pageNo != 1){
                                    recommendStoresSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                recommendStoresSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else {
                                // Each element becomes one bean appended after the stores already
                                // shown; a missing key throws JSONException and skips to the
                                // catch.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PetFoodRecommendStoresBean foodRecommendStoresBean = new PetFoodRecommendStoresBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    foodRecommendStoresBean.setName(jsonObject1.getString("name"));
                                    foodRecommendStoresBean.setLevel(jsonObject1.getString("level"));
                                    foodRecommendStoresBean.setContent(jsonObject1.getString("content"));
                                    foodRecommendStoresBean.setImg(jsonObject1.getString("img"));
                                    foodRecommendStoresBean.setStore_id(jsonObject1.getString("store_id"));
                                    petfooddianjialist.add(foodRecommendStoresBean);
                                }
                                // Refresh and load-more are both ended as successful, whichever of
                                // them started the request.
                                recommendStoresAdapter.notifyDataSetChanged();
                                recommendStoresSmartrefreshlayout.finishLoadmore(true);
                                recommendStoresSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed is only logged; the layout still
                            // reports success and the dialog closes, so the user can pull again.
                            e.printStackTrace();
                            recommendStoresSmartrefreshlayout.finishLoadmore(true);
                            recommendStoresSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();

                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and looks the views up in the window's decor
        // view, so the layout must be in place by then.
        super.onCreate(savedInstanceState);
        // 绑定容器
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Its view ids are the ones RecommendStoresActivity_ViewBinding looks up.
        return R.layout.activity_recommend_stores;
    }
}
