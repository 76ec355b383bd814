/*
 * Shows a paged list of contribution records that are fetched by POST and appended to a list
 * shared with the RecyclerView adapter. initView wires the back button and the list, then loads
 * the first page; pull-to-refresh empties the list and restarts at page 1, and load-more bumps
 * pageNo and fetches the next page. Each reply is read on the network thread and parsed on the UI
 * thread, where it either shows the server message or appends the records. pageNo is the shared
 * cursor between these paths, and it is stepped back after a failed request so the same page is
 * tried again.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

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
import com.example.pc.familiarcheerful.adapter.lookingforpets.ContributionsDynamicAdapter;
import com.example.pc.familiarcheerful.bean.ContributionsDynamicBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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

public class ContributionsDynamicActivity extends BaseActivity {

    @BindView(R.id.contributions_dynamic_linear_back)
    LinearLayout contributionsDynamicLinearBack;
    @BindView(R.id.contributions_dynamic_recycler)
    RecyclerView contributionsDynamicRecycler;
    @BindView(R.id.contributions_dynamic_smartrefreshlayout)
    SmartRefreshLayout contributionsDynamicSmartrefreshlayout;

    private ContributionsDynamicAdapter contributionsDynamicAdapter;
    /**
     * Shared with the adapter by reference, so rows appear only by changing this list and then
     * calling notifyDataSetChanged.
     */
    List<ContributionsDynamicBean> list = new ArrayList<>();
    /**
     * 1-based page number sent as the page field; no code path lowers it below 1.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
        contributionsDynamicLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRv();
        // The first load runs with pageNo 1 and an empty list.
        initData();
    }

    private void initRv() {
        contributionsDynamicAdapter = new ContributionsDynamicAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contributionsDynamicRecycler.setLayoutManager(layoutManager);
        contributionsDynamicRecycler.setAdapter(contributionsDynamicAdapter);
        contributionsDynamicSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(ContributionsDynamicActivity.this);
                if(netWorkAvailable){
                    // Clearing before the request keeps old rows from being doubled, and
                    // resetNoMoreData re-enables load-more after an earlier end-of-data state.
                    list.clear();
                    contributionsDynamicAdapter.notifyDataSetChanged();
                    contributionsDynamicSmartrefreshlayout.resetNoMoreData();
                    pageNo=1;
                    initData();
                }else{
                    Toast.makeText(ContributionsDynamicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contributionsDynamicSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(ContributionsDynamicActivity.this);
                if(netWorkAvailable){
                    // The page is incremented before the request: from 2 it asks for 3, and a
                    // failure steps it back to 2.
                    pageNo++;
                    initData();
                }else{
                    Toast.makeText(ContributionsDynamicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initData() {
        String url = "https://203.0.113.10/index.php/home/welfare/moneyorder ";
        Map<String, String> map = new HashMap<>();
        // The page number is the only form field sent.
        map.put("page",String.valueOf(pageNo));
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rolls back the increment made by load-more so the next attempt asks for
                        // the same page; page 1 itself is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are finished as failed because the same request serves
                        // the initial load, refresh and load-more, and only one of them is active
                        // at a time.
                        contributionsDynamicSmartrefreshlayout.finishLoadmore(false);
                        contributionsDynamicSmartrefreshlayout.finishRefresh(false);
                        Toast.makeText(ContributionsDynamicActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, while the views are touched only
                // inside runOnUiThread.
                final String string = response.body().string();
                Log.e("捐款动态----", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The test is on the raw text, so any reply containing msg takes this
                            // branch: its msg is shown and, past page 1, load-more is closed with
                            // no more data; on page 1 the list is left unchanged.
                            if (string.contains("msg")) {
                                Toast.makeText(ContributionsDynamicActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if(pageNo!=1){
                                    contributionsDynamicSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                contributionsDynamicSmartrefreshlayout.finishRefresh(true);
                            } else {
                                // Otherwise each element of data becomes one bean with its five
                                // string fields, appended after the existing rows; a missing key
                                // throws and jumps to the catch.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ContributionsDynamicBean bean = new ContributionsDynamicBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    bean.setRealmoney(jsonObject1.getString("realmoney"));
                                    bean.setRealname(jsonObject1.getString("realname"));
                                    bean.setImgs(jsonObject1.getString("imgs"));
                                    bean.setCreatetime(jsonObject1.getString("createtime"));
                                    bean.setSale(jsonObject1.getString("sale"));
                                    list.add(bean);
                                }
                                contributionsDynamicAdapter.notifyDataSetChanged();
                                contributionsDynamicSmartrefreshlayout.finishLoadmore(true);
                                contributionsDynamicSmartrefreshlayout.finishRefresh(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            contributionsDynamicSmartrefreshlayout.finishLoadmore(true);
                            contributionsDynamicSmartrefreshlayout.finishRefresh(true);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contributions_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ContributionsDynamicActivity_ViewBinding after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }
}
