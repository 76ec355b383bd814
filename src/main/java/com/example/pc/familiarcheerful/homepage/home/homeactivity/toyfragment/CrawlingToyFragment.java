/*
 * Loads toys page by page over an HTTP POST and shows them in a two-column staggered grid, with
 * pull-to-refresh and load-more. initViews resets the list and page, wires the RecyclerView and
 * both refresh listeners, shows a loading dialog and requests the first page. getData sends the
 * current pageNo. Its callback moves to the UI thread, appends the parsed rows to the list the
 * adapter shares, ends the refresh or load-more indicator and dismisses the dialog. Refresh clears
 * everything and restarts at page 1, while load-more advances pageNo, which a failed request steps
 * back. View fields are bound in onCreateView and cleared in onDestroyView, and callbacks skip
 * their work once the fragment is detached or its views are unbound.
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
import com.example.pc.familiarcheerful.adapter.toyadapter.CrawlingToyAdapter;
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

public class CrawlingToyFragment extends BaseFragment {


    @BindView(R.id.fragment_crawling_toy_recycler)
    RecyclerView fragmentCrawlingToyRecycler;
    @BindView(R.id.fragment_crawling_toy_smartrefreshlayout)
    SmartRefreshLayout fragmentCrawlingToySmartrefreshlayout;
    /**
     * Kept from ButterKnife.bind in onCreateView so onDestroyView can release the views; its
     * unbind sets both view fields to null, which the response handlers check for.
     */
    Unbinder unbinder;
    /**
     * The adapter holds this same list. Rows are only appended by the response handler or cleared
     * by refresh or a new view of the tab, then the adapter is notified.
     */
    List<ToyBean> list = new ArrayList<>();
    private CrawlingToyAdapter crawlingToyAdapter;
    /**
     * 1-based page number sent as the "page" parameter; load-more raises it before the request and
     * a failed request lowers it again, e.g. 3 becomes 4, then back to 3 on failure.
     */
    private int pageNo = 1;
    /**
     * Shown once in initViews and dismissed on every outcome of getData; refresh and load-more
     * rely on the layout's own indicators instead.
     */
    private ZLoadingDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crawling_toy;
    }

    @Override
    public void initViews() {
        // The list and pageNo are fields that outlive a rebuilt view, so resetting them here stops
        // old rows being kept and page 1 being appended twice.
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

    private void initRv() {
        crawlingToyAdapter = new CrawlingToyAdapter(getActivity(), list);
        // Two columns laid out vertically; items of different heights stagger instead of lining up
        // in rows.
        fragmentCrawlingToyRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        fragmentCrawlingToyRecycler.setAdapter(crawlingToyAdapter);
        // SmartRefreshLayout相关
        fragmentCrawlingToySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network the list is left as it is and no request is sent, so the rows
                // already shown stay visible.
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Clearing the rows and notifying at once keeps the adapter from showing rows
                    // that are no longer in the list while page 1 is reloaded.
                    list.clear();
                    crawlingToyAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    getData();
                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentCrawlingToySmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
                    // Advanced before the request so getData asks for the next page; onFailure
                    // undoes it so the same page is asked for again on the next pull.
                    ++pageNo;
                    getData();

                } else {
                    Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the current page and handles the reply asynchronously; the response is read on the
     * callback thread and all list and view work is posted to the UI thread.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // 进行数据填充
        map.put("page",String.valueOf(pageNo));
        // 执行post请求
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toyalst", map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A null activity means the fragment is no longer attached, so there is nothing to
                // update and no UI thread to post to.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the binding has set this field to null; returning
                        // here avoids touching views that no longer exist.
                        if (fragmentCrawlingToySmartrefreshlayout == null) {
                            return;
                        }
                        // Never goes below 1, so a failed first-page load or refresh leaves pageNo
                        // at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more; false marks the operation as failed.
                        fragmentCrawlingToySmartrefreshlayout.finishLoadmore(false);
                        fragmentCrawlingToySmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here, off the UI thread, and only the resulting string is
                // handed to the UI runnable.
                final String json = response.body().string();
                Log.e("爬行玩具下拉加载", "onResponse: " + json);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentCrawlingToySmartrefreshlayout == null) {
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // A code of "1" together with a "msg" key in the raw text is treated
                            // as a message from the server and not as a page of rows; the message
                            // is shown as a toast.
                            if (jsonObject.getString("code").equals("1") && json.contains("msg")) {
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                // On a load-more page this stops further load-more attempts; on
                                // page 1 only the refresh indicator is ended.
                                if (pageNo != 1)
                                    fragmentCrawlingToySmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                fragmentCrawlingToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other code is read as a page of rows in the "data" array; a
                                // missing array or field throws JSONException and goes to the
                                // catch below.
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
                                    // oddsmoney and count are read as ints, while every other
                                    // field is read as a string.
                                    toyBean.setOddsmoney(o.getInt("oddsmoney"));
                                    toyBean.setCount(o.getInt("count"));
                                    toyBean.setSales(o.getString("sales"));
                                    toyBean.setPrice(o.getString("price"));
                                    toyBean.setLevel(o.getString("level"));
                                    toyBean.setNames(o.getString("names"));
                                    // Each row is added as soon as it is parsed, so rows before an
                                    // element that fails to parse remain in the list.
                                    list.add(toyBean);
                                }
                                // One notify after the whole page is appended redraws the grid
                                // once per response.
                                crawlingToyAdapter.notifyDataSetChanged();
                                fragmentCrawlingToySmartrefreshlayout.finishLoadmore(true);
                                fragmentCrawlingToySmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error still ends both indicators and the dialog, so the
                            // screen does not stay in a loading state.
                            fragmentCrawlingToySmartrefreshlayout.finishLoadmore(true);
                            fragmentCrawlingToySmartrefreshlayout.finishRefresh(true);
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
        // Fills the @BindView fields from the inflated view and returns the binder used in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null, so late network callbacks find them null and return early.
        unbinder.unbind();
    }

}
