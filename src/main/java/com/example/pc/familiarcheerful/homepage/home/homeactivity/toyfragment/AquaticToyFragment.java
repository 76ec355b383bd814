/*
 * Shows aquatic toys in a two-column staggered grid, page by page, from a POST endpoint that takes
 * a page number. initViews resets the list and page, sets up the grid and refresh listeners, shows
 * a loading dialog and fetches page 1. Pull-to-refresh empties the list and starts again from page
 * 1, and load-more asks for the next page. The network callbacks arrive off the main thread and
 * switch to the UI thread through the activity. They return early when the fragment is detached or
 * its views are unbound. Otherwise they parse the items into the shared list, notify the adapter,
 * close both refresh indicators and dismiss the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.toyadapter.AquaticToyAdapter;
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

/**
 * 水生玩具
 */
public class AquaticToyFragment extends BaseFragment {


    /**
     * This field and the next are filled by the binding in onCreateView and nulled in
     * onDestroyView.
     */
    @BindView(R.id.fragment_aquatic_toy_recycler)
    RecyclerView fragmentAquaticToyRecycler;
    @BindView(R.id.fragment_aquatic_toy_smartrefreshlayout)
    SmartRefreshLayout fragmentAquaticToySmartrefreshlayout;
    /**
     * Holds the binding from onCreateView so that onDestroyView can release the view fields.
     */
    Unbinder unbinder;
    /**
     * Backing list handed to the adapter; rows are appended here and the adapter is then notified.
     */
    List<ToyBean> list = new ArrayList<>();
    private AquaticToyAdapter aquaticToyAdapter;
    /**
     * Page number sent to the server, starting at 1. Load-more increases it, refresh resets it to
     * 1, and a failed request takes it back one step.
     */
    private int pageNo = 1;
    /**
     * Loading dialog shown once in initViews and dismissed on every callback path that reaches the
     * UI update.
     */
    private ZLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aquatic_toy;
    }

    @Override
    public void initViews() {
        // The fragment's fields survive when its view is rebuilt, so the list and page are reset
        // here to avoid showing old rows twice.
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
        // Loads page 1, since pageNo was just reset.
        getData();
    }
    //设置瀑布流适配器及下拉刷新、上拉加载
    private void initRv() {
        aquaticToyAdapter = new AquaticToyAdapter(getActivity(), list);
        // Two columns laid out vertically, so items of different heights pack into a staggered
        // grid.
        fragmentAquaticToyRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragmentAquaticToyRecycler.setAdapter(aquaticToyAdapter);

        fragmentAquaticToySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network connection only a toast is shown, and no request is sent.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Old rows are cleared and the adapter notified before the request, so page 1
                    // replaces them instead of being appended after them.
                    list.clear();
                    aquaticToyAdapter.notifyDataSetChanged();
                    //改变初始化页数
                    pageNo=1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentAquaticToySmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // The page is increased before the request; onFailure undoes it if the request
                    // fails.
                    pageNo++;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //按页请求玩具列表
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Sent as a string form field, for example "4" after three load-mores from the start.
        map.put("page", String.valueOf(pageNo));
        // OkHttp runs both callbacks on a background thread, so each UI change below goes through
        // runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toywlst",map ,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity activity = getActivity();
                // getActivity is null once the fragment is detached, and then the result is
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null view field means onDestroyView has already unbound the views, so
                        // nothing is updated.
                        if (fragmentAquaticToySmartrefreshlayout == null) {
                            return;
                        }
                        // Undoes the load-more increase: if page 3 failed, pageNo goes back to 2,
                        // so the next load-more asks for 3 again. Page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are finished as failed, since the callback does not know
                        // whether a refresh or a load-more started the request.
                        fragmentAquaticToySmartrefreshlayout.finishLoadmore(false);
                        fragmentAquaticToySmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, because string() reads from the
                // network.
                final String json = response.body().string();
                Log.e("水生玩具下拉加载", "onResponse: " + json);

                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentAquaticToySmartrefreshlayout == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject1 = new JSONObject(json);
                            // A code of "1" with a msg field is treated as a message-only reply,
                            // and the message is shown. If "code" is absent, getString throws and
                            // the catch block handles it.
                            if (jsonObject1.getString("code").equals("1") && json.contains("msg")) {
                                String msg = jsonObject1.getString("msg");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                //上拉加载没有数据底下没有更多的页面
                                if (pageNo!=1) {
                                    fragmentAquaticToySmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                fragmentAquaticToySmartrefreshlayout.finishRefresh(true);

                                dialog.dismiss();
                            } else {
                                // Any other reply must carry a data array; a missing array or a
                                // missing key in any element throws JSONException. Rows already
                                // appended before that element stay in the list.
                                JSONArray data = jsonObject1.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    ToyBean toyBean = new ToyBean();
                                    JSONObject jsonObject = data.getJSONObject(i);
                                    toyBean.setName(jsonObject.getString("name"));
                                    toyBean.setIntroduce(jsonObject.getString("introduce"));
                                    toyBean.setImg(jsonObject.getString("img"));
                                    toyBean.setStore_id(jsonObject.getString("store_id"));
                                    toyBean.setId(jsonObject.getString("id"));
                                    toyBean.setAddress(jsonObject.getString("address"));
                                    toyBean.setRealprice(jsonObject.getString("realprice"));
                                    // getInt also accepts a numeric string such as "5", but a
                                    // value that is not numeric throws.
                                    toyBean.setOddsmoney(jsonObject.getInt("oddsmoney"));
                                    toyBean.setCount(jsonObject.getInt("count"));
                                    toyBean.setSales(jsonObject.getString("sales"));
                                    toyBean.setPrice(jsonObject.getString("price"));
                                    toyBean.setLevel(jsonObject.getString("level"));
                                    toyBean.setNames(jsonObject.getString("names"));
                                    list.add(toyBean);
                                }
                                //适配器刷新
                                aquaticToyAdapter.notifyDataSetChanged();
                                //关闭下拉刷新
                                fragmentAquaticToySmartrefreshlayout.finishLoadmore(true);
                                fragmentAquaticToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // On a parse error both indicators are still finished and the dialog
                            // dismissed, so the screen does not stay in a loading state.
                            e.printStackTrace();
                            //关闭下拉刷新
                            fragmentAquaticToySmartrefreshlayout.finishLoadmore(true);
                            fragmentAquaticToySmartrefreshlayout.finishRefresh(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class and keeps the unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; callbacks that arrive later see null and return without touching
        // views.
        unbinder.unbind();
    }
}
