/*
 * Lists the reviews of one product at one store and lets the user filter them by rating. initView
 * reads store_id and id from the intent and calls initData. initData shows a loading dialog and
 * posts the ids with the current status. Each filter button in onClick sets status, empties
 * pingjialist and requests again. A reply is applied on the UI thread only if status still equals
 * the value that was sent, so a slow reply for an older filter never overwrites a newer one.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.healthtionadapter.ProductDetailsMoreEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.ProductDetailsPingJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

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

public class ProductDetailMoreEvaluationActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.activity_product_detail_more_evaluation_lingear_back)
    LinearLayout activityProductDetailMoreEvaluationLingearBack;
    @BindView(R.id.activity_product_detail_more_evaluation_recycler)
    RecyclerView activityProductDetailMoreEvaluationRecycler;
    @BindView(R.id.product_detail_more_evaluation_rb_quanbu)
    RadioButton productDetailMoreEvaluationRbQuanbu;
    @BindView(R.id.product_detail_more_evaluation_rb_hao)
    RadioButton productDetailMoreEvaluationRbHao;
    @BindView(R.id.product_detail_more_evaluation_rb_zhong)
    RadioButton productDetailMoreEvaluationRbZhong;
    @BindView(R.id.product_detail_more_evaluation_rb_cha)
    RadioButton productDetailMoreEvaluationRbCha;

    /**
     * Scratch item used while parsing; each loop pass assigns a fresh DataBean before adding it to
     * the list.
     */
    private  ProductDetailsPingJiaBean.DataBean dataBean;
    //商品页面更多评价的集合
    List<ProductDetailsPingJiaBean.DataBean> pingjialist=new ArrayList<>();
    /**
     * Null until the first reply whose code is not "1"; every such reply replaces it with a new
     * adapter.
     */
    private  ProductDetailsMoreEvaluationAdapter productDetailsMoreEvaluationAdapter;
    private String store_id;
    private String id;
    /**
     * Holds the dialog of the latest request only. Each initData call overwrites it, so callbacks
     * use their own captured copy.
     */
    private ZLoadingDialog dialog;
    //0好评 1中评 2差评 3全部
    private  String status="3";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_more_evaluation;
    }

    @Override
    protected void initView() {

        //获取跳转传递的id 店铺id
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        id = intent.getStringExtra("id");

        //网络请求更多评价
        initData();

        //评价页面点击事件
        activityProductDetailMoreEvaluationLingearBack.setOnClickListener(this);
        productDetailMoreEvaluationRbQuanbu.setOnClickListener(this);
        productDetailMoreEvaluationRbHao.setOnClickListener(this);
        productDetailMoreEvaluationRbZhong.setOnClickListener(this);
        productDetailMoreEvaluationRbCha.setOnClickListener(this);
    }

    private void initData() {
        // Every call shows a new dialog, so tapping filters quickly can stack several; each one is
        // dismissed only by its own request's callback.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("id", id);
        params.put("status", status);
        // Captures the filter and dialog as they were when the request was sent. For example, the
        // user taps the good filter ("0") and then the bad one ("2"). If the "0" reply arrives
        // after status became "2", run sees "0" != "2", dismisses the first dialog and drops that
        // data.
        final String requestStatus = status;
        final ZLoadingDialog requestDialog = dialog;
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/carecomment", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProductDetailMoreEvaluationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure path dismisses this request's dialog too, so no spinner is
                        // left on screen.
                        requestDialog.dismiss();
                        Toast.makeText(ProductDetailMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("保健品 详情更多评价：", "onResponse-------- " + string);
                ProductDetailMoreEvaluationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // run executes on the UI thread, where onClick also writes status, so this
                        // comparison sees the latest filter.
                        if (!requestStatus.equals(status)) {
                            requestDialog.dismiss();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // From here on, string holds the reply's code and shadows the body
                            // text, which the line above has already parsed.
                            String string = jsonObject.getString("code");
                            // Any code other than "1" takes the else branch, which expects a
                            // "data" array.
                            if (string.equals("1")) {
                                // No comments for the filter: the list, emptied by onClick, shows empty.
                                if (productDetailsMoreEvaluationAdapter != null) {
                                    // If the first load already returns "1", there is no adapter
                                    // yet and the recycler stays without one.
                                    productDetailsMoreEvaluationAdapter.notifyDataSetChanged();
                                }
                                requestDialog.dismiss();
                            } else {
                                // Cleared here as well, so the list holds only this reply's items,
                                // whatever happened since the request went out.
                                pingjialist.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    dataBean = new ProductDetailsPingJiaBean.DataBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Each of the seven keys is read with getString. If an item
                                    // lacks one, the JSONException goes to the catch, which
                                    // dismisses the dialog and leaves the partly filled list
                                    // without a new adapter.
                                    dataBean.setRealname(object.getString("realname"));
                                    dataBean.setTime(object.getString("time"));
                                    dataBean.setContent(object.getString("content"));
                                    dataBean.setImgs(object.getString("imgs"));
                                    dataBean.setImg(object.getString("img"));
                                    dataBean.setSale(object.getString("sale"));
                                    dataBean.setStore_id(object.getString("store_id"));
                                    pingjialist.add(dataBean);
                                }

                                // Every successful reply attaches a new adapter and layout manager
                                // rather than updating the old adapter.
                                productDetailsMoreEvaluationAdapter = new ProductDetailsMoreEvaluationAdapter(ProductDetailMoreEvaluationActivity.this, pingjialist);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProductDetailMoreEvaluationActivity.this);
                                activityProductDetailMoreEvaluationRecycler.setLayoutManager(linearLayoutManager);
                                activityProductDetailMoreEvaluationRecycler.setAdapter(productDetailsMoreEvaluationAdapter);
                                requestDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Dismissing here closes the dialog even when the reply is not valid
                            // JSON or has no "code" key.
                            requestDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    //评价点击事件
    @Override
    public void onClick(View view) {
        // The back bar finishes the activity. Each filter case does the same three steps in order:
        // set status, empty pingjialist, then call initData. status must be set first, because
        // initData sends it and captures it for the stale-reply check.
        switch (view.getId()) {
            case R.id.activity_product_detail_more_evaluation_lingear_back:
                finish();
                break;
            case R.id.product_detail_more_evaluation_rb_quanbu:

                status="3";
                // Emptying the list before the reply arrives means the adapter's backing list
                // stays empty while the request is in flight.
                pingjialist.clear();
                initData();
                break;
            case R.id.product_detail_more_evaluation_rb_hao:
                status="0";
                pingjialist.clear();
                initData();
                break;
            case R.id.product_detail_more_evaluation_rb_zhong:
                status="1";
                pingjialist.clear();
                initData();
                break;
            case R.id.product_detail_more_evaluation_rb_cha:
                status="2";
                pingjialist.clear();
                initData();
                break;
        }
    }
}
