/*
 * Shows one store's products. The store ID comes from the launching intent. A header request fills
 * in the store's name and rating bar, and a second request loads the product list into a
 * two-column staggered grid. Four radio buttons re-run the product request, each against its own
 * endpoint, and the back image finishes the activity. Both network callbacks hop to the UI thread
 * before touching views or fields, so name, level, list and shopAdapter are written only on the
 * main thread. The product adapter is built from name, level, store_id and list together, which is
 * why the header callback may replace it.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.graphics.Color;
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
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

public class ShopActivity extends BaseActivity implements View.OnClickListener{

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
    /**
     * Store identifier read from the intent extra "store_id". It is the only form field sent by
     * both requests.
     */
    private String store_id;
    @BindView(R.id.shop_simpleRatingBar)
    ScaleRatingBar shopSimpleRatingBar;
    /**
     * Store name and level text. Both are null until the header response arrives, and both are
     * passed into every ShopAdapter built.
     */
    private String name;
    private String level;
    @BindView(R.id.shop_tv_name)
    TextView shopTvName;
    /**
     * Loading dialog of the most recent product request. Each call to XiaoLiang replaces it, and
     * the callbacks dismiss whatever this field holds when they run.
     */
    private ZLoadingDialog dialog;
    private ShopAdapter shopAdapter;
    private ShopBean shopBean;
    /**
     * Backing list for the grid, reused across requests. A reply with code "0" clears it and
     * refills it in place before a new adapter is made.
     */
    List<ShopBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShopActivity_ViewBinding; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for the base class. It must contain every ID bound above, since the
        // binding fails on any missing one.
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {
        store_id = getIntent().getStringExtra("store_id");
        // level and name have not been assigned yet at this point, so this log shows null for both
        // and only store_id carries a value.
        LogUtils.e("评分"+level+"店铺名称"+name+"店铺id"+store_id);
        // The header request and the product request are sent back to back and may answer in
        // either order. The adapter gets whatever name and level hold when the product list
        // arrives; if the header answers later, it rebuilds the adapter with them.
        initXiangQing();
        // The first load uses the same endpoint as the first radio button, but unlike the button
        // it skips the network check.
        String url = "https://203.0.113.10/index.php/home/home/storedetail";
        XiaoLiang(url);
        shopImgBack.setOnClickListener(this);
        shopRbZonghe.setOnClickListener(this);
        shopRbXiaoliang.setOnClickListener(this);
        shopRbXinpin.setOnClickListener(this);
        shopRbJiage.setOnClickListener(this);
    }

    /**
     * Fetches the store header. On success it sets the name and reads level, rebuilds the adapter
     * only if the product list already built one, then feeds level to the rating bar. A failed
     * request leaves the header as it was.
     */
    private void initXiangQing() {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/discounts/store", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole response body is read on the OkHttp callback thread, and only the
                // resulting text is handed to the UI thread.
                final String string = response.body().string();
                Log.e("店铺详情：", "--------------- " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The name is shown before level is read, so a response without
                            // "level" still updates the title and then stops in the catch block.
                            name = data.getString("name");
                            shopTvName.setText(name);
                            level = data.getString("level");
                            // A non-null adapter means the product list came back first, and
                            // replacing the adapter passes the new name and level to it. If the
                            // list has not arrived yet, XiaoLiang builds the adapter with these
                            // values instead.
                            if (shopAdapter != null) {
                                shopAdapter = new ShopAdapter(ShopActivity.this, level, name, store_id, list);
                                shopRecycler.setAdapter(shopAdapter);
                            }
                            // level must be numeric text; for example "4.5" gives a rating of 4.5.
                            // Non-numeric text throws NumberFormatException, which is caught, so
                            // the rating bar keeps its previous value.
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
    public void onClick(View v) {
        // Each radio button sends the product request to its own endpoint after a connectivity
        // check. Without a network only a toast is shown and no loading dialog appears.
        switch (v.getId()) {
            case R.id.shop_img_back:
                finish();
                break;
            case R.id.shop_rb_zonghe:          //综合
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    XiaoLiang("https://203.0.113.10/index.php/home/home/storedetail");
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_rb_xiaoliang:          //销量
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    XiaoLiang("https://203.0.113.10/index.php/home/home/storesales");
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_rb_xinpin:           //新品
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    XiaoLiang("https://203.0.113.10/index.php/home/home/storenew");
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_rb_jiage:           //价格
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    XiaoLiang("https://203.0.113.10/index.php/home/home/storeprice");
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    /**
     * Posts store_id to the given product endpoint behind a loading dialog. It then parses the
     * reply on the UI thread and swaps in a new adapter over the refreshed list. The dialog is
     * dismissed on network failure, on a non-zero code, on a JSON error and on success.
     */
    private void XiaoLiang(String url) {
        //数据加载框
        dialog = new ZLoadingDialog(this);
        // The background colour has zero alpha, so only the black circle and the grey hint text
        // appear over the screen.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(ShopActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String xiaoliang_result = response.body().string();
                Log.e("店铺商品：", "--------------- " + xiaoliang_result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(xiaoliang_result);
                            String code = jsonObject.getString("code");
                            // The server signals success with code "0". Any other value shows the
                            // server's msg text and leaves the list and adapter untouched.
                            if (code.equals("0")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                // The list is cleared only once a reply with code "0" is in hand,
                                // so a failed request or an error code keeps the previous
                                // contents.
                                list.clear();
                                for (int i = 0; i < data.length(); i++) {
                                    shopBean = new ShopBean();

                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    shopBean.setId(jsonObject1.getString("id"));
                                    shopBean.setKind_id(jsonObject1.getString("kind_id"));
                                    shopBean.setName(jsonObject1.getString("name"));

                                    shopBean.setRealprice(jsonObject1.getString("realprice"));
                                    shopBean.setPrice(jsonObject1.getString("price"));
                                    shopBean.setSales(jsonObject1.getString("sales"));
                                    shopBean.setSuit(jsonObject1.getString("suit"));
                                    shopBean.setTaste(jsonObject1.getString("taste"));
                                    shopBean.setSales(jsonObject1.getString("sales"));
                                    // oddsmoney and count must be numbers or numeric strings.
                                    // Anything else throws JSONException, which ends the loop with
                                    // the list holding only the items parsed so far and no new
                                    // adapter.
                                    shopBean.setOddsmoney(jsonObject1.getInt("oddsmoney"));
                                    shopBean.setCount(jsonObject1.getInt("count"));
                                    String img = jsonObject1.getString("img");
                                    // img may hold several paths separated by ";", and only the
                                    // first is kept. For example "a.jpg;b.jpg" gives "a.jpg", and
                                    // a value without ";" is kept whole.
                                    String[] split = img.split(";");
                                    shopBean.setImg(split[0]);

                                    list.add(shopBean);
                                }
                                // A new adapter is made on every successful reply so it picks up
                                // the current name and level. These may still be null if the
                                // header request has not answered yet.
                                shopAdapter = new ShopAdapter(ShopActivity.this, level, name, store_id, list);
                                // Two columns, scrolling vertically; the layout manager is also
                                // replaced on each successful reply.
                                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                shopRecycler.setLayoutManager(manager);
                                shopRecycler.setAdapter(shopAdapter);
                                dialog.dismiss();

                            } else {
                                Toast.makeText(ShopActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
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
}
