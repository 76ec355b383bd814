/*
 * Shows one pet listing. On start it takes a pet id from the launching Intent, posts it to the
 * server, fills the text views from the JSON "data" object, and builds a tab pager with a video
 * tab, a picture tab or both, depending on which media fields are filled. The loading dialog
 * raised in initView stays up until the response is handled or the request fails. Parsed shop and
 * pet fields are kept in instance fields so the order button can forward them to
 * BusinessPetConfirmOrderActivity, or send the user to LoginActivity while the stored status is
 * "0". Back presses go first to JZVideoPlayerStandardLoopVideo.backPress(), and the activity
 * closes only when that returns false.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.tools.JZVideoPlayerStandardLoopVideo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPetDetailsActivity extends BaseActivity {


    @BindView(R.id.business_pet_details_tab_order_title)
    TabLayout businessPetDetailsTabOrderTitle;
    @BindView(R.id.business_pet_details_img_back)
    ImageView businessPetDetailsImgBack;
    @BindView(R.id.business_pet_details_vp_order_pager)
    ViewPager businessPetDetailsVpOrderPager;
    @BindView(R.id.business_pet_details_tv_jiage)
    TextView businessPetDetailsTvJiage;
    @BindView(R.id.business_pet_details_tv_nianling)
    TextView businessPetDetailsTvNianling;
    @BindView(R.id.business_pet_details_tv_pinzhong)
    TextView businessPetDetailsTvPinzhong;
    @BindView(R.id.business_pet_details_tv_xingbie)
    TextView businessPetDetailsTvXingbie;
    @BindView(R.id.business_pet_details_tv_zhonglei)
    TextView businessPetDetailsTvZhonglei;
    @BindView(R.id.business_pet_details_tv_jianjie)
    TextView businessPetDetailsTvJianjie;
    @BindView(R.id.business_pet_details_btn)
    Button businessPetDetailsBtn;
    /**
     * Shared by initView and the network callbacks in initData. It is dismissed by the failure
     * callback, the code "1" branch, the success path and the JSON error handler.
     */
    private ZLoadingDialog dialog;
    private Find_tab_Adapter fAdapter;
    private List<Fragment> list_fragment;
    private BusinessPetDetailsVideoFragment businessPetDetailsVideoFragment;
    private BusinessPetDetailsPictureFragment businessPetDetailsPictureFragment;
    /**
     * Tab labels used when both video and image exist. Index 0 must stay the video label and index
     * 1 the picture label, matching the order in which fragments are added to list_fragment.
     * shipin and tupian are the one-label lists for a video-only or picture-only listing.
     */
    private String[] titles = {"视频", "图片"};
    private String[] shipin = {"视频"};
    private String[] tupian = {"图片"};
    /**
     * Pet id from the Intent extra "id". It is sent as the request's "id" parameter and forwarded
     * to the order screen as "chongwu_id".
     */
    private String id;
    private List<String> list_title;
    /**
     * These shop and pet fields stay null until the response is parsed, so an order tap before
     * that forwards null extras.
     */
    private String dianpu_name;
    private String shop_address;
    private String shop_stablet;
    private String store_id;
    private String price;
    private String pinzhong;
    private String zhonglei;
    private String jianjie;
    private String video;
    private String image;
    /**
     * Sign-in marker read from the "status" preferences file. "0", which is also the default when
     * nothing is stored, routes the order button to LoginActivity.
     */
    private String status;
    private String amout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_pet_details;
    }

    @Override
    protected void initView() {
        // The dialog is shown before the request starts, so the user sees a loading state until
        // one of the callbacks dismisses it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        status = preferences.getString("status", "0");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // initData only starts an asynchronous request and returns at once, so the listeners below
        // are attached before any data arrives.
        initData();
        businessPetDetailsImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        businessPetDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact value "0" counts as signed out; any other stored value lets the
                // order go ahead.
                if (status.equals("0")) {
                    Intent intent = new Intent(com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Connectivity is checked on each tap. When offline, a toast is shown and no
                    // screen is opened.
                    boolean networkAvailable = NetWorkUtils.isNetWorkAvailable(com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity.this);
                    if (networkAvailable) {
                        Intent intent = new Intent(com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity.this, BusinessPetConfirmOrderActivity.class);
                        // The confirm-order screen reads these values by these exact key names, so
                        // renaming a key on one side breaks the hand-off.
                        intent.putExtra("chongwu_id", id);
                        intent.putExtra("dianpu_id", store_id);
                        intent.putExtra("dianpu_name", dianpu_name);
                        intent.putExtra("dianpu_address", shop_address);
                        intent.putExtra("dianpu_stablet", shop_stablet);
                        intent.putExtra("chongwu_pinzhong", pinzhong);
                        intent.putExtra("chongwu_zhonglei", zhonglei);
                        intent.putExtra("chongwu_content", jianjie);
                        intent.putExtra("chongwu_price", price);
                        intent.putExtra("image" , image);
                        startActivity(intent);
                    } else {
                        Toast.makeText(com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the two-tab layout used when both video and image are present. One bundle carrying
     * both keys is shared by the two fragments, and each fragment reads only its own key. Titles
     * and fragments are added in the same order so label 0 sits over the video page.
     */
    private void initFrag() {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
        list_fragment = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("video", video);
        bundle.putString("image", image);
        businessPetDetailsVideoFragment = new BusinessPetDetailsVideoFragment();
        businessPetDetailsVideoFragment.setArguments(bundle);
        list_fragment.add(businessPetDetailsVideoFragment);
        businessPetDetailsPictureFragment = new BusinessPetDetailsPictureFragment();
        businessPetDetailsPictureFragment.setArguments(bundle);
        list_fragment.add(businessPetDetailsPictureFragment);
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        businessPetDetailsVpOrderPager.setAdapter(fAdapter);
        // setupWithViewPager creates the tabs from the pager's adapter, so the adapter must be set
        // first.
        businessPetDetailsTabOrderTitle.setupWithViewPager(businessPetDetailsVpOrderPager);
        // Both the pager and the tab strip are put on the first page so they start in agreement.
        businessPetDetailsVpOrderPager.setCurrentItem(0);
        businessPetDetailsTabOrderTitle.getTabAt(0).select();
    }

    /**
     * Posts the pet id and turns the JSON reply into view text, stored fields and a pager layout.
     * Both callbacks hop to the UI thread through runOnUiThread before touching views or the
     * dialog.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/petpay/petdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(BusinessPetDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback's thread, because reading it is blocking
                // I/O that must not run on the UI thread.
                final String string = response.body().string();
                Log.e("宠物详情---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A "code" of "1" is treated as an error. The dialog is closed, the
                            // server's "msg" is shown, and no views or tabs are filled.
                            if (jsonObject.getString("code").equals("1")) {
                                dialog.dismiss();
                                Toast.makeText(BusinessPetDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Each getString throws JSONException on a missing key. Control then
                            // jumps to the catch block, which closes the dialog, and fields
                            // assigned before the failing key keep their new values.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            dianpu_name = jsonObject1.getString("name");
                            shop_address = jsonObject1.getString("address");
                            shop_stablet = jsonObject1.getString("stablet");
                            store_id = jsonObject1.getString("store_id");
                            price = jsonObject1.getString("price");
                            // Only the label gets the currency sign. For example, "120" is shown
                            // as "￥120", while the raw "120" is what gets forwarded as
                            // "chongwu_price".
                            businessPetDetailsTvJiage.setText("￥" + price);
                            businessPetDetailsTvNianling.setText(jsonObject1.getString("age"));
                            businessPetDetailsTvXingbie.setText(jsonObject1.getString("sex"));
                            pinzhong = jsonObject1.getString("kind");
                            businessPetDetailsTvPinzhong.setText(pinzhong);
                            zhonglei = jsonObject1.getString("service");
                            businessPetDetailsTvZhonglei.setText(zhonglei);
                            jianjie = jsonObject1.getString("content");
                            businessPetDetailsTvJianjie.setText(jianjie);
                            video = jsonObject1.getString("video");
                            image = jsonObject1.getString("image");
                            // A JSON null reaches here as the text "null", so both "null" and ""
                            // count as absent. For example, video "v.mp4" with image "a.jpg" gives
                            // two tabs; video "v.mp4" with image "" gives a video-only tab; video
                            // "" gives a picture-only tab whatever image holds.
                            if (!video.equals("null") && !video.equals("")) {
                                if (!image.equals("null") && !image.equals("")) {
                                    initFrag();
                                } else {
                                    // Video-only layout: the bundle carries only "video", and the
                                    // pager has a single page.
                                    list_title = new ArrayList<>();
                                    for (int i = 0; i < shipin.length; i++) {
                                        list_title.add(shipin[i]);
                                    }
                                    list_fragment = new ArrayList<>();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("video", video);
                                    businessPetDetailsVideoFragment = new BusinessPetDetailsVideoFragment();
                                    businessPetDetailsVideoFragment.setArguments(bundle);
                                    list_fragment.add(businessPetDetailsVideoFragment);
                                    fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
                                    businessPetDetailsVpOrderPager.setAdapter(fAdapter);
                                    businessPetDetailsTabOrderTitle.setupWithViewPager(businessPetDetailsVpOrderPager);
                                    businessPetDetailsVpOrderPager.setCurrentItem(0);
                                    businessPetDetailsTabOrderTitle.getTabAt(0).select();
                                }
                            } else {
                                // Picture-only layout. It is also taken when both media fields are
                                // absent, in which case the picture fragment receives "" or "null"
                                // as its image string.
                                list_title = new ArrayList<>();
                                for (int i = 0; i < tupian.length; i++) {
                                    list_title.add(tupian[i]);
                                }
                                list_fragment = new ArrayList<>();
                                Bundle bundle = new Bundle();
                                bundle.putString("image", image);
                                businessPetDetailsPictureFragment = new BusinessPetDetailsPictureFragment();
                                businessPetDetailsPictureFragment.setArguments(bundle);
                                list_fragment.add(businessPetDetailsPictureFragment);
                                fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
                                businessPetDetailsVpOrderPager.setAdapter(fAdapter);
                                businessPetDetailsTabOrderTitle.setupWithViewPager(businessPetDetailsVpOrderPager);
                                businessPetDetailsVpOrderPager.setCurrentItem(0);
                                businessPetDetailsTabOrderTitle.getTabAt(0).select();
                            }
                            // The dialog is closed only after the pager is built, so the loading
                            // state covers tab setup as well.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the same two fragments with one shared bundle as initFrag does, but attaches no
     * adapter or tabs.
     */
    private void initFragments() {
        list_fragment = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("video", video);
        bundle.putString("image", image);
        businessPetDetailsVideoFragment = new BusinessPetDetailsVideoFragment();
        businessPetDetailsPictureFragment = new BusinessPetDetailsPictureFragment();
        businessPetDetailsVideoFragment.setArguments(bundle);
        businessPetDetailsPictureFragment.setArguments(bundle);
        list_fragment.add(businessPetDetailsVideoFragment);
        list_fragment.add(businessPetDetailsPictureFragment);
    }

    /**
     * Copies the two-entry titles array into list_title, the same first step initFrag performs.
     */
    private void initTitles() {
        list_title = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list_title.add(titles[i]);
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first chance to consume the back press; the activity closes
        // only when backPress() returns false.
        if (JZVideoPlayerStandardLoopVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is set for this window, before the views are bound.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // ButterKnife.bind searches the window's decor view, so it relies on the layout already
        // being attached to the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        status = getSharedPreferences("status", MODE_PRIVATE).getString("status", "0");
    }
}
