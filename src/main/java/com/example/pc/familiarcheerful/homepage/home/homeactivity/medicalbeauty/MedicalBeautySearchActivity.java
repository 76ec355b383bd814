/*
 * Runs a paged store search against a remote endpoint and lists the results. Submitting a query
 * stores it in mText, resets pageNo to 1, bumps searchGeneration, starts sousuo and clears the
 * list. Each pull-up on the refresh layout adds one to pageNo and calls sousuo again with the same
 * text. sousuo posts the name and page, then on the UI thread it either toasts a message reply or
 * appends the data rows to the shared list and refreshes the single adapter. Replies whose
 * captured generation no longer matches searchGeneration are ignored.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.medicalbeautyadapter.MedicalBeautySearchAdapter;
import com.example.pc.familiarcheerful.bean.MedicalBeautySearchBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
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

public class MedicalBeautySearchActivity extends BaseActivity {

    LinearLayout medicalBeautySearchLinearBack;
    SearchView medicalBeautySearchSearchView;
    RecyclerView medicalBeautySearchRecycler;
    SmartRefreshLayout medicalBeautySearchSmartrefreshlayout;
    /**
     * Holds the last submitted query. It stays null until the first submit, and sousuo uses that
     * null to refuse a load-more that has nothing to repeat.
     */
    private String mText;
    /**
     * The list is never reassigned, only cleared on submit and appended to by replies, so it holds
     * every page loaded for the current query.
     */
    private List<MedicalBeautySearchBean> medicalBeautySearchlist = new ArrayList<MedicalBeautySearchBean>();
    private MedicalBeautySearchAdapter medicalBeautySearchAdapter;
    /**
     * The page sent with the next request: 1 after a submit, then 2, 3 and so on as each pull adds
     * one.
     */
    private int pageNo = 1;
    private ZLoadingDialog dialog;
    /**
     * Counts submits. Each request copies the value when it starts; a reply that finds a newer
     * value belongs to an earlier query and is dropped, while load-more requests share their
     * submit's value and are kept.
     */
    private int searchGeneration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_beauty_search;
    }

    @Override
    protected void initView() {

        // Keeps the field expanded and focused on open so typing can start at once; with the
        // submit button off, searches come only from the keyboard's search action.
        medicalBeautySearchSearchView.setIconifiedByDefault(false);
        medicalBeautySearchSearchView.setSubmitButtonEnabled(false);
        medicalBeautySearchSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        medicalBeautySearchSearchView.setIconified(false);
        medicalBeautySearchSearchView.setFocusable(true);
        medicalBeautySearchSearchView.requestFocusFromTouch();

        //搜索—事件监听
        medicalBeautySearchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Without a network, mText and pageNo stay unchanged, so a later pull still
                // repeats the previous search.
                if(NetWorkUtils.isNetWorkAvailable(MedicalBeautySearchActivity.this)){
                    mText = s;
                    pageNo = 1;
                    searchGeneration++;
                    // Clearing after the request starts is enough: the reply is posted to the UI
                    // thread and cannot run until this handler returns, so it appends to the
                    // emptied list.
                    sousuo();
                    medicalBeautySearchlist.clear();
                    //软件盘回收
                    medicalBeautySearchSearchView.setIconified(true);
                    //搜索框保留当前关键字
                    medicalBeautySearchSearchView.setQuery(mText, false);
                    //焦点清空
                    medicalBeautySearchSearchView.clearFocus();
                }else{
                    Toast.makeText(MedicalBeautySearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        });
        medicalBeautySearchLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 对上拉加载事件进行监听
         */
        medicalBeautySearchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //每进入这个方法一次，当前请求的页数会加 1
                pageNo++;
                //加载新的数据信息
                sousuo();
                //结束当前刷新
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * 请求医美搜索信息并进行解析与数据的显示
     */
    private void sousuo() {
        if (mText == null) {
            // nothing was searched yet, so a pull has no query to repeat
            medicalBeautySearchSmartrefreshlayout.finishLoadmore();
            return;
        }
        // A new dialog is built for each request and stored in the shared field, so callbacks
        // dismiss whichever dialog is current when they run.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", mText);
        map.put("page", String.valueOf(pageNo));
        // Captured now because searchGeneration can change before a callback runs. For example,
        // one submit sets it to 1 and a second submit sets it to 2 before the first reply lands;
        // that reply compares 1 with 2 and returns without touching the list.
        final int generation = searchGeneration;
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/searchstore",
                map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows the no-network toast and closes the dialog,
                        // but only when the request belongs to the current search.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != searchGeneration) {
                                    return;
                                }
                                dialog.dismiss();
                                Toast.makeText(MedicalBeautySearchActivity.this, "当前没有可用网络！",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here, before runOnUiThread, so the Runnable only works
                        // with the finished string.
                        final String result = response.body().string();
                        Log.e("医美搜索内容", "--------------onResponse: " + result);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != searchGeneration) {
                                    return;
                                }
                                // A body whose top-level object has a "msg" key is treated as a
                                // message reply. Its "msg" value is toasted and no rows are added.
                                if (isMessageReply(result)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String msg = jsonObject.getString("msg");
                                        Toast.makeText(MedicalBeautySearchActivity.this, msg,
                                                Toast.LENGTH_SHORT).show();
                                        // This branch leaves the list as it was, so a message
                                        // reply to a load-more keeps the earlier pages on screen.
                                        dialog.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        // Each element must carry name, content, img, address,
                                        // store_id and level. A missing key throws, which keeps
                                        // the earlier rows of this page in the list but skips the
                                        // adapter update and the dismiss below.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            MedicalBeautySearchBean medicalBeautySearchBean =
                                                    new MedicalBeautySearchBean();
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            medicalBeautySearchBean.setName(jsonObject1.getString("name"));
                                            medicalBeautySearchBean.setContent
                                                    (jsonObject1.getString("content"));
                                            medicalBeautySearchBean.setImg
                                                    (jsonObject1.getString("img"));
                                            medicalBeautySearchBean.setAddress(jsonObject1.getString("address"));
                                            medicalBeautySearchBean.setStore_id
                                                    (jsonObject1.getString("store_id"));
                                            medicalBeautySearchBean.setLevel
                                                    (jsonObject1.getString("level"));
                                            medicalBeautySearchlist.add(medicalBeautySearchBean);

                                        }
                                        // The adapter and layout manager are set up once over the
                                        // whole accumulated list and refreshed afterwards, so the
                                        // view shows every page loaded since the last submit.
                                        if (medicalBeautySearchAdapter == null) {
                                            medicalBeautySearchAdapter =
                                                    new MedicalBeautySearchAdapter
                                                            (MedicalBeautySearchActivity.this,
                                                                    medicalBeautySearchlist);
                                            LinearLayoutManager linearLayout =
                                                    new LinearLayoutManager
                                                            (MedicalBeautySearchActivity.this);
                                            medicalBeautySearchRecycler.setLayoutManager(linearLayout);
                                            medicalBeautySearchRecycler.setAdapter(medicalBeautySearchAdapter);
                                        } else {
                                            medicalBeautySearchAdapter.notifyDataSetChanged();
                                        }
                                        dialog.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Returns true only for a body that parses as a JSON object with a top-level "msg" key. An
     * unparseable body returns false and goes to the data branch, whose own parse then throws and
     * is caught.
     */
    private static boolean isMessageReply(String result) {
        try {
            return new JSONObject(result).has("msg");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
