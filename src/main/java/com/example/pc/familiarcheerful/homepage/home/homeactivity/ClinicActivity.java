/*
 * Shows a paged list of clinics that the user can refresh by pulling down and extend by pulling
 * up. All pages are appended to one shared list that the adapter displays. pageNo holds the page
 * to request and is sent as the "page" form field of each POST. Pull-to-refresh empties the list
 * and resets pageNo to 1 before fetching, while load-more increments it first. The failure
 * callback and each branch of the response handler finish the refresh and load-more indicators on
 * the UI thread and dismiss the loading dialog.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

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
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicAdapter;
import com.example.pc.familiarcheerful.bean.ClinicBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClinicActivity extends BaseActivity {

    @BindView(R.id.clinic_img_back)
    ImageView clinicImgBack;
    @BindView(R.id.activity_clinic_recycler)
    RecyclerView activityClinicRecycler;
    @BindView(R.id.activity_clinic_smartrefreshlayout)
    SmartRefreshLayout activityClinicSmartrefreshlayout;
    @BindView(R.id.clinic_linear_back)
    LinearLayout clinicLinearBack;
    /**
     * The adapter's backing list; it is changed in place so the adapter created in initRv always
     * sees the current rows.
     */
    List<ClinicBean> list = new ArrayList<>();
    /**
     * 1-based page index sent to the server; only the refresh handler sets it back to 1.
     */
    private int pageNo = 1;
    private ZLoadingDialog dialog;
    private ClinicAdapter clinicAdapter;

    @Override
    protected void initView() {
        initRv();
        //加载动画
        dialog = new ZLoadingDialog(this);
        // Shown once for the first load; the callbacks of later refresh and load-more requests
        // call dismiss as well.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色透明
                .show();
        // Fetches the first page while pageNo is still 1.
        getData();
        clinicLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRv() {
        // The adapter gets the same list instance that getData later fills, so
        // notifyDataSetChanged is enough to show new rows.
        clinicAdapter = new ClinicAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityClinicRecycler.setLayoutManager(linearLayoutManager);
        activityClinicRecycler.setAdapter(clinicAdapter);
        activityClinicSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network, the refresh is ended as failed at once, and the current rows
                // and pageNo stay unchanged.
                if (NetWorkUtils.isNetWorkAvailable(ClinicActivity.this)) {
                    list.clear();
                    // Clearing before the request removes the old rows at once, and the notify
                    // keeps the adapter in step with the empty list.
                    clinicAdapter.notifyDataSetChanged();
                    // An earlier finishLoadmoreWithNoMoreData would otherwise keep load-more
                    // disabled after the reload.
                    activityClinicSmartrefreshlayout.resetNoMoreData();
                    pageNo = 1;
                    getData();
                } else {
                    Toast.makeText(ClinicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        activityClinicSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(ClinicActivity.this)) {
                    // Incremented before the request, for example from 2 to 3, so that getData
                    // asks for page 3.
                    pageNo++;
                    getData();
                } else {
                    Toast.makeText(ClinicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmore(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Posts the current pageNo and appends the returned clinics to list. The network callbacks may
     * arrive off the UI thread, so all changes to views and to the list are posted with
     * runOnUiThread.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/clinic/cliniclst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both indicators are finished because getData cannot tell whether the
                        // initial load, a refresh or a load-more started it.
                        activityClinicSmartrefreshlayout.finishLoadmore(false);
                        activityClinicSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(ClinicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before switching to the UI thread, and
                // is kept as a final string for the Runnable.
                final String json = response.body().string();
                Log.e("医疗诊所列表", "------onResponse:" + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            // An empty page is recognized by code "1" together with the text msg
                            // appearing anywhere in the raw body, not by a parsed key.
                            if (code.equals("1") && json.contains("msg")) {
                                Toast.makeText(ClinicActivity.this, "当前没有数据", Toast.LENGTH_SHORT).show();
                                // On page 1 (initial load or refresh), an empty result only ends
                                // the refresh. On a later page, for example pageNo 4, load-more is
                                // closed with no more data, so further pull-ups stop requesting.
                                if (pageNo!=1){
                                    activityClinicSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                activityClinicSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other reply is treated as a page of results with a data
                                // array; a missing key or field throws JSONException and lands in
                                // the catch below.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ClinicBean clinicBean = new ClinicBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    clinicBean.setName(jsonObject1.getString("name"));
                                    clinicBean.setContent(jsonObject1.getString("content"));
                                    clinicBean.setImg(jsonObject1.getString("img"));
                                    clinicBean.setLevel(jsonObject1.getString("level"));
                                    clinicBean.setAddress(jsonObject1.getString("address"));
                                    clinicBean.setSentiment(jsonObject1.getString("sentiment"));
                                    clinicBean.setStore_id(jsonObject1.getString("store_id"));
                                    // count is parsed as an int, while every other field is kept
                                    // as a string.
                                    clinicBean.setCount(jsonObject1.getInt("count"));
                                    list.add(clinicBean);
                                }
                                // Rows are appended, not replaced, so the clinics of page 2 follow
                                // those of page 1.
                                clinicAdapter.notifyDataSetChanged();
                                activityClinicSmartrefreshlayout.finishLoadmore(true);//传入false表示加载失败
                                activityClinicSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error still finishes both indicators and dismisses the
                            // dialog, so the screen does not stay on the spinner.
                            activityClinicSmartrefreshlayout.finishLoadmore(true);//传入false表示加载失败
                            activityClinicSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }


                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic;
    }
}
