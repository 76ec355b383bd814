/*
 * Shows one toy product's detail screen: it takes the product id, store id and store name from the
 * launching intent, sends three separate POST requests (recommended items, product detail,
 * reviews) and fills the banner, text views and two lists from their JSON replies. Each callback
 * reads the body on its own thread and then posts view work through runOnUiThread, and all three
 * share one loading dialog that any of them may hide. Fields filled by the detail reply (name,
 * price, images, address, phone, discount) are later copied into the purchase intent or used for
 * dialing, so those actions see null until that reply has been parsed. Sign-in state comes from
 * the "status" shared preferences, read in initView and again in onResume, and decides whether the
 * protected buttons open LoginActivity or do their work.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.toyadapter.ToyDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.toyadapter.ToyDetailsTuiJianAdapter;
import com.example.pc.familiarcheerful.bean.ToyDetailsBean;
import com.example.pc.familiarcheerful.bean.ToyDetailsTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToyDetailsMoreEvaluationActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so the single onClick switch handles every view registered in
 * initView.
 */
public class ToyDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toy_details_img_back)
    ImageView toyDetailsImgBack;
    @BindView(R.id.toy_details_img_yishoucang)
    ImageView toyDetailsImgYishoucang;
    @BindView(R.id.toy_details_img_weishoucang)
    ImageView toyDetailsImgWeishoucang;
    @BindView(R.id.toy_details_tv_pingjiashu)
    TextView toyDetailsTvPingjiashu;
    @BindView(R.id.toy_details_tv_gengduopingjia)
    TextView toyDetailsTvGengduopingjia;
    @BindView(R.id.toy_details_pingjia_recycler)
    RecyclerView toyDetailsPingjiaRecycler;
    @BindView(R.id.toy_details_banner)
    Banner toyDetailsBanner;
    @BindView(R.id.toy_details_tv_name)
    TextView toyDetailsTvName;
    @BindView(R.id.toy_details_xianjia)
    TextView toyDetailsXianjia;
    @BindView(R.id.toy_details_tv_yuanjia)
    TextView toyDetailsTvYuanjia;
    @BindView(R.id.toy_details_tv_yuanjiafuhao)
    TextView toyDetailsTvYuanjiafuhao;
    @BindView(R.id.toy_details_tv_zongxiaoliang)
    TextView toyDetailsTvZongxiaoliang;
    @BindView(R.id.toy_details_tv_pinpai)
    TextView toyDetailsTvPinpai;
    @BindView(R.id.toy_details_tv_shiheduixiang)
    TextView toyDetailsTvShiheduixiang;
    @BindView(R.id.toy_details_tv_feilei)
    TextView toyDetailsTvFeilei;
    @BindView(R.id.toy_details_dianpu)
    LinearLayout toyDetailsDianpu;
    @BindView(R.id.toy_details_tv_fahuodizhi)
    TextView toyDetailsTvFahuodizhi;
    @BindView(R.id.toy_details_tuijian_recyclera)
    RecyclerView toyDetailsTuijianRecyclera;
    @BindView(R.id.toy_details_kefu)
    LinearLayout toyDetailsKefu;
    @BindView(R.id.toy_details_shoucang)
    LinearLayout toyDetailsShoucang;
    @BindView(R.id.toy_details_tv_gouwuche)
    TextView toyDetailsTvGouwuche;
    @BindView(R.id.toy_details_tv_goumai)
    TextView toyDetailsTvGoumai;
    @BindView(R.id.toy_details_linear_mj)
    LinearLayout toyDetailsLinearMj;
    @BindView(R.id.toy_details_linear_th)
    LinearLayout toyDetailsLinearTh;
    @BindView(R.id.toy_details_shop_img)
    ImageView toyDetailsShopImg;
    /**
     * Created inside the review callback once the list has been parsed, not when the activity
     * starts.
     */
    private ToyDetailsEvaluationAdapter toyDetailsEvaluationAdapter;
    /**
     * Review rows for the review list. XiangQingPingJia only appends to it and never clears it,
     * which holds because that method runs once, from initView.
     */
    List<ToyDetailsBean.DataBean> pingjialist = new ArrayList<>();

    /**
     * One entry per item in the recommendation reply's data array, appended by initData.
     */
    List<ToyDetailsTuiJianBean> tuijianlist = new ArrayList<>();
    private ToyDetailsTuiJianAdapter toyDetailsTuiJianAdapter;
    /**
     * Copied from the launching intent's "id" extra and sent as the product id with the detail,
     * review, favourite, cart and order requests; null when the extra is absent.
     */
    private String id;
    /**
     * Null when the preferences hold no user_id; XiangQing sends an empty string in that case,
     * while the favourite and cart requests send it unchanged.
     */
    private String user_id;
    /**
     * From the "store_id" extra; forwarded to every store screen and request.
     */
    private String store_id;
    /**
     * Sign-in flag from the preferences; "0", which is also the default, sends the protected
     * actions to LoginActivity.
     */
    private String status;
    /**
     * This field and the ones below it up to phoneNumber are set only by XiangQing's reply, so
     * they stay null until that reply has been parsed.
     */
    private String shangpin_name;
    private String shangpin_content;
    private String shangpin_realprice;
    /**
     * Kept as the raw ;-joined string from the reply and passed that way to the order screen,
     * separate from the URL list in banners.
     */
    private String shangpin_img;
    private String shop_address;
    private String shop_stablet;
    /**
     * Read by the customer-service click; while it is null a toast is shown and the dialer is not
     * opened.
     */
    private String phoneNumber;
    /**
     * Full image URLs for the banner, one for each ;-separated name in the detail reply's "img"
     * value.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * One dialog shared by all three startup requests; it is shown in initView, and each callback
     * dismisses it on its own paths.
     */
    private ZLoadingDialog dialog;
    /**
     * Also from the detail reply; only forwarded to the order screen.
     */
    private String discount;
    /**
     * Store name from the "name" extra, forwarded to ShopActivity and to the order screen.
     */
    private String dianpu_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the annotated ids in the activity's current content view, so
        // the layout must already be set by the time super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Shown at once with a fully transparent background colour, before any request is sent, so
        // it covers the screen while the three requests are in flight.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(Color.GRAY)
                .setDialogBackgroundColor(Color.parseColor("#00000000"))
                .show();
        // Missing extras leave these fields null, and the null values go into the request maps
        // unchanged.
        store_id = getIntent().getStringExtra("store_id");
        id = getIntent().getStringExtra("id");
        dianpu_name = getIntent().getStringExtra("name");
        Log.e("宠玩商品id", "------------- "+id);
        // The same preference file and keys are read again in onResume.
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        status = preferences.getString("status", "0");
        user_id = preferences.getString("user_id", null);
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags and draws the
        // original price and its currency sign struck through.
        toyDetailsTvYuanjia.setPaintFlags(toyDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        toyDetailsTvYuanjiafuhao.setPaintFlags(toyDetailsTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Every view registered here is routed to onClick, which dispatches on the view id.
        toyDetailsImgBack.setOnClickListener(this);
        toyDetailsTvGengduopingjia.setOnClickListener(this);
        toyDetailsLinearMj.setOnClickListener(this);
        toyDetailsLinearTh.setOnClickListener(this);
        toyDetailsDianpu.setOnClickListener(this);
        toyDetailsKefu.setOnClickListener(this);
        toyDetailsShoucang.setOnClickListener(this);
        toyDetailsTvGouwuche.setOnClickListener(this);
        toyDetailsTvGoumai.setOnClickListener(this);
        toyDetailsShopImg.setOnClickListener(this);
        // The three requests run independently, and their callbacks can arrive in any order; none
        // of them depends on another's result.
        initData();
        XiangQing();
        XiangQingPingJia();
    }

    /**
     * Fetches the product's reviews, shows the total count and keeps at most two rows for the list
     * on this screen; the full list is on ToyDetailsMoreEvaluationActivity.
     */
    private void XiangQingPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
        // A fixed "3" is sent here; it is not the sign-in status field.
        map.put("status", "3");
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toycomment", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the dialog is hidden; no toast is shown and the review views
                // keep their layout defaults.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body, so it is read once here on the callback thread
                // and the final String is captured by the Runnable.
                final String pingjia_result = response.body().string();
                Log.e("宠玩详情评价：", "--------------- "+pingjia_result );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(pingjia_result);
                            // The count is set before the code check, so it updates even when the
                            // code is not "0"; a reply without "count" throws and skips everything
                            // below.
                            toyDetailsTvPingjiashu.setText(object.getString("count"));
                            // Only code "0" builds the list and dismisses the dialog in this
                            // callback.
                            if (object.getString("code").equals("0")) {
                                JSONArray jsonArray = object.getJSONArray("data");
                                // Every entry is parsed, but the i < 2 check keeps only the first
                                // two; with five entries, indexes 0 and 1 are added and 2 to 4 are
                                // dropped.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ToyDetailsBean.DataBean beanlist = new ToyDetailsBean.DataBean();
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    beanlist.setRealname(object1.getString("realname"));
                                    beanlist.setTime(object1.getString("time"));
                                    beanlist.setContent(object1.getString("content"));
                                    beanlist.setImgs(object1.getString("imgs"));
                                    beanlist.setImg(object1.getString("img"));
                                    beanlist.setSale(object1.getString("sale"));
                                    beanlist.setStore_id(object1.getString("store_id"));
                                    // only the first two reviews are shown here
                                    if (i < 2) {
                                        pingjialist.add(beanlist);
                                    }
                                }
                                // The adapter is attached after the loop, so it starts with the
                                // final list of at most two rows.
                                toyDetailsEvaluationAdapter = new ToyDetailsEvaluationAdapter(ToyDetailsActivity.this, pingjialist);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ToyDetailsActivity.this);
                                toyDetailsPingjiaRecycler.setLayoutManager(linearLayoutManager);
                                toyDetailsPingjiaRecycler.setAdapter(toyDetailsEvaluationAdapter);
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the product detail: fills the name, price, sales, brand and category texts, builds the
     * image banner, stores the values that later actions need and sets the favourite icon from the
     * reply's "counts".
     */
    private void XiangQing() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
        // An empty user_id is sent when the preferences hold none; the reply's "counts" then
        // decides which favourite icon shows.
        map.put("user_id", user_id == null ? "" : user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toydetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
                // showRequestFailed posts its own toast, so the dismiss and the toast run on the
                // main thread in that order.
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠玩商品详情", "--------------onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Every field is read from the nested "data" object; if it or any key
                            // read below is missing, getString throws and the catch hides the
                            // dialog.
                            JSONObject jsonObject = new JSONObject(string).getJSONObject("data");
                            shangpin_name = jsonObject.getString("name");
                            discount = jsonObject.getString("discount");
                            shangpin_content = jsonObject.getString("introduce");
                            shangpin_realprice = jsonObject.getString("realprice");
                            // Name and introduction are joined with two spaces, so "Ball" and
                            // "Soft" show as "Ball  Soft"; the empty string adds nothing.
                            toyDetailsTvName.setText(shangpin_name+ "" + "  " + shangpin_content);
                            toyDetailsXianjia.setText(shangpin_realprice);
                            toyDetailsTvYuanjia.setText(jsonObject.getString("price"));
                            toyDetailsTvZongxiaoliang.setText(jsonObject.getString("sales"));
                            toyDetailsTvPinpai.setText(jsonObject.getString("brand"));
                            toyDetailsTvShiheduixiang.setText(jsonObject.getString("suit"));
                            toyDetailsTvFeilei.setText(jsonObject.getString("css"));
                            shop_address = jsonObject.getString("address");
                            shop_stablet = jsonObject.getString("stablet");
                            toyDetailsTvFahuodizhi.setText(shop_address);
                            phoneNumber = jsonObject.getString("phone");
                            shangpin_img = jsonObject.getString("img");
                            // String.split drops trailing empty parts, so "a.jpg;b.jpg" gives two
                            // banner URLs and "a.jpg;" gives one.
                            String[] split = shangpin_img.split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.1/public/uploads/image/" + split[i]);
                            }
                            // Shows a number indicator in the centre, with the default page
                            // transformer and no auto-play.
                            toyDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            toyDetailsBanner.setImageLoader(new GlideImageLoader());
                            toyDetailsBanner.setImages(banners);
                            toyDetailsBanner.setBannerAnimation(Transformer.Default);
                            toyDetailsBanner.isAutoPlay(false);
                            toyDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            // start() is called last, after the images and styles have been set.
                            toyDetailsBanner.start();
                            // The dialog is hidden before the favourite check, and again in the
                            // catch, so a parse error at any point still hides it.
                            dialog.dismiss();
                            // "1" shows toyDetailsImgYishoucang and "0" shows
                            // toyDetailsImgWeishoucang; any other value leaves both icons as the
                            // layout set them.
                            if (jsonObject.getString("counts").equals("1")) {
                                toyDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgWeishoucang.setVisibility(View.GONE);
                            } else if (jsonObject.getString("counts").equals("0")) {
                                toyDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgYishoucang.setVisibility(View.GONE);
                            }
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
     * Fetches the recommended-items list with no request parameters and shows every item it
     * returns in the lower RecyclerView.
     */
    private void initData() {
        // This doPost overload takes no parameter map, so the same list is requested whatever
        // product is shown.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toysace", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true only for HTTP codes 200 to 299; other codes take the else
                // branch.
                if (response.isSuccessful()) {
                    final String result = response.body().string();
                    Log.e("玩具商品详情为你推荐", "--------------onResponse: " + result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // No "code" field is checked here; a reply whose "data" is not an
                                // array throws and is only printed, and the dialog stays up unless
                                // another callback hides it.
                                JSONArray jsonArray = new JSONObject(result).getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ToyDetailsTuiJianBean beanlist = new ToyDetailsTuiJianBean();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    beanlist.setStore_id(jsonObject.getString("store_id"));
                                    beanlist.setId(jsonObject.getString("id"));
                                    beanlist.setLevel(jsonObject.getString("level"));
                                    beanlist.setName(jsonObject.getString("name"));
                                    beanlist.setNames(jsonObject.getString("names"));
                                    beanlist.setContent(jsonObject.getString("content"));
                                    beanlist.setIntroduce(jsonObject.getString("introduce"));
                                    beanlist.setAddress(jsonObject.getString("address"));
                                    beanlist.setSales(jsonObject.getString("sales"));
                                    beanlist.setPrice(jsonObject.getString("price"));
                                    beanlist.setRealprice(jsonObject.getString("realprice"));
                                    // Only the first ;-separated image name is kept, so
                                    // "a.jpg;b.jpg" becomes "a.jpg".
                                    beanlist.setImg(jsonObject.getString("img").split(";")[0]);
                                    tuijianlist.add(beanlist);
                                }
                                // The list is attached in one step after all items have been
                                // added.
                                toyDetailsTuiJianAdapter = new ToyDetailsTuiJianAdapter(ToyDetailsActivity.this, tuijianlist);
                                LinearLayoutManager manager = new LinearLayoutManager(ToyDetailsActivity.this);
                                toyDetailsTuijianRecyclera.setLayoutManager(manager);
                                toyDetailsTuijianRecyclera.setAdapter(toyDetailsTuiJianAdapter);
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // The body is not read on this path, so the response is closed here to release
                    // its connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Wraps the toast in runOnUiThread so that it can be called from network callbacks as well as
     * from the main thread.
     */
    private void showRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ToyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Declared once and reused by the cases that build an explicit Intent.
        Intent intent;
        switch (v.getId()) {
            case R.id.toy_details_img_back:
                finish();
                break;
            case R.id.toy_details_tv_gengduopingjia://查看更多评价
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    intent = new Intent(ToyDetailsActivity.this, ToyDetailsMoreEvaluationActivity.class);
                    intent.putExtra("store_id", store_id);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_linear_mj:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    // user_id is forwarded even when it is null, since this case has no sign-in
                    // check.
                    intent = new Intent(ToyDetailsActivity.this, ShopCouponActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.toy_details_linear_th:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    intent = new Intent(ToyDetailsActivity.this, ShopPreferentialActivity.class);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_dianpu:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    // Passes the store name received from the launching intent, not one read from
                    // the detail reply.
                    intent = new Intent(ToyDetailsActivity.this, ShopActivity.class);
                    intent.putExtra("store_id", store_id);
                    intent.putExtra("name", dianpu_name);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_kefu:
                // This case has no network check; it uses only fields already loaded.
                if (status.equals("0")) {//判断是否登录
                    startActivity(new Intent(ToyDetailsActivity.this, LoginActivity.class));
                } else if (phoneNumber == null) {
                    Toast.makeText(ToyDetailsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so it needs no call permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;
            case R.id.toy_details_shoucang:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {//判断是否登录
                        startActivity(new Intent(ToyDetailsActivity.this, LoginActivity.class));
                    } else {
                        // The server's reply, not the icon on screen, decides which favourite icon
                        // ShouCang shows afterward.
                        ShouCang();
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_shop_img:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {//判断是否登录
                        startActivity(new Intent(ToyDetailsActivity.this, LoginActivity.class));
                    } else {
                        // Opens the store's shopping cart screen with only the store id.
                        intent = new Intent(ToyDetailsActivity.this, ShopShoppingCartActivity.class);
                        intent.putExtra("store_id", store_id);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.toy_details_tv_gouwuche:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {//判断是否登录
                        startActivity(new Intent(ToyDetailsActivity.this, LoginActivity.class));
                    } else {
                        TianJiaGouWuChe();
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toy_details_tv_goumai:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (status.equals("0")) {//判断是否登录
                        startActivity(new Intent(ToyDetailsActivity.this, LoginActivity.class));
                    } else {
                        // The extra keys differ from the field names: id is sent as "shangpin_id"
                        // and store_id as "dianpu_id". Fields the detail reply has not yet filled
                        // go through as null.
                        intent = new Intent(ToyDetailsActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("shangpin_id", id);
                        intent.putExtra("dianpu_name", dianpu_name);
                        intent.putExtra("discount", discount);
                        intent.putExtra("dianpu_address", shop_address);
                        intent.putExtra("dianpu_stablet", shop_stablet);
                        intent.putExtra("shangpin_name", shangpin_name);
                        intent.putExtra("shangpin_content", shangpin_content);
                        intent.putExtra("shangpin_realprice", shangpin_realprice);
                        intent.putExtra("dianpu_id", store_id);
                        intent.putExtra("shangpin_img", shangpin_img);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void ShouCang() {//商品宠玩收藏
        // Sends only the user and product ids; the store id is not part of this request.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/shopcart/collectadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("收藏", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "0" shows the collected icon and "1" the uncollected one; every
                            // code, including any other value, shows the reply's "msg" as a toast.
                            if (object.getString("code").equals("0")) {
                                toyDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(ToyDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("1")) {
                                toyDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(ToyDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ToyDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds one unit of this product to the signed-in user's cart and shows the server's message;
     * the views on this screen are not changed.
     */
    private void TianJiaGouWuChe() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        map.put("store_id", store_id);
        // The quantity is always one, under the key spelled "amout".
        map.put("amout", String.valueOf(1));
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/shopcart/cartadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("添加购物车", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A body that does not contain the text "msg" is not parsed at all, so no
                        // toast appears for it.
                        if (string.contains("msg")) {
                            try {
                                JSONObject object = new JSONObject(string);
                                Toast.makeText(ToyDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * This also runs after initView on the first start, so these reads repeat the ones made there.
     * The detail request is not sent again, so the favourite icon still reflects the user_id read
     * in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
    }
}
