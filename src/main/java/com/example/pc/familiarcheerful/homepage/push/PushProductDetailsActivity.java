/*
 * Shows the details of a health-care product opened from a push message. The "data" extra is split
 * into a store id, a product id and a store name, and these ids drive three asynchronous POST
 * requests: recommendations, product details and reviews. Each response body is read on the OkHttp
 * callback thread and then parsed and bound to the ButterKnife views on the UI thread. A parsed
 * response or a network failure dismisses the shared loading dialog. The details response fills
 * the fields that the buy button forwards. The sign-in status read in initView and again in
 * onResume decides which clicks go to LoginActivity instead.
 */
package com.example.pc.familiarcheerful.homepage.push;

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
import com.example.pc.familiarcheerful.adapter.healthtionadapter.ProductDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.healthtionadapter.ProductDetailsTuiJianAdapter;
import com.example.pc.familiarcheerful.bean.ProductDetailsBean;
import com.example.pc.familiarcheerful.bean.ProductDetailsPingJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartActivity;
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

//推送保健详情
public class PushProductDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Back arrow; onClick finishes the activity for this id.
     */
    @BindView(R.id.product_details_img_back)
    ImageView productDetailsImgBack;
    /**
     * Store entry; opens ShopActivity with the store id and the store name taken from the push
     * data.
     */
    @BindView(R.id.product_details_dianpu)
    LinearLayout productDetailsDianpu;
    /**
     * Contact entry; once signed in, it opens the dialer with the phone number from the details
     * response.
     */
    @BindView(R.id.product_details_kefu)
    LinearLayout productDetailsKefu;
    @BindView(R.id.product_details_banner)
    Banner productDetailsBanner;
    @BindView(R.id.product_details_tv_name)
    TextView productDetailsTvName;
    @BindView(R.id.product_details_xianjia)
    TextView productDetailsXianjia;
    @BindView(R.id.product_details_tv_yuanjiafuhao)
    TextView productDetailsTvYuanjiafuhao;
    @BindView(R.id.product_details_tv_yuanjia)
    TextView productDetailsTvYuanjia;
    @BindView(R.id.product_details_tv_zongxiaoliang)
    TextView productDetailsTvZongxiaoliang;
    @BindView(R.id.product_details_tv_pinpai)
    TextView productDetailsTvPinpai;
    @BindView(R.id.product_details_tv_shiheduixiang)
    TextView productDetailsTvShiheduixiang;
    @BindView(R.id.product_details_tv_fahuodizhi)
    TextView productDetailsTvFahuodizhi;
    @BindView(R.id.product_details_tv_danwei)
    TextView productDetailsTvDanwei;
    @BindView(R.id.product_details_tv_chandi)
    TextView productDetailsTvChandi;
    @BindView(R.id.product_details_tv_gongxiao)
    TextView productDetailsTvGongxiao;
    @BindView(R.id.product_details_tv_pingjiashu)
    TextView productDetailsTvPingjiashu;
    @BindView(R.id.product_details_tv_gengduopingjia)
    TextView productDetailsTvGengduopingjia;
    @BindView(R.id.product_details_pingjia_recycler)
    RecyclerView productDetailsPingjiaRecycler;
    @BindView(R.id.product_details_tv_zhongliang)
    TextView productDetailsTvZhongliang;
    /**
     * Favorite toggle area; its two icons below are swapped by the details response and by
     * ShouCang.
     */
    @BindView(R.id.product_details_shoucang)
    LinearLayout productDetailsShoucang;
    @BindView(R.id.product_details_tv_gouwuche)
    TextView productDetailsTvGouwuche;
    @BindView(R.id.product_details_tv_goumai)
    TextView productDetailsTvGoumai;
    /**
     * Shown when the details field "counts" is "0" or when the favorite request returns code "1".
     */
    @BindView(R.id.product_details_img_weishoucang)
    ImageView productDetailsImgWeishoucang;
    /**
     * Shown when the details field "counts" is "1" or when the favorite request returns code "0".
     */
    @BindView(R.id.product_details_img_yishoucang)
    ImageView productDetailsImgYishoucang;
    @BindView(R.id.product_details_tuijian_recyclera)
    RecyclerView productDetailsTuijianRecyclera;
    /**
     * Cart icon; once signed in, it opens the store's shopping cart for store_id.
     */
    @BindView(R.id.product_details_shop_img)
    ImageView productDetailsShopImg;
    @BindView(R.id.product_details_linear_mj)
    LinearLayout productDetailsLinearMj;
    @BindView(R.id.product_details_linear_th)
    LinearLayout productDetailsLinearTh;
    /**
     * Reviews shown on this page; XiangQingPingJia adds only the first two entries, and the full
     * list is left to the more-reviews screen.
     */
    List<ProductDetailsPingJiaBean.DataBean> pingjialist = new ArrayList<>();
    private ProductDetailsEvaluationAdapter productDetailsEvaluationAdapter;
    /**
     * Recommended products, one bean per entry of the recommendation response, each keeping only
     * its first image name.
     */
    List<ProductDetailsBean> tuijianlist = new ArrayList<>();
    private ProductDetailsTuiJianAdapter productDetailsTuiJianAdapter;
    /**
     * Full image URLs for the banner, one per ";"-separated name in the details "img" field.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Loading dialog shown by initView and dismissed by whichever load callback reaches its
     * dismiss call; the later calls find it already dismissed.
     */
    private ZLoadingDialog dialog;
    /**
     * Set only from the push "data" extra; null if that extra is absent, and then the requests are
     * sent with null ids.
     */
    private String store_id;
    private String id;
    /**
     * Store name from the push data, passed to ShopActivity and ConfirmOrderActivity.
     */
    private String dianpu_name;
    /**
     * The fields from here to phoneNumber stay null until the details response has been parsed, so
     * a click before then forwards nulls.
     */
    private String shangpin_name;
    private String shangpin_content;
    private String shangpin_realprice;
    private String shop_address;
    private String shop_stablet;
    private String shangpin_img;
    private String discount;
    /**
     * Null until the details response arrives; the contact click checks for this and shows a toast
     * instead of dialing.
     */
    private String phoneNumber;
    /**
     * "0" (also the default when nothing is stored) means not signed in; the gated clicks then
     * open LoginActivity.
     */
    private String status;
    /**
     * Null when no user id is stored; XiangQing sends "" in that case, while the other requests
     * put it as it is.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after the superclass setup so that the view hierarchy exists when
        // the fields are bound.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the dialog, the ids, the login state and the listeners, then starts the three loads;
     * the ids must be parsed before the requests are built, because each request reads them.
     */
    @Override
    protected void initView() {
        //加载中对话框
        dialog = new ZLoadingDialog(this);
        // Shown at once and kept up until a load callback dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        Intent intent = getIntent();
        // The data URI is only logged; the product ids come from the "data" extra below.
        Uri uri = intent.getData();
        StringBuilder sb = new StringBuilder();
        if(uri != null ){
            sb.append(" scheme:"+uri.getScheme()+"\n");
            sb.append(" host:"+uri.getHost()+"\n");
        }
        Log.e("-----推送数据url", "initView: " + uri);
        Bundle extras = intent.getExtras();
        // Without the "data" extra, store_id, id and dianpu_name stay null.
        if ( extras != null && extras.containsKey("data")) {
            sb.append(" extras:" + (extras.containsKey("data") ? extras.get("data").toString() : ""));
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[0].replace("store_id=", ""));
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[1].replace("id=", ""));
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[2].replace("name=", ""));
            // The value must have at least three "&"-separated parts, read by position and not by
            // key. For example, "store_id=7&id=42&name=Shop" gives store_id "7", id "42" and
            // dianpu_name "Shop". The replace calls remove every occurrence of the key text in
            // each part.
            store_id = extras.get("data").toString().split("&")[0].replace("store_id=", "");
            id = extras.get("data").toString().split("&")[1].replace("id=", "");
            dianpu_name = extras.get("data").toString().split("&")[2].replace("name=", "");
        }

        Log.e("保健 商品id", "------------- " + id);

        //判断登录
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        // The default "0" treats a missing preference as signed out.
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);

        //为文字添加横线
        productDetailsTvYuanjia.setPaintFlags(productDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The currency symbol is struck through with the original price, so the two read as one
        // crossed-out old price.
        productDetailsTvYuanjiafuhao.setPaintFlags(productDetailsTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productDetailsTvYuanjia.setPaintFlags(productDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Every clickable view is routed to this activity's onClick, which tells them apart by
        // view id.
        productDetailsImgBack.setOnClickListener(this);
        productDetailsTvGengduopingjia.setOnClickListener(this);
        productDetailsLinearMj.setOnClickListener(this);
        productDetailsLinearTh.setOnClickListener(this);
        productDetailsDianpu.setOnClickListener(this);
        productDetailsKefu.setOnClickListener(this);
        productDetailsShoucang.setOnClickListener(this);
        productDetailsTvGouwuche.setOnClickListener(this);
        productDetailsTvGoumai.setOnClickListener(this);
        productDetailsShopImg.setOnClickListener(this);

        // The three requests run without waiting for each other, so their responses may arrive in
        // any order. Each success path dismisses the dialog, so the first to finish hides it while
        // the others may still be filling views.
        initData();
        XiangQing();
        XiangQingPingJia();
    }


    //评价
    private void XiangQingPingJia() {
        // Posts the product id and store id. The review count is shown from "count", and the
        // review list is built from "data".
        Map<String, String> id_params = new HashMap<>();
        id_params.put("id", id);
        id_params.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/carecomment", id_params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Dismisses the dialog and shows the no-network toast on the UI thread.
                showLoadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, because an OkHttp body can be
                // consumed only once and network reads do not belong on the UI thread.
                final String pingjia_result = response.body().string();
                Log.e("保健详情评价：", "--------------- " + pingjia_result);
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing key makes getString or getJSONArray throw JSONException.
                            // The exception is only printed, and this path then leaves the dialog
                            // showing.
                            JSONObject jsonObject = new JSONObject(pingjia_result);
                            productDetailsTvPingjiashu.setText(jsonObject.getString("count"));
                            JSONArray data = jsonObject.getJSONArray("data");
                            // Every entry is parsed, but only indexes 0 and 1 are kept: with five
                            // reviews the count text shows the server's "count" and the list shows
                            // two items.
                            for (int i = 0; i < data.length(); i++) {
                                ProductDetailsPingJiaBean.DataBean dataPingJiaBean = new ProductDetailsPingJiaBean.DataBean();
                                JSONObject jo = data.getJSONObject(i);
                                dataPingJiaBean.setRealname(jo.getString("realname"));
                                dataPingJiaBean.setTime(jo.getString("time"));
                                dataPingJiaBean.setContent(jo.getString("content"));
                                dataPingJiaBean.setImgs(jo.getString("imgs"));
                                dataPingJiaBean.setImg(jo.getString("img"));
                                dataPingJiaBean.setSale(jo.getString("sale"));
                                dataPingJiaBean.setStore_id(jo.getString("store_id"));
                                if (i < 2) {
                                    pingjialist.add(dataPingJiaBean);
                                }
                            }
                            //处理数据
                            productDetailsEvaluationAdapter = new ProductDetailsEvaluationAdapter(PushProductDetailsActivity.this, pingjialist);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(PushProductDetailsActivity.this);
                            productDetailsPingjiaRecycler.setLayoutManager(layoutManager);
                            productDetailsPingjiaRecycler.setAdapter(productDetailsEvaluationAdapter);
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }


    //商品详情
    private void XiangQing() {
        // user_id becomes "" when not signed in, so the request is still built for a signed-out
        // user.
        Map<String, String> id_params = new HashMap<>();
        id_params.put("id", id);
        id_params.put("store_id", store_id);
        id_params.put("user_id", user_id == null ? "" : user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/caredetail", id_params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Same failure handling as the other load requests.
                showLoadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("保健商品详情", "--------------onResponse: " + string);
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Fills the views and stores the fields that onClick forwards to
                            // ConfirmOrderActivity. A JSONException stops binding at the first
                            // missing key and leaves the rest unset.
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject data = jsonObject.getJSONObject("data");
                            shangpin_name = data.getString("name");
                            shangpin_content = data.getString("introduce");
                            //商品实际价格
                            shangpin_realprice = data.getString("realprice");
                            //商品图片
                            shangpin_img = data.getString("img");
                            // Name and introduction are shown together, separated by two spaces.
                            productDetailsTvName.setText(shangpin_name + "  " + shangpin_content);
                            productDetailsXianjia.setText(shangpin_realprice);
                            productDetailsTvYuanjia.setText(data.getString("price"));
                            productDetailsTvZongxiaoliang.setText(data.getString("sales"));
                            productDetailsTvPinpai.setText(data.getString("brand"));
                            productDetailsTvShiheduixiang.setText(data.getString("suit"));
                            shop_address = data.getString("address");
                            shop_stablet = data.getString("stablet");
                            discount = data.getString("discount");
                            productDetailsTvFahuodizhi.setText(shop_address);
                            productDetailsTvDanwei.setText(data.getString("unit"));
                            // Only the exact string "0" shows domestic (国产); any other value,
                            // including an empty one, shows imported (进口).
                            if (data.getString("origin").equals("0")) {
                                productDetailsTvChandi.setText("国产");
                            } else {
                                productDetailsTvChandi.setText("进口");
                            }
                            productDetailsTvGongxiao.setText(data.getString("efficacy"));
                            productDetailsTvZhongliang.setText(data.getString("guige"));
                            phoneNumber = data.getString("phone");
                            // For example, "a.jpg;b.jpg" gives two banner URLs, each the upload
                            // base path plus one name. The list is appended to, not cleared.
                            String[] split = data.getString("img").split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // Number-style indicator, centered, and no auto-play; start() must
                            // come after the images and loader are set for the pages to be built.
                            productDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            productDetailsBanner.setImageLoader(new GlideImageLoader());
                            productDetailsBanner.setImages(banners);
                            productDetailsBanner.setBannerAnimation(Transformer.Default);
                            productDetailsBanner.isAutoPlay(false);
                            productDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            productDetailsBanner.start();
                            // The dialog is dismissed before the favorite check, so a
                            // JSONException from "counts" does not keep it up.
                            dialog.dismiss();
                            // "counts" gives the favorite state for this user. Any value other
                            // than "1" or "0" leaves both icons as the layout set them.
                            if (data.getString("counts").equals("1")) {
                                productDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgWeishoucang.setVisibility(View.GONE);
                            } else if (data.getString("counts").equals("0")) {
                                productDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgYishoucang.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    //推荐商品
    private void initData() {
        // This request sends no parameters, so the recommendations do not depend on the product or
        // the store.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/caresect", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This request is the only one that checks the HTTP status. A non-success response
                // is only closed, and the dialog is dismissed for it.
                if (response.isSuccessful()) {
                    final String string = response.body().string();
                    Log.e("保健商品详情为你推荐", "--------------onResponse: " + string);
                    PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                // Each entry becomes one ProductDetailsBean. Its level, names,
                                // address, sales and prices are copied as strings for the adapter.
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    ProductDetailsBean productDetailsBean = new ProductDetailsBean();
                                    JSONObject jo = data.getJSONObject(i);
                                    productDetailsBean.setStore_id(jo.getString("store_id"));
                                    productDetailsBean.setId(jo.getString("id"));
                                    productDetailsBean.setLevel(jo.getString("level"));
                                    productDetailsBean.setName(jo.getString("name"));
                                    productDetailsBean.setNames(jo.getString("names"));
                                    productDetailsBean.setIntroduce(jo.getString("introduce"));
                                    productDetailsBean.setAddress(jo.getString("address"));
                                    productDetailsBean.setSales(jo.getString("sales"));
                                    productDetailsBean.setPrice(jo.getString("price"));
                                    productDetailsBean.setRealprice(jo.getString("realprice"));
                                    // Only the first image name is kept; "a.jpg;b.jpg" stores
                                    // "a.jpg", and a value without ";" is kept whole.
                                    String[] split = jo.getString("img").split(";");
                                    productDetailsBean.setImg(split[0]);
                                    tuijianlist.add(productDetailsBean);
                                }
                                //处理数据
                                productDetailsTuiJianAdapter = new ProductDetailsTuiJianAdapter(PushProductDetailsActivity.this, tuijianlist);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(PushProductDetailsActivity.this);
                                productDetailsTuijianRecyclera.setLayoutManager(layoutManager);
                                productDetailsTuijianRecyclera.setAdapter(productDetailsTuiJianAdapter);
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Closing releases the connection, because the body of this response is never
                    // read.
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
     * Shared by the three load requests; dialog and Toast work must run on the UI thread, and
     * these callbacks arrive on an OkHttp thread.
     */
    private void showLoadFailure() {
        PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The toast says no network is available (当前没有可用网络！).
                Toast.makeText(PushProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Back, more reviews, store, full-reduction and preferential entries work without sign-in.
        // Contact, buy, add-to-cart, favorite and the cart icon first check status and send
        // signed-out users to LoginActivity.
        switch (v.getId()) {
            case R.id.product_details_img_back:
                finish();
                break;
            case R.id.product_details_tv_gengduopingjia:
                // The more-reviews screen gets the same id and store_id that XiangQingPingJia
                // used, to show the reviews past the first two.
                Intent intent = new Intent(PushProductDetailsActivity.this, ProductDetailMoreEvaluationActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.product_details_dianpu:
                Intent intent1 = new Intent(PushProductDetailsActivity.this, ShopActivity.class);
                intent1.putExtra("store_id", store_id);
                intent1.putExtra("name", dianpu_name);
                startActivity(intent1);
                break;
            case R.id.product_details_kefu:
                // The login check comes first, so a signed-out user is sent to sign in even when
                // no number is known yet.
                if (status.equals("0")) {
                    startActivity(new Intent(PushProductDetailsActivity.this, LoginActivity.class));
                } else if (phoneNumber == null) {
                    // The toast says no contact information is available (暂无联系方式).
                    Toast.makeText(PushProductDetailsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent4 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent4);
                }

                break;
            case R.id.product_details_tv_goumai:
                if (status.equals("0")) {
                    startActivity(new Intent(PushProductDetailsActivity.this, LoginActivity.class));
                } else {
                    // Forwards the product and store fields taken from the push data and the
                    // details response; any of them is null if the details have not loaded.
                    Intent intent5 = new Intent(PushProductDetailsActivity.this, ConfirmOrderActivity.class);
                    intent5.putExtra("shangpin_id", id);
                    intent5.putExtra("dianpu_name", dianpu_name);
                    intent5.putExtra("dianpu_address", shop_address);
                    intent5.putExtra("dianpu_stablet", shop_stablet);
                    intent5.putExtra("shangpin_name", shangpin_name);
                    intent5.putExtra("shangpin_content", shangpin_content);
                    intent5.putExtra("shangpin_realprice", shangpin_realprice);
                    intent5.putExtra("dianpu_id", store_id);
                    intent5.putExtra("discount", discount);
                    intent5.putExtra("shangpin_img", shangpin_img);
                    startActivity(intent5);
                }
                break;
            case R.id.product_details_tv_gouwuche:
                if (status.equals("0")) {
                    startActivity(new Intent(PushProductDetailsActivity.this, LoginActivity.class));
                } else {
                    // Adds one unit of this product to the cart, using the user_id refreshed in
                    // onResume.
                    TianJiaGouWuChe();
                }
                break;
            case R.id.product_details_shoucang:
                if (status.equals("0")) {
                    startActivity(new Intent(PushProductDetailsActivity.this, LoginActivity.class));
                } else {
                    // The favorite request sends only the user id and the product id; the icon
                    // state then follows the returned code.
                    ShouCang();
                }
                break;
            case R.id.product_details_shop_img:
                if (status.equals("0")) {
                    startActivity(new Intent(PushProductDetailsActivity.this, LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(PushProductDetailsActivity.this, ShopShoppingCartActivity.class);
                    intent2.putExtra("store_id", store_id);
                    startActivity(intent2);
                }
                break;
            case R.id.product_details_linear_mj:
                // user_id is passed as it is, so a signed-out user forwards null here.
                Intent intent2 = new Intent(PushProductDetailsActivity.this, ShopCouponActivity.class);
                intent2.putExtra("user_id", user_id);
                intent2.putExtra("store_id", store_id);
                startActivity(intent2);
                break;
            case R.id.product_details_linear_th:
                Intent intent3 = new Intent(PushProductDetailsActivity.this, ShopPreferentialActivity.class);
                intent3.putExtra("store_id", store_id);
                startActivity(intent3);
                break;
        }
    }

    //添加购物车
    private void TianJiaGouWuChe() {
        // The quantity is fixed at one per tap; "amout" is the parameter key sent to the server.
        String amout = String.valueOf(1);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        params.put("store_id", store_id);
        params.put("amout", amout);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the toast is shown, because no dialog was opened for this
                // request.
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PushProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("添加购物车", "onResponse: " + string);
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A cheap text check before parsing; when the body has no "msg", nothing
                        // is shown and nothing is parsed.
                        if (string.contains("msg")) {
                            try {
                                JSONObject object = new JSONObject(string);
                                Toast.makeText(PushProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    //收藏
    private void ShouCang() {
        // No store id is sent for a favorite, unlike the cart request.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PushProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("收藏", "onResponse: " + string);
                PushProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "0" marks the product as favorited and "1" as not favorited.
                            // Either way the server's msg is shown, and any other code shows only
                            // the message and leaves the icons unchanged.
                            if (object.getString("code").equals("0")) {
                                productDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("1")) {
                                productDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PushProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * Runs each time the screen returns to the foreground, including after LoginActivity closes.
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
