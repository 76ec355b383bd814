/*
 * Lists the comments for one item of a store, filtered by the radio button the user picks.
 * initView reads store_id and id from the Intent and loads with the default status "3". Each of
 * the four radio buttons sets its own status, empties pingjialist and reloads, and the back row
 * finishes the activity. initData tags every request with a rising sequence number so only the
 * newest reply is applied, parses its comments into pingjialist and installs a fresh adapter over
 * that list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.overallevaluationadapter.MoreEvaluationOverallEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodPingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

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
 * The activity is its own click listener: onClick switches on the id of the view that was clicked.
 */
public class MoreEvaluationActivity extends BaseActivity implements View.OnClickListener {


    LinearLayout activityMoreEvaluationLingearBack;
    RadioButton moreEvaluationRbQuanbu;
    RadioButton moreEvaluationRbHao;
    RadioButton moreEvaluationRbZhong;
    RadioButton moreEvaluationRbCha;
    RadioGroup moreEvaluationRg;
    RecyclerView activityMoreEvaluationRecycler;
    private String store_id;
    private String id;
    private MoreEvaluationOverallEvaluationAdapter moreEvaluationOverallEvaluationAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<DetailsOfPetFoodPingLunBean.DataBean> pingjialist = new ArrayList<>();
    /**
     * Filter value sent to the server: "3" for moreEvaluationRbQuanbu (also the starting value),
     * "0" for moreEvaluationRbHao, "1" for moreEvaluationRbZhong and "2" for moreEvaluationRbCha.
     */
    private String status = "3";
    /**
     * Raised by one for each request. A reply whose captured number no longer equals it is
     * ignored.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_evaluation;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        id = intent.getStringExtra("id");

        initData();
        activityMoreEvaluationLingearBack.setOnClickListener(this);
        moreEvaluationRbQuanbu.setOnClickListener(this);
        moreEvaluationRbHao.setOnClickListener(this);
        moreEvaluationRbZhong.setOnClickListener(this);
        moreEvaluationRbCha.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every filter case checks the network first; when offline, status and the list stay
        // unchanged and only a toast appears.
        switch (v.getId()) {
            case R.id.activity_more_evaluation_lingear_back:
                finish();
                break;
            case R.id.more_evaluation_rb_quanbu:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    status = "3";
                    // The list is emptied before the request so the reply replaces the shown
                    // comments instead of being appended to them.
                    pingjialist.clear();
                    initData();
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.more_evaluation_rb_hao:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    status = "0";
                    pingjialist.clear();
                    initData();
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.more_evaluation_rb_zhong:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    status = "1";
                    pingjialist.clear();
                    initData();
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.more_evaluation_rb_cha:
                if (NetWorkUtils.isNetWorkAvailable(this)){
                    status = "2";
                    pingjialist.clear();
                    initData();
                }else{
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initData() {
        // Example: the first load gets seq 1, tapping moreEvaluationRbHao gives 2, and tapping
        // moreEvaluationRbCha gives 3. If reply 2 arrives after that, 2 != 3 and it is dropped, so
        // results from different filters never mix.
        final int seq = ++requestSeq;
        Map<String, String> maps = new HashMap<>();
        maps.put("store_id", store_id);
        maps.put("id", id);
        // status is always set to one of the four codes, so this adds it to every request.
        if (!TextUtils.isEmpty(status)) {
            maps.put("status", status);
        }
        Log.e("-------------", "ShangPinXiangQingPingJia: " + store_id + "--" + id + "*******" + status);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/foodcomment", maps, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure of an outdated request shows nothing.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The adapter is null until the first reply has been parsed. When it
                        // exists, this redraws the list that onClick emptied, so it shows empty.
                        if (moreEvaluationOverallEvaluationAdapter != null) {
                            moreEvaluationOverallEvaluationAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(MoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("商品-----更多评价", "onResponse: "+result );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != requestSeq) {
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(result);

                            // With no comments for the filter there is no "data": the list, emptied by onClick, shows empty.
                            JSONArray data = obj.has("data") ? obj.getJSONArray("data") : new JSONArray();

                            for (int i = 0; i < data.length(); i++) {
                                DetailsOfPetFoodPingLunBean.DataBean pingjiabean = new DetailsOfPetFoodPingLunBean.DataBean();
                                JSONObject dataObj = data.getJSONObject(i);
                                // getString throws on a missing field, which jumps to the catch
                                // block; rows added before it stay in pingjialist.
                                pingjiabean.setRealname(dataObj.getString("realname"));
                                pingjiabean.setTime(dataObj.getString("time"));
                                pingjiabean.setContent(dataObj.getString("content"));
                                pingjiabean.setImgs(dataObj.getString("imgs"));
                                pingjiabean.setImg(dataObj.getString("img"));
                                pingjiabean.setSale(dataObj.getString("sale"));
                                pingjiabean.setStore_id(dataObj.getString("store_id"));
                                pingjialist.add(pingjiabean);
                            }
                            // Every applied reply builds a new adapter and layout manager and
                            // replaces the previous ones on the RecyclerView.
                            moreEvaluationOverallEvaluationAdapter = new MoreEvaluationOverallEvaluationAdapter(MoreEvaluationActivity.this, pingjialist);
                            //设置布局
                            linearLayoutManager = new LinearLayoutManager(MoreEvaluationActivity.this);
                            activityMoreEvaluationRecycler.setLayoutManager(linearLayoutManager);
                            activityMoreEvaluationRecycler.setAdapter(moreEvaluationOverallEvaluationAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // After a parse error the existing adapter is only asked to redraw, so
                            // it shows whatever pingjialist holds.
                            if (moreEvaluationOverallEvaluationAdapter != null) {
                                moreEvaluationOverallEvaluationAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds and runs MoreEvaluationActivity_ViewBinding to fill the view
        // fields.
        ButterKnife.bind(this);
    }


}
