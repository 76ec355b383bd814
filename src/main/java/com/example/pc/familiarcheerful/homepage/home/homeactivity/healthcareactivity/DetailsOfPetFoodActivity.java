/*
 * Shows the detail page for one pet-food product. It reads the product id, shop id and shop name
 * from the launching Intent, then sends three independent POST requests: product detail, a
 * recommendation list and product comments. Each callback parses the JSON body and fills views on
 * the UI thread. The detail response also caches the name, prices, image, discount and shipping
 * fields that the buy button later forwards to ConfirmOrderActivity, so those extras stay null
 * until that response has arrived. Login state comes from the "status" preferences, read in
 * initView and again in onResume, and the guarded actions send users whose status is "0" to
 * LoginActivity.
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
import com.example.pc.familiarcheerful.adapter.DetailsOfPetFoodRecommendAdapter;
import com.example.pc.familiarcheerful.adapter.EvaluationAdapter;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodPingLunBean;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartActivity;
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

//宠物粮 商品详情
public class DetailsOfPetFoodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled collected icon, paired with the next field. The detail response's counts value and
     * each collect reply make exactly one of the two visible.
     */
    @BindView(R.id.details_of_pet_food_img_yishoucang)
    ImageView detailsOfPetFoodImgYishoucang;
    @BindView(R.id.details_of_pet_food_img_weishoucang)
    ImageView detailsOfPetFoodImgWeishoucang;
    /**
     * Shown at the start of initView. Whichever of the detail or recommendation callbacks finishes
     * first dismisses it, on success, parse error or failure; the comment request never touches
     * it.
     */
    private ZLoadingDialog dialog;
    //评论
    private EvaluationAdapter evaluationAdapter;
    @BindView(R.id.details_of_pet_food_img_back)
    ImageView detailsOfPetFoodImgBack;
    @BindView(R.id.details_of_pet_food_tv_gengduopingjia)
    TextView detailsOfPetFoodTvGengduopingjia;
    @BindView(R.id.details_of_pet_food_linear_mj)
    LinearLayout detailsOfPetFoodLinearMj;
    @BindView(R.id.details_of_pet_food_linear_th)
    LinearLayout detailsOfPetFoodLinearTh;
    @BindView(R.id.details_of_pet_food_dianpu)
    LinearLayout detailsOfPetFoodDianpu;
    @BindView(R.id.details_of_pet_food_kefu)
    LinearLayout detailsOfPetFoodKefu;
    @BindView(R.id.details_of_pet_food_shoucang)
    LinearLayout detailsOfPetFoodShoucang;
    @BindView(R.id.details_of_pet_food_shop_img)
    ImageView detailsOfPetFoodShopImg;
    @BindView(R.id.details_of_pet_food_tv_gouwuche)
    TextView detailsOfPetFoodTvGouwuche;
    @BindView(R.id.details_of_pet_food_tv_goumai)
    TextView detailsOfPetFoodTvGoumai;
    //接收到的数据
    private String store_id;
    /**
     * Product id from the Intent extra "id". It is sent with the detail, comment, cart and collect
     * requests and forwarded to the more-comments and buy screens.
     */
    private String id;
    /**
     * Login flag read from preferences with default "0"; every guarded click treats "0" as signed
     * out and opens LoginActivity instead.
     */
    private String status;
    /**
     * Stays null when no user_id is stored. XiangQing sends "" in that case, while the cart and
     * collect requests put the value as it is.
     */
    private String user_id;
    /**
     * Shipping address from the detail response. It fills the shipping-address view and is
     * forwarded to the buy screen as dianpu_address.
     */
    private String shop_address;
    /**
     * Taken from the detail response's "stablet" key and forwarded unchanged as dianpu_stablet; it
     * is never shown on this screen.
     */
    private String shop_stablet;

    @BindView(R.id.details_of_pet_food_tuijian_recycler)
    RecyclerView detailsOfPetFoodTuijianRecycler;
    @BindView(R.id.details_of_pet_food_banner)
    Banner detailsOfPetFoodBanner;
    @BindView(R.id.details_of_pet_food_tv_name)
    TextView detailsOfPetFoodTvName;
    @BindView(R.id.details_of_pet_food_xianjia)
    TextView detailsOfPetFoodXianjia;
    @BindView(R.id.details_of_pet_food_tv_yuanjiafuhao)
    TextView detailsOfPetFoodTvYuanjiafuhao;
    @BindView(R.id.details_of_pet_food_tv_yuanjia)
    TextView detailsOfPetFoodTvYuanjia;
    @BindView(R.id.details_of_pet_food_tv_pinpai)
    TextView detailsOfPetFoodTvPinpai;
    @BindView(R.id.details_of_pet_food_tv_zhongliang)
    TextView detailsOfPetFoodTvZhongliang;
    @BindView(R.id.details_of_pet_food_tv_chandi)
    TextView detailsOfPetFoodTvChandi;
    @BindView(R.id.details_of_pet_food_tv_shiheduixiang)
    TextView detailsOfPetFoodTvShiheduixiang;
    @BindView(R.id.details_of_pet_food_tv_fenlei)
    TextView detailsOfPetFoodTvFenlei;
    @BindView(R.id.details_of_pet_food_tv_fahuodizhi)
    TextView detailsOfPetFoodTvFahuodizhi;
    @BindView(R.id.details_of_pet_food_pingjia_recycler)
    RecyclerView detailsOfPetFoodPingjiaRecycler;
    @BindView(R.id.details_of_pet_food_tv_pingjiashu)
    TextView detailsOfPetFoodTvPingjiashu;
    private String json;
    //店铺联系方式电话
    private String phoneNumber;
    //店铺名称
    private String dianpu_name;
    //优惠券折扣
    private String discount;

    //商品名称 个性签名
    private String shangpin_name;
    /**
     * Filled from the "introduce" key and shown after the product name, separated by two spaces.
     */
    private String shangpin_content;
    /**
     * Current price kept as the raw string the server sent, so the buy screen receives exactly
     * what is displayed.
     */
    private String shangpin_realprice;
    /**
     * Holds the whole "img" value, which may be a semicolon-separated list, not only the first
     * image.
     */
    private String shangpin_img;

    //存放商品评论的集合 只取两个数据            和     全部
    List<DetailsOfPetFoodPingLunBean.DataBean> pingjialist = new ArrayList<>();
    List<DetailsOfPetFoodPingLunBean.DataBean> pingjialist2 = new ArrayList<>();
    /**
     * Raw comment response body, kept in a field so the UI-thread Runnable can read it after the
     * network callback returns.
     */
    private String pingjia_result;

    //recommend
    List<DetailsOfPetFoodTuiJianBean> tuijianlist = new ArrayList<>();
    /**
     * Created anew inside the recommendation callback once the full list has been parsed.
     */
    private DetailsOfPetFoodRecommendAdapter detailsOfPetFoodRecommendAdapter;
    //Banner图片
    private List<String> banners = new ArrayList<>();
    private String shangpin_taste;
    private String level;

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_pet_food;
    }

    @Override
    protected void initView() {
        // The dialog is shown before any request starts, so the user sees the loading state until
        // the first detail or recommendation callback dismisses it.
        dialog = new ZLoadingDialog(DetailsOfPetFoodActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        store_id = getIntent().getStringExtra("store_id");
        id = getIntent().getStringExtra("id");
        dianpu_name = getIntent().getStringExtra("name");
        Log.e("宠物粮商品id", "------------- " + id + "-----店铺id" + store_id + "店铺名称:" + dianpu_name);


        // Login state is read here for the first render; onResume refreshes the same two values
        // later.
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        status = preferences.getString("status", "0");
        user_id = preferences.getString("user_id", null);

        //文字中线
        detailsOfPetFoodTvYuanjiafuhao.setPaintFlags(detailsOfPetFoodTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through is applied to both the currency symbol and the original price, so the
        // whole old price reads as crossed out, while the current price stays plain.
        detailsOfPetFoodTvYuanjia.setPaintFlags(detailsOfPetFoodTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //设置监听
        detailsOfPetFoodImgBack.setOnClickListener(this);
        detailsOfPetFoodTvGengduopingjia.setOnClickListener(this);
        detailsOfPetFoodLinearMj.setOnClickListener(this);
        detailsOfPetFoodLinearTh.setOnClickListener(this);
        detailsOfPetFoodDianpu.setOnClickListener(this);
        detailsOfPetFoodKefu.setOnClickListener(this);
        detailsOfPetFoodShoucang.setOnClickListener(this);
        detailsOfPetFoodTvGouwuche.setOnClickListener(this);
        detailsOfPetFoodTvGoumai.setOnClickListener(this);
        // All of these views share this activity as listener, so onClick tells them apart by view
        // id.
        detailsOfPetFoodShopImg.setOnClickListener(this);

        //商品详情
        XiangQing();
        //为你推荐
        initData();
        //评论
        ShangPinXiangQingPingJia();

    }

    /**
     * Posts the product id and user id, then fills every detail view, the image banner and the
     * collected-state icons from the "data" object of the reply.
     */
    private void XiangQing() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // A signed-out user has a null user_id, so an empty string is sent instead and the params
        // map holds no null value.
        params.put("user_id", user_id == null ? "" : user_id);
        // OkHttp delivers both callbacks on a background thread, which is why each one switches to
        // runOnUiThread before touching views or the dialog.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/fooddetail", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the dialog is hidden and a no-network toast is shown; no
                // detail fields are set, so the phone number and buy extras stay null.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the callback thread, because string() does blocking IO
                // and can only be consumed once. The final local is then captured by the Runnable.
                final String data = response.body().string();
                Log.e("宠物粮商品详情", "--------------onResponse: " + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-JSON body or any missing key throws JSONException and jumps to
                            // the catch. Fields assigned before that point keep their values, and
                            // the views after it stay unfilled.
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject rlObj = jsonObject.getJSONObject("data");
                            //店铺折扣
                            discount = rlObj.getString("discount");
                            //商品名称及签名
                            shangpin_name = rlObj.getString("name");
                            shangpin_content = rlObj.getString("introduce");
                            shangpin_realprice = rlObj.getString("realprice");
                            shangpin_img = rlObj.getString("img");

                            // Shows the name and introduction on one line, for example "Brand X
                            // Adult formula".
                            detailsOfPetFoodTvName.setText(shangpin_name + "  " + shangpin_content);
                            //现价
                            detailsOfPetFoodXianjia.setText(shangpin_realprice);

                            //原价
                            detailsOfPetFoodTvYuanjia.setText(rlObj.getString("price"));
                            //品牌
                            detailsOfPetFoodTvPinpai.setText(rlObj.getString("brand"));
                            //重量
                            detailsOfPetFoodTvZhongliang.setText(rlObj.getString("guige"));

                            // Origin code "0" shows the domestic label and "1" shows the imported
                            // label. Any other value leaves the text view as the layout defines
                            // it.
                            String origin = rlObj.getString("origin");
                            if (origin.equals("0")) {
                                //产地
                                detailsOfPetFoodTvChandi.setText("国产");
                            } else if (origin.equals("1")) {
                                detailsOfPetFoodTvChandi.setText("进口");
                            }

                            //适合对象
                            detailsOfPetFoodTvShiheduixiang.setText(rlObj.getString("suit"));
                            //发货地址
                            shop_address = rlObj.getString("address");
                            shop_stablet = rlObj.getString("stablet");
                            detailsOfPetFoodTvFahuodizhi.setText(shop_address);

                            // Type codes 5 to 9 map to the dog, cat, aquatic, reptile and bird
                            // food labels. Any other code leaves the category view unchanged.
                            String type = rlObj.getString("type");
                            if (type.equals("5")) {
                                //类型
                                detailsOfPetFoodTvFenlei.setText("狗粮");
                            } else if (type.equals("6")) {
                                detailsOfPetFoodTvFenlei.setText("猫粮");
                            } else if (type.equals("7")) {
                                detailsOfPetFoodTvFenlei.setText("水生粮");
                            } else if (type.equals("8")) {
                                detailsOfPetFoodTvFenlei.setText("爬行粮");
                            } else if (type.equals("9")) {
                                detailsOfPetFoodTvFenlei.setText("飞禽粮");
                            }

                            //联系方式
                            phoneNumber = rlObj.getString("phone");


                            //轮播图
                            String[] strs = rlObj.getString("img").split(";");
                            // Each semicolon-separated file name gets the upload-image path
                            // prefix. For example, "a.jpg;b.jpg" yields two banner URLs. The list
                            // is appended to, not replaced.
                            for (int i = 0; i < strs.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + strs[i]);
                            }
                            //banner
                            detailsOfPetFoodBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            // Images load through GlideImageLoader with a numeric page indicator,
                            // default page transition and no auto-play.
                            detailsOfPetFoodBanner.setImageLoader(new GlideImageLoader());
                            detailsOfPetFoodBanner.setImages(banners);
                            detailsOfPetFoodBanner.setBannerAnimation(Transformer.Default);
                            detailsOfPetFoodBanner.isAutoPlay(false);
                            detailsOfPetFoodBanner.setIndicatorGravity(BannerConfig.CENTER);
                            // start() builds the banner from the settings above, so it must come
                            // after every setter.
                            detailsOfPetFoodBanner.start();
                            // The dialog is dismissed before the collected flag is parsed, so a
                            // bad counts value cannot leave it showing; the catch dismisses it as
                            // well.
                            dialog.dismiss();

                            // counts "1" means the product is already collected and shows the
                            // filled icon. "0" shows the empty one. Any other value leaves both
                            // icons as they were.
                            String counts = rlObj.getString("counts");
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
        // Posts without parameters, so the recommendation list does not depend on this product or
        // user.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/foodcase", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure only hides the dialog; unlike the detail request, no toast is
                        // shown and the list simply stays empty.
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                 // Read on the background thread for the same reason as in XiangQing, before the
                 // switch to the UI thread.
                 final String result = response.body().string();
                Log.e("宠物粮商品详情为你推荐", "--------------onResponse: " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject obj = new JSONObject(result);
                            JSONArray array = obj.getJSONArray("data");
                            // Builds one bean per array element, copying the string fields one by
                            // one. A missing key in any element throws and skips adapter setup for
                            // the whole list.
                            for (int i = 0; i < array.length(); i++) {
                                DetailsOfPetFoodTuiJianBean comBean = new DetailsOfPetFoodTuiJianBean();
                                JSONObject object = array.getJSONObject(i);
                                comBean.setStore_id(object.getString("store_id"));
                                comBean.setId(object.getString("id"));
                                comBean.setLevel(object.getString("level"));
                                comBean.setName(object.getString("name"));
                                comBean.setNames(object.getString("names"));
                                comBean.setIntroduce(object.getString("introduce"));
                                comBean.setAddress(object.getString("address"));
                                comBean.setSales(object.getString("sales"));
                                comBean.setPrice(object.getString("price"));
                                comBean.setRealprice(object.getString("realprice"));
                                String[] strs = object.getString("img").split(";");
                                // Only the first image of the semicolon list is kept as the
                                // thumbnail. split always returns at least one element, so index 0
                                // exists.
                                comBean.setImg(strs[0]);

                                tuijianlist.add(comBean);
                            }

                            // The adapter is created only after the loop, over the full list, and
                            // shown with a vertical LinearLayoutManager.
                            detailsOfPetFoodRecommendAdapter = new DetailsOfPetFoodRecommendAdapter(DetailsOfPetFoodActivity.this, tuijianlist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DetailsOfPetFoodActivity.this);
                            detailsOfPetFoodTuijianRecycler.setLayoutManager(linearLayoutManager);
                            detailsOfPetFoodTuijianRecycler.setAdapter(detailsOfPetFoodRecommendAdapter);
                            // If this response lands before the detail response, this call is the
                            // one that hides the loading dialog.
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
        super.onCreate(savedInstanceState);
        // Binds every @BindView field of this activity to its view.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view's id. Most branches first check NetWorkUtils and toast a
     * no-network message when it fails; back and the call button skip that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_of_pet_food_img_back:
                finish();
                break;
            case R.id.details_of_pet_food_tv_gengduopingjia:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // Opens the full comment list, which this screen only previews with two
                    // entries, passing the same store id and product id.
                    Intent intent = new Intent(this, MoreEvaluationActivity.class);
                    intent.putExtra("store_id", store_id);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_linear_mj:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // Opens the shop's coupon screen. user_id is passed even when null, because
                    // this branch has no login check.
                    Intent i = new Intent(this, ShopCouponActivity.class);
                    i.putExtra("user_id", user_id);
                    i.putExtra("store_id", store_id);
                    startActivity(i);
                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_linear_th:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {

                    // Opens the shop's preferential-offers screen keyed by store_id.
                    Intent intent2 = new Intent(this, ShopPreferentialActivity.class);
                    intent2.putExtra("store_id", store_id);
                    startActivity(intent2);

                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_dianpu:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // Opens the shop's own page for this store.
                    Intent intent = new Intent(this, ShopActivity.class);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);
                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_kefu:
                // Signed-out users are sent to log in. The return ends onClick just as break
                // would, since nothing follows the switch.
                if (status.equals("0")) {
                    Intent intent = new Intent(DetailsOfPetFoodActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // phoneNumber stays null until the detail response is parsed, so tapping early
                // shows the no-contact toast instead of dialing.
                if (phoneNumber == null) {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent data = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(data);
                break;
            case R.id.details_of_pet_food_shoucang:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // Collecting needs a user id, so signed-out users go to login and no request
                    // is sent.
                    if (status.equals("0")) {
                        Intent intent = new Intent(DetailsOfPetFoodActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    //收藏    id   user_id
                    ShouCang();

                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_tv_gouwuche:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // The cart request needs a user id, so signed-out users go to login and no
                    // request is sent.
                    if (status.equals("0")) {
                        Intent intent = new Intent(DetailsOfPetFoodActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }

                    //添加对应购物车   user_id  store_id  id   amout
                    TianJiaGouWuChe();

                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_tv_goumai:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    // Buying requires a login. The product fields below come from the detail
                    // response, so if it has not arrived they are forwarded as null.
                    if (status.equals("0")) {
                        Intent intent = new Intent(DetailsOfPetFoodActivity.this, LoginActivity.class);
                        startActivity(intent);
                        return;
                    }

                    //购买
                    Intent intent = new Intent(DetailsOfPetFoodActivity.this, ConfirmOrderActivity.class);
                    //商品id
                    intent.putExtra("shangpin_id", id);
                    //店铺id
                    intent.putExtra("dianpu_id", store_id);
                    //店铺名称
                    intent.putExtra("dianpu_name", dianpu_name);

                    //折扣
                    intent.putExtra("discount", discount);
                    //店铺地址   stablet
                    intent.putExtra("dianpu_address", shop_address);
                    // The stablet value from the detail response, passed on alongside the shipping
                    // address.
                    intent.putExtra("dianpu_stablet", shop_stablet);


                    //商品名称
                    intent.putExtra("shangpin_name", shangpin_name);
                    //商品签名
                    intent.putExtra("shangpin_content", shangpin_content);
                    //商品现价
                    intent.putExtra("shangpin_realprice", shangpin_realprice);
                    // The full image value is forwarded, including every semicolon-separated file
                    // name.
                    intent.putExtra("shangpin_img", shangpin_img);
                    startActivity(intent);


                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.details_of_pet_food_shop_img:
                if (NetWorkUtils.isNetWorkAvailable(DetailsOfPetFoodActivity.this)) {
                    if (status.equals("0")) {
                        Intent i = new Intent(DetailsOfPetFoodActivity.this, LoginActivity.class);
                        startActivity(i);
                        return;
                    }

                    // Opens this store's shopping cart rather than adding anything to it.
                    Intent intent = new Intent(DetailsOfPetFoodActivity.this, ShopShoppingCartActivity.class);
                    intent.putExtra("store_id", store_id);
                    startActivity(intent);


                } else {
                    Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //添加购物车
    private void TianJiaGouWuChe() {
        // Adds one unit of this product to the store's cart. Every tap posts a separate request
        // with the quantity fixed at 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        params.put("amout", String.valueOf(1));
        params.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("添加购物车", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is parsed only when it contains "msg", and then only that
                        // message is toasted. Nothing on screen changes either way.
                        if (string.contains("msg")) {
                            try {
                                JSONObject object = new JSONObject(string);
                                Toast.makeText(DetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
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
        // Posts to a single collect endpoint whose reply code says which way the state moved. "0"
        // means the product is now collected, "1" means it was removed, and any other code only
        // shows the message.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfPetFoodActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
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

                            // The icons are switched from the server's code, not flipped locally,
                            // so they follow the server's state after each tap.
                            if (object.getString("code").equals("0")) {
                                //收藏成功
                                detailsOfPetFoodImgYishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(DetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (object.getString("code").equals("1")) {
                                //删除收藏
                                detailsOfPetFoodImgWeishoucang.setVisibility(View.VISIBLE);
                                detailsOfPetFoodImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(DetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(DetailsOfPetFoodActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //评价
    private void ShangPinXiangQingPingJia() {
        // Fetches the product's comments, shows the total count and lists at most two of them.
        Map<String, String> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("id", id);
        params.put("status", "3");
        Log.e("-------------", "ShangPinXiangQingPingJia: " + store_id + "--" + id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/foodcomment", params, new Callback() {
            // A failure is ignored, so the comment count and list simply stay empty and no toast
            // appears.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stored in the field rather than a local, and read later by the Runnable on the
                // UI thread.
                pingjia_result = response.body().string();
                Log.e("商品详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject obj = new JSONObject(pingjia_result);
                            // The count is set before the code check, so it shows even when the
                            // server answers with code "1" and no list.
                            detailsOfPetFoodTvPingjiashu.setText(obj.getString("count"));
                            // Code "1" together with a "msg" key shows that message and skips the
                            // list. Anything else is parsed as a "data" array; a missing array
                            // throws JSONException and is only logged.
                            if (obj.getString("code").equals("1") && pingjia_result.contains("msg")) {
                                Toast.makeText(DetailsOfPetFoodActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                JSONArray objArray = obj.getJSONArray("data");
                                for (int i = 0; i < objArray.length(); i++) {
                                    DetailsOfPetFoodPingLunBean.DataBean info = new DetailsOfPetFoodPingLunBean.DataBean();
                                    JSONObject object = objArray.getJSONObject(i);
                                    info.setRealname(object.getString("realname"));
                                    info.setTime(object.getString("time"));
                                    info.setContent(object.getString("content"));
                                    info.setImgs(object.getString("imgs"));
                                    info.setSale(object.getString("sale"));
                                    info.setStore_id(object.getString("store_id"));
                                    //只显示前两条评论
                                    if (i < 2) {
                                        pingjialist.add(info);
                                    }
                                }
                                // The adapter is created after the loop over the trimmed list, and
                                // shown with a vertical layout.
                                evaluationAdapter = new EvaluationAdapter(DetailsOfPetFoodActivity.this, pingjialist);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(DetailsOfPetFoodActivity.this);
                                detailsOfPetFoodPingjiaRecycler.setLayoutManager(layoutManager);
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
        // Also runs on first display, after initView has read the same values.
        super.onResume();
        // Read again on return, so that a sign-in made from this screen counts.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
    }
}
