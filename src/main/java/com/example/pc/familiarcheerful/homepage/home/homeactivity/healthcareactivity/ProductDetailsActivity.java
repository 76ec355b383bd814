/*
 * Shows the detail screen for one health-care product. It takes the product id, store id and store
 * name from the launching Intent, then starts three independent POST requests: recommendations,
 * product detail and reviews. Each callback parses JSON and fills views on the UI thread. Values
 * from the detail reply are kept in fields so that the buy button can forward them to the order
 * screen and the contact button can dial the shop phone. Sign-in state comes from the "status"
 * preferences, read at start and again on each resume; protected actions open the login screen
 * when it is "0". A single switch on view id dispatches every click.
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
import com.example.pc.familiarcheerful.adapter.healthtionadapter.ProductDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.healthtionadapter.ProductDetailsTuiJianAdapter;
import com.example.pc.familiarcheerful.bean.ProductDetailsBean;
import com.example.pc.familiarcheerful.bean.ProductDetailsPingJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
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

public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.product_details_img_back)
    ImageView productDetailsImgBack;
    @BindView(R.id.product_details_shop_img)
    ImageView productDetailsShopImg;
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
    @BindView(R.id.product_details_tv_gengduopingjia)
    TextView productDetailsTvGengduopingjia;
    @BindView(R.id.product_details_tv_pinpai)
    TextView productDetailsTvPinpai;
    @BindView(R.id.product_details_tv_shiheduixiang)
    TextView productDetailsTvShiheduixiang;
    @BindView(R.id.product_details_tv_fahuodizhi)
    TextView productDetailsTvFahuodizhi;
    @BindView(R.id.product_details_tv_danwei)
    TextView productDetailsTvDanwei;
    @BindView(R.id.product_details_tv_gongxiao)
    TextView productDetailsTvGongxiao;
    @BindView(R.id.product_details_tv_chandi)
    TextView productDetailsTvChandi;
    @BindView(R.id.product_details_tv_zhongliang)
    TextView productDetailsTvZhongliang;
    @BindView(R.id.product_details_linear_mj)
    LinearLayout productDetailsLinearMj;
    @BindView(R.id.product_details_linear_th)
    LinearLayout productDetailsLinearTh;
    @BindView(R.id.product_details_tuijian_recyclera)
    RecyclerView productDetailsTuijianRecyclera;
    @BindView(R.id.product_details_dianpu)
    LinearLayout productDetailsDianpu;
    @BindView(R.id.product_details_pingjia_recycler)
    RecyclerView productDetailsPingjiaRecycler;
    @BindView(R.id.product_details_kefu)
    LinearLayout productDetailsKefu;
    @BindView(R.id.product_details_shoucang)
    LinearLayout productDetailsShoucang;
    @BindView(R.id.product_details_tv_gouwuche)
    TextView productDetailsTvGouwuche;
    @BindView(R.id.product_details_tv_goumai)
    TextView productDetailsTvGoumai;
    @BindView(R.id.product_details_tv_pingjiashu)
    TextView productDetailsTvPingjiashu;
    @BindView(R.id.product_details_img_yishoucang)
    ImageView productDetailsImgYishoucang;
    @BindView(R.id.product_details_img_weishoucang)
    ImageView productDetailsImgWeishoucang;

    /**
     * Recreated on every successful review reply; it displays pingjialist, which holds at most the
     * first two reviews.
     */
    private ProductDetailsEvaluationAdapter productDetailsEvaluationAdapter;
    List<ProductDetailsPingJiaBean.DataBean> pingjialist = new ArrayList<>();
    private ProductDetailsTuiJianAdapter productDetailsTuiJianAdapter;
    /**
     * Recommendation rows appended by initData, one bean per entry of the reply's data array, each
     * carrying only its first image name.
     */
    List<ProductDetailsBean> tuijianlist = new ArrayList<>();
    /**
     * Stays null until the detail reply is parsed, so the contact button shows a toast instead of
     * dialing if tapped before then or after a failed load.
     */
    private String phoneNumber;//电话
    /**
     * Read from the "status" preferences with default "0". Every check in onClick treats "0" as
     * signed out and opens LoginActivity instead of the action.
     */
    private String status;
    private String store_id;
    /**
     * Null when no user is stored. XiangQing sends it as an empty string; the cart, favorite and
     * coupon paths pass it as it is.
     */
    private String user_id;
    private String dianpu_name;
    /**
     * This field and the product fields after it are filled only by the detail reply. The buy
     * button forwards them, so they are null if the reply has not arrived.
     */
    private String shangpin_name;
    private String shangpin_content;
    private String shangpin_realprice;
    private String shangpin_img;
    private String discount;
    private String shop_address;
    private String shop_stablet;


    /**
     * Full image URLs built from the detail reply's semicolon-separated "img" value; the banner
     * shows them in order.
     */
    private List<String> banners = new ArrayList<>();
    private String id;
    /**
     * Shown once in initView and dismissed from whichever request callback runs; dismissing an
     * already dismissed dialog again is what the later callbacks do.
     */
    private ZLoadingDialog dialog;

    /**
     * Reads the inputs, prepares the views, and starts all three loads at once. It dereferences
     * the Butter Knife fields, so the views must already be bound when it runs.
     */
    @Override
    protected void initView() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)
                .setLoadingColor(Color.BLACK)
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // A missing extra comes back as null and is then put into the request maps as it is.
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        id = intent.getStringExtra("id");
        dianpu_name = intent.getStringExtra("name");

        Log.e("保健品商品id", "------------- " + id);

        // Same preference file and defaults as onResume, so both places agree on what signed out
        // looks like.
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        status = sharedPreferences.getString("status", "0");
        user_id = sharedPreferences.getString("user_id", null);

        //中划线
        productDetailsTvYuanjia.setPaintFlags(productDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the other paint flags, so the
        // currency symbol and the original price are both struck through, marking them as the old
        // price.
        productDetailsTvYuanjiafuhao.setPaintFlags(productDetailsTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productDetailsTvYuanjia.setPaintFlags(productDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only these ten views react to taps; the review count, price and attribute texts stay
        // passive.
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

        // The three requests run in parallel and their callbacks can finish in any order. The
        // recommendation and detail replies dismiss the dialog when they parse, and the review
        // reply dismisses it in both of its code branches.
        initData();
        XiangQing();
        XiangQingPingJia();

    }

    /**
     * Loads reviews for this product and store. The reply's "count" goes to the review-count text,
     * and up to two parsed reviews fill the review list.
     */
    private void XiangQingPingJia() {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
        // Sent as a fixed value with every review request, next to the product and store ids.
        map.put("status", "3");

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/carecomment", map, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                showLoadFailure();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read on OkHttp's callback thread. Views may only be touched on the
                // main thread, so everything after this is posted through runOnUiThread.
                final String pingjia_result = response.body().string();
                Log.e("保健详情评价：", "--------------- " + pingjia_result);
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(pingjia_result);
                            // Set before the code test, so the count shows whether or not the
                            // reply has a review list.
                            productDetailsTvPingjiashu.setText(object.getString("count"));
                            // Code "1" skips list building entirely and only dismisses the dialog.
                            // Any other code expects a "data" array.
                            if (object.getString("code").equals("1")) {
                                dialog.dismiss();
                            } else {
                                JSONArray jsonArray = object.getJSONArray("data");

                                // Every entry is parsed, and each must have all seven keys or
                                // getString throws and the rest is skipped. Only indexes 0 and 1
                                // are kept: a reply with 5 reviews shows 2, and the more-reviews
                                // button opens the full list.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    ProductDetailsPingJiaBean.DataBean dataBean = new ProductDetailsPingJiaBean.DataBean();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    dataBean.setRealname(jsonObject.getString("realname"));
                                    dataBean.setTime(jsonObject.getString("time"));
                                    dataBean.setContent(jsonObject.getString("content"));
                                    dataBean.setImgs(jsonObject.getString("imgs"));
                                    dataBean.setImg(jsonObject.getString("img"));
                                    dataBean.setSale(jsonObject.getString("sale"));
                                    dataBean.setStore_id(jsonObject.getString("store_id"));

                                    if (i < 2) {
                                        pingjialist.add(dataBean);
                                    }
                                }
                                // A new adapter and layout manager are attached each time, showing
                                // the list as it stands after this reply.
                                productDetailsEvaluationAdapter = new ProductDetailsEvaluationAdapter(ProductDetailsActivity.this, pingjialist);
                                LinearLayoutManager manager = new LinearLayoutManager(ProductDetailsActivity.this);
                                productDetailsPingjiaRecycler.setLayoutManager(manager);
                                productDetailsPingjiaRecycler.setAdapter(productDetailsEvaluationAdapter);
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

    //商品详情
    private void XiangQing() {
        // Posts the product and store ids with the user id. The user id is replaced by "" when not
        // signed in, and the reply's "counts" field decides which favorite icon shows.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
        map.put("user_id", user_id == null ? "" : user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/caredetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoadFailure();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String string = response.body().string();
                Log.e("保健商品详情", "--------------onResponse: " + string);
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject object = jsonObject.getJSONObject("data");
                            // Name, introduction, real price and image list are kept in fields
                            // because the buy button forwards them to ConfirmOrderActivity.
                            shangpin_name = object.getString("name");
                            shangpin_content = object.getString("introduce");
                            shangpin_realprice = object.getString("realprice");
                            shangpin_img = object.getString("img");
                            // Name and introduction share one text view, joined by two spaces.
                            productDetailsTvName.setText(shangpin_name + "  " + shangpin_content);
                            productDetailsXianjia.setText(shangpin_realprice);
                            productDetailsTvYuanjia.setText(object.getString("price"));
                            productDetailsTvZongxiaoliang.setText(object.getString("sales"));
                            productDetailsTvPinpai.setText(object.getString("brand"));
                            productDetailsTvShiheduixiang.setText(object.getString("suit"));
                            shop_address = object.getString("address");
                            shop_stablet = object.getString("stablet");
                            discount = object.getString("discount");
                            productDetailsTvFahuodizhi.setText(shop_address);
                            productDetailsTvDanwei.setText(object.getString("unit"));
                            // "0" selects the first of the two origin labels; any other value,
                            // including an empty string, selects the second.
                            if (object.getString("origin").equals("0")) {
                                productDetailsTvChandi.setText("国产");
                            } else {
                                productDetailsTvChandi.setText("进口");
                            }
                            productDetailsTvGongxiao.setText(object.getString("efficacy"));
                            productDetailsTvZhongliang.setText(object.getString("guige"));
                            // Stored as given. Only null is checked later, so an empty phone value
                            // would still open the dialer with a bare "tel:" URI.
                            phoneNumber = object.getString("phone");

                            String img = object.getString("img");
                            // Java's split drops trailing empty strings. For example,
                            // "a.jpg;b.jpg;" gives two names, and the loop turns them into two
                            // URLs under the uploads image path.
                            String[] split = img.split(";");

                            for (int i = 0; i < split.length; i++) {
                                // Appended, never cleared, so the list grows by one URL per image
                                // name for each detail reply this instance handles.
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            //设置banner样式
                            productDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            //设置图片加载器
                            productDetailsBanner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            productDetailsBanner.setImages(banners);
                            //设置banner动画效果
                            productDetailsBanner.setBannerAnimation(Transformer.Default);
                            //关闭自动轮播
                            productDetailsBanner.isAutoPlay(false);
                            //设置指示器位置（当banner模式中有指示器时）
                            productDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            productDetailsBanner.start();
                            dialog.dismiss();
                            // "1" shows the favorited icon and "0" the unfavorited one. Any other
                            // value leaves both icons as the layout defines them.
                            if (object.getString("counts").equals("1")) {
                                //收藏
                                productDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgWeishoucang.setVisibility(View.GONE);

                            } else if (object.getString("counts").equals("0")) {
                                //未收藏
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

    /**
     * Loads the recommendation list with no request parameters. Each entry becomes a
     * ProductDetailsBean shown in the recommendation RecyclerView.
     */
    private void initData() {
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/care/caresect", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoadFailure();
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // A non-2xx reply closes the response and only dismisses the dialog. The success
                // branch reads the body with string(), which consumes it.
                if (response.isSuccessful()) {
                    final String result = response.body().string();
                    Log.e("保健商品详情为你推荐", "--------------onResponse: " + result);
                    ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject object = new JSONObject(result);
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ProductDetailsBean productDetailsBean = new ProductDetailsBean();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    productDetailsBean.setStore_id(jsonObject.getString("store_id"));
                                    productDetailsBean.setId(jsonObject.getString("id"));
                                    productDetailsBean.setLevel(jsonObject.getString("level"));
                                    productDetailsBean.setName(jsonObject.getString("name"));
                                    productDetailsBean.setNames(jsonObject.getString("names"));
                                    productDetailsBean.setIntroduce(jsonObject.getString("introduce"));
                                    productDetailsBean.setAddress(jsonObject.getString("address"));
                                    productDetailsBean.setSales(jsonObject.getString("sales"));
                                    productDetailsBean.setPrice(jsonObject.getString("price"));
                                    productDetailsBean.setRealprice(jsonObject.getString("realprice"));

                                    // Only the first name of the semicolon list is kept. An empty
                                    // "img" still splits into one empty element, so split[0]
                                    // always exists, and "x.jpg;y.jpg" keeps "x.jpg".
                                    String img = jsonObject.getString("img");
                                    String[] split = img.split(";");

                                    productDetailsBean.setImg(split[0]);

                                    tuijianlist.add(productDetailsBean);
                                }
                                // Built once per successful reply from everything parsed so far. A
                                // JSONException in the loop skips this, so the list is not shown.
                                productDetailsTuiJianAdapter = new ProductDetailsTuiJianAdapter(ProductDetailsActivity.this, tuijianlist);
                                LinearLayoutManager manager = new LinearLayoutManager(ProductDetailsActivity.this);
                                productDetailsTuijianRecyclera.setLayoutManager(manager);
                                productDetailsTuijianRecyclera.setAdapter(productDetailsTuiJianAdapter);
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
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
     * Shared onFailure path of the three page loads. onFailure runs off the main thread, so both
     * the dialog dismissal and the toast are posted to it.
     */
    private void showLoadFailure() {
        ProductDetailsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                Toast.makeText(ProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; each view access in this class
        // depends on it.
        ButterKnife.bind(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_details_img_back:
                finish();
                break;

            // Opens the shop without a sign-in check, passing the store id and the name that came
            // in with the launching Intent.
            case R.id.product_details_dianpu:
                Intent intent = new Intent(ProductDetailsActivity.this, ShopActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("name", dianpu_name);
                startActivity(intent);
                break;

            case R.id.product_details_kefu:
                // Signed out goes to login. Signed in with no phone yet shows a toast. Otherwise
                // ACTION_DIAL opens the dialer with the number filled in, leaving the call itself
                // to the user.
                if (status.equals("0")) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                } else if (phoneNumber == null) {
                    Toast.makeText(ProductDetailsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    ProductDetailsActivity.this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;

            case R.id.product_details_shoucang:
                // Favoriting needs a signed-in user; the icon changes only after the server
                // replies in ShouCang.
                if (status.equals("0")) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                } else {
                    ShouCang();
                }
                break;

            case R.id.product_details_tv_gouwuche:
                // Adds a single unit to the cart through TianJiaGouWuChe once signed in.
                if (status.equals("0")) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                } else {
                    TianJiaGouWuChe();
                }

                break;

            case R.id.product_details_tv_goumai:
                if (status.equals("0")) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                } else {
                    // Forwards the current product and shop values. Anything the detail reply has
                    // not set yet arrives at the order screen as a null extra.
                    Intent intent1 = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);

                    intent1.putExtra("shangpin_id", id);
                    intent1.putExtra("dianpu_name", dianpu_name);
                    intent1.putExtra("dianpu_address", shop_address);
                    intent1.putExtra("dianpu_stablet", shop_stablet);
                    intent1.putExtra("shangpin_name", shangpin_name);
                    intent1.putExtra("shangpin_content", shangpin_content);
                    intent1.putExtra("shangpin_realprice", shangpin_realprice);
                    intent1.putExtra("dianpu_id", store_id);
                    intent1.putExtra("discount", discount);
                    intent1.putExtra("shangpin_img", shangpin_img);
                    startActivity(intent1);
                }

                break;

            case R.id.product_details_shop_img:
                // The cart icon opens the store's cart screen, keyed by store id, and requires
                // sign-in like the other buying actions.
                if (status.equals("0")) {
                    startActivity(new Intent(ProductDetailsActivity.this, LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(ProductDetailsActivity.this, ShopShoppingCartActivity.class);
                    intent2.putExtra("store_id", store_id);
                    startActivity(intent2);
                }
                break;

            // These two promotion screens open without a sign-in check; the coupon screen receives
            // user_id even when it is null.
            case R.id.product_details_linear_th:
                Intent intent3 = new Intent(ProductDetailsActivity.this, ShopPreferentialActivity.class);
                intent3.putExtra("store_id", store_id);
                startActivity(intent3);
                break;

            case R.id.product_details_linear_mj:
                Intent intent4 = new Intent(ProductDetailsActivity.this, ShopCouponActivity.class);
                intent4.putExtra("user_id", user_id);
                intent4.putExtra("store_id", store_id);
                startActivity(intent4);
                break;

            // The full review list screen gets the same product and store ids the review request
            // used.
            case R.id.product_details_tv_gengduopingjia:
                Intent intent5 = new Intent(ProductDetailsActivity.this, ProductDetailMoreEvaluationActivity.class);
                intent5.putExtra("store_id", store_id);
                intent5.putExtra("id", id);
                startActivity(intent5);
                break;

        }
    }

    //添加购物车
    private void TianJiaGouWuChe() {

        HashMap<String, String> map = new HashMap<>();

        map.put("user_id", user_id);
        map.put("id", id);
        map.put("store_id", store_id);
        map.put("amout", String.valueOf(1));

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("添加购物车", "onResponse: " + string);
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is parsed only if its text contains "msg", and that message is
                        // toasted. Other replies produce no visible feedback.
                        if (string.contains("msg")) {
                            try {
                                JSONObject object = new JSONObject(string);
                                Toast.makeText(ProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * Sends the user and product ids to the favorite endpoint. The reply's code sets which of the
     * two favorite icons is visible.
     */
    private void ShouCang() {

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ProductDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("收藏", "onResponse: " + string);
                ProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // Code "0" shows the favorited icon and "1" the unfavorited one. Every
                            // branch, including unknown codes, toasts the reply's msg, so a
                            // missing msg ends in the catch with no toast.
                            if (object.getString("code").equals("0")) {
                                //收藏
                                productDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(ProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("1")) {
                                //未收藏
                                productDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                productDetailsImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(ProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ProductDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        // Later cart, favorite and coupon actions use this refreshed id. The favorite icon from
        // the detail reply is not re-fetched here.
        user_id = sp.getString("user_id", null);
    }
}
