/*
 * Shows a paged, two-column grid of toys from a server, with pull-to-refresh and load-more.
 * initViews clears the shared list, resets the page to 1, sets up the grid and listeners through
 * initRv, shows a loading dialog and requests page 1. Refresh and load-more change pageNo and call
 * getData. getData posts the page, then on the UI thread appends parsed ToyBean items to the list
 * given to the adapter, or ends the paging, and closes the animations and the dialog. The
 * listeners and the network callbacks share the list, pageNo and dialog.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.toyadapter.CatToyAdapter;
import com.example.pc.familiarcheerful.bean.ToyBean;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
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

public class CatToyFragment extends BaseFragment {
    /**
     * Given to the adapter in initRv. getData appends to it, refresh clears it, and each change is
     * followed by notifyDataSetChanged.
     */
    List<ToyBean> list = new ArrayList<>();
    /**
     * The binding class assigns this on bind and nulls it on unbind.
     */
    RecyclerView fragmentCatToyRecycler;
    SmartRefreshLayout fragmentCatToySmartrefreshlayout;
    private ZLoadingDialog dialog;
    private CatToyAdapter catToyAdapter;
    /**
     * Page number sent as "page", starting at 1. Refresh resets it, load-more increments it before
     * the request, and onFailure steps it back.
     */
    private int pageNo=1;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
      return R.layout.fragment_cat_toy;
    }

    @Override
    public void initViews() {
        // Starting from an empty list and page 1 keeps a repeat call from appending to stale
        // items.
        list.clear();
        pageNo = 1;
        // Both bound views are used inside initRv, so binding must already have happened.
        initRv();
        // Dismissed by every outcome getData handles. A zero-alpha background leaves only the
        // spinner and hint text visible.
        dialog = new ZLoadingDialog(getActivity());
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();
    }

    private void initRv() {
        catToyAdapter = new CatToyAdapter(getActivity(), list);
        // Two vertical columns, where item heights may differ per column.
        fragmentCatToyRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentCatToyRecycler.setAdapter(catToyAdapter);
        fragmentCatToySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a network only a toast appears, and the list and page stay unchanged.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Emptying the grid before the request means page 1's items replace the old
                    // ones instead of following them.
                    list.clear();
                    catToyAdapter.notifyDataSetChanged();
                    pageNo=1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentCatToySmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {


            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Incremented before the request and undone on failure. For example, if page 2
                    // fails, the counter returns to 1, and the next load-more asks for page 2
                    // again.
                    pageNo = pageNo + 1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs the request asynchronously. Each outcome is moved to the UI thread before the list,
     * adapter or views are touched.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/toyclst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A detached fragment has no activity to post to, so the callback stops here.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unbinding sets this to null, so a reply that arrives after the view is
                        // destroyed does nothing.
                        if (fragmentCatToySmartrefreshlayout == null) {
                            return;
                        }
                        // Roll back the load-more increment, but never below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Either gesture, or the first load, may have started this request, so
                        // both animations are closed and marked as failed.
                        fragmentCatToySmartrefreshlayout.finishLoadmore(false);
                        fragmentCatToySmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread and captured as a final local for the Runnable.
                final String json = response.body().string();
                Log.e("猫玩具下拉加载", "onResponse: " + json);
                // The fragment may have been detached while the request was running
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentCatToySmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Code "1" together with "msg" appearing anywhere in the raw body
                            // means a message is returned instead of data. contains scans the
                            // whole text, not just keys.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Past page 1 this turns off further load-more. On page 1 only the
                                // refresh is closed, and pageNo keeps its value either way.
                                if(pageNo!=1) {
                                    fragmentCatToySmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentCatToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Each entry must contain every key read below. A missing one
                                // throws JSONException, and earlier entries stay appended.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    ToyBean toyBean = new ToyBean();
                                    JSONObject data1 = data.getJSONObject(i);
                                    toyBean.setName(data1.getString("name"));
                                    toyBean.setIntroduce(data1.getString("introduce"));
                                    toyBean.setImg(data1.getString("img"));
                                    toyBean.setStore_id(data1.getString("store_id"));
                                    toyBean.setId(data1.getString("id"));
                                    toyBean.setAddress(data1.getString("address"));
                                    toyBean.setRealprice(data1.getString("realprice"));
                                    // Only oddsmoney and count are read as ints. The rest are read
                                    // as strings.
                                    toyBean.setOddsmoney(data1.getInt("oddsmoney"));
                                    toyBean.setCount(data1.getInt("count"));
                                    toyBean.setSales(data1.getString("sales"));
                                    toyBean.setPrice(data1.getString("price"));
                                    toyBean.setLevel(data1.getString("level"));
                                    toyBean.setNames(data1.getString("names"));
                                    list.add(toyBean);
                                }
                                // A single notify after the loop refreshes the grid for the whole
                                // page.
                                catToyAdapter.notifyDataSetChanged();
                                fragmentCatToySmartrefreshlayout.finishLoadmore(true);
                                fragmentCatToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse errors still close both animations and the dialog, reported as
                            // success, so the loading UI does not stay up.
                            fragmentCatToySmartrefreshlayout.finishLoadmore(true);
                            fragmentCatToySmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment returns the view, and binding then sets the two view fields that the rest
        // of the class depends on.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so late callbacks skip their work. Unbinding twice
        // throws.
        unbinder.unbind();
    }
}
