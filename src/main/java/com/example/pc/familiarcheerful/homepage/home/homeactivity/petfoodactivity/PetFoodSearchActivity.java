/*
 * Searches pet food by text and shows the hits in a two-column grid, loading further pages on
 * pull-up. A submit stores the query in mText, resets pageNo to 1 and empties the list. sousuo
 * posts the query and page, and its callbacks append parsed items on the UI thread, refresh the
 * adapter and dismiss the loading dialog. Each pull raises pageNo and repeats the stored query, so
 * all pages stack in one list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.petfoodactivity;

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
import com.example.pc.familiarcheerful.adapter.petfoodadapter.PetFoodSearchAdapter;
import com.example.pc.familiarcheerful.bean.PetFoodSearchBean;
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

   //宠物粮搜索界面
public class PetFoodSearchActivity extends BaseActivity implements View.OnClickListener {




    LinearLayout petFoodSearchLinearBack;
    SearchView petFoodSearchSearchView;
    RecyclerView petFoodSearchRecycler;
    SmartRefreshLayout petFoodSearchSmartrefreshlayout;
    private ZLoadingDialog dialog;
    /**
     * Last submitted query, reused unchanged by every load-more request; null before any submit.
     */
    private String mText;
    private    PetFoodSearchAdapter petFoodSearchAdapter;
    /**
     * Handed to the adapter in initRv. Results are appended here and the adapter is told with
     * notifyDataSetChanged; the field is never assigned a new list.
     */
    private List<PetFoodSearchBean>  petFoodSearchlist = new ArrayList<>();

    /**
     * One-based page number sent as "page". A submit resets it to 1 and each pull adds 1, so a
     * submit followed by two pulls requests pages 1, 2 and 3.
     */
    private int pageNo = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_food_search;
    }

    @Override
    protected void initView() {
        initRv();

        petFoodSearchSearchView.setIconifiedByDefault(false);
        petFoodSearchSearchView.setSubmitButtonEnabled(false);//不显示提交按钮
        petFoodSearchSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘回车键为搜索键
        petFoodSearchSearchView.setIconified(false);//设置searchView处于展开，获取到焦点
        petFoodSearchSearchView.setFocusable(true);
        petFoodSearchSearchView.requestFocusFromTouch();

        petFoodSearchSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Without a network nothing changes: the old query, page and results stay, and
                // only a toast is shown.
                if (NetWorkUtils.isNetWorkAvailable(PetFoodSearchActivity.this)) {
                    mText= s;
                    pageNo=1;
                    sousuo();
                    // Clearing after sousuo still comes first. This listener runs on the UI
                    // thread, and the appending for the response is posted to that same thread, so
                    // it runs only after this method returns.
                    petFoodSearchlist.clear();
                    petFoodSearchSearchView.setIconified(true);//收起并清空搜索框内容
                    // Puts the submitted text back into the box; false means setQuery does not
                    // submit it again.
                    petFoodSearchSearchView.setQuery(mText, false);
                    petFoodSearchSearchView.clearFocus();
                } else {
                    Toast.makeText(PetFoodSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        });
        petFoodSearchLinearBack.setOnClickListener(this);
        petFoodSearchSmartrefreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so sousuo sends the next page for the
                // stored query.
                pageNo++;
                sousuo();
                // The pull indicator closes at once, not when the response arrives; the loading
                // dialog shown by sousuo covers the wait.
                refreshlayout.finishLoadmore();
            }
        });
    }
    private void initRv() {
        petFoodSearchAdapter = new PetFoodSearchAdapter(this, petFoodSearchlist);
        // Two columns.
        petFoodSearchRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        petFoodSearchRecycler.setAdapter(petFoodSearchAdapter);
    }
    /**
     * Sends one search request for mText and pageNo and appends the result. A loading dialog stays
     * visible until a callback dismisses it.
     */
    private void sousuo() {
        if (mText == null) {
            // nothing was searched yet, so a pull has no query to repeat
            petFoodSearchSmartrefreshlayout.finishLoadmore();
            return;
        }
        Log.e("传参2", "onQueryTextSubmit: "+mText );
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // Form fields: name is the query and page is the decimal page number, e.g. name=kibble and
        // page=2 on the first pull.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", mText);
        map.put("page",String.valueOf(pageNo));
        // Each callback does its view, toast and list work inside runOnUiThread, since Android
        // views may only be touched from the UI thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/search", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the list is left as it is. The adapter is refreshed, the dialog
                // closed and a no-network toast shown, whatever caused the IOException.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        petFoodSearchAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                        Toast.makeText(PetFoodSearchActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string here, on the callback's thread, and only the
                // finished string is passed to the UI thread.
                final String result = response.body().string();
                Log.e("宠物粮软键盘搜索内容","--------------onResponse: "+result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Text that is not a JSON object throws here and ends in the catch,
                            // which closes the dialog with no toast.
                            JSONObject jsonObject = new JSONObject(result);
                            // The test is on the raw text, so "msg" anywhere in the body, even
                            // inside an item, takes this branch. If there is no msg key, getString
                            // throws and the catch closes the dialog without a toast.
                            if(result.contains("msg")){
                                Toast.makeText(PetFoodSearchActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }else {
                                //data
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Every key below is required, and a missing key throws. Items
                                // parsed before the failure stay in the list and are shown by the
                                // refresh in the catch; e.g. if item 3 lacks "img", items 0 to 2
                                // remain.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PetFoodSearchBean   petFoodSearchBean=new PetFoodSearchBean();
                                    JSONObject jsonObject1 =jsonArray.getJSONObject(i);
                                    petFoodSearchBean.setName( jsonObject1.getString("name"));
                                    petFoodSearchBean.setContent( jsonObject1.getString("content"));
                                    petFoodSearchBean.setImg( jsonObject1.getString("img"));
                                    petFoodSearchBean.setAddress( jsonObject1.getString("address"));
                                    petFoodSearchBean.setRealprice( jsonObject1.getString("realprice"));
                                    petFoodSearchBean.setSales( jsonObject1.getString("sales"));
                                    petFoodSearchBean.setPrice( jsonObject1.getString("price"));
                                    // getInt also accepts numeric strings such as "5", but a
                                    // non-numeric value throws.
                                    petFoodSearchBean.setOddsmoney( jsonObject1.getInt("oddsmoney"));
                                    petFoodSearchBean.setCount( jsonObject1.getInt("count"));
                                    petFoodSearchBean.setStore_id( jsonObject1.getString("store_id"));
                                    petFoodSearchBean.setId( jsonObject1.getString("id"));
                                    petFoodSearchBean.setLevel( jsonObject1.getString("level"));
                                    petFoodSearchBean.setNames( jsonObject1.getString("names"));
                                    // Appending rather than replacing is what lets later pages
                                    // stack under earlier ones.
                                    petFoodSearchlist.add(petFoodSearchBean);
                                }

                                petFoodSearchAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            petFoodSearchAdapter.notifyDataSetChanged();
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
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pet_food_search_linear_back:
                finish();
                break;
        }
    }
}
