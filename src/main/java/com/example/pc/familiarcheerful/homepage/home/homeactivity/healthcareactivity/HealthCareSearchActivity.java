/*
 * Runs a paged keyword search for health-care items and shows the hits in a two-column staggered
 * grid. Submitting a query from the SearchView stores it in mText, resets pageNo to 1 and calls
 * sousuo(). Pull-to-refresh repeats the stored query from page 1, and pull-up raises pageNo and
 * fetches the next page. sousuo() posts the query and page number, parses the reply on the UI
 * thread and appends HealthCareBean rows to the one list the adapter was given, so all three paths
 * reset or grow the same list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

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
import com.example.pc.familiarcheerful.adapter.healthtionadapter.HealthCareSearchAdapter;
import com.example.pc.familiarcheerful.bean.HealthCareBean;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthCareSearchActivity extends BaseActivity {


    /**
     * These four view fields are package-private so HealthCareSearchActivity_ViewBinding can
     * assign them; they stay null until that binding has run.
     */
    LinearLayout healthCareSearchLinearBack;
    SearchView healthCareSearchSearchView;
    RecyclerView healthCareSearchRecycler;
    SmartRefreshLayout healthCareSearchSmartrefreshlayout;
    private HealthCareSearchAdapter healthCareSearchAdapter;
    /**
     * The adapter gets this list in initRv, and the list is only cleared and refilled in place.
     * Each change is followed by notifyDataSetChanged.
     */
    private List<HealthCareBean> healthCareSearchlist = new ArrayList<>();
    /**
     * Stays null until the first submit; sousuo() checks it so refresh or load-more before any
     * search does nothing.
     */
    private String mText;
    /**
     * One-based page number sent with each request; only load-more raises it, and submit and
     * refresh put it back to 1.
     */
    private int pageNo = 1;

    // Dialog弹窗动画
    private ZLoadingDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_care_search;
    }

    @Override
    protected void initView() {
        initRv();

        healthCareSearchSearchView.setIconifiedByDefault(false);//图标是否整合在EditText当中，true:图标包含在EditText当中 ,false:图标在EditText左侧
        healthCareSearchSearchView.setSubmitButtonEnabled(false);//提交按钮开关
        healthCareSearchSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//IME_ACTION_SEARCH表示输入法的搜索动作，IME_ACTION_GO表示输入法的前往动作
        healthCareSearchSearchView.setIconified(false);
        healthCareSearchSearchView.setFocusable(true);//获取焦点
        healthCareSearchSearchView.requestFocusFromTouch();
        healthCareSearchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //用户输入字符时激发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true here means typing alone never searches; only a submit does.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                // When offline, only a toast is shown and the query, page and list all stay as
                // they were.
                if (NetWorkUtils.isNetWorkAvailable(HealthCareSearchActivity.this)) {
                    mText = text;
                    pageNo = 1;
                    // Clears any no-more-data state left by the previous query, so load-more works
                    // again for the new one.
                    healthCareSearchSmartrefreshlayout.resetNoMoreData();
                    sousuo();
                    // The list is emptied so the new query's first page replaces the old results
                    // instead of following them.
                    healthCareSearchlist.clear();
                    healthCareSearchAdapter.notifyDataSetChanged();
                    healthCareSearchSearchView.setIconified(true);
                    // Puts the submitted text back into the field after the collapse call, and
                    // false means this does not submit it again.
                    healthCareSearchSearchView.setQuery(mText, false);
                    healthCareSearchSearchView.clearFocus();
                } else {
                    Toast.makeText(HealthCareSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();

                }
                return true;
            }
        });

        healthCareSearchLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRv() {
        healthCareSearchAdapter = new HealthCareSearchAdapter(this, healthCareSearchlist);
        // Two columns, scrolling vertically.
        healthCareSearchRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        healthCareSearchRecycler.setAdapter(healthCareSearchAdapter);
        healthCareSearchSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the list before asking for page 1, so the reply replaces the
                // rows instead of doubling them.
                healthCareSearchlist.clear();
                healthCareSearchAdapter.notifyDataSetChanged();
                pageNo = 1;
                sousuo();
            }
        });
        healthCareSearchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // For example, after two pull-ups on the same query pageNo is 3, and the reply's
                // rows are appended below pages 1 and 2.
                pageNo++;
                sousuo();
                // Ends the load-more animation at once, without waiting for the reply; the reply
                // handler may later call finishLoadmore again or mark no more data.
                refreshlayout.finishLoadmore();
            }
        });

    }

    private void sousuo() {
        if (mText == null) {
            // nothing was searched yet, so a pull has no query to repeat
            healthCareSearchSmartrefreshlayout.finishRefresh();
            healthCareSearchSmartrefreshlayout.finishLoadmore();
            return;
        }
        // 添加等待动画
        dialog = new ZLoadingDialog(this);
        // A new dialog is built and shown on every call; each reply path below dismisses the one
        // stored in the field.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

        // The form body holds the query under "name" and the page as a decimal string under
        // "page", for example "2".
        Map<String, String> map = new HashMap<>();
        map.put("name", mText);
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/caresearch", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // View and toast work is handed to the UI thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(HealthCareSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        // Passing false ends both the refresh and the load-more state as failed.
                        healthCareSearchSmartrefreshlayout.finishLoadmore(false);
                        healthCareSearchSmartrefreshlayout.finishRefresh(false);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a String here, before the hop to the UI thread, and the UI
                // runnable only uses that String.
                final String result = response.body().string();
                Log.e("保健品软键盘搜索内容", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // A "code" of "1" together with the text "msg" anywhere in the raw
                            // reply is taken as the result-less reply. Its message is shown, and
                            // beyond page 1 the footer is set to no more data. For example, if
                            // page 3 returns this reply, pages 1 and 2 stay in the list and
                            // further pull-ups stop until the next submit calls resetNoMoreData.
                            if (object.getString("code").equals("1") && result.contains("msg")) {
                                Toast.makeText(HealthCareSearchActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (pageNo != 1){
                                    healthCareSearchSmartrefreshlayout.finishLoadmoreWithNoMoreData();
                                }
                                healthCareSearchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            } else {
                                // Any other reply must carry a "data" array; if it is missing,
                                // getJSONArray throws and control goes to the catch block.
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HealthCareBean healthCareBean = new HealthCareBean();
                                    JSONObject healthcare = jsonArray.getJSONObject(i);
                                    // getString throws on a missing field, which sends control to
                                    // the catch block and skips this row and the rest of the page;
                                    // rows added before it stay in the list.
                                    healthCareBean.setName(healthcare.getString("name"));
                                    healthCareBean.setContent(healthcare.getString("content"));
                                    healthCareBean.setImg(healthcare.getString("img"));
                                    healthCareBean.setAddress(healthcare.getString("address"));
                                    healthCareBean.setRealprice(healthcare.getString("realprice"));
                                    healthCareBean.setStore_id(healthcare.getString("store_id"));
                                    healthCareBean.setId(healthcare.getString("id"));
                                    healthCareBean.setLevel(healthcare.getString("level"));
                                    healthCareBean.setNames(healthcare.getString("names"));
                                    healthCareSearchlist.add(healthCareBean);
                                }
                                healthCareSearchAdapter.notifyDataSetChanged();
                                healthCareSearchSmartrefreshlayout.finishLoadmore(true);
                                healthCareSearchSmartrefreshlayout.finishRefresh(true);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error still ends both indicators and closes the dialog, so
                            // the screen does not stay in a loading state.
                            healthCareSearchSmartrefreshlayout.finishLoadmore(true);
                            healthCareSearchSmartrefreshlayout.finishRefresh(true);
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
        // ButterKnife.bind finds and runs HealthCareSearchActivity_ViewBinding to fill the view
        // fields.
        ButterKnife.bind(this);
    }

}
