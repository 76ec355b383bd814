/*
 * Shows a paged list of discounted pet-food offers in a two-column staggered grid, loaded by POST
 * from a discount list endpoint. initView builds the grid, shows a loading dialog and asks for
 * page 1. Pull-to-refresh empties the list and starts again at page 1, and load-more asks for the
 * next page. The page counter and the item list are shared by the listeners and the reply handler,
 * which runs on the UI thread, turns each entry into a bean, appends it and notifies the adapter.
 * The failure handler and each reply branch end the refresh state and dismiss the dialog.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.PremiumDiscountAdapter;
import com.example.pc.familiarcheerful.bean.PetFoodPremiumDiscountBean;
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
 * Paging state lives here: pageNo is the page last asked for, and list holds every item received
 * since the last refresh, so page 3 items follow those of pages 1 and 2.
 */
public class PremiumDiscountActivity extends BaseActivity {

    @BindView(R.id.premium_discount_img_back)
    ImageView premiumDiscountImgBack;
    @BindView(R.id.premium_discount_back)
    LinearLayout premiumDiscountBack;
    @BindView(R.id.premium_discount_recycler)
    RecyclerView premiumDiscountRecycler;
    @BindView(R.id.premium_discount_smartrefreshlayout)
    SmartRefreshLayout premiumDiscountSmartrefreshlayout;
    /**
     * Built and shown once in initView; every reply branch and the failure handler dismiss it,
     * also for later refresh and load-more requests.
     */
    private ZLoadingDialog dialog;
    private PremiumDiscountAdapter premiumDiscountAdapter;
    /**
     * Handed to the adapter in initRv; this class only appends to it or clears it, each time
     * followed by notifyDataSetChanged, so items keep server order page after page.
     */
    List<PetFoodPremiumDiscountBean> list = new ArrayList<>();
    /**
     * Sent as the "page" form value; starts at 1, goes back to 1 on refresh and rises by one per
     * load-more, e.g. 1, 2, 3 after two load-more gestures.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
        // initRv runs first so premiumDiscountAdapter is set before any reply to getData calls
        // notifyDataSetChanged on it.
        initRv();
        // Shown before the first request so progress is visible until a reply or failure dismisses
        // it; the background colour has zero alpha, so it is fully transparent.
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
        premiumDiscountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    //初始化适配器
    private void initRv() {
        premiumDiscountAdapter = new PremiumDiscountAdapter(this,list);
        // Two columns scrolling vertically; staggered, so items of different heights pack without
        // row gaps.
        premiumDiscountRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        premiumDiscountRecycler.setAdapter(premiumDiscountAdapter);
        premiumDiscountSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Start over from the first page. The adapter is told at once that the list was
                // emptied.
                list.clear();
                premiumDiscountAdapter.notifyDataSetChanged();
                // Turns load-more back on after finishLoadmoreWithNoMoreData switched it off when
                // a later page had no items.
                premiumDiscountSmartrefreshlayout.resetNoMoreData();
                // Reset before getData, which reads pageNo when it builds the request.
                pageNo = 1;
                getData();
            }
        });
        premiumDiscountSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after page 2 the next load-more asks for page 3.
                pageNo += 1;
                Log.e("刷新--------", "onLoadmore: " + pageNo );
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Its view ids are the ones PremiumDiscountActivity_ViewBinding looks up.
        return R.layout.activity_premium_discount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and finds the four views in the window's
        // decor view, so the layout must already be in the window by then.
        super.onCreate(savedInstanceState);
        // 绑定容器
        ButterKnife.bind(this);
    }
    //请求数据
    private void getData() {
        // The only form value is the page number as a decimal string.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));//页数
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/discountlst", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure: refresh and load-more end as failed, and list and pageNo keep
                // their values.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PremiumDiscountActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        premiumDiscountSmartrefreshlayout.finishLoadmore(false);
                        premiumDiscountSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is read into a string here and that
                // final string is captured by the UI runnable.
                final String json = response.body().string();
                Log.e("更多优惠", "onResponse: " + json);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Code "1" with the text msg somewhere in the raw body means no items,
                            // and msg is shown as a toast. Any other code goes to the data branch;
                            // there a missing data array, or a missing code key here, throws
                            // JSONException and ends in the catch.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(PremiumDiscountActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Only a later page marks the end of data; on page 1 the empty
                                // reply just ends the refresh, so load-more stays available.
                                if (pageNo != 1){
                                    premiumDiscountSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                premiumDiscountSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }else {
                                // Each element becomes one bean appended after the existing items;
                                // a missing key, or an oddsmoney or count that is not a number,
                                // throws JSONException and skips to the catch.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    PetFoodPremiumDiscountBean bean = new PetFoodPremiumDiscountBean();
                                    JSONObject object = data.getJSONObject(i);
                                    bean.setName(object.getString("name"));
                                    bean.setContent(object.getString("content"));
                                    bean.setImg(object.getString("img"));
                                    bean.setStore_id(object.getString("store_id"));
                                    bean.setId(object.getString("id"));
                                    bean.setAddress(object.getString("address"));
                                    bean.setRealprice(object.getString("realprice"));
                                    bean.setSales(object.getString("sales"));
                                    bean.setPrice(object.getString("price"));

                                    // These two are read as ints, unlike the string fields around
                                    // them.
                                    bean.setOddsmoney(object.getInt("oddsmoney"));
                                    bean.setCount(object.getInt("count"));
                                    bean.setLevel(object.getString("level"));
                                    bean.setNames(object.getString("names"));
                                    list.add(bean);
                                }
                                // Refresh and load-more are both ended as successful, whichever of
                                // them started this request.
                                premiumDiscountAdapter.notifyDataSetChanged();
                                premiumDiscountSmartrefreshlayout.finishLoadmore(true);
                                premiumDiscountSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed is only logged; the layout still
                            // reports success and the dialog closes, so the user can pull again.
                            e.printStackTrace();
                            premiumDiscountSmartrefreshlayout.finishLoadmore(true);
                            premiumDiscountSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
