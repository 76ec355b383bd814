/*
 * Shows one pairing listing whose id arrives as the intent extra "id". Each time the screen
 * resumes it posts that id to two endpoints, one for the listing details and one for its reviews.
 * It fills the banner, text views and review list from the JSON replies on the UI thread. The
 * detail values are kept in fields so the edit button can pass them to PairEditActivity, and the
 * raw review reply is kept so the "more" link can pass it to
 * QuickMatchDetailsMoreEvaluationActivity. The two requests run at the same time, and nothing
 * fixes the order in which their replies arrive.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.QuickMatchDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.QuickMatchDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch.QuickMatchDetailsMoreEvaluationActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PairDetailsActivity extends BaseActivity {
    LinearLayout pairDetailsLinearBack;
    ImageView pairDetailsImgBianji;
    Banner pairDetailsBanner;
    TextView pairDetailsPinzhong;
    TextView pairDetailsJianjie;
    TextView pairDetailsWeizhi;
    TextView pairDetailsAge;
    TextView pairDetailsJiage;
    TextView pairDetailsSex;
    TextView pairDetailsPingjiashu;
    TextView pairDetailsGengduo;
    RecyclerView pairDetailsRecycler;
    /**
     * Read from the intent in initView, sent as the only post parameter of both requests, and
     * passed on to the edit screen.
     */
    private String id;
    /**
     * Full image URLs for the banner, rebuilt from the image field on every detail reply.
     */
    private List<String> banners = new ArrayList<>();
    private String contail;
    private String address;
    private String phone;
    private String price;
    private String sex;
    private String type;
    private String age;
    /**
     * Semicolon-separated image file names exactly as the server sent them; the banner uses the
     * split form, and the edit screen gets this raw string.
     */
    private String image;
    /**
     * Stays null until a detail reply with a data object is parsed; the edit click handler uses
     * this as its readiness check.
     */
    private String user_id;
    /**
     * Raw JSON body of the latest review reply; null until the first reply arrives, and onFailure
     * leaves it unchanged.
     */
    private String pingjia_result;
    /**
     * Holds at most two reviews from the latest reply; onResume clears it before new requests go
     * out.
     */
    List<QuickMatchDetailsEvaluationBean.DataBean> pingjialist = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_details;
    }

    @Override
    protected void initView() {
        //获取id
        id = getIntent().getStringExtra("id");
        //点击左上角退出
        pairDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击跳转编辑页面
        pairDetailsImgBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // user_id is the first field read from the data object, so a non-null value means
                // at least one detail reply has been parsed.
                if (user_id == null) {
                    Toast.makeText(PairDetailsActivity.this, "详情尚未加载完成！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent=new Intent(PairDetailsActivity.this,PairEditActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("id",id);
                intent.putExtra("age",age);
                intent.putExtra("sex",sex);
                intent.putExtra("price",price);
                intent.putExtra("phone",phone);
                intent.putExtra("image",image);
                intent.putExtra("address", address);
                intent.putExtra("type",type);
                intent.putExtra("contail",contail);
                startActivity(intent);
            }
        });
        //点击跳转评价页面
        pairDetailsGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the connectivity check happens here; no request is made, and the review
                // JSON already fetched is passed on, which may still be null if no review reply
                // has come back.
                if (NetWorkUtils.isNetWorkAvailable(PairDetailsActivity.this)){
                    Intent intent = new Intent(PairDetailsActivity.this, QuickMatchDetailsMoreEvaluationActivity.class);
                    intent.putExtra("json",pingjia_result);
                    startActivity(intent);
                }else {
                    Toast.makeText(PairDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Clearing before the review request stops each resume from adding the same reviews again.
        // This runs on the first resume after onCreate and again each time the user returns, for
        // example from the edit screen, so details and reviews reload.
        pingjialist.clear();
        XiangQing();
        PingJia();
        super.onResume();
    }

    private void XiangQing() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",id);
        // OkHttp runs these callbacks off the main thread, so every view update below is posted
        // with runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/pairdetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PairDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before the switch to the UI thread,
                // because string() does blocking I/O.
                final String string = response.body().string();
                Log.e("配对详情-----------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A reply with code "1" whose raw text contains "msg" anywhere closes
                            // the screen. Any other reply must hold a data object; otherwise the
                            // JSONException is caught and logged and the views keep their old
                            // values.
                            if (jsonObject.getString("code").equals("1")&&string.contains("msg")){
                                finish();
                            }else {
                                JSONObject data = jsonObject.getJSONObject("data");
                                //user_id
                                user_id = data.getString("user_id");
                                //联系方式
                                phone = data.getString("phone");
                                //简介
                                contail = data.getString("contail");
                                pairDetailsJianjie.setText(contail);
                                //地址
                                address = data.getString("address");
                                pairDetailsWeizhi.setText(address);
                                //年龄
                                age = data.getString("age");
                                pairDetailsAge.setText(age);
                                //价格
                                price = data.getString("price");
                                pairDetailsJiage.setText(price);
                                //品种
                                type = data.getString("type");
                                pairDetailsPinzhong.setText(type);
                                //性别
                                sex = data.getString("sex");
                                // Only "1" gives the first label; any other value shows the
                                // second.
                                if (sex.equals("1")){
                                    pairDetailsSex.setText("公");
                                }else {
                                    pairDetailsSex.setText("母");
                                }
                                //图片
                                image = data.getString("image");
                                // For example, "a.jpg;b.jpg" splits into two names, and each name
                                // becomes one banner URL under the upload image path.
                                String[] split = image.split(";");
                                // Without this clear, each resume would add the same images to the
                                // list again.
                                banners.clear();
                                for (int i=0;i<split.length;i++){
                                    banners.add("https://203.0.113.1/public/uploads/image/"+split[i]);
                                }
                                // The banner is set up again and restarted on every detail reply;
                                // autoplay is off, so pages change only when the user swipes.
                                pairDetailsBanner.setImageLoader(new GlideImageLoader());
                                pairDetailsBanner.setImages(banners);
                                pairDetailsBanner.setBannerAnimation(Transformer.Default);
                                pairDetailsBanner.isAutoPlay(false);
                                pairDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                                pairDetailsBanner.start();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void PingJia() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/paircommnet", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Written on the network thread and later read on the UI thread by the "more"
                // click handler.
                pingjia_result = response.body().string();
                Log.e("------配对详情评价------", "onResponse: " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(pingjia_result);
                            // count is read before the code check, so a reply without "count"
                            // throws here and skips both the toast and the list binding.
                            String count = object.getString("count");
                            pairDetailsPingjiashu.setText("("+count+")");
                            // Same convention as the detail reply: code "1" with "msg" in the text
                            // means there are no reviews, and the server message is shown instead.
                            if (object.getString("code").equals("1")&&pingjia_result.contains("msg")){
                                String msg = object.getString("msg");
                                Toast.makeText(PairDetailsActivity.this,msg,Toast.LENGTH_SHORT).show();
                            }else {
                                JSONArray data = object.getJSONArray("data");
                                for (int i=0;i<data.length();i++){
                                    QuickMatchDetailsEvaluationBean.DataBean dataBean = new QuickMatchDetailsEvaluationBean.DataBean();
                                    JSONObject object1 = data.getJSONObject(i);
                                    String realname = object1.getString("realname");
                                    dataBean.setRealname(realname);
                                    String time = object1.getString("time");
                                    dataBean.setTime(time);
                                    String content = object1.getString("content");
                                    dataBean.setContent(content);
                                    String imgs = object1.getString("imgs");
                                    dataBean.setImgs(imgs);
                                    String sale = object1.getString("sale");
                                    dataBean.setSale(sale);
                                    String store_id = object1.getString("store_id");
                                    dataBean.setStore_id(store_id);
                                    // Every entry is parsed, but only indexes 0 and 1 are kept.
                                    // Five reviews give two rows; the full set reaches the more
                                    // screen only through the raw JSON.
                                    if (i<2){
                                        pingjialist.add(dataBean);
                                    }
                                }
                            }
                            // Runs after both branches, so a "msg" reply still binds the list,
                            // which is empty after the clear. A new adapter and layout manager are
                            // made for each reply.
                            QuickMatchDetailsEvaluationAdapter adapter = new QuickMatchDetailsEvaluationAdapter(PairDetailsActivity.this, pingjialist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PairDetailsActivity.this);
                            pairDetailsRecycler.setLayoutManager(linearLayoutManager);
                            pairDetailsRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind builds PairDetailsActivity_ViewBinding, which fills the twelve view fields from the
        // window's views; the Unbinder it returns is not kept.
        ButterKnife.bind(this);
    }

}
