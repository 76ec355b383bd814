/*
 * Shows one paged product list in a two-column grid inside a pull-to-refresh layout. ButterKnife
 * binds the views in onCreateView, and afterwards BaseFragment's onViewCreated calls initViews,
 * which configures the grid and listeners, shows a loading dialog and loads page 1. Refresh clears
 * the list and loads page 1 again, while load-more increases pageNo and appends the next page.
 * Each network callback does its view work on the UI thread, exits early when the fragment is
 * detached or unbound, and otherwise ends the refresh, load-more and dialog states.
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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.CatFoodAdapter;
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

/**
 * Lists importclst items in a two-column staggered grid, one page per request. Refresh starts
 * again at page 1, and load-more appends the following page to the same list.
 */
public class CatFoodFragment extends BaseFragment {
    /**
     * Rows for the grid, given to the adapter in initRv. Each loaded page appends to it and
     * refresh clears it, with notifyDataSetChanged after every change.
     */
    List<ImportedFromChinaBean> list = new ArrayList<>();
    private CatFoodAdapter catFoodAdapter;
    @BindView(R.id.fragment_cat_food_recycler)
    RecyclerView fragmentCatFoodRecycler;
    @BindView(R.id.fragment_cat_food_smartrefreshlayout)
    SmartRefreshLayout fragmentCatFoodSmartrefreshlayout;
    /**
     * Assigned in onCreateView. Unbinding in onDestroyView sets both view fields to null, and the
     * callbacks test them before view work.
     */
    Unbinder unbinder;
    /**
     * Created in initViews ahead of the first request, because dismiss is called on it in every
     * callback path.
     */
    private ZLoadingDialog dialog;
    /**
     * One-based page sent as the "page" form field. Refresh sets it to 1, load-more increments it,
     * and a failure decrements it only above 1, so its lowest value is 1.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cat_food;
    }

    @Override
    public void initViews() {
        // initRv goes first because it creates the adapter and relies on the bound views, which
        // onCreateView has already set.
        initRv();
        dialog = new ZLoadingDialog(getActivity());
        // Shown only for the first load. #00000000 has zero alpha, so the backdrop is transparent.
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
        catFoodAdapter = new CatFoodAdapter(getActivity(), list);
        // Two columns scrolling vertically, with each item placed in whichever column is shorter.
        fragmentCatFoodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        fragmentCatFoodRecycler.setAdapter(catFoodAdapter);

        fragmentCatFoodSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and redrawing before the request lets page 1 replace the old rows
                // instead of being appended to them.
                list.clear();
                catFoodAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        fragmentCatFoodSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before getData reads it, and onFailure decrements it again. For
                // example, pageNo 2 becomes 3 for the request; a failure sets it to 2, and the
                // next load-more asks for 3 once more.
                pageNo++;
                getData();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding before onViewCreated runs initViews means the view fields are set when initRv
        // needs them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/importclst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity returns null after detachment, so the callback does nothing and
                // pageNo keeps its value.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the view fields are null, so a late reply stops
                        // here.
                        if (fragmentCatFoodSmartrefreshlayout == null) {
                            return;
                        }
                        // Reverts the load-more increment so that a retry loads the same page. A
                        // refresh is at page 1 and keeps it.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both states are finished because either gesture could have started this
                        // request, and false reports a failed attempt.
                        fragmentCatFoodSmartrefreshlayout.finishLoadmore(false);
                        fragmentCatFoodSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully before switching threads, so the UI runnable only parses
                // text already read.
                final String json = response.body().string();
                Log.e("进口猫粮下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentCatFoodSmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A "code" of "1" together with "msg" appearing anywhere in the raw
                            // body signals a message-only reply, and a missing "code" throws into
                            // the catch. For example, that reply on page 4 shows the message and
                            // sets the footer to no more data, while on page 1 it only ends the
                            // refresh.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1) {
                                    fragmentCatFoodSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentCatFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other reply must include a "data" array, and each element
                                // becomes one bean appended to the list. A missing key, or an
                                // oddsmoney or count that can't be read as an int, throws
                                // JSONException into the catch.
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
                                catFoodAdapter.notifyDataSetChanged();
                                fragmentCatFoodSmartrefreshlayout.finishLoadmore(true);
                                fragmentCatFoodSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged. Both indicators still finish as
                            // successful and the dialog is dismissed, so none of them is left
                            // running.
                            e.printStackTrace();
                            fragmentCatFoodSmartrefreshlayout.finishLoadmore(true);
                            fragmentCatFoodSmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
