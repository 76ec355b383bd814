/*
 * Shows a list of evaluations passed in as a JSON string through the launching intent. initView
 * builds and shows a loading dialog. getData then parses the extra's "data" array into
 * CollectionDetailsBean.DataBean items, hands the list to
 * CollectionDetailsOverallEvaluationAdapter on a vertical LinearLayoutManager, and dismisses the
 * dialog. All parsing runs synchronously on the calling thread, so the dialog is shown and
 * dismissed within the same initView call. The back bar only finishes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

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
import com.example.pc.familiarcheerful.adapter.collection.CollectionDetailsOverallEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.CollectionDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionDetailsEvaluationActivity extends BaseActivity {

    @BindView(R.id.collection_details_evaluation_linear_back)
    LinearLayout collectionDetailsEvaluationLinearBack;
    @BindView(R.id.collection_details_evaluation_recycler)
    RecyclerView collectionDetailsEvaluationRecycler;
    private String json;
    private ZLoadingDialog dialog;
    /**
     * Filled only by getData and then passed to the adapter; items are appended, so a second
     * getData call on the same instance would add every item again.
     */
    List<CollectionDetailsBean.DataBean> pingjialist = new ArrayList<>();
    private CollectionDetailsOverallEvaluationAdapter collectionDetailsOverallEvaluationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_details_evaluation;
    }

    @Override
    protected void initView() {
        // 加载等待框
        dialog = new ZLoadingDialog(this);
        // The background colour has zero alpha, so only the spinner and hint text are visible.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // Called only after the dialog is shown, because getData dismisses it on both success and
        // parse failure.
        getData();

        collectionDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        json = intent.getStringExtra("json");

        Log.e("更多评价","--------- "+json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray data = jsonObject.getJSONArray("data");
            // Each element must carry all six string keys. getString throws on the first missing
            // one, which jumps to the catch with the items parsed so far still in the list but no
            // adapter attached, so nothing appears on screen.
            for (int i = 0; i < data.length(); i++) {
                CollectionDetailsBean.DataBean item = new CollectionDetailsBean.DataBean();
                JSONObject item_sub = data.getJSONObject(i);
                String nickname = item_sub.getString("nickname");
                String time = item_sub.getString("time");
                String content = item_sub.getString("content");
                String imgs = item_sub.getString("imgs");
                String img = item_sub.getString("img");
                String store_id = item_sub.getString("store_id");
                item.setNickname(nickname);
                item.setTime(time);
                item.setContent(content);
                item.setImgs(imgs);
                item.setImg(img);
                item.setStore_id(store_id);
                pingjialist.add(item);
            }

            // Adapter and layout manager are set once, after the loop, so the RecyclerView
            // receives the complete list.
            collectionDetailsOverallEvaluationAdapter = new CollectionDetailsOverallEvaluationAdapter(CollectionDetailsEvaluationActivity.this, pingjialist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CollectionDetailsEvaluationActivity.this);
            collectionDetailsEvaluationRecycler.setLayoutManager(linearLayoutManager);
            collectionDetailsEvaluationRecycler.setAdapter(collectionDetailsOverallEvaluationAdapter);

            dialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            // Dismissed here too, so a malformed payload does not leave the loading dialog on
            // screen.
            dialog.dismiss();
        }
    }

}
