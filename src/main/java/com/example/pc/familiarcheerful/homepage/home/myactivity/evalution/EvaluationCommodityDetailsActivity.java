/*
 * Shows one product review together with its replies and lets the user post a reply. Product,
 * reviewer and review details come from intent extras and are drawn once in initView, whatever the
 * network state. The reply list is fetched by comment_id in initData into the shared list, which
 * every caller clears first because initData only appends. Posting a reply through initHuiFu
 * triggers a fresh initData. When offline at start, a no-network image replaces the content;
 * tapping it retries the fetch and posts an event on the default EventBus.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.evalution;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.EvaluationDetailsAdapter;
import com.example.pc.familiarcheerful.adapter.EvaluationItemAdapter;
import com.example.pc.familiarcheerful.bean.EvaluationCommodityItemBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationCommodityDetailsActivity extends BaseActivity {

    LinearLayout evaluationCommodityDetailsLinearBack;
    ImageView evaluationCommodityDetailsImg;
    TextView evaluationCommodityDetailsTvSpName;
    TextView evaluationCommodityDetailsTvJiage;
    ImageView evaluationCommodityDetailsTouxiang;
    TextView evaluationCommodityDetailsTvName;
    TextView evaluationCommodityDetailsTvTime;
    TextView evaluationCommodityDetailsTvNeirong;
    RecyclerView evaluationCommodityDetailsRecyclerImg;
    RecyclerView evaluationCommodityDetailsRecyclerPingjia;
    EditText evaluationCommodityDetailsEdit;
    Button evaluationCommodityDetailsBtn;
    ImageView evaluationCommodityDetailsWuwang;
    LinearLayout evaluationCommodityDetailsYouwang;

    /**
     * Replies shown in the bottom list; initData appends to it and builds a new adapter over it,
     * so it must be cleared before each call or replies appear twice.
     */
    List<EvaluationCommodityItemBean.DataBean> list = new ArrayList<>();
    /**
     * Read from the status preferences; null when none is stored.
     */
    private String user_id;
    /**
     * Key of the review whose replies are listed and answered; both requests send it.
     */
    private String comment_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_commodity_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        SharedPreferences shared = getSharedPreferences("status", MODE_PRIVATE);
        user_id = shared.getString("user_id",null);
        comment_id = getIntent().getStringExtra("comment_id");

        //判断有没有网
        if (NetWorkUtils.isNetWorkAvailable(EvaluationCommodityDetailsActivity.this)){
            evaluationCommodityDetailsWuwang.setVisibility(View.GONE);
            evaluationCommodityDetailsYouwang.setVisibility(View.VISIBLE);

            // Cleared before loading because initData only appends.
            list.clear();
            initData();
        }else {
            evaluationCommodityDetailsWuwang.setVisibility(View.VISIBLE);
            evaluationCommodityDetailsYouwang.setVisibility(View.GONE);
            Toast.makeText(this,"当前没有网络",Toast.LENGTH_SHORT).show();
        }

        String shangpin_img = getIntent().getStringExtra("shangpin_img");
        // Only the first of the semicolon-separated names is shown, for example "a.jpg;b.jpg"
        // loads a.jpg from the upload folder; a null extra throws NullPointerException at split.
        String[] split = shangpin_img.split(";");
        Glide.with(this).load("https://203.0.113.10/public/uploads/image/"+split[0]).into(evaluationCommodityDetailsImg);

        String shangpin_name = getIntent().getStringExtra("shangpin_name");
        evaluationCommodityDetailsTvSpName.setText(shangpin_name);

        String shangpin_jiage = getIntent().getStringExtra("shangpin_jiage");
        // The price extra is shown unformatted after the currency sign.
        evaluationCommodityDetailsTvJiage.setText("￥"+shangpin_jiage);

        String yonghu_name = getIntent().getStringExtra("yonghu_name");
        // Empty or "0" names fall back to a fixed display name; the extra must not be null,
        // because equals is called on it.
        if (yonghu_name.equals("") || yonghu_name.equals("0")){
            evaluationCommodityDetailsTvName.setText("宠乐");
        }else {
            evaluationCommodityDetailsTvName.setText(yonghu_name);
        }

        String sale = getIntent().getStringExtra("sale");
        String yonghu_touxiang = getIntent().getStringExtra("yonghu_touxiang");
        // sale decides how the avatar value becomes a source: with "1" each "amp;" is removed, so
        // "x?a=1&amp;b=2" becomes "x?a=1&b=2"; with "2" it loads unchanged; with "0" it is a file
        // name under the upload folder, or the logo when it is empty, "0" or "null". Any other
        // value loads no avatar.
        if (sale.equals("1")){
            Glide.with(EvaluationCommodityDetailsActivity.this).load(yonghu_touxiang.replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
        }else if (sale.equals("2")){
            Glide.with(EvaluationCommodityDetailsActivity.this).load(yonghu_touxiang).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
        }else if (sale.equals("0")){
            if (yonghu_touxiang == null || yonghu_touxiang.equals("0") || yonghu_touxiang.equals("") || yonghu_touxiang.equals("null")){
                Glide.with(EvaluationCommodityDetailsActivity.this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
            }else {
                Glide.with(EvaluationCommodityDetailsActivity.this).load("https://203.0.113.10/public/uploads/image/"+yonghu_touxiang).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationCommodityDetailsTouxiang);
            }
        }

        String time = getIntent().getStringExtra("time");
        evaluationCommodityDetailsTvTime.setText(time);

        String yonghu_neirong = getIntent().getStringExtra("yonghu_neirong");
        evaluationCommodityDetailsTvNeirong.setText(yonghu_neirong);

        String yonghu_img = getIntent().getStringExtra("yonghu_img");
        // The string "null" is treated like a missing value.
        if (yonghu_img == null || yonghu_img.equals("") || yonghu_img.equals("null")){
            evaluationCommodityDetailsRecyclerImg.setVisibility(View.GONE);
        }else {
            evaluationCommodityDetailsRecyclerImg.setVisibility(View.VISIBLE);

            // Local list that hides the reply field; it holds the review's image names for a
            // three-column grid.
            List<String> list = new ArrayList<>();
            String[] split1 = yonghu_img.split(";");
            for (int i = 0;i < split1.length;i++){
                list.add(split1[i]);
            }
            EvaluationItemAdapter adapter = new EvaluationItemAdapter(EvaluationCommodityDetailsActivity.this,list);
            GridLayoutManager manager = new GridLayoutManager(this,3,LinearLayoutManager.VERTICAL,false);
            evaluationCommodityDetailsRecyclerImg.setLayoutManager(manager);
            evaluationCommodityDetailsRecyclerImg.setAdapter(adapter);
        }

        evaluationCommodityDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        evaluationCommodityDetailsWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断有没有网
                if (NetWorkUtils.isNetWorkAvailable(EvaluationCommodityDetailsActivity.this)){
                    evaluationCommodityDetailsWuwang.setVisibility(View.GONE);
                    evaluationCommodityDetailsYouwang.setVisibility(View.VISIBLE);
                    list.clear();
                    initData();
                    // Posts the string "youwang" so subscribers on the default bus can react to
                    // the regained connection.
                    EventBus.getDefault().post("youwang");
                }else {
                    Toast.makeText(EvaluationCommodityDetailsActivity.this,"当前没有网络",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //回复
        evaluationCommodityDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the connection at tap time; the text itself is validated inside
                // initHuiFu.
                if (NetWorkUtils.isNetWorkAvailable(EvaluationCommodityDetailsActivity.this)){
                    initHuiFu();
                }else {
                    Toast.makeText(EvaluationCommodityDetailsActivity.this,"当前没有网络",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //回复
    private void initHuiFu() {
        String content = evaluationCommodityDetailsEdit.getText().toString();
        // getText().toString() does not return null, so only empty text is rejected; text made
        // only of spaces is still sent.
        if (content == null || content.isEmpty()){
            ToastUtil.makeText(EvaluationCommodityDetailsActivity.this,"评论不能为空");
        }else {
            HashMap<String,String> params = new HashMap<>();
            params.put("user_id",user_id);
            params.put("comment_id",comment_id);
            params.put("content",content);

            // The reply body is only logged: on any response, whatever its code, the input is
            // cleared, the keyboard is hidden and the reply list is reloaded.
            OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/replycom", params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(EvaluationCommodityDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    Log.e("回复评价详情----评论",     "onResponse: "+string );

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            evaluationCommodityDetailsEdit.setText("");
                            //隐藏键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE) ;
                            inputMethodManager.hideSoftInputFromWindow(EvaluationCommodityDetailsActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                            // Clears before reloading, so the fetched list replaces the old one
                            // instead of extending it.
                            list.clear();
                            initData();
                        }
                    });

                }
            });
        }
    }

    /**
     * Fetches the replies to comment_id and, on the UI thread, appends them to list and attaches a
     * new adapter and layout manager.
     */
    private void initData() {
        Map<String ,String> params = new HashMap<>();
        params.put("comment_id",comment_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/replycomlst", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EvaluationCommodityDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread; the string is final so the Runnable can use it.
                final String string = response.body().string();
                Log.e("商品----回复评价详情列表", "onResponse: "+string );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1 = new JSONObject(string);
                            // Code "1" with a message is shown as a toast and leaves the list as
                            // it was; any other reply must carry a data array, or JSONException is
                            // printed and nothing is shown.
                            if (jsonObject1.getString("code").equals("1") && string.contains("msg")){
                                Toast.makeText(EvaluationCommodityDetailsActivity.this,jsonObject1.getString("msg"),Toast.LENGTH_SHORT).show();
                            }else {
                                JSONArray array = jsonObject1.getJSONArray("data");
                                for (int i = 0;i < array.length();i++){
                                    EvaluationCommodityItemBean.DataBean dataBean = new EvaluationCommodityItemBean.DataBean();
                                    JSONObject object = array.getJSONObject(i);
                                    // Only realname and content are taken from each reply; a
                                    // missing one throws and stops the loop, leaving the earlier
                                    // items in list with no adapter update.
                                    dataBean.setRealname(object.getString("realname"));
                                    dataBean.setContent(object.getString("content"));
                                    list.add(dataBean);
                                }

                                EvaluationDetailsAdapter evaluationDetailsAdapter = new EvaluationDetailsAdapter(EvaluationCommodityDetailsActivity.this,list);
                                // Vertical scrolling is turned off for this list, so it does not
                                // scroll on its own.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(EvaluationCommodityDetailsActivity.this){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                evaluationCommodityDetailsRecyclerPingjia.setLayoutManager(layoutManager);
                                evaluationCommodityDetailsRecyclerPingjia.setAdapter(evaluationDetailsAdapter);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }
}
