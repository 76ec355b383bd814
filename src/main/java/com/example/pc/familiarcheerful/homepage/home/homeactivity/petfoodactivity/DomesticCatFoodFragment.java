/*
 * Shows a paged, two-column grid of products loaded from a remote endpoint, with pull-to-refresh
 * and load-more. initViews sets up the RecyclerView and the refresh layout, shows a loading dialog
 * and asks for page 1. The refresh and load-more listeners change pageNo and call getData again.
 * getData posts the page number, then moves to the UI thread to parse the JSON into beans, add
 * them to the list the adapter shows, and close the refresh state and the dialog. The view fields
 * must be bound in onCreateView before initViews runs, and the callbacks stop once onDestroyView
 * has cleared those fields.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.DomesticCatFoodAdapter;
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

public class DomesticCatFoodFragment extends BaseFragment {


    @BindView(R.id.fragment_domestic_cat_food_recycler)
    RecyclerView fragmentDomesticCatFoodRecycler;
    @BindView(R.id.fragment_domestic_cat_food_smartrefreshlayout)
    SmartRefreshLayout fragmentDomesticCatFoodSmartrefreshlayout;

    private DomesticCatFoodAdapter domesticCatFoodAdapter;
    private ZLoadingDialog dialog;
    /**
     * Data for the grid, handed to the adapter in initRv; a page 1 response replaces its contents
     * and later pages append to it.
     */
    List<ImportedFromChinaBean> list = new ArrayList<>();
    /**
     * One-based page number, sent as the "page" form field; refresh resets it to 1 and load-more
     * raises it by one.
     */
    private int pageNo = 1;

    @Override
    public void initViews() {
        // initRv reads the bound view fields and creates the adapter, so it must run before
        // getData can notify the adapter.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        // The dialog stays up until the first callback of getData dismisses it; refresh and
        // load-more do not show it again.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

        getData();
    }

    private void initRv() {
        domesticCatFoodAdapter = new DomesticCatFoodAdapter(getActivity(), list);
        // Two columns stacked vertically, with each column taking its own item heights.
        fragmentDomesticCatFoodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentDomesticCatFoodRecycler.setAdapter(domesticCatFoodAdapter);
        fragmentDomesticCatFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request empties the grid at once; resetting pageNo to 1
                // makes the response replace the list instead of appending to it.
                list.clear();
                domesticCatFoodAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        fragmentDomesticCatFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page number; a failed request steps it back.
                pageNo = pageNo + 1;
                // For example, on page 2 this asks for page 3; if that request fails, onFailure
                // sets pageNo back to 2, so the next pull asks for page 3 again.
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));

        // OkHttp calls both callback methods off the main thread, so each one switches to the UI
        // thread before it touches views, the list or pageNo.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/chinaclst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null activity means the fragment is detached, so the result is dropped.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The binding sets this field to null in onDestroyView, so a reply that
                        // arrives after the view is gone is ignored.
                        if (fragmentDomesticCatFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Only load-more raises pageNo, so only pages above 1 are stepped back; a
                        // failed first load or refresh stays on page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        fragmentDomesticCatFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentDomesticCatFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, so no network read happens on the
                // UI thread; string() consumes the body, so it is read only once.
                final String json = response.body().string();
                Log.e("国产猫粮下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDomesticCatFoodSmartrefreshlayout == null) {
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // The list branch runs when code is not "1", or when the raw text
                            // contains no "msg" at all; only a code of "1" whose text contains
                            // "msg" reaches the branch that shows the message.
                            if (!jsonObject.getString("code").equals("1") || !json.contains("msg")) {
                                if (pageNo == 1) {
                                    list.clear();
                                }
                                // getString and getInt throw JSONException when a key is missing,
                                // or when oddsmoney or count can't be read as an int; the code
                                // then jumps to the catch below.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ImportedFromChinaBean importedFromChinaBean = new ImportedFromChinaBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    importedFromChinaBean.setName(object.getString("name"));
                                    importedFromChinaBean.setIntroduce(object.getString("introduce"));
                                    importedFromChinaBean.setImg(object.getString("img"));
                                    importedFromChinaBean.setStore_id(object.getString("store_id"));
                                    importedFromChinaBean.setId(object.getString("id"));
                                    importedFromChinaBean.setAddress(object.getString("address"));
                                    importedFromChinaBean.setRealprice(object.getString("realprice"));
                                    importedFromChinaBean.setSales(object.getString("sales"));
                                    importedFromChinaBean.setPrice(object.getString("price"));
                                    importedFromChinaBean.setOddsmoney(object.getInt("oddsmoney"));
                                    importedFromChinaBean.setCount(object.getInt("count"));
                                    importedFromChinaBean.setLevel(object.getString("level"));
                                    importedFromChinaBean.setNames(object.getString("names"));
                                    list.add(importedFromChinaBean);
                                }
                                // The adapter is notified once, after the whole page has been
                                // added; both finish calls run because the same callback serves
                                // refresh and load-more.
                                domesticCatFoodAdapter.notifyDataSetChanged();
                                fragmentDomesticCatFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentDomesticCatFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // On a later page this message ends paging: the footer shows that
                                // there is no more data, and pageNo keeps its raised value.
                                if (pageNo != 1) {
                                    fragmentDomesticCatFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentDomesticCatFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragmentDomesticCatFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentDomesticCatFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }


    public DomesticCatFoodFragment() {
        // Required empty public constructor
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view returned by the base class; the Unbinder is
        // kept so that onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, and the network callbacks check for that before
        // they touch the layout.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_domestic_cat_food;
    }
}
