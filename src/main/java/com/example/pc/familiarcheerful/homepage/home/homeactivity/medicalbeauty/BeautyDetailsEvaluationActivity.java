/*
 * Shows a list of reviews that the caller passes in as a JSON string in the "json" intent extra;
 * nothing is fetched over the network here. initView opens a loading dialog and then calls
 * getData. getData parses the string into DataBean objects in pingjialist, attaches a
 * BeautyDetailsAdapter over that list with a LinearLayoutManager, and closes the dialog. Parsing
 * and display run synchronously inside initView, so the dialog is shown and dismissed within the
 * same call. The back layout only finishes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.beautyadapter.BeautyDetailsAdapter;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeautyDetailsEvaluationActivity extends BaseActivity {
    @BindView(R.id.activity_beauty_details_evaluation_linear_back)
    LinearLayout activityBeautyDetailsEvaluationLinearBack;
    @BindView(R.id.activity_beauty_details_evaluation_recycler)
    RecyclerView activityBeautyDetailsEvaluationRecycler;
    /**
     * Created and shown in initView and dismissed on both paths of getData. getData therefore
     * depends on initView having created it first.
     */
    private ZLoadingDialog dialog;
    private String json;
    /**
     * Filled once by getData and handed by reference to the adapter. Entries keep the order of the
     * JSON array.
     */
    List<LivingMuseumDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<>();
    private BeautyDetailsAdapter beautyDetailsAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The dialog is shown first and dismissed by getData() once the adapter is attached.
     */
    @Override
    protected void initView() {
        //dialog
        dialog = new ZLoadingDialog(this);
        // The fully transparent background colour leaves only the spinner and its hint text
        // visible over the screen.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        getData();
        //返回键
        activityBeautyDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_details_evaluation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the two @BindView fields. Any code that reads them must run after this call.
        ButterKnife.bind(this);
    }

    /**
     * Expects an object with a "data" array. Every element must carry all seven keys read below.
     * One missing key throws JSONException, which stops the loop; the entries read before it are
     * still shown.
     */
    private void getData(){
        Intent intent = getIntent();
        json = intent.getStringExtra("json");
        //评价列表
        Log.e("更多评价","--------- "+json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            // If "data" is missing or is not an array, this throws before the loop. The list then
            // stays empty, and the catch still attaches the adapter and closes the dialog.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0;i<jsonArray.length();i++){
                LivingMuseumDetailsEvaluationBean.DataBean pingjiabean = new LivingMuseumDetailsEvaluationBean.DataBean();
                JSONObject object = jsonArray.getJSONObject(i);
                // getString coerces non-string JSON values, such as numbers, to text, so every
                // bean field holds a String whatever type the reply used.
                pingjiabean.setRealname(object.getString("realname"));
                pingjiabean.setSale(object.getString("sale"));
                pingjiabean.setTime(object.getString("time"));
                pingjiabean.setContent(object.getString("content"));
                pingjiabean.setImgs(object.getString("imgs"));
                pingjiabean.setImg(object.getString("img"));
                pingjiabean.setStore_id(object.getString("store_id"));
                pingjialist.add(pingjiabean);
            }
            // The adapter is attached only after the loop, so the list is already complete when it
            // is first drawn and no notify call is needed.
            beautyDetailsAdapter = new BeautyDetailsAdapter(this,pingjialist);
            linearLayoutManager = new LinearLayoutManager(this);
            activityBeautyDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityBeautyDetailsEvaluationRecycler.setAdapter(beautyDetailsAdapter);
            dialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            // Repeats the success path, so a parse failure still leaves an adapter attached, over
            // a partial or empty list, and removes the dialog.
            beautyDetailsAdapter = new BeautyDetailsAdapter(this,pingjialist);
            linearLayoutManager = new LinearLayoutManager(this);
            activityBeautyDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityBeautyDetailsEvaluationRecycler.setAdapter(beautyDetailsAdapter);
            dialog.dismiss();
        }
    }
}
