/*
 * Shows the reviews for one toy in a list and reloads them when one of four filter buttons is
 * tapped. initView reads store_id and id from the launching Intent, attaches this activity as the
 * click listener, and calls initData for the first load. initData shows a loading dialog and posts
 * store_id, id and the current status. Its callback moves to the main thread, drops answers whose
 * status no longer matches the field, and otherwise fills pingjialist and installs a new adapter.
 * onClick sets status, empties pingjialist and calls initData again, so status and pingjialist are
 * the state shared between clicks and responses.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment;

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
import com.example.pc.familiarcheerful.adapter.toyadapter.ToyDetailsMoreEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.ToyDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

public class ToyDetailsMoreEvaluationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until the first answer that carries data, which is why the empty-result branch
     * checks it before notifying.
     */
    private ToyDetailsMoreEvaluationAdapter toyDetailsMoreEvaluationAdapter;
    private String store_id;
    private String id;
    /**
     * The same list object is handed to every adapter built here, so clearing it in onClick
     * changes what the current adapter shows at its next notify.
     */
    List<ToyDetailsBean.DataBean> pingjialist = new ArrayList<>();
    /**
     * A new dialog is stored here on each initData call; callbacks close the one captured for
     * their own request, not whatever this field holds later.
     */
    private ZLoadingDialog dialog;
    /**
     * Filter value sent as "status"; it starts as "3", the value the first filter button also
     * sets, so the first load matches that button.
     */
    private String status = "3";

    @BindView(R.id.activity_toy_details_more_evaluation_lingear_back)
    LinearLayout activityToyDetailsMoreEvaluationLingearBack;
    @BindView(R.id.activity_toy_details_more_evaluation_recycler)
    RecyclerView activityToyDetailsMoreEvaluationRecycler;
    @BindView(R.id.toy_details_more_evaluation_rb_quanbu)
    RadioButton toyDetailsMoreEvaluationRbQuanbu;
    @BindView(R.id.toy_details_more_evaluation_rb_hao)
    RadioButton toyDetailsMoreEvaluationRbHao;
    @BindView(R.id.toy_details_more_evaluation_rb_zhong)
    RadioButton toyDetailsMoreEvaluationRbZhong;
    @BindView(R.id.toy_details_more_evaluation_rb_cha)
    RadioButton toyDetailsMoreEvaluationRbCha;

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and that null is put into the
        // request map as is.
        store_id = getIntent().getStringExtra("store_id");
        id = getIntent().getStringExtra("id");
        activityToyDetailsMoreEvaluationLingearBack.setOnClickListener(this);
        toyDetailsMoreEvaluationRbQuanbu.setOnClickListener(this);
        toyDetailsMoreEvaluationRbHao.setOnClickListener(this);
        toyDetailsMoreEvaluationRbZhong.setOnClickListener(this);
        toyDetailsMoreEvaluationRbCha.setOnClickListener(this);
        initData();
    }

    /**
     * Each call starts an independent request; several may be in flight when filters are tapped
     * quickly.
     */
    private void initData() {
        dialog = new ZLoadingDialog(ToyDetailsMoreEvaluationActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        //获取传的值
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("id", id);
        map.put("status", status);
        // Both values are captured at request time, so the response can tell whether its filter is
        // still current and can close its own dialog even after a later call replaced the field.
        final String requestStatus = status;
        final ZLoadingDialog requestDialog = dialog;
        //带参数请求
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/toycomment", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs callbacks on a background thread, so dialog and toast work is posted
                // to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestDialog.dismiss();
                        Toast.makeText(ToyDetailsMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取数据
                final String string = response.body().string();
                Log.e("玩具详情更多评价：", "onResponse-------- " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, tapping the buttons that set "0" and then "1" sends two
                        // requests; if the "0" answer arrives while status is "1", it only closes
                        // its dialog and leaves the list alone.
                        if (!requestStatus.equals(status)) {
                            requestDialog.dismiss();
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(string);
                            // A code of "1" means there is nothing to show: the list, which onClick
                            // empties before each reload, shows empty and the dialog is closed.
                            if (obj.getString("code").equals("1")) {
                                if (toyDetailsMoreEvaluationAdapter != null) {
                                    toyDetailsMoreEvaluationAdapter.notifyDataSetChanged();
                                }
                                requestDialog.dismiss();
                            } else {
                                // Clearing here as well keeps rows from being doubled when
                                // initData runs without going through onClick, as on the first
                                // load.
                                pingjialist.clear();
                                JSONArray dataArray = obj.getJSONArray("data");
                                // A missing key in any element makes getString throw, which jumps
                                // to the catch, so the adapter is not replaced for that answer.
                                for (int j = 0; j < dataArray.length(); j++) {
                                    ToyDetailsBean.DataBean toyDetailsBean = new ToyDetailsBean.DataBean();
                                    // 获取各个JSON对象
                                    JSONObject json = dataArray.getJSONObject(j);
                                    toyDetailsBean.setRealname(json.getString("realname"));
                                    toyDetailsBean.setTime(json.getString("time"));
                                    toyDetailsBean.setContent(json.getString("content"));
                                    toyDetailsBean.setImgs(json.getString("imgs"));
                                    toyDetailsBean.setImg(json.getString("img"));
                                    toyDetailsBean.setSale(json.getString("sale"));
                                    toyDetailsBean.setStore_id(json.getString("store_id"));
                                    //添加到集合里面去
                                    pingjialist.add(toyDetailsBean);
                                }
                                // 设置适配器
                                toyDetailsMoreEvaluationAdapter = new ToyDetailsMoreEvaluationAdapter(ToyDetailsMoreEvaluationActivity.this, pingjialist);
                                // A new adapter and layout manager are set on every answer that
                                // has data, rather than notifying the old adapter.
                                LinearLayoutManager layoutManager = new

                                        LinearLayoutManager(ToyDetailsMoreEvaluationActivity.this);
                                activityToyDetailsMoreEvaluationRecycler.setLayoutManager(layoutManager);
                                activityToyDetailsMoreEvaluationRecycler.setAdapter(toyDetailsMoreEvaluationAdapter);
                                requestDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // On a parse error the dialog is still closed so it does not stay on
                            // screen.
                            e.printStackTrace();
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
        // Binding runs after super.onCreate, so the activity's window content must already be set
        // when it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Each filter empties pingjialist before reloading; an answer for an earlier filter is
        // dropped, and the answer for the current one replaces the list. With no network, status
        // and the list stay unchanged and only a toast is shown.
        switch (v.getId()) {
            case R.id.activity_toy_details_more_evaluation_lingear_back:
                finish();
                break;
            case R.id.toy_details_more_evaluation_rb_quanbu:
                // The network check comes before status is changed, so a failed check leaves the
                // previous filter and list in place.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    status = "3";
                    pingjialist.clear();
                    initData();
                } else {
                    Toast.makeText(ToyDetailsMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_more_evaluation_rb_hao:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    status = "0";
                    pingjialist.clear();
                    initData();
                } else {
                    Toast.makeText(ToyDetailsMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_more_evaluation_rb_zhong:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    status = "1";
                    pingjialist.clear();
                    initData();
                } else {
                    Toast.makeText(ToyDetailsMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_more_evaluation_rb_cha:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    status = "2";
                    pingjialist.clear();
                    initData();
                } else {
                    Toast.makeText(ToyDetailsMoreEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_details_more_evaluation;
    }
}
