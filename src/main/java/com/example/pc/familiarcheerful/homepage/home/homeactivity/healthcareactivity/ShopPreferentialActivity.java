/*
 * Loads a store's discounted goods and shows them in a two-column staggered grid. initView wires
 * the back button, reads store_id from the intent and starts one POST. The response body is read
 * on the callback's thread and parsed on the UI thread into list, which then gets a new adapter. A
 * reply with code "1" that contains the text "msg" only shows that message as a toast.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.ShopPreferentialAdapter;
import com.example.pc.familiarcheerful.bean.ShopPreferentialBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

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

public class ShopPreferentialActivity extends BaseActivity {

    @BindView(R.id.shop_preferential_linear_back)
    LinearLayout shopPreferentialLinearBack;
    @BindView(R.id.shop_preferential_recycler)
    RecyclerView shopPreferentialRecycler;
    private String store_id;
    /**
     * Filled once per initData call and never cleared, so a second initData call would append a
     * second copy of every item.
     */
    List<ShopPreferentialBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_preferential;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        shopPreferentialLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before initData, which sends it as the only parameter; a missing extra leaves it
        // null.
        store_id = getIntent().getStringExtra("store_id");

        initData();
    }

    private void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("store_id",store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/home/discountsshop", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception is logged and a toast shown; the grid stays empty.
                Log.e("店铺内特惠商品", "onFailure: ", e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopPreferentialActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Read once here, off the UI thread, and shared with the runnable as a final
                // string.
                final String string = response.body().string();
                Log.e("店铺内特惠商品", "onResponse: "+string );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A missing "code" throws and lands in the catch below, so nothing is
                            // shown; a numeric code 1 still yields "1", since getString converts
                            // numbers to text.
                            String code = jsonObject.getString("code");
                            // The "msg" test looks at the raw text, so it matches a "msg" key or
                            // those letters anywhere in the body. Example: {"code":"1","msg":"x"}
                            // shows the toast "x". {"code":"0","data":[...]} goes to the grid, and
                            // so does {"code":"1","data":[...]} if "msg" appears nowhere in it.
                            if (code.equals("1") && string.contains("msg")){

                                // If "msg" appeared only inside another value, this getString
                                // throws and nothing is shown.
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(ShopPreferentialActivity.this,msg,Toast.LENGTH_SHORT).show();

                            }else {
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {

                                    ShopPreferentialBean preferentialBean = new ShopPreferentialBean();

                                    JSONObject jsonObject1 = data.getJSONObject(i);
                                    String name = jsonObject1.getString("name");
                                    preferentialBean.setName(name);
                                    // "img" may hold several paths separated by ";" and only the
                                    // first is kept. "a.jpg;b.jpg" gives "a.jpg", a value with no
                                    // ";" is kept whole, and "" gives "".
                                    String image = jsonObject1.getString("img");//图片
                                    String firstImg = image.split(";")[0];
                                    preferentialBean.setImg(firstImg);
                                    String price = jsonObject1.getString("price");//原价
                                    preferentialBean.setPrice(price);
                                    String realprice = jsonObject1.getString("realprice");//促销价
                                    preferentialBean.setRealprice(realprice);
                                    String sales = jsonObject1.getString("sales");
                                    preferentialBean.setSales(sales);
                                    String taste = jsonObject1.getString("taste");
                                    preferentialBean.setTaste(taste);
                                    String kind_id = jsonObject1.getString("kind_id");
                                    preferentialBean.setKind_id(kind_id);
                                    String storename = jsonObject1.getString("storename");
                                    preferentialBean.setStorename(storename);
                                    String id = jsonObject1.getString("id");
                                    preferentialBean.setId(id);
                                    String store_id = jsonObject1.getString("store_id");
                                    preferentialBean.setStore_id(store_id);
                                    // getInt accepts a JSON number or a numeric string, truncating
                                    // "12.5" to 12. Any other value throws, which ends the loop
                                    // with earlier items already in list and no adapter set.
                                    int oddsmoney = jsonObject1.getInt("oddsmoney");
                                    preferentialBean.setOddsmoney(oddsmoney);

                                    list.add(preferentialBean);

                                }
                                ShopPreferentialAdapter shopPreferentialAdapter = new ShopPreferentialAdapter(ShopPreferentialActivity.this, list);
                                // Two columns scrolling vertically; items of different heights are
                                // packed into the shorter column rather than into aligned rows.
                                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                shopPreferentialRecycler.setLayoutManager(staggeredGridLayoutManager);
                                shopPreferentialRecycler.setAdapter(shopPreferentialAdapter);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
