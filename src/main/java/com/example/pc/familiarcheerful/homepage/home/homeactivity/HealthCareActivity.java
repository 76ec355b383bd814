/*
 * Shows a paged, two-column staggered grid of care items loaded by POST. getData sends the current
 * pageNo and parses the reply on the UI thread. It appends beans to the shared list that the
 * adapter reads, then ends whichever refresh or load-more gesture is active. Pull-down refresh
 * clears the list and restarts at page 1. Pull-up load-more moves pageNo forward first, and a
 * failed request moves it back. Both gestures check connectivity before fetching.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.example.pc.familiarcheerful.adapter.healthtionadapter.HealthCareAdapter;
import com.example.pc.familiarcheerful.bean.HealthCareBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.HealthCareSearchActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:健康护理二级
 */
public class HealthCareActivity extends BaseActivity {


    @BindView(R.id.activity_health_recycler)
    RecyclerView activityHealthRecycler;
    @BindView(R.id.activity_health_smartrefreshlayout)
    SmartRefreshLayout activityHealthSmartrefreshlayout;
    @BindView(R.id.healthcare_linear_back)
    LinearLayout healthcareLinearBack;
    @BindView(R.id.health_img_search)
    ImageView healthImgSearch;
    /**
     * The adapter reads this list. getData only appends to it, and only a refresh clears it, so
     * each page adds to the rows already loaded.
     */
    List<HealthCareBean> list = new ArrayList<>();
    private HealthCareAdapter healthCareAdapter;
    private ZLoadingDialog dialog;
    /**
     * The 1-based page that the next getData call sends. Load-more changes it before the request,
     * and onFailure undoes that change.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
       //初始化RecyclerView
        initRv();

        //创建Dialog（加载数据前）
        dialog = new ZLoadingDialog(this);
        // The dialog is shown before the first request. Each branch of getData's callbacks
        // dismisses it, so it closes after the first reply or failure.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

        //加载数据
        getData();

        // The search icon opens the separate search screen; no data is passed with the intent.
        healthImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(HealthCareActivity.this,HealthCareSearchActivity.class);
                startActivity(intent);
            }
        });

        healthcareLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //初始化RecyclerView
    private void initRv() {
        //适配器
        healthCareAdapter = new HealthCareAdapter(HealthCareActivity.this,list);
        //布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns laid out vertically, so items fill left and right columns of varying height.
        activityHealthRecycler.setLayoutManager(staggeredGridLayoutManager);
        activityHealthRecycler.setAdapter(healthCareAdapter);
        //下拉刷新
        activityHealthSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //判断手机当前是否有网络
                if (NetWorkUtils.isNetWorkAvailable(HealthCareActivity.this)) {
                    // Clearing and notifying before the fetch removes the old rows at once.
                    // resetNoMoreData reopens load-more if an earlier page closed it with
                    // finishLoadmoreWithNoMoreData.
                    list.clear();
                    healthCareAdapter.notifyDataSetChanged();
                    activityHealthSmartrefreshlayout.resetNoMoreData();
                    pageNo = 1;
                    getData();

                } else {
                    Toast.makeText(HealthCareActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    // Ends the pull-down as failed without touching the list or pageNo.
                    refreshlayout.finishRefresh(false);
                }
            }
        });
        //上拉加载
        activityHealthSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetWorkUtils.isNetWorkAvailable(HealthCareActivity.this)) {
                    // Moves to the next page before fetching. For example, at page 3 a pull-up
                    // sends page 4; if the request fails, onFailure sets it back to 3.
                    pageNo++;
                    getData();
                } else {
                    Toast.makeText(HealthCareActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    // Ends the pull-up as failed; pageNo was not changed on this path.
                    refreshlayout.finishLoadmore(false);
                }
            }
        });

    }

    //获取数据
    private void getData() {
        Map<String,String> map = new HashMap<>();
        // The page goes as a form field in string form, for example "2".
        map.put("page",String.valueOf(pageNo));

        // Both callbacks wrap their work in runOnUiThread, so changes to the list, the adapter,
        // the refresh layout and the dialog all happen on the main thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/carelst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                HealthCareActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The step back applies only above page 1, so a failed first load or
                        // refresh leaves pageNo at 1. Both finish calls run because the request
                        // could have come from either gesture.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        Toast.makeText(HealthCareActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        activityHealthSmartrefreshlayout.finishLoadmore(false);
                        activityHealthSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a String here, before the thread switch, so the Runnable
                // only parses text.
                final String json = response.body().string();
                Log.e("保健下拉加载", "onResponse: "+json );
                HealthCareActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            // A missing "code" key makes getString throw, which sends control to
                            // the catch block below.
                            boolean code = jsonObject.getString("code").equals("1");

                            // The "msg" test looks for that text anywhere in the raw reply, not
                            // for a key. When both tests pass, the reply is treated as a notice or
                            // as the end of the data, and no rows are added.
                            if (code && json.contains("msg")) {
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(HealthCareActivity.this, msg , Toast.LENGTH_SHORT).show();
                                // Page 1 has no load-more in progress, so paging is closed only on
                                // later pages, and then until the next refresh.
                                if (pageNo != 1) {
                                    activityHealthSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                // The refresh is ended as a success even though no rows were
                                // added.
                                activityHealthSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();

                            } else{

                                // Any reply that does not take the notice branch must have a
                                // "data" array; without one, getJSONArray throws into the catch
                                // block.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HealthCareBean healthCareBean = new HealthCareBean();
                                    // This item object uses the same name as the reply string, and
                                    // hides it inside the loop.
                                    JSONObject json = jsonArray.getJSONObject(i);

                                    // Each key is read with getString or getInt, which throw if
                                    // the key is absent; that also moves control to the catch
                                    // block.
                                    healthCareBean.setName(json.getString("name"));
                                    healthCareBean.setIntroduce(json.getString("introduce"));
                                    healthCareBean.setImg(json.getString("img"));
                                    healthCareBean.setStore_id(json.getString("store_id"));
                                    healthCareBean.setId(json.getString("id"));
                                    healthCareBean.setAddress(json.getString("address"));
                                    healthCareBean.setRealprice(json.getString("realprice"));
                                    healthCareBean.setSales(json.getString("sales"));
                                    healthCareBean.setPrice(json.getString("price"));
                                    healthCareBean.setOddsmoney(json.getInt("oddsmoney"));
                                    healthCareBean.setCount(json.getInt("count"));
                                    healthCareBean.setLevel(json.getString("level"));
                                    healthCareBean.setNames(json.getString("names"));
                                    list.add(healthCareBean);
                                }
                                // A single full-set notify after the loop redraws all appended
                                // rows at once.
                                healthCareAdapter.notifyDataSetChanged();
                                // Both gestures are ended, because getData does not record which
                                // one started the request.
                                activityHealthSmartrefreshlayout.finishLoadmore(true);
                                activityHealthSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error ends both gestures as successful, and, unlike
                            // onFailure, leaves pageNo at its advanced value.
                            activityHealthSmartrefreshlayout.finishLoadmore(true);
                            activityHealthSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The layout that BaseActivity inflates, which must contain the four ids bound above.
        return R.layout.activity_health_care;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which initView uses for the list, the refresh layout and the
        // two click targets.
        ButterKnife.bind(this);
    }
}
