/*
 * Shows the details of one favourited product and lets the user act on it. initView reads the ids
 * from the launching Intent and the user id and status from the "status" preferences, then starts
 * two asynchronous POST requests: XiangQing fills the banner, price and spec views, and
 * ShangPinXiangQingPingJia fills the review count and the first reviews. The bottom bar opens the
 * shop, dials a phone number, adds the item to favourites or the cart, fetches all reviews for the
 * next screen, or goes to order confirmation. The product fields that XiangQing stores are later
 * read by the buy button, which will not continue until shangpin_name is set.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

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

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.collection.CollectionDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.bean.CollectionDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.AddAddressActivity;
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
 * Gets its layout from getLayoutId and does its setup in initView, both overrides of BaseActivity;
 * one click listener serves every control in the bottom bar and header.
 */
public class CollectionDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * View fields are package-visible so CollectionDetailsActivity_ViewBinding can assign them;
     * they stay null until a binding runs, and initView dereferences several of them.
     */
    Banner collectionDetailsBanner;
    ImageView collectionDetailsImgBack;
    TextView collectionDetailsTvName;
    TextView collectionDetailsXianjia;
    TextView collectionDetailsTvYuanjiafuhao;
    TextView collectionDetailsTvYuanjia;
    TextView collectionDetailsTvZongxiaoliang;
    TextView collectionDetailsTvPinpai;
    TextView collectionDetailsTvChandi;
    TextView collectionDetailsTvGuige;
    TextView collectionDetailsTvFahuodizhi;
    TextView collectionDetailsTvPingjiashu;
    TextView collectionDetailsTvGengduopingjia;
    RecyclerView collectionDetailsPingjiaRecycler;
    LinearLayout collectionDetailsDianpu;
    LinearLayout collectionDetailsKefu;
    LinearLayout collectionDetailsShoucang;
    TextView collectionDetailsTvGouwuche;
    TextView collectionDetailsTvGoumai;
    /**
     * The first four ids come from the launching Intent and user_id from preferences; the
     * shangpin_ values are filled by XiangQing's response and forwarded unchanged by the buy
     * button.
     */
    private String store_id, shop_id, user_id, shoucang_id,dianpu_name,shangpin_name,
            shangpin_content,shangpin_realprice,shangpin_img,phoneNumber;
    private CollectionDetailsEvaluationAdapter collectionDetailsEvaluationAdapter;
    /**
     * Review rows shown in the recycler; each reviews response appends at most two entries.
     */
    List<CollectionDetailsBean.DataBean> list = new ArrayList<>();
    /**
     * Full image URLs for the banner, built by XiangQing from the semicolon-separated img field.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Shown in initView and dismissed only by ShangPinXiangQingPingJia's callbacks, on success,
     * parse failure or network failure.
     */
    private ZLoadingDialog dialog;
    /**
     * level is passed on to the shop screen, discount to the order screen, and status gates the
     * buy button.
     */
    private String level,discount,status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_details;
    }

    @Override
    protected void initView() {
        // The transparent background leaves only the spinner and hint visible while both requests
        // are pending.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // getStringExtra returns null for a missing extra, and these values go into the request
        // maps as they are.
        store_id = getIntent().getStringExtra("store_id");
        shop_id = getIntent().getStringExtra("shop_id");
        shoucang_id = getIntent().getStringExtra("id");
        dianpu_name = getIntent().getStringExtra("name");
        level=getIntent().getStringExtra("level");
        phoneNumber=getIntent().getStringExtra("phone");
        // status defaults to "0" when unset, so the buy button's null-or-empty check sends the
        // user to AddAddressActivity only when an empty string was stored.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        status = sp.getString("status", "0");
        user_id = sp.getString("user_id", null);
        // OR-ing the flag into the current paint flags strikes through the original price and its
        // sign while keeping any flags already set.
        collectionDetailsTvYuanjiafuhao.setPaintFlags(collectionDetailsTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        collectionDetailsTvYuanjia.setPaintFlags(collectionDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        collectionDetailsImgBack.setOnClickListener(this);
        collectionDetailsTvGengduopingjia.setOnClickListener(this);
        collectionDetailsDianpu.setOnClickListener(this);
        collectionDetailsKefu.setOnClickListener(this);
        collectionDetailsShoucang.setOnClickListener(this);
        collectionDetailsTvGouwuche.setOnClickListener(this);
        collectionDetailsTvGoumai.setOnClickListener(this);
        // Both requests run at the same time and their callbacks may arrive in either order; each
        // updates its own views.
        XiangQing();
        ShangPinXiangQingPingJia();
    }

    /**
     * Loads the reviews for store_id and shop_id, shows the total count, and binds the first two
     * entries of the data array to the recycler.
     */
    private void ShangPinXiangQingPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("shop_id", shop_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectcomment", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(CollectionDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on the network thread; parsing and every view update are
                // posted to the UI thread.
                final String pingjia = response.body().string();
                Log.e("收藏商品详情  评价", "onResponse: " + pingjia);
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getString and getJSONArray throw JSONException on a missing key; the
                            // catch still closes the dialog, and views set before the failure keep
                            // their new text.
                            JSONObject jsonObject = new JSONObject(pingjia);
                            //评价数量
                            collectionDetailsTvPingjiashu.setText(jsonObject.getString("count"));
                            JSONArray array = jsonObject.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                CollectionDetailsBean.DataBean dataBean = new CollectionDetailsBean.DataBean();
                                JSONObject object = array.getJSONObject(i);
                                dataBean.setTime(object.getString("time"));
                                dataBean.setNickname(object.getString("nickname"));
                                dataBean.setContent(object.getString("content"));
                                dataBean.setImgs(object.getString("imgs"));
                                dataBean.setImg(object.getString("img"));
                                dataBean.setStore_id(object.getString("store_id"));

                                // Every entry is parsed but only indices 0 and 1 are kept; with
                                // five reviews the list gets two rows and the rest are reached
                                // through the more-reviews button.
                                if (i < 2) {
                                    list.add(dataBean);
                                }
                            }
                            // A new adapter and layout manager are created each time a response
                            // arrives, both over the shared list.
                            collectionDetailsEvaluationAdapter = new CollectionDetailsEvaluationAdapter(CollectionDetailsActivity.this, list);
                            LinearLayoutManager manager = new LinearLayoutManager(CollectionDetailsActivity.this);
                            collectionDetailsPingjiaRecycler.setLayoutManager(manager);
                            collectionDetailsPingjiaRecycler.setAdapter(collectionDetailsEvaluationAdapter);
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
     * Loads the favourite's product details for user_id and the favourite id, fills the text
     * views, keeps the fields the order screen needs, and starts the banner.
     */
    private void XiangQing() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", shoucang_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog is left open here; only the reviews request closes
                        // it.
                        Toast.makeText(CollectionDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("收藏列表 详情", "onResponse: " + string);
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(string);
                            //总销量
                            collectionDetailsTvZongxiaoliang.setText(json.getString("count"));
                            JSONObject data = json.getJSONObject("data");
                            // These fields are set before any view text, so a JSONException later
                            // in this block still leaves shangpin_name set and the buy button
                            // usable.
                            shangpin_name = data.getString("shopname");
                            discount = data.getString("discount");
                            shangpin_content = data.getString("content");
                            shangpin_realprice = data.getString("realmoney");
                            shangpin_img = data.getString("img");
                            //商品名称
                            collectionDetailsTvName.setText(shangpin_name + shangpin_content);
                            //现价
                            collectionDetailsXianjia.setText(shangpin_realprice);
                            // 原价
                            collectionDetailsTvYuanjia.setText(data.getString("money"));
                            //品牌
                            collectionDetailsTvPinpai.setText(data.getString("brand"));
                            //规格
                            collectionDetailsTvGuige.setText(data.getString("guige"));
                            //产地
                            collectionDetailsTvChandi.setText(data.getString("site"));
                            //发货地址
                            collectionDetailsTvFahuodizhi.setText(data.getString("address"));
                            // Splits img on ';' and prefixes each part with the upload path, so
                            // "a.jpg;b.jpg" yields two banner URLs; String.split drops trailing
                            // empty parts.
                            String[] split = data.getString("img").split(";");
                            for (int i = 0; i < split.length; i++) {
                                banners.add("https://203.0.113.10/public/uploads/image/" + split[i]);
                            }
                            // Number indicator in the centre, no auto-play, default transition;
                            // start() is called last, after every setting and the image list are
                            // in place.
                            collectionDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            collectionDetailsBanner.setImageLoader(new GlideImageLoader());
                            collectionDetailsBanner.setImages(banners);
                            collectionDetailsBanner.setBannerAnimation(Transformer.Default);
                            collectionDetailsBanner.isAutoPlay(false);
                            collectionDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            collectionDetailsBanner.start();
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
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.collection_details_img_back:
                finish();
                break;
            case R.id.collection_details_tv_gengduopingjia:
                GengDuoPingJia();
                break;
            case R.id.collection_details_dianpu:
                Intent intent1 = new Intent(this, ShopActivity.class);
                intent1.putExtra("store_id", store_id);
                intent1.putExtra("name",dianpu_name);
                intent1.putExtra("level",level);
                startActivity(intent1);
                break;
            case R.id.collection_details_kefu:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                break;
            case R.id.collection_details_shoucang:
                ShouCang();
                break;
            case R.id.collection_details_tv_gouwuche:
                TianJiaGouWuChe();
                break;
            case R.id.collection_details_tv_goumai:
                // A null or empty status sends the user to add an address instead of ordering.
                if (status==null||status.isEmpty()){
                    startActivity(new Intent(this,AddAddressActivity.class));
                    break;
                }
                // shangpin_name is only set by XiangQing's response, so this stops an order from
                // being opened before the details have loaded.
                if (shangpin_name == null) {
                    Toast.makeText(this, "详情尚未加载完成！", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                // shop_id is sent under the key shangpin_id; the other extras use keys matching
                // their field names.
                intent.putExtra("shangpin_id", shop_id);
                intent.putExtra("dianpu_name", dianpu_name);
                intent.putExtra("discount",discount);
                intent.putExtra("shangpin_name", shangpin_name);
                intent.putExtra("shangpin_content", shangpin_content);
                intent.putExtra("shangpin_realprice", shangpin_realprice);
                intent.putExtra("shangpin_img", shangpin_img);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Adds one unit of the product to the user's cart, sending shop_id as id and the quantity 1
     * under the key amout.
     */
    private void TianJiaGouWuChe() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", shop_id);
        map.put("store_id", store_id);
        map.put("amout", String.valueOf(1));
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CollectionDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("添加购物车", "onResponse: " + string);
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a body containing the text msg is parsed, and its msg value is
                        // shown as a toast; any other body gives no feedback.
                        if (string.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                Toast.makeText(CollectionDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * Adds the product to the user's favourites, sending shop_id as id; the reply is handled the
     * same way as the cart reply.
     */
    private void ShouCang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", shop_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CollectionDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("收藏", "onResponse: " + string);
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (string.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                Toast.makeText(CollectionDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * Calls the same review endpoint as ShangPinXiangQingPingJia but does no parsing; the raw body
     * goes to CollectionDetailsEvaluationActivity under the extra json.
     */
    private void GengDuoPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("shop_id", shop_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/collectcomment", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CollectionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CollectionDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String s = response.body().string();
                Log.e("更多评价：", "onResponse-------- " + s);
                // The screen is started straight from the network callback, with whatever body
                // arrived.
                Intent intent = new Intent(CollectionDetailsActivity.this, CollectionDetailsEvaluationActivity.class);
                intent.putExtra("json", s);
                startActivity(intent);
            }
        });
    }
}
