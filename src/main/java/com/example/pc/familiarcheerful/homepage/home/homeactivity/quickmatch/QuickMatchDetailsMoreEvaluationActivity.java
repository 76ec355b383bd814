/*
 * Lists the evaluations passed in the "json" intent extra, with nothing fetched from the network
 * here. initView parses the data array into DataBean objects in pingjialist. It then shows them in
 * a vertical RecyclerView through QuickMatchDetailsMoreEvaluationAdapter.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.QuickMatchDetailsMoreEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.QuickMatchDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickMatchDetailsMoreEvaluationActivity extends BaseActivity {

    LinearLayout quickMatchDetailsMoreEvaluationLingearBack;
    RecyclerView quickMatchDetailsMoreEvaluationRecycler;
    /**
     * Filled once in initView and handed to the adapter, so it holds only this launch's items.
     */
    List<QuickMatchDetailsEvaluationBean.DataBean> pingjialist=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_match_details_more_evaluation;
    }

    @Override
    protected void initView() {
        quickMatchDetailsMoreEvaluationLingearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each item must carry all seven string keys. getString throws on a missing key, which
        // jumps to the catch after the earlier items were added but before the adapter is set, so
        // the list on screen stays empty.
        String json = getIntent().getStringExtra("json");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray data = jsonObject.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                QuickMatchDetailsEvaluationBean.DataBean dataBean = new QuickMatchDetailsEvaluationBean.DataBean();
                JSONObject jsonObjectItem = data.getJSONObject(i);
                dataBean.setRealname(jsonObjectItem.getString("realname"));
                dataBean.setTime(jsonObjectItem.getString("time"));
                dataBean.setContent(jsonObjectItem.getString("content"));
                dataBean.setImgs(jsonObjectItem.getString("imgs"));
                dataBean.setImg(jsonObjectItem.getString("img"));
                dataBean.setSale(jsonObjectItem.getString("sale"));
                dataBean.setStore_id(jsonObjectItem.getString("store_id"));
                pingjialist.add(dataBean);
            }
            //创建适配器
            QuickMatchDetailsMoreEvaluationAdapter quickMatchDetailsMoreEvaluationAdapter =
                    new QuickMatchDetailsMoreEvaluationAdapter(QuickMatchDetailsMoreEvaluationActivity.this, pingjialist);

            LinearLayoutManager manager=new LinearLayoutManager(QuickMatchDetailsMoreEvaluationActivity.this);
            //RecyclerView设置布局管理器
            quickMatchDetailsMoreEvaluationRecycler.setLayoutManager(manager);
            //RecyclerView设置适配器
            quickMatchDetailsMoreEvaluationRecycler.setAdapter(quickMatchDetailsMoreEvaluationAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the two view fields through QuickMatchDetailsMoreEvaluationActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
