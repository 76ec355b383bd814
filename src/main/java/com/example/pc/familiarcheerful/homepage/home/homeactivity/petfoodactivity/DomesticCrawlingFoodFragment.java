/*
 * Loads products from a remote endpoint a page at a time and shows them in a two-column grid that
 * can be pulled to refresh or to load more. initViews wires the list and the refresh layout, opens
 * a loading dialog and fetches page 1. The refresh listener resets pageNo to 1, and the load-more
 * listener increments it before calling getData. Each reply is parsed on the UI thread into beans
 * that either replace or extend the list shared with the adapter. Every path then closes the
 * refresh states and the dialog. The view fields must be bound before initViews runs; after
 * onDestroyView they are null, and the callbacks check for that before doing anything.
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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.DomesticCrawlingFoodAdapter;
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

public class DomesticCrawlingFoodFragment extends BaseFragment {


    @BindView(R.id.fragment_domestic_crawling_food_recycler)
    RecyclerView fragmentDomesticCrawlingFoodRecycler;
    @BindView(R.id.fragment_domestic_crawling_food_smartrefreshlayout)
    SmartRefreshLayout fragmentDomesticCrawlingFoodSmartrefreshlayout;


    private DomesticCrawlingFoodAdapter domesticCrawlingFoodAdapter;
    private ZLoadingDialog dialog;
    /**
     * Items shown by the grid, given to the adapter in initRv; a page 1 reply overwrites it and
     * later pages are added to the end.
     */
    List<ImportedFromChinaBean> list = new ArrayList<>();
    /**
     * Page requested next, starting at 1; load-more raises it before the request, and onFailure
     * lowers it again.
     */
    private int pageNo = 1;

    @Override
    public void initViews() {
        // Must come first: the adapter and listeners have to exist before getData's callbacks
        // notify the adapter or finish the refresh layout.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        // This dialog is dismissed on every callback path, but only initViews shows it, so later
        // pulls rely on the refresh header and footer instead.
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
        domesticCrawlingFoodAdapter = new DomesticCrawlingFoodAdapter(getActivity(), list);
        // Two vertical columns; items of different heights pack into whichever column is shorter.
        fragmentDomesticCrawlingFoodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentDomesticCrawlingFoodRecycler.setAdapter(domesticCrawlingFoodAdapter);
        fragmentDomesticCrawlingFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The grid empties before the request goes out; pageNo is set to 1 so the reply
                // takes the replace path.
                list.clear();
                domesticCrawlingFoodAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        fragmentDomesticCrawlingFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Going from page 4 to 5 here; if the request for page 5 fails, pageNo drops back
                // to 4, so the next load-more asks for page 5 again.
                pageNo = pageNo + 1;
                getData();
            }
        });

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        // The callbacks run on an OkHttp worker thread, so each one switches to the UI thread
        // before touching pageNo, the list or any view.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/chinawlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A detached fragment has no activity, and its reply is discarded.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null once onDestroyView has unbound the views, so a late reply cannot
                        // touch a destroyed layout.
                        if (fragmentDomesticCrawlingFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Page 1 is never stepped below 1, so a failed initial load or refresh
                        // retries page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        fragmentDomesticCrawlingFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentDomesticCrawlingFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the worker thread because string() reads from the network
                // and can be called only once per response.
                final String json = response.body().string();
                Log.e("国产爬行粮下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDomesticCrawlingFoodSmartrefreshlayout == null) {
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // A reply goes to the list branch unless its code is "1" and its raw
                            // text contains "msg"; for example, code "0" goes to the list branch
                            // even when a msg key is present.
                            if (!jsonObject.getString("code").equals("1") || !json.contains("msg")) {
                                if (pageNo == 1) {
                                    list.clear();
                                }
                                // A missing "data" array, a missing item key, or an oddsmoney or
                                // count value that can't be read as an int throws JSONException,
                                // which the catch below handles.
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
                                // One notify after the loop redraws the whole page at once; both
                                // refresh states are finished because either gesture may have
                                // started this request.
                                domesticCrawlingFoodAdapter.notifyDataSetChanged();
                                fragmentDomesticCrawlingFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentDomesticCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // The footer switches to "no more data" only for later pages; page
                                // 1 just ends the refresh.
                                if (pageNo != 1) {
                                    fragmentDomesticCrawlingFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentDomesticCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fragmentDomesticCrawlingFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentDomesticCrawlingFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    public DomesticCrawlingFoodFragment() {
        // Required empty public constructor
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the two annotated fields to the view the base class returns, and keeps the
        // Unbinder that onDestroyView needs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null, which stops any network callback still pending.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_domestic_crawling_food;
    }
}
