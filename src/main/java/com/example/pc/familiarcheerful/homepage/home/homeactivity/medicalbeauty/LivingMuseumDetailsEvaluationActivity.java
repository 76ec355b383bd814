/*
 * Shows a list of reviews that is handed to this screen as a JSON string extra named "json".
 * initView puts up a loading dialog and then calls getData. getData turns each element of the
 * "data" array into a bean, attaches an adapter and a vertical linear layout manager to the
 * recycler, and closes the dialog. When parsing throws, the catch branch does the same
 * attach-and-dismiss step, so the reviews read before the error still appear. Tapping the back row
 * finishes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.beautyadapter.LivingMuseumDetailsAdapter;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivingMuseumDetailsEvaluationActivity extends BaseActivity {

    /**
     * Assigned by the view binding from the layout id; null until that binding has run.
     */
    LinearLayout activityLivingMuseumDetailsEvaluationLinearBack;
    RecyclerView activityLivingMuseumDetailsEvaluationRecycler;
    private String json;
    /**
     * Holds one bean per parsed review, and getData passes it to the adapter on both the success
     * and the failure path.
     */
    List<LivingMuseumDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<LivingMuseumDetailsEvaluationBean.DataBean>();
    private LivingMuseumDetailsAdapter livingMuseumDetailsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created and shown in initView, then dismissed at the end of getData on either path.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_museum_details_evaluation;
    }

    @Override
    protected void initView() {
        // getData dismisses this dialog, so it must be built before getData is called; otherwise
        // dialog.dismiss would hit a null field.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        getData();
        activityLivingMuseumDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        Intent intent = getIntent();
        // The caller supplies the whole review list under the key "json"; it is logged as-is
        // before parsing.
        json = intent.getStringExtra("json");
        Log.e("更多评价","--------- "+json );
        try {
            JSONObject jsonObject=new JSONObject(json);
            // Every element of "data" needs all seven keys. getString throws on a missing one,
            // which stops the parse at that entry; the entries read before it are still shown.
            JSONArray jsonArray=jsonObject.getJSONArray("data");
            // Beans are appended in array order, so a data array of three objects gives three rows
            // in the same order the sender listed them.
            for (int i = 0; i < jsonArray.length(); i++) {
                LivingMuseumDetailsEvaluationBean.DataBean dataBean=new LivingMuseumDetailsEvaluationBean.DataBean();
                JSONObject jsonObject1=jsonArray.getJSONObject(i);
                dataBean.setRealname(jsonObject1.getString("realname"));
                dataBean.setTime(jsonObject1.getString("time"));
                dataBean.setContent(jsonObject1.getString("content"));
                dataBean.setSale(jsonObject1.getString("sale"));
                dataBean.setImgs(jsonObject1.getString("imgs"));
                dataBean.setImg(jsonObject1.getString("img"));
                dataBean.setStore_id(jsonObject1.getString("store_id"));
                pingjialist.add(dataBean);

            }
            // The adapter is created after the loop, so it starts with every parsed row at once
            // and needs no change notifications.
            livingMuseumDetailsAdapter=new LivingMuseumDetailsAdapter(this,pingjialist);
            linearLayoutManager=new LinearLayoutManager(this);
            activityLivingMuseumDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityLivingMuseumDetailsEvaluationRecycler.setAdapter(livingMuseumDetailsAdapter);
            dialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            // The failure path repeats the setup so a partial parse still shows the rows read so
            // far and the dialog still closes.
            livingMuseumDetailsAdapter=new LivingMuseumDetailsAdapter(this,pingjialist);
            linearLayoutManager=new LinearLayoutManager(this);
            activityLivingMuseumDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            activityLivingMuseumDetailsEvaluationRecycler.setAdapter(livingMuseumDetailsAdapter);
            dialog.dismiss();
        }
    }
}
