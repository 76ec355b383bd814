/*
 * Shows one service item opened from a push message. initView reads the signed-in user id from the
 * "status" preferences and takes the item id from the "data" extra. It then calls initData, which
 * posts that id and, on the UI thread, parses the reply into the text fields and the image banner.
 * The reply also fills store_id and services_string, which the coupon, offer and order buttons
 * later send on. Those buttons therefore carry null until the reply has arrived. onResume re-reads
 * user_id, so the order button's login check always uses the latest stored value.
 */
package com.example.pc.familiarcheerful.homepage.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServiceConfirmOrderActivity;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PushServicesListDetailsActivity extends BaseActivity {

    /**
     * Image URLs for the banner, one per entry of the reply's "img" field; filled in initData
     * before banner.start().
     */
    private List<String> banners = new ArrayList<>();
    @BindView(R.id.services_list_details_img_back)
    ImageView servicesListDetailsImgBack;
    @BindView(R.id.services_list_details_tv_name)
    TextView servicesListDetailsTvName;
    @BindView(R.id.services_list_details_tv_jiage)
    TextView servicesListDetailsTvJiage;
    @BindView(R.id.services_list_details_tv_tixing)
    TextView servicesListDetailsTvTixing;
    @BindView(R.id.services_list_details_tv_pinzhong)
    TextView servicesListDetailsTvPinzhong;
    @BindView(R.id.services_list_details_tv_jianjie)
    TextView servicesListDetailsTvJianjie;
    @BindView(R.id.services_list_details_btn)
    Button servicesListDetailsBtn;
    @BindView(R.id.services_list_details_linear_mj)
    LinearLayout servicesListDetailsLinearMj;
    @BindView(R.id.services_list_details_linear_th)
    LinearLayout servicesListDetailsLinearTh;
    @BindView(R.id.services_list_details_banner)
    Banner servicesListDetailsBanner;
    /**
     * Null when nothing is stored under "user_id"; the order button treats both null and "" as
     * signed out.
     */
    private String user_id;
    /**
     * The raw reply body, kept whole because the order button passes it unchanged to
     * ServiceConfirmOrderActivity.
     */
    private String services_string;
    /**
     * Comes from the reply's "data.store_id" and is passed to both the coupon and the offer
     * screens.
     */
    private String store_id;
    private String price;
    private ZLoadingDialog dialog;
    /**
     * Item id taken from the push extra and posted as the "id" parameter; null when the intent has
     * no "data" extra.
     */
    private String id;
    private String service_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up PushServicesListDetailsActivity_ViewBinding and fills the @BindView fields from
        // this window. Code that touches those fields depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Every id bound above must exist in this layout, or the binding throws.
        return R.layout.activity_services_list_details;
    }

    @Override
    protected void initView() {

        // The dialog stays up until the detail request has been answered or has failed.
        dialog = new ZLoadingDialog(PushServicesListDetailsActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        //获取存储的sharepreferences 存储的user_id
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        // A null default means a missing key gives null rather than "", and later checks rely on
        // TextUtils.isEmpty to cover both cases.
        user_id = sharedPreferences.getString("user_id", null);
        Log.e("服务--userId---", "initView: " + user_id);

        //-----------推送接收数据----------------
        //获取数据
        Intent intent = getIntent();
        Uri data = intent.getData();
        String scheme;
        String host;
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            scheme = data.getScheme() + "\n";
            host = data.getHost() + "\n";
            sb.append(" scheme:").append(scheme);
            sb.append(" host:").append(host);
        }
        Log.e("-----推送数据url", "initView: " + data);
        Bundle bundle = intent.getExtras();
        // Only the "data" extra is read. Its value is split on '&', and the second part, with
        // "id=" removed, becomes the item id.
        if (bundle != null && bundle.containsKey("data")) {
            String extras = bundle.containsKey("data") ? bundle.get("data").toString() : "";
            sb.append(" extras:").append(extras);
            Log.e("s-推送接收数据-----", "View " + bundle.get("data").toString().split("&")[0].replace("id=", ""));
            // For example, a "data" value of "type=2&id=15" splits into ["type=2", "id=15"], and
            // index 1 becomes "15". The replace removes every "id=" in that part, not only a
            // leading one.
            id = bundle.get("data").toString().split("&")[1].replace("id=", "");
        }

        // Starts the request before the listeners are set; the reply is applied later, on the UI
        // thread.
        initData();

        //返回事件
        servicesListDetailsImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //满减事件
        servicesListDetailsLinearMj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user_id may be null here if the user is signed out; the coupon screen receives
                // it as is.
                Intent intent = new Intent(PushServicesListDetailsActivity.this, ShopCouponActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });
        //特惠事件
        servicesListDetailsLinearTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only store_id; this screen gets no user id.
                Intent intent = new Intent(PushServicesListDetailsActivity.this, ShopPreferentialActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
            }
        });

        //马上挂号点击事件
        servicesListDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sign-in finished on LoginActivity takes effect when this screen resumes,
                // through the re-read in onResume.
                if (TextUtils.isEmpty(user_id)) {
                    Intent intent = new Intent(PushServicesListDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(PushServicesListDetailsActivity.this, ServiceConfirmOrderActivity.class);
                    intent.putExtra("user_id", user_id);
                    // Passes the whole reply text. It is null if the button is pressed before the
                    // reply has arrived.
                    intent.putExtra("services_string", services_string);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts the item id, then fills the views in a single runOnUiThread block; each path through
     * the callback dismisses the loading dialog.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/sourcedetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Views and the dialog are touched only through runOnUiThread, because Android
                // allows view changes only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PushServicesListDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, and can be consumed only once. The
                // string is kept both for parsing and for the order screen.
                services_string = response.body().string();
                Log.e("服务列表详情-----", "onResponse: " + services_string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(services_string);
                            // Every key read below is required: getString throws JSONException
                            // when a key is missing, which skips the rest of the block and goes to
                            // the catch.
                            JSONObject dataObject = jsonObject.getJSONObject("data");

                            service_id = dataObject.getString("id");
                            store_id = dataObject.getString("store_id");
                            price = dataObject.getString("price");
                            servicesListDetailsTvName.setText(dataObject.getString("source"));
                            // The price text is shown after a fixed currency sign, so "88" is
                            // displayed with that sign in front.
                            servicesListDetailsTvJiage.setText("￥" + price);

                            String kind = dataObject.getString("kind");
                            // Only the codes "1", "2" and "3" map to a label. Any other value
                            // leaves this TextView with its layout text.
                            if (kind.equals("1")) {
                                servicesListDetailsTvTixing.setText("大型");
                            } else if (kind.equals("2")) {
                                servicesListDetailsTvTixing.setText("中型");
                            } else if (kind.equals("3")) {
                                servicesListDetailsTvTixing.setText("小型");
                            }

                            servicesListDetailsTvPinzhong.setText(dataObject.getString("suit"));
                            servicesListDetailsTvJianjie.setText(dataObject.getString("content"));

                            String imgs = dataObject.getString("img");
                            // For example, "a.jpg;b.jpg" gives two entries, each appended to the
                            // server's upload folder path. An empty "img" still yields one entry,
                            // the bare folder path.
                            String[] split = imgs.split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }

                            //设置banner样式
                            servicesListDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            //设置图片加载器
                            servicesListDetailsBanner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            servicesListDetailsBanner.setImages(banners);
                            //设置banner动画效果
                            servicesListDetailsBanner.setBannerAnimation(Transformer.Default);
                            //设置是否自动轮播
                            servicesListDetailsBanner.isAutoPlay(false);
                            //设置指示器位置
                            servicesListDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            servicesListDetailsBanner.start();
                            // Dismissed only after start(), so the loading overlay covers the
                            // whole time the banner is being set up.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure keeps whatever the views already showed and only
                            // closes the dialog, with no message to the user.
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * Runs on every return to this screen, including the first show, so the order button's check
     * matches the current stored login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        user_id = getSharedPreferences("status", MODE_PRIVATE).getString("user_id", null);
    }
}
