/*
 * Searches toys by name, showing results in a two-column grid with pull-to-refresh and load-more
 * paging. Submitting a query in the SearchView stores it in mText, resets pageNo to 1, and calls
 * sousuo. Refresh also restarts at page 1, and load-more asks for the next page. sousuo posts name
 * and page, then, on the main thread, either appends the parsed rows to toySearchlist or shows the
 * server's message and, past page 1, stops further paging. mText, pageNo and toySearchlist are the
 * state that the listeners and the response callback share.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.toyadapter.ToySearchAdapter;
import com.example.pc.familiarcheerful.bean.ToyBean;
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

public class ToySearchActivity extends BaseActivity {

    /**
     * Last submitted query; it is null until the first submit, and sousuo returns early while it
     * is null.
     */
    private String mText;
    /**
     * Page number sent as "page", counted from 1: reset on submit and refresh, increased by one on
     * each load-more.
     */
    private int pageNo = 1;
    /**
     * Replaced on every sousuo call; callbacks dismiss whatever this field holds when they run.
     */
    private ZLoadingDialog dialog;
    /**
     * Backing list of the adapter; results are appended to it, so clearing it is how a new search
     * or refresh starts empty.
     */
    private List<ToyBean> toySearchlist = new ArrayList<>();
    private ToySearchAdapter toySearchAdapter;

    @BindView(R.id.toy_search_linear_back)
    LinearLayout toySearchLinearBack;
    @BindView(R.id.toy_search_searchView)
    SearchView toySearchSearchView;
    @BindView(R.id.toy_search_recycler)
    RecyclerView toySearchRecycler;
    @BindView(R.id.toy_search_smartrefreshlayout)
    SmartRefreshLayout toySearchSmartrefreshlayout;

    @Override
    protected void initView() {
        //适配器
        initRv();
        //设置searchview格式
        toySearchSearchView.setIconifiedByDefault(false);//默认不以图标形式显示
        toySearchSearchView.setSubmitButtonEnabled(false);// 设置是否显示搜索框展开时的提交按钮
        toySearchSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//键盘编辑器的功能为“搜索”
        toySearchSearchView.setIconified(false);//是否以 iconified 样式显示
        //让搜索框获得焦点
        toySearchSearchView.setFocusable(true);//设置可获取焦点
        toySearchSearchView.requestFocusFromTouch();//请求焦点
        //设置监听
        toySearchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Without a network nothing changes and only a toast is shown; the query is not
                // stored.
                if (NetWorkUtils.isNetWorkAvailable(ToySearchActivity.this)) {
                    mText = s;
                    // resetNoMoreData re-enables load-more after an earlier query hit its last
                    // page.
                    pageNo = 1;
                    toySearchSmartrefreshlayout.resetNoMoreData();
                    sousuo();
                    // Clearing after the request starts still works: this listener runs on the
                    // main thread, and the response is posted back to the same thread later, so
                    // new rows land in the emptied list. The adapter is told at once.
                    toySearchlist.clear();
                    // The adapter is notified right after clearing so the grid empties before the
                    // new rows arrive.
                    toySearchAdapter.notifyDataSetChanged();
                    //设置searchView获取到搜索框搜索的内容
                    toySearchSearchView.setIconified(true);
                    toySearchSearchView.setQuery(mText, false);
                    //按下软件盘上的 搜索按钮 之后，清除焦点，收起软件盘
                    toySearchSearchView.clearFocus();
                } else {
                    Toast.makeText(ToySearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default search action.
                return true;

            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not search; only a submit does.
                return true;
            }
        });
        //返回键监听
        toySearchLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        // The adapter holds toySearchlist itself, so changing the list and calling
        // notifyDataSetChanged is all a reload needs.
        toySearchAdapter = new ToySearchAdapter(ToySearchActivity.this, toySearchlist);
        // Two columns in a vertical staggered grid, so items of different heights pack column by
        // column.
        toySearchRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        toySearchRecycler.setAdapter(toySearchAdapter);
        toySearchSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh drops the current rows and asks for page 1 of the same query.
                toySearchlist.clear();
                toySearchAdapter.notifyDataSetChanged();
                //设置为第一页
                pageNo = 1;
                sousuo();
            }
        });
        toySearchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //页数+1
                pageNo++;
                sousuo();
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * 搜索
     */
    private void sousuo() {
        // The same method serves submit, refresh and load-more, so both refresh and load-more are
        // ended on every path below.
        if (mText == null) {
            // nothing was searched yet, so a pull has no query to repeat
            toySearchSmartrefreshlayout.finishRefresh();
            toySearchSmartrefreshlayout.finishLoadmore();
            return;
        }
        dialog = new ZLoadingDialog(ToySearchActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        //获取传的值
        HashMap<String, String> map = new HashMap<>();
        // For example, a query "ball" on its second page sends name=ball and page=2.
        map.put("name", mText);
        map.put("page", String.valueOf(pageNo));
        //带参数请求
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/searchtoy", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ToySearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        // Both indicators are ended with false because either a refresh or a
                        // load-more may have started this request.
                        toySearchSmartrefreshlayout.finishLoadmore(false);
                        toySearchSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取数据
                final String result = response.body().string();
                Log.e("软键盘搜索内容", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject obb = new JSONObject(result);
                            // Code "1" with a msg means this page has no results, so msg is shown
                            // as a toast. Past page 1 it also stops further load-more triggers; on
                            // page 1 the list stays empty and the refresh ends.
                            if (obb.getString("code").equals("1") && result.contains("msg")) {
                                Toast.makeText(ToySearchActivity.this, obb.getString("msg"), Toast.LENGTH_SHORT).show();
                                // For example, an empty answer for page 3 disables further
                                // load-more, while an empty page 1 only shows the message.
                                if (pageNo != 1) {
                                    toySearchSmartrefreshlayout.finishLoadmoreWithNoMoreData();//设置数据全部加载完成，将不能再次触发加载功能
                                }
                                toySearchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                //获取data数组
                                JSONArray data = obb.getJSONArray("data");
                                for (int j = 0; j < data.length(); j++) {
                                    ToyBean toyBean = new ToyBean();
                                    // 获取各个JSON对象
                                    JSONObject json = data.getJSONObject(j);
                                    toyBean.setName(json.getString("name"));
                                    toyBean.setContent(json.getString("content"));
                                    toyBean.setImg(json.getString("img"));
                                    toyBean.setAddress(json.getString("address"));
                                    toyBean.setRealprice(json.getString("realprice"));
                                    toyBean.setStore_id(json.getString("store_id"));
                                    toyBean.setId(json.getString("id"));
                                    toyBean.setLevel(json.getString("level"));
                                    toyBean.setNames(json.getString("names"));
                                    //添加到集合里面去
                                    toySearchlist.add(toyBean);
                                }
                                // 刷新适配器
                                toySearchAdapter.notifyDataSetChanged();
                                // Both indicators are ended because the caller could have been a
                                // refresh or a load-more.
                                toySearchSmartrefreshlayout.finishLoadmore(true);
                                toySearchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // A parse error still ends both indicators and closes the dialog, so
                            // the screen does not stay in a loading state.
                            e.printStackTrace();
                            toySearchSmartrefreshlayout.finishLoadmore(true);
                            toySearchSmartrefreshlayout.finishRefresh(true);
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
        // Binding runs after super.onCreate, so the window content must already be set when it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource for this search screen.
        return R.layout.activity_toy_search;
    }

}
