/*
 * Shows one store's products after the screen is opened from a push notification. initView takes
 * the store id from the intent's "data" extra and sends two independent POST requests with it. One
 * request fetches the store name and rating level for the header and rating bar. The other fetches
 * the product list into a two-column staggered grid, and the four radio buttons rerun that list
 * request against other endpoints. Both responses are handled on the UI thread and can arrive in
 * either order, so the adapter gets whichever level and name exist when the list arrives.
 */
package com.example.pc.familiarcheerful.homepage.push;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petfoodadapter.ShopAdapter;
import com.example.pc.familiarcheerful.bean.ShopBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.LogUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.willy.ratingbar.ScaleRatingBar;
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

public class PushShopActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter holds this same list, and each list response clears and refills it rather than
     * replacing it.
     */
    List<ShopBean> list=new ArrayList<>();
    private ShopAdapter shopAdapter;
    @BindView(R.id.shop_tv_name)
    TextView shopTvName;
    @BindView(R.id.shop_img_back)
    ImageView shopImgBack;
    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;
    @BindView(R.id.shop_rb_zonghe)
    RadioButton shopRbZonghe;
    @BindView(R.id.shop_rb_xiaoliang)
    RadioButton shopRbXiaoliang;
    @BindView(R.id.shop_rb_xinpin)
    RadioButton shopRbXinpin;
    @BindView(R.id.shop_rb_jiage)
    RadioButton shopRbJiage;
    @BindView(R.id.shop_simpleRatingBar)
    ScaleRatingBar shopSimpleRatingBar;
    /**
     * The callbacks read this field when they run, so they dismiss the dialog from the most recent
     * XiaoLiang call.
     */
    private ZLoadingDialog dialog;
    /**
     * Comes from the push extra and stays null if the intent has no "data" extra; null is then
     * what goes into both request maps.
     */
    private String store_id;
    /**
     * level and name are set only by the store-detail response and are passed to each new adapter.
     */
    private String level;
    private String name;
    private ShopBean shopBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        Uri uri = intent.getData();

        StringBuilder builder = new StringBuilder();
        if (uri != null) {
            builder.append(" scheme:" + uri.getScheme()+"\n");
            builder.append(" host:" + uri.getHost()+"\n");
        }
        Log.e("-----推送数据url", "initView: "+uri );
        // 获得从intent传过来的数据
        Bundle extras = intent.getExtras();
        if (null != extras && extras.containsKey("data")) {
            builder.append(" extras:"
                    + (extras.containsKey("data") ? extras.get("data").toString()
                    : ""));
            // The extra is a query-like string: the first "&"-separated pair is taken and its
            // "store_id=" prefix removed, so "store_id=42&type=1" gives "42". If the first pair
            // has another key, that pair is kept unchanged.
            Log.e("s-推送接收数据-----", "View " + extras.get("data").toString().split("&")[0].replace("store_id=",""));
              store_id = extras.get("data").toString().split("&")[0].replace("store_id=","");
        }
        // On first launch level and name are still null here, because only the asynchronous detail
        // response sets them.
        LogUtils.e("评分"+level+"店铺名称"+name+"店铺id"+store_id);
        // The detail request and the list request run at the same time, and neither waits for the
        // other.
        initXiangQing();
        // This is the same endpoint as the shop_rb_zonghe button, so the first list shown matches
        // that option.
        String url="https://203.0.113.10/index.php/home/home/storedetail";
        XiaoLiang(url);
        shopImgBack.setOnClickListener(this);
        shopRbZonghe.setOnClickListener(this);
        shopRbXiaoliang.setOnClickListener(this);
        shopRbXinpin.setOnClickListener(this);
        shopRbJiage.setOnClickListener(this);
    }

    /**
     * Posts store_id, then shows the returned name and level, and rebuilds the adapter if the list
     * response has already created one.
     */
    private void initXiangQing() {
        String url="https://203.0.113.10/index.php/home/discounts/store";
        Map<String ,String>map=new HashMap<>();
        map.put("store_id",store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PushShopActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, and only the resulting string is
                // handed to the Runnable.
                final String string = response.body().string();
                Log.e("店铺详情：","--------------- "+string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object=new JSONObject(string);
                            JSONObject data = object.getJSONObject("data");
                            name = data.getString("name");
                            shopTvName.setText(name);
                            level = data.getString("level");
                            // Only rebuilds an adapter that the list response already created; if
                            // the list has not arrived yet, XiaoLiang reads level and name from
                            // the fields later.
                            if (shopAdapter != null) {
                                shopAdapter = new ShopAdapter(PushShopActivity.this, level, name, store_id, list);
                                shopRecycler.setAdapter(shopAdapter);
                            }
                            // A level such as "4.5" becomes 4.5f. A non-numeric level throws
                            // NumberFormatException, which is caught below after the name is
                            // already shown.
                            shopSimpleRatingBar.setRating(Float.parseFloat(level));

                        } catch (JSONException | NumberFormatException e) {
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
        // Fills the @BindView fields through PushShopActivity_ViewBinding, searching the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen, and each radio button reloads the same store's product
        // list from its own endpoint, replacing the grid.
        switch (v.getId()){
            case R.id.shop_img_back:
                finish();
                break;
            case R.id.shop_rb_zonghe:
                XiaoLiang("https://203.0.113.10/index.php/home/home/storedetail");
                break;
            case R.id.shop_rb_xiaoliang:
                XiaoLiang("https://203.0.113.10/index.php/home/home/storesales");
                break;
            case R.id.shop_rb_xinpin:
                XiaoLiang("https://203.0.113.10/index.php/home/home/storenew");
                break;
            case R.id.shop_rb_jiage:
                XiaoLiang("https://203.0.113.10/index.php/home/home/storeprice");
                break;


        }
    }



    /**
     * Posts store_id to the given endpoint and rebuilds the grid from the returned "data" array;
     * initView calls it once and each sort button calls it again.
     */
    private void XiaoLiang(String url) {

        // Each request shows a new loading dialog, which is dismissed on failure, on success or on
        // a JSON error.
        dialog = new ZLoadingDialog(PushShopActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        Map<String ,String>map=new HashMap<>();
        map.put("store_id",store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PushShopActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String xiaoliang_result = response.body().string();
                Log.e("店铺商品：","--------------- "+xiaoliang_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject xiaoliang_object=new JSONObject(xiaoliang_result);
                            JSONArray data = xiaoliang_object.getJSONArray("data");
                            // The clear happens only after the "data" array parses. A
                            // JSONException inside the loop leaves the list partly filled, while
                            // the grid keeps its previous adapter.
                            list.clear();
                            for (int i=0;i<data.length();i++){
                                shopBean=new ShopBean();
                                JSONObject object = data.getJSONObject(i);
                                shopBean.setId(object.getString("id"));
                                shopBean.setKind_id(object.getString("kind_id"));
                                shopBean.setName(object.getString("name"));
                                shopBean.setRealprice(object.getString("realprice"));
                                shopBean.setPrice(object.getString("price"));
                                shopBean.setSales(object.getString("sales"));
                                shopBean.setTaste(object.getString("taste"));
                                shopBean.setSuit(object.getString("suit"));
                                // getInt also accepts numeric strings; a missing or non-numeric
                                // value throws JSONException and stops the whole refill.
                                shopBean.setOddsmoney(object.getInt("oddsmoney"));
                                shopBean.setCount(object.getInt("count"));
                                String str=object.getString("img");
                                // Only the first ";"-separated image path is kept, so
                                // "a.jpg;b.jpg" gives "a.jpg"; a value with no ";" is kept whole.
                                String[]split = str.split(";");
                                shopBean.setImg(split[0]);
                                list.add(shopBean);
                            }
                            // The adapter gets level and name as they stand at this moment. If the
                            // store detail response comes later, it rebuilds the adapter with them.
                            shopAdapter = new ShopAdapter(PushShopActivity.this, level, name, store_id, list);
                            // A new two-column vertical layout manager and adapter are installed
                            // on every load, so each sort shows a freshly built grid.
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
                            shopRecycler.setLayoutManager(manager);
                            shopRecycler.setAdapter(shopAdapter);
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

}
