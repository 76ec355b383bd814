/*
 * Shows a list of merchant reviews that arrive as a JSON string in the launching intent's "json"
 * extra; no network request is made. initView shows a loading dialog and calls getData. getData
 * parses the "data" array into review beans, attaches them to the recycler through an adapter, and
 * then dismisses the dialog. A back row finishes the activity. The dialog must exist before
 * getData runs, because both the success path and the JSON failure path dismiss it.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.NearbyMerchantsDetailsAdapter;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyMerchantsDetailsEvaluationActivity extends BaseActivity {

    @BindView(R.id.activity_nearby_merchants_details_evaluation_linear_back)
    LinearLayout activityNearbyMerchantsDetailsEvaluationLinearBack;
    @BindView(R.id.activity_nearby_merchants_details_evaluation_recycler)
    RecyclerView activityNearbyMerchantsDetailsEvaluationRecycler;
    private ZLoadingDialog dialog;
    private NearbyMerchantsDetailsAdapter nearbyMerchantsDetailsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter is handed this same list instance, and getData only appends to it, so it holds
     * one bean per parsed entry in array order.
     */
    List<NearbyMerchantsDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<>();
    private String json;

    @Override
    protected void initView() {
        // The dialog is shown before parsing and dismissed after the list is attached, or when
        // parsing fails.
        dialog = new ZLoadingDialog(NearbyMerchantsDetailsEvaluationActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // getData runs synchronously here, so the dialog is shown and dismissed within this one
        // call.
        getData();
        activityNearbyMerchantsDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        Intent intent = getIntent();
        json = intent.getStringExtra("json");
        Log.e("更多评价","--------- "+json);
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            // getJSONArray throws when "data" is missing or is not an array, and that exception
            // goes to the catch, leaving the recycler with no adapter at all.
            JSONArray jsonArray = jsonObject1.getJSONArray("data");
            for (int j = 0; j < jsonArray.length(); j++) {
                NearbyMerchantsDetailsEvaluationBean.DataBean bean = new NearbyMerchantsDetailsEvaluationBean.DataBean();
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                // Each getString throws when its key is absent, so one incomplete entry ends the
                // loop. For example, with three entries where the second lacks "imgs", the first
                // bean is added, the exception skips the adapter setup, and nothing is displayed.
                bean.setNickname(jsonObject.getString("nickname"));
                bean.setTime(jsonObject.getString("time"));
                bean.setContent(jsonObject.getString("content"));
                bean.setImgs(jsonObject.getString("imgs"));
                bean.setImg(jsonObject.getString("img"));
                bean.setStore_id(jsonObject.getString("store_id"));
                pingjialist.add(bean);
            }
            nearbyMerchantsDetailsAdapter = new NearbyMerchantsDetailsAdapter(NearbyMerchantsDetailsEvaluationActivity.this,pingjialist);
            linearLayoutManager = new LinearLayoutManager(NearbyMerchantsDetailsEvaluationActivity.this);
            activityNearbyMerchantsDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityNearbyMerchantsDetailsEvaluationRecycler.setAdapter(nearbyMerchantsDetailsAdapter);
            // The dialog is dismissed only after the adapter is attached, so it stays up until the
            // list can render.
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            // This dismissal keeps a parse failure from leaving the loading dialog on screen.
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout defines the back row and recycler ids that the two bound fields expect.
        return R.layout.activity_nearby_merchants_details_evaluation;
    }
}
