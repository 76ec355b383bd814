/*
 * Lists dog toys in a two-column staggered grid, fetched page by page by POST to its own endpoint,
 * with pull-to-refresh and load-more. initViews resets the list and page counter, sets up the
 * RecyclerView and refresh listeners, shows a loading dialog and requests page 1. Each getData
 * response is handled on the UI thread: its rows are appended to the list shared with the adapter,
 * then the indicators are finished and the dialog is dismissed. Refresh clears the rows and
 * restarts at page 1, and load-more moves to the next page, which a failed request undoes.
 * ButterKnife binds the views in onCreateView and clears them in onDestroyView; callbacks check
 * for that before touching them.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.example.pc.familiarcheerful.adapter.toyadapter.DogToyAdapter;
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

public class DogToyFragment extends BaseFragment {


    @BindView(R.id.fragment_dog_toy_recycler)
    RecyclerView fragmentDogToyRecycler;
    @BindView(R.id.fragment_dog_toy_smartrefreshlayout)
    SmartRefreshLayout fragmentDogToySmartrefreshlayout;
    /**
     * Holds the binding from onCreateView; unbinding in onDestroyView nulls the view fields the
     * callbacks test for.
     */
    Unbinder unbinder;
    /**
     * The adapter shares this same list. It is cleared on refresh and when the tab's view is made
     * again, and otherwise only grows, with the adapter notified after each change.
     */
    List<ToyBean> list = new ArrayList<>();
    private DogToyAdapter dogToyAdapter;
    /**
     * Page requested next, starting at 1; load-more raises it first, and onFailure lowers it again
     * when it is above 1, e.g. 2 goes to 3, then back to 2.
     */
    private int pageNo = 1;
    /**
     * Created and shown in initViews only; every branch of the response handlers dismisses it.
     */
    private ZLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dog_toy;
    }

    @Override
    public void initViews() {
        // These fields survive a new view of the tab, so they are reset before the first request
        // to avoid appending page 1 onto old rows.
        list.clear();
        pageNo = 1;
        initRv();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the two @BindView fields from the inflated view; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both view fields, which makes pending network callbacks return without touching
        // views.
        unbinder.unbind();
    }

    private void initRv() {
        dogToyAdapter = new DogToyAdapter(getActivity(), list);
        // Two vertical columns whose items stagger by height.
        fragmentDogToyRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        fragmentDogToyRecycler.setAdapter(dogToyAdapter);
        // SmartRefreshLayout相关
        fragmentDogToySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no network the current rows are kept and no request is made.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // The adapter is told at once that the rows are gone, before page 1 is fetched
                    // again.
                    list.clear();
                    dogToyAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentDogToySmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Moved forward before the request; a failure moves it back so the next
                    // attempt asks for the same page.
                    ++pageNo;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends pageNo as "page"; the callback runs off the UI thread, so list changes and view calls
     * are posted through runOnUiThread.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // 进行数据填充
        map.put("page",String.valueOf(pageNo));
        // 执行post请求
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toyglst", map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Null once the fragment is detached; there is then no activity to show results
                // in.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null after onDestroyView unbound the views, so the update is skipped.
                        if (fragmentDogToySmartrefreshlayout == null) {
                            return;
                        }
                        // Kept at 1 or above, so a failed first load leaves the counter at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // The same handler serves both refresh and load-more, so both are
                        // finished, marked as failed.
                        fragmentDogToySmartrefreshlayout.finishLoadmore(false);
                        fragmentDogToySmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read on the callback thread so only the string crosses to the UI thread.
                final String json = response.body().string();
                Log.e("狗玩具下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentDogToySmartrefreshlayout == null) {
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // Code "1" with "msg" present in the raw text means a server message;
                            // it is shown, and on later pages load-more is closed as having no
                            // more data.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1)
                                    fragmentDogToySmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                fragmentDogToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Every other code is parsed as rows from "data"; a missing key or
                                // wrongly typed field throws and lands in the catch.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ToyBean toyBean = new ToyBean();
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    toyBean.setName(o.getString("name"));
                                    toyBean.setIntroduce(o.getString("introduce"));
                                    toyBean.setImg(o.getString("img"));
                                    toyBean.setStore_id(o.getString("store_id"));
                                    toyBean.setId(o.getString("id"));
                                    toyBean.setAddress(o.getString("address"));
                                    toyBean.setRealprice(o.getString("realprice"));
                                    // Only oddsmoney and count are parsed as ints; the rest stay
                                    // strings.
                                    toyBean.setOddsmoney(o.getInt("oddsmoney"));
                                    toyBean.setCount(o.getInt("count"));
                                    toyBean.setSales(o.getString("sales"));
                                    toyBean.setPrice(o.getString("price"));
                                    toyBean.setLevel(o.getString("level"));
                                    toyBean.setNames(o.getString("names"));
                                    // Appended one by one, so a later bad element leaves earlier
                                    // rows of this page in the list.
                                    list.add(toyBean);
                                }
                                // Notified once after the loop instead of per row.
                                dogToyAdapter.notifyDataSetChanged();
                                fragmentDogToySmartrefreshlayout.finishLoadmore(true);
                                fragmentDogToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Even on malformed JSON the indicators and dialog are ended so the
                            // screen leaves its loading state.
                            fragmentDogToySmartrefreshlayout.finishLoadmore(true);
                            fragmentDogToySmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
