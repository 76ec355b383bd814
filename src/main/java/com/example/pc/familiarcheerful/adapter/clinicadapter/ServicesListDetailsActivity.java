/*
 * Shows the detail page for one clinic service: it posts the service id from the launching intent
 * and fills the name, price, size label, the "suit" and "content" texts and an image banner from
 * the JSON reply. A loading dialog appears at start and is dismissed on every outcome of the
 * request: transport failure, parse error or success. The reply callback stores store_id and the
 * raw reply body in fields, which the coupon, preferential and booking links later forward, so
 * those links carry null until the reply has arrived. The signed-in user id comes from the
 * "status" preferences and is read again on each resume.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

public class ServicesListDetailsActivity extends BaseActivity {

    @BindView(R.id.services_list_details_banner)
    Banner servicesListDetailsBanner;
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

    /**
     * id is the service id from the intent and the only POST parameter; store_id and price are
     * filled from the reply; user_id is null while nobody is signed in.
     */
    private String id , user_id , store_id , price;

    /**
     * Full image URLs for the banner, appended from the parsed reply.
     */
    private List<String> banners = new ArrayList<>();

    /**
     * services_string holds the whole raw reply body, forwarded unparsed to the order screen.
     */
    private String services_string , service_id ;
    private ZLoadingDialog dialog;

    @Override
    protected void initView() {
        // The dialog shows at once over a transparent background; each branch of the request
        // callback dismisses it.
        dialog=new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        // A null default means no signed-in user; the booking button tests this with
        // TextUtils.isEmpty, which also treats an empty string as signed out.
        user_id = sp.getString("user_id",null);
        Log.e("服务--userId---", "initView: "+user_id );
        id = getIntent().getStringExtra("id");
        // Starts the request asynchronously; the listeners below are attached right away and can
        // fire before the reply fills store_id and services_string.
        initData();
        servicesListDetailsImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        // Each of the three links first checks connectivity and only shows a toast when offline;
        // this one forwards user_id and store_id, and store_id is still null if it is tapped
        // before the reply arrives.
        servicesListDetailsLinearMj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkAvailable(ServicesListDetailsActivity.this)){
                    Intent intent = new Intent(ServicesListDetailsActivity.this,ShopCouponActivity.class);
                    intent.putExtra("user_id",user_id);
                    intent.putExtra("store_id",store_id);
                    startActivity(intent);
                }else {
                    Toast.makeText(ServicesListDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        servicesListDetailsLinearTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkAvailable(ServicesListDetailsActivity.this)){
                    Intent intent = new Intent(ServicesListDetailsActivity.this,ShopPreferentialActivity.class);
                    intent.putExtra("store_id",store_id);
                    startActivity(intent);
                }else {
                    Toast.makeText(ServicesListDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        servicesListDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkAvailable(ServicesListDetailsActivity.this)){
                    // With no user id the tap opens the sign-in screen and places no order; the
                    // user must tap again after returning.
                    if (TextUtils.isEmpty(user_id)) {
                        startActivity(new Intent(ServicesListDetailsActivity.this,LoginActivity.class));
                    }
                    else {
                        Intent intent = new Intent(ServicesListDetailsActivity.this, ServiceConfirmOrderActivity.class);
                        intent.putExtra("user_id", user_id);
                        // Passes the entire reply text rather than the parsed object, so the order
                        // screen parses the same JSON; the value is null if the reply has not
                        // arrived or the request failed.
                        intent.putExtra("services_string", services_string);
                        startActivity(intent);
                    }
                }else {
                    Toast.makeText(ServicesListDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The request runs off the main thread; both callbacks switch back with runOnUiThread
        // because the dialog, views and toasts must be touched on the UI thread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/sourcedetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(ServicesListDetailsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread before switching threads; the
                // HTTP status is not checked, so any body reaches the parser, and a non-JSON body
                // ends in the catch block.
                services_string = response.body().string();
                Log.e("服务列表详情-----", "onResponse: " + services_string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Every key read below must exist. The first missing one throws
                            // JSONException, which skips all later steps, including the banner;
                            // the catch block then dismisses the dialog.
                            JSONObject object = new JSONObject(services_string).getJSONObject("data");
                            service_id = object.getString("id");
                            store_id = object.getString("store_id");
                            price = object.getString("price");
                            servicesListDetailsTvName.setText(object.getString("source"));
                            servicesListDetailsTvJiage.setText("￥"+price);
                            // kind is compared as a string: "1", "2" and "3" each pick one of
                            // three size labels, and any other value leaves the view's previous
                            // text.
                            String kind = object.getString("kind");
                            if (kind.equals("1"))
                                servicesListDetailsTvTixing.setText("大型");
                            else if (kind.equals("2"))
                                servicesListDetailsTvTixing.setText("中型");
                            else if (kind.equals("3"))
                                servicesListDetailsTvTixing.setText("小型");
                            servicesListDetailsTvPinzhong.setText(object.getString("suit"));
                            servicesListDetailsTvJianjie.setText(object.getString("content"));
                            // Image names are separated by ';', so "a.jpg;b.jpg" gives two banner
                            // URLs under the uploads folder; a trailing ';' adds nothing because
                            // split drops trailing empty pieces.
                            String[] imgs = object.getString("img").split(";");
                            for (int i = 0; i < imgs.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + imgs[i]);
                            }
                            // All banner settings must be applied before start(), which builds the
                            // pages: a centered number indicator, default transition and no
                            // autoplay.
                            servicesListDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            servicesListDetailsBanner.setImageLoader(new GlideImageLoader());
                            servicesListDetailsBanner.setImages(banners);
                            servicesListDetailsBanner.setBannerAnimation(Transformer.Default);
                            servicesListDetailsBanner.isAutoPlay(false);
                            servicesListDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            servicesListDetailsBanner.start();
                            // On success the loading dialog is dismissed only after every field
                            // parsed and the banner started.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            // Views and fields set before the failing key keep the values they
                            // were given.
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows the base onCreate; ButterKnife.bind finds the matching _ViewBinding
        // class and fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource handed to the base class; it must contain every id the binding class
        // looks up.
        return R.layout.activity_services_list_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from the booking button counts.
        user_id = getSharedPreferences("status", MODE_PRIVATE).getString("user_id", null);
    }
}
