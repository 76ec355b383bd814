/*
 * Search screen: a submitted query is posted together with a page number, and the returned items
 * are appended to a two-column staggered list that supports pull-to-refresh and load more. mText,
 * pageNo and homeSearchlist are the shared state. Submit and refresh reset pageNo to 1 and clear
 * the list, load more increments pageNo, and all three then call sousuo. sousuo sends the request
 * through OkHttp3Utils, and its callback switches to the UI thread before touching the list,
 * adapter, dialog or refresh layout. A failed load more steps pageNo back so that the same page is
 * requested again.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.HomeSearchAdapter;
import com.example.pc.familiarcheerful.bean.HomeSearchBean;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchActivity extends BaseActivity {
    LinearLayout homeSearchLinearBack;
    SearchView homeSearchSearchView;
    RecyclerView homeSearchRecycler;
    SmartRefreshLayout homeSearchSmartrefreshlayout;
    /**
     * The last submitted query; it is null until the first submit, and refresh and load more
     * repeat it.
     */
    private String mText;
    private HomeSearchAdapter homeSearchAdapter;
    /**
     * Handed to the adapter in initRv and changed only in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<HomeSearchBean> homeSearchlist = new ArrayList<>();
    /**
     * 1-based page number sent with each request.
     */
    private int pageNo = 1;
    private ZLoadingDialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initView() {
        initRv();
        homeSearchLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        homeSearchSearchView.setIconifiedByDefault(false);  // 设置搜索图标是否显示在搜索框内
        homeSearchSearchView.setSubmitButtonEnabled(false);  //设置是否呈现提交按钮
        homeSearchSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);  //设置右下脚按钮显示放大镜或者前往
        homeSearchSearchView.setIconified(false);// 搜索框是否展开，false表示展开
        homeSearchSearchView.setFocusable(true);// 获取焦点
        homeSearchSearchView.requestFocusFromTouch();// 获取焦点
        homeSearchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // The network check runs only on submit; refresh and load more send their requests
                // without it.
                if (NetWorkUtils.isNetWorkAvailable(HomeSearchActivity.this)) {
                    mText = query;
                    pageNo = 1;
                    // The list is cleared just after this call but before any results land,
                    // because results are appended in a runnable posted to the UI thread, which
                    // cannot run until this handler returns.
                    sousuo();
                    //清除集合（下拉更新后加载重复数据）
                    homeSearchlist.clear();
                    homeSearchAdapter.notifyDataSetChanged();
                    //取消键盘
                    homeSearchSearchView.setIconified(true);
                    // Puts the submitted text back in the box; passing false keeps setQuery from
                    // submitting it a second time.
                    homeSearchSearchView.setQuery(mText, false);
                    homeSearchSearchView.clearFocus();
                } else {
                    Toast.makeText(HomeSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                // Returning true tells SearchView the submit was handled, including when no
                // network is available.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit does.
                return true;
            }
        });
    }

    private void initRv() {
        homeSearchAdapter = new HomeSearchAdapter(this, homeSearchlist);
        // Two columns scrolling vertically, so items of different heights pack into staggered
        // rows.
        homeSearchRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeSearchRecycler.setAdapter(homeSearchAdapter);
        //刷新和加载控件，参数为回调函数
        homeSearchSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // A pull restarts from page 1 with an empty list, so the refreshed results replace
                // the old ones instead of following them.
                homeSearchlist.clear();
                homeSearchAdapter.notifyDataSetChanged();
                pageNo = 1;
                sousuo();
            }

        });
        homeSearchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // pageNo is increased before the request and onFailure undoes it: a failed page 3
                // leaves pageNo at 2, so the next pull asks for 3 again.
                pageNo = pageNo + 1;
                sousuo();
            }
        });
    }


    private void sousuo() {
        if (mText == null) {
            // nothing was searched yet, so a pull has no query to repeat
            homeSearchSmartrefreshlayout.finishRefresh();
            homeSearchSmartrefreshlayout.finishLoadmore();
            return;
        }
        Log.e("传参2", "onQueryTextSubmit: " + mText);
        //加载动画
        dialog = new ZLoadingDialog(HomeSearchActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        HashMap<String, String> map = new HashMap<>();
        // name and page are the two form fields posted; for the second load more after a query,
        // page is "3".
        map.put("name", mText);
        map.put("page", String.valueOf(pageNo));
        // A new first page turns load more back on, since finishLoadmoreWithNoMoreData may have
        // switched it off for an earlier query.
        if (pageNo == 1) {
            homeSearchSmartrefreshlayout.resetNoMoreData();
        }
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/storesearch", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时关闭加载动画、结束刷新/加载状态并提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a load more moves pageNo past 1, so only that case is rolled back;
                        // both finish calls are made because either gesture may be pending.
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                        homeSearchSmartrefreshlayout.finishLoadmore(false);
                        homeSearchSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                        Toast.makeText(HomeSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the finished string is passed
                // to the UI thread.
                final String result = response.body().string();
                Log.e("首页软键盘搜索内容", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the text is not a JSON object, this throws and the catch below
                            // ends both refresh and load more as failed.
                            JSONObject object=new JSONObject(result);
                            // Any response text containing "msg" is treated as a message without
                            // items: it is toasted and nothing is added. After the first page this
                            // stops load more until the next query or refresh.
                            if (result.contains("msg")) {
                                Toast.makeText(HomeSearchActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo!=1){
                                    homeSearchSmartrefreshlayout.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                                }
                                homeSearchSmartrefreshlayout.finishRefresh();
                                dialog.dismiss();
                            } else {
                                // Items are appended to whatever earlier pages left in the list;
                                // for page 1, submit or refresh has already cleared it.
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HomeSearchBean bean = new HomeSearchBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    bean.setName(jsonObject1.getString("name"));
                                    bean.setContent(jsonObject1.getString("content"));
                                    bean.setImg(jsonObject1.getString("img"));
                                    bean.setAddress(jsonObject1.getString("address"));
                                    bean.setRealprice(jsonObject1.getString("realprice"));
                                    bean.setStore_id(jsonObject1.getString("store_id"));
                                    bean.setId(jsonObject1.getString("id"));
                                    bean.setKind_id(jsonObject1.getString("kind_id"));
                                    bean.setLevel(jsonObject1.getString("level"));
                                    bean.setStorename(jsonObject1.getString("storename"));
                                    bean.setPrice(jsonObject1.getString("price"));
                                    bean.setSales(jsonObject1.getString("sales"));
                                    bean.setTaste(jsonObject1.getString("taste"));
                                    // oddsmoney and count are read as ints, so a non-numeric value
                                    // throws and jumps to the catch; items added before it stay in
                                    // the list.
                                    bean.setOddsmoney(jsonObject1.getInt("oddsmoney"));
                                    bean.setCount(jsonObject1.getInt("count"));
                                    homeSearchlist.add(bean);
                                }
                                homeSearchAdapter.notifyDataSetChanged();
                                // Both are finished with success because this one callback serves
                                // refresh and load more alike.
                                homeSearchSmartrefreshlayout.finishLoadmore(true);
                                homeSearchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Notifying here shows any items added before the failing field, since
                            // the loop stops part way through.
                            homeSearchAdapter.notifyDataSetChanged();
                            homeSearchSmartrefreshlayout.finishLoadmore(false);
                            homeSearchSmartrefreshlayout.finishRefresh(false);
                            dialog.dismiss();
                        }


                    }
                });
            }
        });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the four view fields through HomeSearchActivity_ViewBinding,
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
