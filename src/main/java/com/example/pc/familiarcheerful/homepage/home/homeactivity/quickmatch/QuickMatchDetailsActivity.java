/*
 * Shows the details of one pairing listing, chosen by the "id" intent extra. initView reads the
 * sign-in state from the "status" preferences, wires the back, contact, review and more-reviews
 * clicks, and requests the details. The details fill the text views, sex label, phone number and
 * image banner. onResume rereads the sign-in state and refetches the reviews, showing their count
 * and at most two of them. Both requests answer on an OkHttp thread and hand their UI work to
 * runOnUiThread.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.nurturingnotes.QuickMatchDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.QuickMatchDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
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

public class QuickMatchDetailsActivity extends BaseActivity {


    LinearLayout quickMatchDetailsLinearBack;
    Banner quickMatchDetailsBanner;
    /**
     * Image URLs for the banner, appended by XiangQing from the semicolon-separated "image" field.
     */
    private List<String> banners=new ArrayList<>();
    TextView quickMatchDetailsJianjie;
    TextView quickMatchDetailsWeizhi;
    TextView quickMatchDetailsAge;
    TextView quickMatchDetailsPinzhong;
    TextView quickMatchDetailsSex;
    Button quickMatchDetailsBtnLianxi;
    private String id;
    /**
     * Raw review JSON from the latest PingJia response, written on the network thread. It is null
     * until the first answer and is passed unparsed to the more-reviews screen.
     */
    private String pingjia_result;
    TextView quickMatchDetailsJiage;
    TextView quickMatchDetailsPingjiashu;
    TextView quickMatchDetailsGengduo;
    /**
     * Reviews bound to the recycler: at most the first two of each response, emptied by onResume
     * before each refetch.
     */
    List<QuickMatchDetailsEvaluationBean.DataBean>pingjialist=new ArrayList<>();
    RecyclerView quickMatchDetailsRecycler;
    ImageView quickMatchDetailsImgPingjia;
    private String user_id;
    /**
     * Sign-in flag: "0", also the default when the key is absent, means not signed in and sends
     * the contact and review clicks to LoginActivity.
     */
    private String status;
    /**
     * Set only by XiangQing; while it is null, a signed-in contact click does nothing.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_match_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through QuickMatchDetailsActivity_ViewBinding; the click handlers
        // and network callbacks below all dereference those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // This local shadows the String field of the same name, which is why the code below writes
        // this.status.
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        this.status = status.getString("status", "0");
        user_id = status.getString("user_id", null);
        Intent intent=getIntent();
        // The listing id, sent as the only POST parameter to both endpoints.
        id = intent.getStringExtra("id");
        quickMatchDetailsLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        quickMatchDetailsBtnLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain "status" here would resolve to the SharedPreferences local above, so the
                // field is qualified explicitly.
                if (QuickMatchDetailsActivity.this.status.equals("0")){
                    startActivity(new Intent(QuickMatchDetailsActivity.this,LoginActivity.class));
                }else if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it places no
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            }
        });
        quickMatchDetailsImgPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QuickMatchDetailsActivity.this.status.equals("0")){
                    startActivity(new Intent(QuickMatchDetailsActivity.this,LoginActivity.class));
                }else {
                    Intent intent=new Intent(QuickMatchDetailsActivity.this,QuickMatchDetailsEvaluationActivity.class);
                    // user_id can be null if no "user_id" preference was stored.
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            }
        });
        quickMatchDetailsGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only connectivity is checked, so pingjia_result may still be null if PingJia has
                // not answered yet.
                if (NetWorkUtils.isNetWorkAvailable(QuickMatchDetailsActivity.this)) {
                    Intent intent = new Intent(QuickMatchDetailsActivity.this, QuickMatchDetailsMoreEvaluationActivity.class);
                    intent.putExtra("json", pingjia_result);
                    startActivity(intent);
                }else {
                    Toast.makeText(QuickMatchDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        XiangQing();
    }


    @Override
    protected void onResume() {
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        pingjialist.clear();
        // onResume also runs on first display, so this is the first review fetch as well as each
        // refresh; the clear above stops entries piling up across resumes.
        PingJia();
        super.onResume();
    }

    /**
     * Posts the id to the review endpoint and, on the UI thread, shows the total count and binds
     * up to two parsed reviews to a new adapter.
     */
    private void PingJia() {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/paircommnet", map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; it is read here on the OkHttp thread and kept in
                // the field for the more-reviews screen.
                pingjia_result = response.body().string();
                Log.e("------配对详情评价------","onResponse: "+pingjia_result );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1=new JSONObject(pingjia_result);
                            // Count 5 shows as "(5)". It is read before the code check, so a
                            // response without "count" throws and skips the list entirely.
                            quickMatchDetailsPingjiashu.setText("("+jsonObject1.getString("count")+")");
                            // contains("msg") scans the whole raw text, so code "1" with "msg"
                            // anywhere in the response shows that message and builds no list.
                            if (jsonObject1.getString("code").equals("1")&&pingjia_result.contains("msg")) {
                                Toast.makeText(QuickMatchDetailsActivity.this, jsonObject1.getString("msg"), Toast.LENGTH_SHORT).show();
                            }else {
                                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                                // Every entry is parsed, so one missing key aborts the whole list,
                                // but only indexes 0 and 1 are kept: 5 reviews show 2.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    QuickMatchDetailsEvaluationBean.DataBean dataBean = new QuickMatchDetailsEvaluationBean.DataBean();
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    dataBean.setRealname(jsonObject2.getString("realname"));
                                    dataBean.setTime(jsonObject2.getString("time"));
                                    dataBean.setContent(jsonObject2.getString("content"));
                                    dataBean.setImgs(jsonObject2.getString("imgs"));
                                    dataBean.setSale(jsonObject2.getString("sale"));
                                    dataBean.setStore_id(jsonObject2.getString("store_id"));
                                    if (i < 2) {
                                        pingjialist.add(dataBean);
                                    }
                                }
                            }

                            // The adapter and layout manager are rebuilt on every response,
                            // including after a "msg" reply, when the list is empty.
                            QuickMatchDetailsEvaluationAdapter QuickMatchDetailsEvaluationAdapter=new QuickMatchDetailsEvaluationAdapter(QuickMatchDetailsActivity.this,pingjialist);
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(QuickMatchDetailsActivity.this);
                            quickMatchDetailsRecycler.setLayoutManager(linearLayoutManager);
                            quickMatchDetailsRecycler.setAdapter(QuickMatchDetailsEvaluationAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }

            // Failures are ignored: the count and list are not touched and no message appears.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Posts the id to the detail endpoint and fills the detail views, the phone number and the
     * banner. It is called once, from initView.
     */
    private void XiangQing() {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/pairdetail", map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("配对详情-----------","onResponse: "+result );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Stored for the contact click; a missing "phone" key throws and
                            // leaves every view below unset.
                            phoneNumber = data.getString("phone");
                            quickMatchDetailsJianjie.setText(data.getString("contail"));
                            quickMatchDetailsWeizhi.setText(data.getString("address"));
                            quickMatchDetailsAge.setText(data.getString("age"));

                            quickMatchDetailsJiage.setText(data.getString("price"));
                            quickMatchDetailsPinzhong.setText(data.getString("type"));

                            String sex = data.getString("sex");
                            // Only "1" gives the male label; any other value, including an empty
                            // string, gives the female one.
                            if (sex.equals("1")){
                                quickMatchDetailsSex.setText("公");
                            }else {
                                quickMatchDetailsSex.setText("母");
                            }
                            String image = data.getString("image");
                            // "a.jpg;b.jpg" gives two URLs under the uploads path, and trailing
                            // empty pieces are dropped. An empty "image" still yields one element,
                            // "", so one URL pointing at the directory itself.
                            String[] split = image.split(";");
                            for (int i=0;i<split.length;i++){
                                banners.add("https://203.0.113.1/public/uploads/image/"+split[i]);
                            }
                            //设置图片加载器
                            quickMatchDetailsBanner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            quickMatchDetailsBanner.setImages(banners);
                            //设置banner动画效果
                            quickMatchDetailsBanner.setBannerAnimation(Transformer.Default);
                            //设置是否自动轮播（不设置则默认自动）
                            quickMatchDetailsBanner.isAutoPlay(false);
                            //设置指示器位置（当banner模式中有指示器时）
                            quickMatchDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            quickMatchDetailsBanner.start();
                        } catch (JSONException e) {
                            // A parse error leaves the views set so far filled and the banner
                            // unstarted.
                            e.printStackTrace();
                        }
                    }
                });
            }

            // On a network failure the detail views and banner stay empty and a toast says so.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QuickMatchDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
