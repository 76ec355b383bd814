/*
 * Shows a scrolling list of reviews that arrive as a JSON string in the intent extra "json".
 * initView shows a loading dialog, calls getData to parse the entries into pingjialist, and wires
 * the back view to close the screen. getData then builds a ClinicDetailsOverallEvaluationAdapter
 * over that list with a vertical LinearLayoutManager and dismisses the dialog. The view fields are
 * filled by ButterKnife.bind in onCreate and must be set before initView touches them.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ClinicDetailsOverallEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.ClinicDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClinicDetailsEvaluationActivity extends BaseActivity {


    /**
     * Filled by the view binding; both view fields stay null until ButterKnife.bind runs.
     */
    LinearLayout activityClinicDetailsEvaluationLinearBack;
    RecyclerView activityClinicDetailsEvaluationRecycler;
    private ZLoadingDialog dialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled only by getData, which appends to it; the adapter shows this same list instance.
     */
    List<ClinicDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<>();
    private String json;
    private ClinicDetailsOverallEvaluationAdapter clinicDetailsOverallEvaluationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_details_evaluation;
    }

    @Override
    protected void initView() {

        // The dialog is shown before parsing and is dismissed once the adapter is in place or parsing fails.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        getData();


        // Tapping the back view just finishes this activity and returns to the previous screen.
        activityClinicDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigns the two view fields through ClinicDetailsEvaluationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void getData() {
        // Expects an object whose "data" array holds objects with string fields nickname, time,
        // content, imgs, img and store_id. A missing key throws JSONException, which stops the
        // parse at that entry; the entries read before it are still shown.
        json = getIntent().getStringExtra("json");

        // Logs the whole raw extra at error level under a fixed tag.
        Log.e("更多评价", "--------- " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // If the top-level text is not an object or has no "data" array, this throws and the
            // catch branch shows an empty list.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                ClinicDetailsEvaluationBean.DataBean dataBean = new ClinicDetailsEvaluationBean.DataBean();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                dataBean.setNickname(jsonObject1.getString("nickname"));
                dataBean.setTime(jsonObject1.getString("time"));
                dataBean.setContent(jsonObject1.getString("content"));
                dataBean.setImgs(jsonObject1.getString("imgs"));
                dataBean.setImg(jsonObject1.getString("img"));
                dataBean.setStore_id(jsonObject1.getString("store_id"));

                pingjialist.add(dataBean);
            }
            clinicDetailsOverallEvaluationAdapter = new ClinicDetailsOverallEvaluationAdapter(ClinicDetailsEvaluationActivity.this, pingjialist);
            linearLayoutManager = new LinearLayoutManager(ClinicDetailsEvaluationActivity.this);
            activityClinicDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityClinicDetailsEvaluationRecycler.setAdapter(clinicDetailsOverallEvaluationAdapter);
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            // Repeats the setup of the success path so the list always gets an adapter and the
            // loading dialog is always dismissed, even after a parse error.
            clinicDetailsOverallEvaluationAdapter = new ClinicDetailsOverallEvaluationAdapter(ClinicDetailsEvaluationActivity.this, pingjialist);
            linearLayoutManager = new LinearLayoutManager(ClinicDetailsEvaluationActivity.this);
            activityClinicDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityClinicDetailsEvaluationRecycler.setAdapter(clinicDetailsOverallEvaluationAdapter);
            dialog.dismiss();
        }
    }
}
