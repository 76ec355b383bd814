/*
 * Shows a merchant's evaluations as a vertical list, parsed from a JSON string passed in the
 * launching intent under the key "json" rather than fetched here. initView shows a loading dialog
 * and then calls getData, which reads the extra and parses it. When code is "1" it only toasts the
 * server message; otherwise it turns each element of the data array into a DataBean, appends it to
 * pingjialist and attaches an adapter over that list to the RecyclerView. The dialog field must be
 * set before getData runs, because every path through getData that returns normally or catches a
 * JSONException dismisses it. Tapping the back row finishes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.overallevaluation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.overallevaluationadapter.HotMerchantsOverallEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.HotMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热销商家详情的总体评价
 */
public class HotMerchantsOverallEvaluationActivity extends BaseActivity {


    @BindView(R.id.activity_hot_merchants_overall_evaluation_lingear_back)
    LinearLayout activityHotMerchantsOverallEvaluationLingearBack;
    @BindView(R.id.activity_hot_merchants_overall_evaluation_recycler)
    RecyclerView activityHotMerchantsOverallEvaluationRecycler;
    /**
     * Raw intent extra; within this class it is read only inside getData.
     */
    private String json;

    /**
     * Filled once per getData call and handed to the adapter by reference. The adapter is built
     * after every item has been parsed, or after a parse error with the items read before it.
     */
    List<HotMerchantsDetailsEvaluationBean.DataBean> pingjialist= new ArrayList<>();
    /**
     * Rebuilt on each getData call, on success or on a parse failure, and set on the RecyclerView
     * together with a new LinearLayoutManager.
     */
    private HotMerchantsOverallEvaluationAdapter hotMerchantsOverallEvaluationAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created and shown in initView before getData runs; dismissed on the code "1" path, after the
     * adapter is set, or in the catch block.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_merchants_overall_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields through the matching _ViewBinding class; before this
        // runs, both fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        dialog= new ZLoadingDialog(this);
        // The builder chain ends with show(), so the dialog is already on screen while getData
        // parses synchronously on the same thread.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        getData();

        //返回
        activityHotMerchantsOverallEvaluationLingearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getData() {
        // getStringExtra returns null when the extra is absent.
        json = getIntent().getStringExtra("json");
        Log.e("更多评价","--------- "+json);
        try {
            JSONObject jsobject = new JSONObject(json);
            // A code of "1" is treated as a failure: only msg is shown, no adapter is set and the
            // list stays empty. Any other value, such as "0", goes to the data branch. A missing
            // code or msg key makes getString throw into the catch block.
            if (jsobject.getString("code").equals("1")){
                String msg = jsobject.getString("msg");
                Toast.makeText(HotMerchantsOverallEvaluationActivity.this, msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }else {
                JSONArray data = jsobject.getJSONArray("data");

                // Every key below is read with getString, so one item lacking any of them throws
                // and only the items before it are shown. An empty array still sets an adapter with
                // an empty list.
                for (int i = 0; i < data.length(); i++) {
                    HotMerchantsDetailsEvaluationBean.DataBean hotMerchantspleasuredetailsBen=new HotMerchantsDetailsEvaluationBean.DataBean();
                    JSONObject object = data.getJSONObject(i);
                    hotMerchantspleasuredetailsBen.setRealname(object.getString("realname"));
                    hotMerchantspleasuredetailsBen.setTime(object.getString("time"));
                    hotMerchantspleasuredetailsBen.setSale(object.getString("sale"));
                    hotMerchantspleasuredetailsBen.setContent(object.getString("content"));
                    hotMerchantspleasuredetailsBen.setImgs(object.getString("imgs"));
                    hotMerchantspleasuredetailsBen.setImg(object.getString("img"));
                    hotMerchantspleasuredetailsBen.setStore_id(object.getString("store_id"));
                    pingjialist.add(hotMerchantspleasuredetailsBen);

                }
                // Built only after the loop, so the adapter receives the complete list;
                // LinearLayoutManager's default orientation gives a vertical list.
                hotMerchantsOverallEvaluationAdapter = new HotMerchantsOverallEvaluationAdapter(HotMerchantsOverallEvaluationActivity.this,pingjialist);
                linearLayoutManager = new LinearLayoutManager(HotMerchantsOverallEvaluationActivity.this);
                activityHotMerchantsOverallEvaluationRecycler.setLayoutManager(linearLayoutManager);
                activityHotMerchantsOverallEvaluationRecycler.setAdapter(hotMerchantsOverallEvaluationAdapter);

                dialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Repeats the success-path setup so that a malformed reply still shows a list. For
            // example, if elements 0 and 1 parse but element 2 lacks "img", two rows appear. A
            // reply with no code key ends here with an empty list.
            hotMerchantsOverallEvaluationAdapter = new HotMerchantsOverallEvaluationAdapter(HotMerchantsOverallEvaluationActivity.this,pingjialist);
            linearLayoutManager = new LinearLayoutManager(HotMerchantsOverallEvaluationActivity.this);
            activityHotMerchantsOverallEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityHotMerchantsOverallEvaluationRecycler.setAdapter(hotMerchantsOverallEvaluationAdapter);
            dialog.dismiss();
        }
    }
}
