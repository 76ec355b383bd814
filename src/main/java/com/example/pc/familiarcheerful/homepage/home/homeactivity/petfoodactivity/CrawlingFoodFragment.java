/*
 * Shows a paged, two-column staggered grid of items fetched by POSTing a page number, with
 * pull-to-refresh and load-more. initViews sets up the adapter and listeners, shows a loading
 * dialog and requests the first page. Refresh empties the shared list and resets pageNo to 1,
 * load-more raises pageNo, and both then call getData. The request callbacks post their work to
 * the UI thread through the host activity, stop early once the fragment is detached or its views
 * unbound, and then either append parsed items to list or roll pageNo back.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.CrawlingFoodAdapter;
import com.example.pc.familiarcheerful.bean.ImportedFromChinaBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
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

public class CrawlingFoodFragment extends BaseFragment {

    /**
     * Handed to the adapter in initRv; every change here is followed by notifyDataSetChanged so
     * the grid reflects it.
     */
    List<ImportedFromChinaBean> list = new ArrayList<>();
    private CrawlingFoodAdapter crawlingFoodAdapter;
    /**
     * 1-based page sent as the "page" form field. Refresh sets it to 1, load-more raises it before
     * requesting, and a network failure lowers it again, e.g. 2 → 3 → fails → 2.
     */
    private int pageNo = 1;
    /**
     * Built and shown once in initViews; each UI-thread completion branch of getData dismisses it,
     * including later refresh and load-more replies.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.fragment_crawling_food_recycler)
    RecyclerView fragmentCrawlingFoodRecycler;
    @BindView(R.id.fragment_crawling_food_smartrefreshlayout)
    SmartRefreshLayout fragmentCrawlingFoodSmartrefreshlayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crawling_food;
    }

    @Override
    public void initViews() {
        // Runs before the first request so the adapter and listeners exist by the time results
        // arrive.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // First request uses pageNo's initial value of 1.
        getData();

    }

    private void initRv() {
        crawlingFoodAdapter = new CrawlingFoodAdapter(getActivity(), list);
        // Two vertical columns; staggered so cells of differing heights pack without forced row
        // alignment.
        fragmentCrawlingFoodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        fragmentCrawlingFoodRecycler.setAdapter(crawlingFoodAdapter);

        fragmentCrawlingFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying and notifying first keeps stale rows from sitting beside the reloaded
                // first page, since getData only appends.
                list.clear();
                crawlingFoodAdapter.notifyDataSetChanged();
                // Must be set before getData, which reads pageNo when it builds the request map.
                pageNo = 1;
                getData();
            }
        });
        fragmentCrawlingFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request; onFailure undoes it so the next attempt asks for the
                // same page again.
                pageNo++;
                getData();

            }
        });
    }

    /**
     * Sends the current pageNo and handles the reply asynchronously; parsed items are appended to
     * list, never replacing it.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        // The form body carries only the page field.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/home/importwlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                // A null activity means the fragment is detached, so there is no UI thread handle
                // to post to.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // unbind nulls this field in onDestroyView, so a reply arriving after that
                        // returns here instead of touching released views.
                        if (fragmentCrawlingFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Only load-more raised pageNo, so values above 1 are rolled back; page 1
                        // stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are finished because either a refresh or a load-more may
                        // be pending; false marks the attempt failed.
                        fragmentCrawlingFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentCrawlingFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's own thread, before switching to the UI
                // thread.
                final String json = response.body().string();
                Log.e("进口爬行粮下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentCrawlingFoodSmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // code "1" with a msg is treated as no data for this page: the message
                            // is shown and, beyond page 1, the footer switches to no-more-data.
                            // The msg check searches the raw text, so "msg" anywhere in the body
                            // counts. E.g. page 4 answering code "1" leaves pageNo at 4.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1) {
                                    fragmentCrawlingFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other reply must hold a data array; a missing array or field
                                // makes getString/getInt throw into the catch below, leaving
                                // already-parsed items in list.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    ImportedFromChinaBean importedFromChinaBean = new ImportedFromChinaBean();
                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    importedFromChinaBean.setName(jsonObject1.getString("name"));
                                    importedFromChinaBean.setIntroduce(jsonObject1.getString("introduce"));
                                    importedFromChinaBean.setImg(jsonObject1.getString("img"));
                                    importedFromChinaBean.setStore_id(jsonObject1.getString("store_id"));
                                    importedFromChinaBean.setId(jsonObject1.getString("id"));
                                    importedFromChinaBean.setAddress(jsonObject1.getString("address"));
                                    importedFromChinaBean.setRealprice(jsonObject1.getString("realprice"));
                                    importedFromChinaBean.setSales(jsonObject1.getString("sales"));
                                    importedFromChinaBean.setPrice(jsonObject1.getString("price"));
                                    importedFromChinaBean.setOddsmoney(jsonObject1.getInt("oddsmoney"));
                                    importedFromChinaBean.setCount(jsonObject1.getInt("count"));
                                    importedFromChinaBean.setLevel(jsonObject1.getString("level"));
                                    importedFromChinaBean.setNames(jsonObject1.getString("names"));
                                    list.add(importedFromChinaBean);
                                }
                                // New rows are announced once after the whole page is parsed, then
                                // both indicators finish as successful.
                                crawlingFoodAdapter.notifyDataSetChanged();
                                fragmentCrawlingFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragmentCrawlingFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields to the view returned by the base class's onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the network callbacks check before updating the UI.
        unbinder.unbind();
    }
}
