/*
 * Shows a toy product's detail screen opened from a push notification: it reads store id, product
 * id and store name from a "data" extra, then sends three independent POST requests for
 * recommendations, product details and reviews. Their callbacks read the body on the network
 * thread and post all view updates to the UI thread, where each may dismiss the one shared loading
 * dialog. Login state and user id come from the "status" preferences, read in initView and again
 * in onResume, and status "0" sends the guarded buttons to the login screen. Strings filled by the
 * details response are later forwarded by onClick to the order screen, so those extras are null
 * until that response has been parsed.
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
import com.example.pc.familiarcheerful.adapter.toyadapter.ToyDetailsEvaluationAdapter;
import com.example.pc.familiarcheerful.adapter.toyadapter.ToyDetailsTuiJianAdapter;
import com.example.pc.familiarcheerful.bean.ToyDetailsBean;
import com.example.pc.familiarcheerful.bean.ToyDetailsTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.GlideImageLoader;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ConfirmOrderActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart.ShopShoppingCartActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToyDetailsMoreEvaluationActivity;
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
 * Detail screen for one pushed toy product; it is its own click listener, so every bound button is
 * routed through the single switch on view id in onClick.
 */
public class PushToyDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toy_details_img_back)
    ImageView toyDetailsImgBack;
    @BindView(R.id.toy_details_tv_gengduopingjia)
    TextView toyDetailsTvGengduopingjia;
    @BindView(R.id.toy_details_pingjia_recycler)
    RecyclerView toyDetailsPingjiaRecycler;
    @BindView(R.id.toy_details_tv_pinpai)
    TextView toyDetailsTvPinpai;
    @BindView(R.id.toy_details_tv_feilei)
    TextView toyDetailsTvFeilei;
    @BindView(R.id.toy_details_tuijian_recyclera)
    RecyclerView toyDetailsTuijianRecyclera;
    @BindView(R.id.toy_details_tv_name)
    TextView toyDetailsTvName;
    @BindView(R.id.toy_details_xianjia)
    TextView toyDetailsXianjia;
    @BindView(R.id.toy_details_tv_yuanjiafuhao)
    TextView toyDetailsTvYuanjiafuhao;
    @BindView(R.id.toy_details_tv_yuanjia)
    TextView toyDetailsTvYuanjia;
    @BindView(R.id.toy_details_tv_zongxiaoliang)
    TextView toyDetailsTvZongxiaoliang;
    @BindView(R.id.toy_details_tv_pingjiashu)
    TextView toyDetailsTvPingjiashu;
    @BindView(R.id.toy_details_tv_shiheduixiang)
    TextView toyDetailsTvShiheduixiang;
    @BindView(R.id.toy_details_tv_fahuodizhi)
    TextView toyDetailsTvFahuodizhi;
    @BindView(R.id.toy_details_kefu)
    LinearLayout toyDetailsKefu;
    @BindView(R.id.toy_details_dianpu)
    LinearLayout toyDetailsDianpu;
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
    @BindView(R.id.toy_details_banner)
    Banner toyDetailsBanner;
    @BindView(R.id.toy_details_img_yishoucang)
    ImageView toyDetailsImgYishoucang;
    @BindView(R.id.toy_details_img_weishoucang)
    ImageView toyDetailsImgWeishoucang;
    @BindView(R.id.toy_details_shop_img)
    ImageView toyDetailsShopImg;

    /**
     * Strings shared by the callbacks and onClick: id, store_id and dianpu_name are set only from
     * the push extra, the product and shop fields only from the details response, and status and
     * user_id from preferences, so any of the first two groups may still be null when a button is
     * pressed.
     */
    private String id, store_id, status, user_id, shangpin_name, discount, shangpin_content, shangpin_realprice, shop_address, dianpu_name, shop_stablet, phoneNumber, shangpin_img;
    /**
     * Receives at most the first two reviews of each review response; items are appended and never
     * cleared.
     */
    List<ToyDetailsBean.DataBean> pingjialist = new ArrayList<>();
    /**
     * Grows by one entry per recommended item parsed in initData.
     */
    List<ToyDetailsTuiJianBean> tuijianlist = new ArrayList<>();
    private ToyDetailsEvaluationAdapter toyDetailsEvaluationAdapter;
    private ToyDetailsTuiJianAdapter toyDetailsTuiJianAdapter;
    /**
     * Full image URLs built from the details response's semicolon-separated img field; appended
     * to, not replaced.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Created and shown once in initView; whichever callback reaches its dismiss first hides it,
     * and later dismiss calls find it already closed.
     */
    private ZLoadingDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_details;
    }

    @Override
    protected void initView() {
        // The dialog is shown before any request is sent so that every callback has something to
        // dismiss; "#00000000" has alpha 00, so the dialog background is fully transparent.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16.0F) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        Intent intent = getIntent();
        Uri data = intent.getData();
        StringBuilder builder = new StringBuilder();
        if (data != null) {
            String scheme = data.getScheme();//协议部分
            builder.append(" scheme:" + scheme + "\n");
            String host = data.getHost();//主机部分
            builder.append(" host:" + host + "\n");
        }
        Log.e("-----推送数据url", "initView: " + data);
        Bundle extras = intent.getExtras();//获取键值对数据 extra数据在extras里面
        // Parts are taken by position, not by key, so the extra must hold at least three
        // '&'-separated parts in the order store_id, id, name; for example
        // "store_id=7&id=12&name=Pets" gives store_id "7", id "12" and dianpu_name "Pets".
        if (extras != null && extras.containsKey("data")) {
            String stringData = extras.containsKey("data") ? extras.get("data").toString() : "";
            builder.append(" extras:" + stringData);
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[0].replace("store_id=", ""));
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[1].replace("id=", ""));
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[2].replace("name=", ""));
            store_id = extras.get("data").toString().split("&")[0].replace("store_id=", "");
            id = extras.get("data").toString().split("&")[1].replace("id=", "");
            dianpu_name = extras.get("data").toString().split("&")[2].replace("name=", "");
        }

        Log.e("宠玩商品id", "------------- " + id);
        // A missing "status" key reads as "0", which onClick treats as signed out; a missing
        // user_id stays null.
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        status = sharedPreferences.getString("status", "0");
        user_id = sharedPreferences.getString("user_id", null);
        // OR-ing the flag into the current flags adds the strike-through line to the original
        // price and its currency sign while keeping every other paint flag.
        toyDetailsTvYuanjia.setPaintFlags(toyDetailsTvYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        toyDetailsTvYuanjiafuhao.setPaintFlags(toyDetailsTvYuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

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

        // The three requests run independently and may finish in any order. Each successful parse
        // dismisses the dialog, so the first one to succeed hides it. A network failure of any of
        // them, or an unreadable answer of the details request, dismisses it too.
        initData();
        XiangQing();
        XiangQingPingJia();
    }


    /**
     * Fetches reviews with the fixed status "3" and shows the review count; only a response whose
     * code is "0" fills the list, sets the adapter and hides the dialog.
     */
    private void XiangQingPingJia() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
        map.put("status", "3");
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toycomment", map, new Callback() {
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
                // string() reads the whole body and blocks, so it runs here on the callback thread
                // and only the parsed result is handed to the UI thread.
                final String pingjia_result = response.body().string();
                Log.e("宠玩详情评价：", "--------------- " + pingjia_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(pingjia_result);
                            // count is read before code is checked, so a response without "count"
                            // throws here and neither the count nor the list is shown.
                            String pingjiacount = jsonObject.getString("count");
                            toyDetailsTvPingjiashu.setText(pingjiacount);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONArray results = jsonObject.getJSONArray("data");
                                for (int i = 0; i < results.length(); i++) {
                                    ToyDetailsBean.DataBean pingjia = new ToyDetailsBean.DataBean();
                                    JSONObject results_item = results.getJSONObject(i);
                                    pingjia.setRealname(results_item.getString("realname"));
                                    pingjia.setTime(results_item.getString("time"));
                                    pingjia.setContent(results_item.getString("content"));
                                    pingjia.setImgs(results_item.getString("imgs"));
                                    pingjia.setImg(results_item.getString("img"));
                                    pingjia.setSale(results_item.getString("sale"));
                                    pingjia.setStore_id(results_item.getString("store_id"));
                                    // Every item is parsed but only indexes 0 and 1 are kept: with
                                    // five reviews, two go into the list, yet a missing field in
                                    // the fifth still throws and leaves the adapter unset.
                                    if (i < 2) {
                                        pingjialist.add(pingjia);
                                    }

                                }
                                // A new adapter and layout manager are attached on each response
                                // instead of notifying an existing adapter.
                                toyDetailsEvaluationAdapter = new ToyDetailsEvaluationAdapter(PushToyDetailsActivity.this, pingjialist);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(PushToyDetailsActivity.this);
                                toyDetailsPingjiaRecycler.setLayoutManager(layoutManager);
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
     * Loads the product details; a signed-out user is sent as "" so the map never holds a null
     * user_id, and the answer fills the text views, the image banner and the favourite icons.
     */
    private void XiangQing() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("store_id", store_id);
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
                // showRequestFailed posts its own toast to the UI thread, so it can be called
                // directly on the network thread.
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String xiangqingjson = response.body().string();
                Log.e("宠玩商品详情", "--------------onResponse: " + xiangqingjson);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(xiangqingjson);
                            JSONObject dataobj = jsonObject.getJSONObject("data");
                            shangpin_name = dataobj.getString("name");
                            discount = dataobj.getString("discount");
                            shangpin_content = dataobj.getString("introduce");
                            shangpin_realprice = dataobj.getString("realprice");
                            toyDetailsTvName.setText(shangpin_name + "  " + shangpin_content);
                            toyDetailsXianjia.setText(shangpin_realprice);
                            toyDetailsTvYuanjia.setText(dataobj.getString("price"));
                            toyDetailsTvZongxiaoliang.setText(dataobj.getString("sales"));
                            toyDetailsTvPinpai.setText(dataobj.getString("brand"));
                            toyDetailsTvShiheduixiang.setText(dataobj.getString("suit"));
                            toyDetailsTvFeilei.setText(dataobj.getString("css"));
                            shop_address = dataobj.getString("address");
                            shop_stablet = dataobj.getString("stablet");
                            toyDetailsTvFahuodizhi.setText(shop_address);
                            phoneNumber = dataobj.getString("phone");
                            shangpin_img = dataobj.getString("img");
                            // Example: "a.jpg;b.jpg" adds two URLs, each prefixed with the upload
                            // path; String.split drops trailing empty parts, so "a.jpg;" adds only
                            // one.
                            String[] imgs = shangpin_img.split(";");
                            for (int i = 0; i < imgs.length; i++) {
                                banners.add("https://203.0.113.1/public/uploads/image/" + imgs[i]);
                            }
                            // banner 设置
                            //设置banner样式
                            toyDetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            //设置图片加载器
                            toyDetailsBanner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            toyDetailsBanner.setImages(banners);
                            //设置banner动画效果
                            toyDetailsBanner.setBannerAnimation(Transformer.Default);
                            //关闭自动轮播，设置指示器位置
                            toyDetailsBanner.isAutoPlay(false);
                            // All banner settings must be made before start(), which builds the
                            // pages from them.
                            toyDetailsBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            toyDetailsBanner.start();
                            // The dialog is hidden before "counts" is read, so a missing "counts"
                            // still leaves the text and banner shown; the catch dismisses again
                            // for answers that fail earlier.
                            dialog.dismiss();
                            String count = dataobj.getString("counts");
                            // "1" shows the favourited icon and "0" the not-favourited one; any
                            // other value leaves both icons as the layout set them.
                            if (count.equals("1")) {
                                toyDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgWeishoucang.setVisibility(View.GONE);
                            } else if (count.equals("0")) {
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
     * Loads the recommendation list with no parameters and shows it in the second RecyclerView;
     * this is the only request here that checks the HTTP status before reading the body.
     */
    private void initData() {
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/care/toysace", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {  //失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {//成功
                // Unlike the other callbacks, this one checks the HTTP status; a non-2xx response
                // is only closed and dismisses the dialog.
                if (response.isSuccessful()) {
                    final String json = response.body().string();
                    Log.e("玩具商品详情为你推荐", "--------------onResponse: " + json);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int j = 0; j < data.length(); j++) {
                                    ToyDetailsTuiJianBean tuijian = new ToyDetailsTuiJianBean();
                                    JSONObject dataobject = data.getJSONObject(j);
                                    tuijian.setStore_id(dataobject.getString("store_id"));
                                    tuijian.setId(dataobject.getString("id"));
                                    tuijian.setLevel(dataobject.getString("level"));
                                    tuijian.setName(dataobject.getString("name"));
                                    tuijian.setNames(dataobject.getString("names"));
                                    tuijian.setContent(dataobject.getString("content"));
                                    tuijian.setIntroduce(dataobject.getString("introduce"));
                                    tuijian.setAddress(dataobject.getString("address"));
                                    tuijian.setSales(dataobject.getString("sales"));
                                    tuijian.setPrice(dataobject.getString("price"));
                                    tuijian.setRealprice(dataobject.getString("realprice"));
                                    String image = dataobject.getString("img");
                                    // Only the first image is kept per item: "x.png;y.png" gives
                                    // "x.png", and a value with no ';' is kept whole.
                                    String[] imgs = image.split(";");
                                    tuijian.setImg(imgs[0]);
                                    tuijianlist.add(tuijian);
                                }
                                toyDetailsTuiJianAdapter = new ToyDetailsTuiJianAdapter(PushToyDetailsActivity.this, tuijianlist);
                                LinearLayoutManager layoutmanager = new LinearLayoutManager(PushToyDetailsActivity.this);
                                toyDetailsTuijianRecyclera.setLayoutManager(layoutmanager);
                                toyDetailsTuijianRecyclera.setAdapter(toyDetailsTuiJianAdapter);
                                // As in the other callbacks, a JSONException skips this dismiss
                                // and is only printed.
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // The body is not read on this path, so closing the response releases its
                    // connection.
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
     * Posts a fixed no-network toast to the UI thread; it is safe to call from OkHttp's background
     * callbacks because it does not touch views itself.
     */
    private void showRequestFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PushToyDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout; until this runs,
        // those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one bound view id; ids without a case fall through to the default and
        // do nothing.
        switch (v.getId()) {
            case R.id.toy_details_img_back:
                PushToyDetailsActivity.this.finish();
                break;
            case R.id.toy_details_tv_gengduopingjia://商品评价
                Intent intent_pingjia = new Intent(PushToyDetailsActivity.this, ToyDetailsMoreEvaluationActivity.class);
                intent_pingjia.putExtra("store_id", store_id);
                intent_pingjia.putExtra("id", id);
                startActivity(intent_pingjia);
                break;
            case R.id.toy_details_linear_mj://满减优惠
                Intent intent_mj = new Intent(PushToyDetailsActivity.this, ShopCouponActivity.class);
                intent_mj.putExtra("user_id", user_id);
                intent_mj.putExtra("store_id", store_id);
                startActivity(intent_mj);
                break;
            case R.id.toy_details_linear_th://店铺优惠
                Intent intent_th = new Intent(PushToyDetailsActivity.this, ShopPreferentialActivity.class);
                intent_th.putExtra("store_id", store_id);
                startActivity(intent_th);
                break;
            case R.id.toy_details_dianpu://进入店铺
                Intent intent_dianpu = new Intent(PushToyDetailsActivity.this, ShopActivity.class);
                intent_dianpu.putExtra("store_id", store_id);
                intent_dianpu.putExtra("name", dianpu_name);
                startActivity(intent_dianpu);
                break;
            case R.id.toy_details_kefu://客服 拨打电话
                // Signed-out users go to the login screen first; phoneNumber stays null until the
                // details response has set it, and the toast covers that case.
                if (status.equals("0")) {
                    startActivity(new Intent(PushToyDetailsActivity.this, LoginActivity.class));
                } else if (phoneNumber == null) {
                    Toast.makeText(PushToyDetailsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the dialer and needs no call permission.
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.toy_details_shoucang://收藏
                // The same status check guards favouriting, the cart, buying and the cart icon,
                // and onResume refreshes status after a return from the login screen.
                if (status.equals("0")) {
                    startActivity(new Intent(PushToyDetailsActivity.this, LoginActivity.class));
                } else {
                    ShouCang();
                }
                break;
            case R.id.toy_details_tv_gouwuche://添加购物车
                if (status.equals("0")) {
                    startActivity(new Intent(PushToyDetailsActivity.this, LoginActivity.class));
                } else {
                    TianJiaGouWuChe();
                }
                break;
            case R.id.toy_details_tv_goumai://购买
                if (status.equals("0")) {
                    startActivity(new Intent(PushToyDetailsActivity.this, LoginActivity.class));
                } else {
                    // Most extras come from the details response and the rest from the push extra,
                    // so buying before the details arrive forwards nulls for the product fields.
                    Intent intent_goumai = new Intent(PushToyDetailsActivity.this, ConfirmOrderActivity.class);
                    intent_goumai.putExtra("shangpin_id", id);
                    intent_goumai.putExtra("dianpu_name", dianpu_name);
                    intent_goumai.putExtra("discount", discount);
                    intent_goumai.putExtra("dianpu_address", shop_address);
                    intent_goumai.putExtra("dianpu_stablet", shop_stablet);
                    intent_goumai.putExtra("shangpin_name", shangpin_name);
                    intent_goumai.putExtra("shangpin_content", shangpin_content);
                    intent_goumai.putExtra("shangpin_realprice", shangpin_realprice);
                    intent_goumai.putExtra("dianpu_id", store_id);
                    intent_goumai.putExtra("shangpin_img", shangpin_img);
                    startActivity(intent_goumai);
                }
                break;
            // Opens the cart for the current store only; the store id is the one parsed from the
            // push extra.
            case R.id.toy_details_shop_img://购物车
                if (status.equals("0")) {
                    startActivity(new Intent(PushToyDetailsActivity.this, LoginActivity.class));
                } else {
                    Intent intent_gouwuche = new Intent(PushToyDetailsActivity.this, ShopShoppingCartActivity.class);
                    intent_gouwuche.putExtra("store_id", store_id);
                    startActivity(intent_gouwuche);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the user and product ids to the favourite endpoint; the server's code picks the icon,
     * "0" showing favourited and "1" not-favourited, and its msg is shown as a toast in every
     * branch.
     */
    private void ShouCang() {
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
                final String tuijian_shouchang = response.body().string();
                Log.e("收藏", "onResponse: " + tuijian_shouchang);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(tuijian_shouchang);
                            // getString throws when "code" or "msg" is missing, so such an answer
                            // changes no icon and shows no toast.
                            if (jsonObject.getString("code").equals("0")) {
                                toyDetailsImgYishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgWeishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushToyDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getString("code").equals("1")) {
                                toyDetailsImgWeishoucang.setVisibility(View.VISIBLE);
                                toyDetailsImgYishoucang.setVisibility(View.GONE);
                                Toast.makeText(PushToyDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PushToyDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * Adds one unit of the product to the signed-in user's cart for this store and shows the
     * server's msg as a toast.
     */
    private void TianJiaGouWuChe() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        map.put("store_id", store_id);
        map.put("amout", String.valueOf(1));
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/shopcart/cartadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String tianjia_gouwuche = response.body().string();
                Log.e("添加购物车", "onResponse: " + tianjia_gouwuche);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The substring test skips parsing for bodies that cannot carry a message;
                        // a body that merely contains "msg" but is not valid JSON is caught and
                        // printed.
                        if (tianjia_gouwuche.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(tianjia_gouwuche);
                                Toast.makeText(PushToyDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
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
        user_id = sp.getString("user_id", null);
    }
}
