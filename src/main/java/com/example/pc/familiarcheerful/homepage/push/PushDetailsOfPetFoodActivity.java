/*
 * Shows a pet-food product detail screen opened from a push notification whose "data" extra
 * carries the store id, product id and store name. initView shows a loading dialog, parses that
 * payload and reads the login state. It then starts three independent POST requests for the
 * product details, the recommendation list and the reviews. Each request's callback hops to the UI
 * thread before it touches views or fields, and the replies can arrive in any order. The click
 * handler sends the user to login, dialing, favouriting, the cart or order confirmation, using the
 * ids from the payload and the fields filled in by the detail response.
 */
package com.example.pc.familiarcheerful.homepage.push;

import android.content.Context;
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
import com.example.pc.familiarcheerful.adapter.DetailsOfPetFoodRecommendAdapter;
import com.example.pc.familiarcheerful.adapter.EvaluationAdapter;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodPingLunBean;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MoreEvaluationActivity;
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

/**
 * Activity whose views are bound by ButterKnife and whose layout and setup come from the
 * getLayoutId and initView hooks of BaseActivity; it also acts as the single click listener for
 * every tappable view.
 */
public class PushDetailsOfPetFoodActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.details_of_pet_food_img_back)
    ImageView detailsOfPetFoodImgBack;
    @BindView(R.id.details_of_pet_food_tv_gengduopingjia)
    TextView detailsOfPetFoodTvGengduopingjia;
    @BindView(R.id.details_of_pet_food_pingjia_recycler)
    RecyclerView detailsOfPetFoodPingjiaRecycler;//宠物食品商品详情评论列表
    @BindView(R.id.details_of_pet_food_banner)
    Banner detailsOfPetFoodBanner;//宠物食品商品详情商品图片轮播
    @BindView(R.id.details_of_pet_food_tv_name)
    TextView detailsOfPetFoodTvName;//宠物食品商品详情商品名称
    @BindView(R.id.details_of_pet_food_linear_mj)
    LinearLayout detailsOfPetFoodLinearMj;//宠物食品商品详情店铺优惠券
    @BindView(R.id.details_of_pet_food_linear_th)
    LinearLayout detailsOfPetFoodLinearTh;//宠物食品商品详情特惠
    @BindView(R.id.details_of_pet_food_xianjia)
    TextView detailsOfPetFoodXianjia;//宠物食品商品详情现价
    /**
     * Holds the original-price currency sign; initView strikes it through together with the
     * original price below it.
     */
    @BindView(R.id.details_of_pet_food_tv_yuanjiafuhao)
    TextView detailsOfPetFoodTvYuanjiafuhao;
    @BindView(R.id.details_of_pet_food_tv_yuanjia)
    TextView detailsOfPetFoodTvYuanjia;//宠物食品商品详情原价
    @BindView(R.id.details_of_pet_food_dianpu)
    LinearLayout detailsOfPetFoodDianpu;//宠物食品商品详情店铺
    @BindView(R.id.details_of_pet_food_tv_pingjiashu)
    TextView detailsOfPetFoodTvPingjiashu;//宠物食品商品详情评价数量
    @BindView(R.id.details_of_pet_food_kefu)
    LinearLayout detailsOfPetFoodKefu;//宠物食品商品详情客服
    @BindView(R.id.details_of_pet_food_shoucang)
    LinearLayout detailsOfPetFoodShoucang;//宠物食品商品详情收藏
    @BindView(R.id.details_of_pet_food_tv_goumai)
    TextView detailsOfPetFoodTvGoumai;//宠物食品商品详情购买
    @BindView(R.id.details_of_pet_food_tv_gouwuche)
    TextView detailsOfPetFoodTvGouwuche;//宠物食品商品详情购物车
    @BindView(R.id.details_of_pet_food_tuijian_recycler)
    RecyclerView detailsOfPetFoodTuijianRecycler;//宠物食品商品详情为你推荐
    @BindView(R.id.details_of_pet_food_shop_img)
    ImageView detailsOfPetFoodShopImg;//宠物食品商品详情到购物车
    /**
     * Shown when the product is in the user's favourites; it is always toggled as a pair with the
     * "not collected" icon below, so exactly one of the two is visible after a detail or favourite
     * response.
     */
    @BindView(R.id.details_of_pet_food_img_yishoucang)
    ImageView detailsOfPetFoodImgYishoucang;
    @BindView(R.id.details_of_pet_food_img_weishoucang)
    ImageView detailsOfPetFoodImgWeishoucang;
    /**
     * Brand, weight, origin, suitable-for, shipping-address and category labels, all filled only
     * by the detail response in XiangQing.
     */
    @BindView(R.id.details_of_pet_food_tv_pinpai)
    TextView detailsOfPetFoodTvPinpai;
    @BindView(R.id.details_of_pet_food_tv_zhongliang)
    TextView detailsOfPetFoodTvZhongliang;
    @BindView(R.id.details_of_pet_food_tv_chandi)
    TextView detailsOfPetFoodTvChandi;
    @BindView(R.id.details_of_pet_food_tv_shiheduixiang)
    TextView detailsOfPetFoodTvShiheduixiang;
    @BindView(R.id.details_of_pet_food_tv_fahuodizhi)
    TextView detailsOfPetFoodTvFahuodizhi;
    @BindView(R.id.details_of_pet_food_tv_fenlei)
    TextView detailsOfPetFoodTvFenlei;

    /**
     * Login flag read from the "status" preferences; "0", which is also the default when the key
     * is missing, makes every guarded action in onClick open LoginActivity instead.
     */
    private String status;
    /**
     * Product id, taken from the second field of the push payload; it stays null if the intent has
     * no "data" extra.
     */
    private String id;//商品id
    private DetailsOfPetFoodRecommendAdapter detailsOfPetFoodRecommendAdapter;//为你推荐适配器
    /**
     * Store id, taken from the first field of the push payload; it is sent to the review request
     * and passed to the store, coupon, offer and cart screens.
     */
    private String store_id;//店铺id
    private EvaluationAdapter evaluationAdapter;//商品评论适配器
    /**
     * Raw review reply, written on the OkHttp callback thread and then parsed inside the UI-thread
     * runnable that follows it.
     */
    private String pingjia_result;//商品评论Result
    private String json;
    private String shangpin_content;//商品介绍
    private String shangpin_realprice;//商品现价
    private String shangpin_name;//商品名称
    /**
     * Unsplit "img" value from the detail reply, which may hold several semicolon-separated names;
     * it is passed unchanged to ConfirmOrderActivity, while the banner uses the split form.
     */
    private String shangpin_img;//商品图片
    /**
     * Store phone from the detail reply; it stays null until that reply is parsed, and onClick
     * shows a "no contact" toast while it is null.
     */
    private String phoneNumber;
    private String shop_address;//商家地址
    /**
     * Copied from the detail reply's "stablet" field and only forwarded to ConfirmOrderActivity.
     */
    private String shop_stablet;
    /**
     * Store name, taken from the third field of the push payload rather than from any server
     * reply.
     */
    private String dianpu_name;
    private String shangpin_taste;
    private String user_id;
    /**
     * Copied from the detail reply's "discount" field and forwarded to ConfirmOrderActivity when
     * the user buys.
     */
    private String discount;
    private String level;
    /**
     * Loading dialog shown in initView. The detail request dismisses it only on network or parse
     * failure, and the recommendation request dismisses it on every outcome.
     */
    private ZLoadingDialog dialog;
    /**
     * Review rows shown on this page; the review parser adds at most the first two entries of the
     * reply.
     */
    List<DetailsOfPetFoodPingLunBean.DataBean> pingjialist = new ArrayList<>();
    List<DetailsOfPetFoodPingLunBean.DataBean> pingjialist2 = new ArrayList<>();
    /**
     * Recommendation rows, appended once per item of the recommendation reply and handed to the
     * adapter as one list.
     */
    List<DetailsOfPetFoodTuiJianBean> tuijianlist = new ArrayList<>();//为你推荐list
    /**
     * Full image URLs for the banner, built by prefixing each semicolon-separated name from the
     * detail reply.
     */
    private List<String> banners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_details_of_pet_food;
    }

    @Override
    protected void initView() {
        // The dialog is shown at once, before any request starts, with a transparent background so
        // only the spinner and hint text appear.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)
                .setDialogBackgroundColor(Color.parseColor("#00000000"))
                .show();
        //推送数据，格式为 store_id=...&id=...&name=...
        Intent intent = getIntent();
        // The intent's data URI is only logged and appended to the builder; the product ids come
        // from the "data" extra below, not from the URI.
        Uri uri = intent.getData();
        StringBuilder builder = new StringBuilder();
        if (uri != null) {
            builder.append(" scheme:" + uri.getScheme() + "\n");
            builder.append(" host:" + uri.getHost() + "\n");
        }
        Log.e("-----推送数据url", "initView: " + uri);
        Bundle bundle = intent.getExtras();
        // The payload is read by position, not by key: for "store_id=12&id=34&name=Pets" the split
        // gives three parts, and the replaces yield store_id "12", id "34" and dianpu_name "Pets".
        // The fields must come in exactly that order, and a "&" inside the name would cut the name
        // at that point.
        if (bundle != null && bundle.containsKey("data")) {
            builder.append(" extras:" + (bundle.containsKey("data") ? bundle.get("data").toString() : ""));
            Log.e("s-推送接收数据-----", "View " + (bundle.get("data").toString().split("&")[0]).replace("store_id=", ""));
            Log.e("s-推送接收数据-----", "View " + (bundle.get("data").toString().split("&")[1]).replace("id=", ""));
            Log.e("s-推送接收数据-----", "View " + (bundle.get("data").toString().split("&")[2]).replace("name=", ""));
            store_id = (bundle.get("data").toString().split("&")[0]).replace("store_id=", "");
            // String.replace removes every occurrence of "id=" in the second part, not only the
            // leading key.
            id = (bundle.get("data").toString().split("&")[1]).replace("id=", "");
            dianpu_name = (bundle.get("data").toString().split("&")[2]).replace("name=", "");

        }

        // Logs the raw payload, or an empty string when no "data" extra exists.
        Log.e("s-推送接收数据-----", "init "+ (bundle != null && bundle.containsKey("data")? bundle.get("data").toString() : ""));
        // When the payload is absent, id, store_id and dianpu_name are still null here and the
        // requests below are sent with those values.
        Log.e("宠物粮商品id", "------------- "+id+"-----店铺id"+store_id +"店铺名称:"+dianpu_name);

        // Same preferences file and keys as onResume, so the login state read here and the state
        // read on return stay consistent.
        SharedPreferences preferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        status = preferences.getString("status", "0");
        user_id = preferences.getString("user_id", null);
        // ORs in the strike-through flag so that flags already on the paint are kept.
        detailsOfPetFoodTvYuanjiafuhao.setPaintFlags(detailsOfPetFoodTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        detailsOfPetFoodTvYuanjia.setPaintFlags(detailsOfPetFoodTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        detailsOfPetFoodImgBack.setOnClickListener(this);
        detailsOfPetFoodTvGengduopingjia.setOnClickListener(this);
        detailsOfPetFoodLinearMj.setOnClickListener(this);
        detailsOfPetFoodLinearTh.setOnClickListener(this);//特惠
        detailsOfPetFoodDianpu.setOnClickListener(this);//店铺
        detailsOfPetFoodKefu.setOnClickListener(this);//客服
        detailsOfPetFoodShoucang.setOnClickListener(this);//收藏
        detailsOfPetFoodTvGouwuche.setOnClickListener(this);//购物车
        detailsOfPetFoodTvGoumai.setOnClickListener(this);///购买
        detailsOfPetFoodShopImg.setOnClickListener(this);///购买向购物车

        // The three requests are only started here and run concurrently; their callbacks fill
        // different views, but both the detail and recommendation callbacks may dismiss the shared
        // dialog.
        XiangQing();
        initData();
        ShangPinXiangQingPingJia();//商品评价
    }

    //商品详情
    private void XiangQing() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);//商品id
        // An empty string stands in for a logged-out user so the parameter is always present; the
        // reply's "counts" field then drives the favourite icons.
        map.put("user_id", user_id == null ? "" : user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/fooddetail", map, new Callback() {
            // On network failure the dialog is dismissed and a toast is shown; the page keeps the
            // layout's default texts.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PushDetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before switching to the UI thread,
                // because views may only be changed on the UI thread.
                final String result = response.body().string();
                Log.e("宠物粮商品详情", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // Any missing key in "data" throws JSONException, which aborts the
                            // rest of the parsing, including the banner and favourite icons.
                            JSONObject object1 = object.getJSONObject("data");
                            discount = object1.getString("discount");
                            shangpin_name = object1.getString("name");
                            shangpin_content = object1.getString("introduce");
                            shangpin_realprice = object1.getString("realprice");
                            shangpin_img = object1.getString("img");

                            // The title joins the name and the introduction with two spaces.
                            detailsOfPetFoodTvName.setText(shangpin_name + "  " + shangpin_content);
                            detailsOfPetFoodXianjia.setText(shangpin_realprice);
                            detailsOfPetFoodTvYuanjia.setText(object1.getString("price"));
                            detailsOfPetFoodTvPinpai.setText(object1.getString("brand"));
                            detailsOfPetFoodTvZhongliang.setText(object1.getString("guige"));
                            String origin = object1.getString("origin");
                            // Origin "0" shows the domestic label and "1" the imported label; any
                            // other value leaves the layout's text unchanged.
                            if (origin.equals("0")){
                                detailsOfPetFoodTvChandi.setText("国产");
                            }else if (origin.equals("1")){
                                detailsOfPetFoodTvChandi.setText("进口");
                            }
                            detailsOfPetFoodTvShiheduixiang.setText(object1.getString("suit"));
                            shop_address = object1.getString("address");
                            shop_stablet = object1.getString("stablet");
                            detailsOfPetFoodTvFahuodizhi.setText(shop_address);
                            String stype = object1.getString("type");
                            // Category codes "5" to "9" map to the five food-type labels; any
                            // other code leaves the category label unchanged.
                            if (stype.equals("5")){
                                detailsOfPetFoodTvFenlei.setText("狗粮");
                            }else if (stype.equals("6")){
                                detailsOfPetFoodTvFenlei.setText("猫粮");
                            }else if (stype.equals("7")){
                                detailsOfPetFoodTvFenlei.setText("水生粮");
                            }else if (stype.equals("8")){
                                detailsOfPetFoodTvFenlei.setText("爬行粮");
                            }else if (stype.equals("9")){
                                detailsOfPetFoodTvFenlei.setText("飞禽粮");
                            }
                            phoneNumber = object1.getString("phone");
                            // Java's split drops trailing empty strings, so "a.jpg;b.jpg;" gives
                            // two banner URLs, while an empty "img" still gives one entry, the
                            // bare prefix.
                            String[] strs = object1.getString("img").split(";");
                            for (int i = 0; i < strs.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + strs[i]);
                            }
                            // All banner settings have to be applied before start(), which is why
                            // it is called last; auto-play is turned off so the user pages through
                            // the images manually.
                            detailsOfPetFoodBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            detailsOfPetFoodBanner.setImageLoader(new GlideImageLoader());
                            detailsOfPetFoodBanner.setImages(banners);
                            detailsOfPetFoodBanner.setBannerAnimation(Transformer.Default);
                            //设置是否自动轮播（不设置则默认自动）
                            detailsOfPetFoodBanner.isAutoPlay(false);
                            detailsOfPetFoodBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //设置完成后，需要加入 .start() 方法
                            detailsOfPetFoodBanner.start();

                            // "counts" "1" marks the product as already collected and "0" as not
                            // collected; any other value leaves both icons as they are.
                            String counts = object1.getString("counts");
                            if (counts.equals("1")) {
                                detailsOfPetFoodImgYishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.GONE);
                            } else if (counts.equals("0")) {
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgYishoucang.setVisibility(View.GONE);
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
    //为你推荐
    private void initData() {
        // This overload sends no parameters, so the recommendations do not depend on the current
        // product or store.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/foodcase", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PushDetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("宠物粮商品详情为你推荐", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            JSONArray array = object.getJSONArray("data");
                            // Each array element becomes one bean; a missing key in any element
                            // throws and stops the loop, so no adapter is set at all.
                            for (int i = 0; i < array.length(); i++) {
                                DetailsOfPetFoodTuiJianBean tuiJianBean = new DetailsOfPetFoodTuiJianBean();
                                JSONObject object1 = array.getJSONObject(i);
                                tuiJianBean.setStore_id(object1.getString("store_id"));
                                tuiJianBean.setId(object1.getString("id"));
                                tuiJianBean.setLevel(object1.getString("level"));
                                tuiJianBean.setName(object1.getString("name"));
                                tuiJianBean.setNames(object1.getString("names"));
                                tuiJianBean.setIntroduce(object1.getString("introduce"));
                                tuiJianBean.setAddress(object1.getString("address"));
                                tuiJianBean.setSales(object1.getString("sales"));
                                tuiJianBean.setPrice(object1.getString("price"));
                                tuiJianBean.setRealprice(object1.getString("realprice"));
                                // Only the first semicolon-separated image name is kept as the
                                // thumbnail; for "a.jpg;b.jpg" the bean gets "a.jpg".
                                tuiJianBean.setImg(object1.getString("img").split(";")[0]);
                                tuijianlist.add(tuiJianBean);
                            }
                            // A new adapter and layout manager are built from the filled list each
                            // time a reply arrives.
                            detailsOfPetFoodRecommendAdapter = new DetailsOfPetFoodRecommendAdapter(PushDetailsOfPetFoodActivity.this, tuijianlist);
                            LinearLayoutManager manager = new LinearLayoutManager(PushDetailsOfPetFoodActivity.this);
                            detailsOfPetFoodTuijianRecycler.setLayoutManager(manager);
                            detailsOfPetFoodTuijianRecycler.setAdapter(detailsOfPetFoodRecommendAdapter);
                            // Dismissing here on success means the dialog can close before the
                            // detail reply has been shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate, so the annotated view fields are only
        // assigned once the superclass setup has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        // One shared Intent variable is reused across the cases; each branch builds and starts its
        // own intent.
        Intent intent;
        switch (v.getId()) {
            case R.id.details_of_pet_food_img_back:
                finish();
                break;
            // Opens the full review list for this store and product, while this page shows at most
            // two reviews.
            case R.id.details_of_pet_food_tv_gengduopingjia:
                intent = new Intent(PushDetailsOfPetFoodActivity.this, MoreEvaluationActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.details_of_pet_food_linear_mj:
                // user_id may be null here because this branch does not check the login flag.
                intent = new Intent(PushDetailsOfPetFoodActivity.this, ShopCouponActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            case R.id.details_of_pet_food_linear_th:
                intent = new Intent(PushDetailsOfPetFoodActivity.this, ShopPreferentialActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            case R.id.details_of_pet_food_dianpu://店铺
                intent = new Intent(PushDetailsOfPetFoodActivity.this, ShopActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            // Customer service checks in order: not logged in opens login, a missing phone shows a
            // toast, and otherwise the phone number is put into the dialer.
            case R.id.details_of_pet_food_kefu://客服
                if (status.equals("0")){
                    startActivity(new Intent(PushDetailsOfPetFoodActivity.this, LoginActivity.class));
                }else if (phoneNumber == null) {
                    Toast.makeText(PushDetailsOfPetFoodActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                }else {
                    // ACTION_DIAL only fills in the dialer and needs no call permission; the user
                    // still has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
                break;
            // Favouriting needs a login; ShouCang then toggles the state on the server and updates
            // the icons from the reply.
            case R.id.details_of_pet_food_shoucang:
                if (status.equals("0")){
                    startActivity(new Intent(PushDetailsOfPetFoodActivity.this, LoginActivity.class));
                }else {
                    ShouCang();
                }
                break;
            case R.id.details_of_pet_food_tv_gouwuche:
                if (status.equals("0")){
                    startActivity(new Intent(PushDetailsOfPetFoodActivity.this, LoginActivity.class));
                }else {
                    TianJiaGouWuChe();
                }
                break;
            // Buying passes fields filled by the detail reply; if the user taps before that reply
            // arrives, or after it failed, these extras are null.
            case R.id.details_of_pet_food_tv_goumai:
                if (status.equals("0")){
                    startActivity(new Intent(PushDetailsOfPetFoodActivity.this, LoginActivity.class));
                }else {
                    intent = new Intent(PushDetailsOfPetFoodActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("shangpin_id", id);

                    intent.putExtra("dianpu_id", store_id);
                    intent.putExtra("dianpu_name", dianpu_name);
                    intent.putExtra("discount", discount);
                    intent.putExtra("dianpu_address", shop_address);
                    intent.putExtra("dianpu_stablet", shop_stablet);

                    intent.putExtra("shangpin_name", shangpin_name);
                    intent.putExtra("shangpin_content", shangpin_content);
                    intent.putExtra("shangpin_realprice", shangpin_realprice);
                    intent.putExtra("shangpin_img", shangpin_img);
                    startActivity(intent);
                }
                break;
            // The cart icon opens the cart screen scoped to this store, while the text button
            // above adds the product to the cart.
            case R.id.details_of_pet_food_shop_img://购物车
                if (status.equals("0")){
                    startActivity(new Intent(PushDetailsOfPetFoodActivity.this, LoginActivity.class));
                }else {
                    intent = new Intent(PushDetailsOfPetFoodActivity.this, ShopShoppingCartActivity.class);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
    //添加购物车
    private void TianJiaGouWuChe() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);//商品id
        // The quantity is always 1 and is sent under the key "amout".
        map.put("amout", String.valueOf(1));
        map.put("store_id", store_id);//店铺id
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed cart request only shows a toast; this request never touches the loading
                // dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PushDetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("添加购物车", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is parsed only if it contains "msg" somewhere, so a reply
                        // without that text is ignored silently.
                        if (result.contains("msg")) {
                            try {
                                JSONObject object = new JSONObject(result);
                                Toast.makeText(PushDetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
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
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);//商品id
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PushDetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                Log.e("收藏", "onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // Code "0" shows the collected icon and code "1" the not-collected
                            // icon; any other code only shows the message, and both icons stay
                            // unchanged.
                            if (object.getString("code").equals("0")) {
                                detailsOfPetFoodImgYishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushDetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("1")) {
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushDetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PushDetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }


    //商品详情评价，只显示前两条
    private void ShangPinXiangQingPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);// 店铺id
        map.put("id", id);// 商品id
        // "status" is always sent as "3" for this request.
        map.put("status", "3");
        Log.e("-------------", "ShangPinXiangQingPingJia: " + store_id + "--" + id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/foodcomment", map, new Callback() {
            // A failed review request is ignored: there is no toast, the dialog is not touched,
            // and the count keeps its layout text.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                pingjia_result = response.body().string();
                Log.e("商品详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(pingjia_result);
                            // The count is set before the code check, so it shows even when the
                            // reply only carries a message.
                            detailsOfPetFoodTvPingjiashu.setText(jsonObject.getString("count"));
                            // Code "1" together with a "msg" key shows that message as a toast and
                            // builds no list; every other reply is expected to carry a "data"
                            // array.
                            if (jsonObject.getString("code").equals("1") && pingjia_result.contains("msg")) {
                                Toast.makeText(PushDetailsOfPetFoodActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Every element is parsed, so a bad entry anywhere aborts the
                                // list, but only indexes 0 and 1 are kept; five reviews in the
                                // reply give two rows.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    DetailsOfPetFoodPingLunBean.DataBean dataBean = new DetailsOfPetFoodPingLunBean.DataBean();
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    dataBean.setRealname(object1.getString("realname"));
                                    dataBean.setTime(object1.getString("time"));
                                    dataBean.setContent(object1.getString("content"));
                                    dataBean.setImgs(object1.getString("imgs"));
                                    dataBean.setSale(object1.getString("sale"));
                                    dataBean.setStore_id(object1.getString("store_id"));
                                    if (i < 2) {
                                        pingjialist.add(dataBean);
                                    }
                                }
                                // The adapter is created only in the branch that has review data,
                                // so a code-"1" reply leaves the RecyclerView empty.
                                evaluationAdapter = new EvaluationAdapter(PushDetailsOfPetFoodActivity.this, pingjialist);
                                LinearLayoutManager manager = new LinearLayoutManager(PushDetailsOfPetFoodActivity.this);
                                detailsOfPetFoodPingjiaRecycler.setLayoutManager(manager);
                                detailsOfPetFoodPingjiaRecycler.setAdapter(evaluationAdapter);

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
        // Only these two fields are refreshed. The detail, favourite and review requests are not
        // sent again, so the favourite icons still reflect the user_id that was sent when the page
        // opened.
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
    }
}
