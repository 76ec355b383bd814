/*
 * Shows one store's shopping cart for the logged-in user and lets them check items, delete the
 * checked ones and go on to checkout. initView reads user_id from the "status" preferences and
 * store_id from the intent, wires the clicks, then calls showData. showData posts both ids to the
 * server and regroups the reply into a CartInfo3 tree of stores holding their items, then hands it
 * to CartAdapter with the shared list of selected item ids. Check states live on the CartInfo3
 * beans, and showCommodityCalculation rebuilds the total from them after every change. OkHttp
 * callbacks hop to the UI thread with runOnUiThread before touching views, and cartAdapter and
 * cartInfo3 stay null until the first non-empty reply arrives.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.adapter.CartAdapter;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo2;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnItemMoneyClickListener;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.itemclick.OnViewItemClickListener;
import com.example.pc.familiarcheerful.util.LogUtils;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopShoppingCartActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.shop_shopping_cart_img)
    LinearLayout shopShoppingCartImg;
    @BindView(R.id.shop_shopping_cart_btn_delete)
    TextView shopShoppingCartBtnDelete;
    @BindView(R.id.shop_shopping_cart_rv_nest_demo)
    RecyclerView shopShoppingCartRvNestDemo;
    @BindView(R.id.shop_shopping_cart_linear)
    LinearLayout shopShoppingCartLinear;
    @BindView(R.id.shop_shopping_cart_cbx_quanx_check)
    CheckBox shopShoppingCartCbxQuanxCheck;
    @BindView(R.id.shop_shopping_cart_cart_money)
    TextView shopShoppingCartCartMoney;
    @BindView(R.id.shop_shopping_cart_cart_shopp_moular)
    Button shopShoppingCartCartShoppMoular;
    @BindView(R.id.shop_shopping_cart_linear_all_tijiao)
    LinearLayout shopShoppingCartLinearAllTijiao;

    private String store_id;
    private String user_id;
    private CartAdapter cartAdapter;
    private CartInfo3 cartInfo3;
    /**
     * The "code" of the last cart reply; 1 selects the empty-cart layout.
     */
    private int code;
    /**
     * Overwritten for every store in showData, so it ends up holding the last store's value, which
     * JieSuan then forwards to the confirmation screen.
     */
    private String shop_address;
    private String shop_stablet;

    /**
     * Ids of the selected items. The same instance goes to CartAdapter, so any selection changes
     * the adapter makes show up here. Checkout sends it and requires it to be non-empty.
     */
    List<String> list = new ArrayList<>();
    /**
     * Both this count and price are reset and rebuilt from scratch by each
     * showCommodityCalculation call.
     */
    int num;
    double price;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_shopping_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the current content view; the listeners set in initView
        // need them bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Activity.MODE_PRIVATE);
        // The default is null when no user_id was ever stored, and that null is then put into
        // every request map.
        user_id = sharedPreferences.getString("user_id", null);

        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");

        shopShoppingCartImg.setOnClickListener(this);
        shopShoppingCartCartShoppMoular.setOnClickListener(this);
        shopShoppingCartCbxQuanxCheck.setOnClickListener(this);
        shopShoppingCartBtnDelete.setOnClickListener(this);

        showData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_shopping_cart_img:
                finish();
                break;
            // Before the first non-empty reply cartAdapter is null, so delete does nothing.
            case R.id.shop_shopping_cart_btn_delete:
                if (cartAdapter == null) {
                    break;
                }
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    cartAdapter.removeChecked();
                    showCommodityCalculation();

                    // An empty id string means nothing is checked and only shows a toast.
                    // Otherwise Delete sends the ids to the server.
                    String s = cartAdapter.removeChecked2();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.makeText(this, "没有选中商品");
                        Log.e("选中ID--", "onClick: " + cartAdapter.removeChecked2());
                    } else {
                        Log.e("选中ID--", "onClick: " + cartAdapter.removeChecked2());
                        Delete();
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shop_shopping_cart_cart_shopp_moular:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    // Checkout needs at least one id in list.
                    if (list.size() == 0) {
                        ToastUtil.makeText(this, "请选择结算的商品");
                    } else {
                        JieSuan();
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            // Applies the checkbox state to every store and every item. Checking adds each item id
            // that is not yet in list. Unchecking removes each item's id, and List.remove(Object)
            // drops only its first occurrence.
            case R.id.shop_shopping_cart_cbx_quanx_check://全选

                if (cartAdapter == null) {
                    break;
                }
                if (shopShoppingCartCbxQuanxCheck.isChecked()) {
                    //循环店铺
                    for (int i = 0; i < cartInfo3.getData().size(); i++) {
                        //单个店铺选中状态为选中
                        cartInfo3.getData().get(i).setIscheck(true);
                        //循环单个店铺的商品
                        for (int j = 0; j < cartInfo3.getData().get(i).getItems().size(); j++) {
                            if (!list.contains(cartInfo3.getData().get(i).getItems().get(j).getId())) {
                                list.add(cartInfo3.getData().get(i).getItems().get(j).getId());
                            }
                            //商品的选中状态为选中
                            cartInfo3.getData().get(i).getItems().get(j).setIscheck(true);
                        }
                    }
                    Log.e("全选选中", "onClick: " + list);
                } else {
                    for (int i = 0; i < cartInfo3.getData().size(); i++) {
                        cartInfo3.getData().get(i).setIscheck(false);
                        for (int j = 0; j < cartInfo3.getData().get(i).getItems().size(); j++) {
                            list.remove(cartInfo3.getData().get(i).getItems().get(j).getId());
                            cartInfo3.getData().get(i).getItems().get(j).setIscheck(false);
                        }
                    }
                    Log.e("全选取消", "onClick: " + list);
                }
                // The beans were changed directly, so the rows must be redrawn to show the new
                // check marks.
                cartAdapter.notifyDataSetChanged();
                showCommodityCalculation();
                break;
        }
    }

    /**
     * 显示展开后的数据
     */
    private void showExpandData() {
        //每个店铺的选中事件
        cartAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            // Toggling a store pushes the same state onto all of its items, then redraws and
            // recomputes the total.
            @Override
            public void onItemClick(boolean isChecked, View v, int groupPosition) {
                //设置选中状态
                cartInfo3.getData().get(groupPosition).setIscheck(isChecked);

                //操作分组点击事件--->分组改变对应也要该表---->联动
                int childCount = cartInfo3.getData().get(groupPosition).getItems().size();
                for (int i = 0; i < childCount; i++) {
                    cartInfo3.getData().get(groupPosition).getItems().get(i).setIscheck(isChecked);
                }
                cartAdapter.notifyDataSetChanged();

                //重新计算总计
                showCommodityCalculation();
            }
        });
        //每个商品的选中事件
        cartAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            // Item toggles are applied to the beans by the adapter; here only the total is
            // refreshed.
            @Override
            public void onItemClick(View v, final int position) {
                //重新计算总计
                showCommodityCalculation();
            }
        });
    }

    /**
     * 选中数目的商品计算
     */
    private void showCommodityCalculation() {
        // Walks every item of every store and sums amout × realprice over the checked ones. Both
        // strings go through Double.valueOf outside the try below, so a non-numeric value throws
        // here.
        price = 0;
        num = 0;
        for (int i = 0; i < cartInfo3.getData().size(); i++) {
            for (int j = 0; j < cartInfo3.getData().get(i).getItems().size(); j++) {
                if (cartInfo3.getData().get(i).getItems().get(j).ischeck()) {// 判断该商品是否选中
                    //购物车界面的商品数量与单价
                    String amout = cartInfo3.getData().get(i).getItems().get(j).getAmout();
                    String realprice = cartInfo3.getData().get(i).getItems().get(j).getRealprice();

                    price += Double.valueOf(amout) * Double.valueOf(realprice);
                    num++;
                } else {
                    // Any unchecked item clears the select-all box; this method never sets it back
                    // to checked.
                    shopShoppingCartCbxQuanxCheck.setChecked(false);
                }
            }
        }
        //判断价钱为0的时候的显示
        if (price == 0.00) {
            shopShoppingCartCartMoney.setText("¥ " + "0.00");
        } else {
            try {
                // Rounds to cents and keeps up to two decimals. For price 12.345,
                // Math.round(1234.5) is 1235, giving "12.35"; the fraction ".35" has length 3, so
                // the text is "¥ 12.35". For 12.5, the fraction ".5" has length 2, so the text is
                // "¥ 12.5".
                String s = String.valueOf(Math.round(price * 100) / 100.0);
                String result = s.substring(s.indexOf("."));
                if (result.length() > 2) {
                    shopShoppingCartCartMoney.setText("¥ " + s.substring(0, s.indexOf(".") + 3));
                } else {
                    shopShoppingCartCartMoney.setText("¥ " + s.substring(0, s.indexOf(".") + 2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the cart for user_id and store_id and builds either the empty layout or the list with
     * its footer.
     */
    private void showData() {
        final HashMap<String, String> shopp_Carrrt = new HashMap<>();
        shopp_Carrrt.put("user_id", user_id);
        shopp_Carrrt.put("store_id", store_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/mycart", shopp_Carrrt, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; only parsing and view changes run on the
                // UI thread.
                final String string = response.body().string();
                Log.e("店铺购物车添加数据——", "showData: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            code = jsonObject.getInt("code");
                            // Code 1 hides the list, the footer and the delete label, and toasts
                            // the server's msg.
                            if (code == 1) {
                                shopShoppingCartLinear.setVisibility(View.VISIBLE);
                                shopShoppingCartLinearAllTijiao.setVisibility(View.GONE);
                                shopShoppingCartBtnDelete.setText("");
                                shopShoppingCartRvNestDemo.setVisibility(View.GONE);

                                String msg = jsonObject.getString("msg");
                                Toast.makeText(ShopShoppingCartActivity.this, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                shopShoppingCartLinear.setVisibility(View.GONE);
                                shopShoppingCartLinearAllTijiao.setVisibility(View.VISIBLE);
                                shopShoppingCartBtnDelete.setText("删除");
                                shopShoppingCartRvNestDemo.setVisibility(View.VISIBLE);

                                CartInfo2 cartInfo2 = new Gson().fromJson(string, CartInfo2.class);
                                List<CartInfo2.DataBean> data = cartInfo2.getData();//获取店铺数据
                                // The same list as data: each entry is one cart item that also
                                // carries its store's fields.
                                List<CartInfo2.DataBean> data1 = cartInfo2.getData();//获取商品数据
                                //解析数据
                                //店铺数据
                                cartInfo3 = new CartInfo3();
                                List<CartInfo3.DataBean> dataBeans = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    //创建店铺内容的类
                                    CartInfo3.DataBean dataBean = new CartInfo3.DataBean();
                                    dataBean.setStore_id(data.get(i).getStore_id());
                                    dataBean.setStorename(data.get(i).getStorename());
                                    shop_address = data.get(i).getAddress();
                                    dataBean.setAddress(shop_address);
                                    shop_stablet = data.get(i).getStablet();
                                    dataBean.setStablet(shop_stablet);
                                    dataBean.setLevel(data.get(i).getLevel());

                                    //商品数据
                                    List<CartInfo3.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
                                    for (int k = 0; k < data1.size(); k++) {
                                        // The contains check plus the equal-length check together
                                        // amount to exact string equality, so each store collects
                                        // every entry with the same store_id.
                                        if (data1.get(k).getStore_id().contains(data.get(i).getStore_id()) && data1.get(k).getStore_id().length() == data.get(i).getStore_id().length()) {

                                            CartInfo3.DataBean.ItemsBean itemsBean = new CartInfo3.DataBean.ItemsBean();
                                            itemsBean.setAmout(data1.get(k).getAmout());
                                            itemsBean.setGuige(data1.get(k).getGuige());
                                            itemsBean.setId(data1.get(k).getId());
                                            itemsBean.setLevel(data1.get(k).getLevel());
                                            itemsBean.setPrice(data1.get(k).getPrice());
                                            itemsBean.setRealprice(data1.get(k).getRealprice());
                                            itemsBean.setShop_id(data1.get(k).getShop_id());
                                            itemsBean.setShopname(data1.get(k).getShopname());
                                            itemsBean.setContent(data1.get(k).getContent());
                                            itemsBean.setStatus(data1.get(k).getStatus());
                                            itemsBean.setStore_id(data1.get(k).getStore_id());
                                            itemsBean.setStorename(data1.get(k).getStorename());
                                            itemsBean.setTime(data1.get(k).getTime());
                                            itemsBean.setKind_id(data1.get(k).getKind_id());
                                            itemsBean.setUser_id(data1.get(k).getUser_id());
                                            String img = data1.get(k).getImg();
                                            // Keeps only the first part of the ';'-separated img
                                            // value.
                                            String[] split = img.split(";");
                                            itemsBean.setImg(split[0]);
                                            //将数据添加到这个集合中
                                            itemsBeans.add(itemsBean);
                                        }
                                    }
                                    dataBean.setItems(itemsBeans);
                                    dataBeans.add(dataBean);

                                    //去掉重复的店铺
                                    for (int k = 0; k < dataBeans.size(); k++) {
                                        for (int l = dataBeans.size() - 1; l > k; l--) {
                                            if (dataBeans.get(k).getStore_id().contains(dataBeans.get(l).getStore_id()) && dataBeans.get(k).getStore_id().length() == dataBeans.get(l).getStore_id().length()) {
                                                dataBeans.remove(l);
                                            }
                                        }
                                    }
                                    cartInfo3.setData(dataBeans);
                                }
                                Log.e("店铺数量", "showData: " + cartInfo3.getData().size());
                                for (int m = 0; m < cartInfo3.getData().size(); m++) {
                                    List<CartInfo3.DataBean.ItemsBean> items = cartInfo3.getData().get(m).getItems();
                                    for (int n = 0; n < items.size(); n++) {
                                        CartInfo3.DataBean.ItemsBean itemsBean = items.get(n);
                                        Log.e("店铺id", "showData: " + items.size() + "--" + itemsBean.getStore_id() + "----" + itemsBean.getId());
                                    }
                                }
                                //设置布局管理器
                                shopShoppingCartRvNestDemo.setLayoutManager(new LinearLayoutManager(ShopShoppingCartActivity.this));
                                //添加分割线
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ShopShoppingCartActivity.this, DividerItemDecoration.VERTICAL);
                                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ShopShoppingCartActivity.this, R.drawable.line_divider_inset));
                                shopShoppingCartRvNestDemo.addItemDecoration(dividerItemDecoration);
                                //设置适配器
                                cartAdapter = new CartAdapter(ShopShoppingCartActivity.this, cartInfo3.getData(), list);
                                shopShoppingCartRvNestDemo.setAdapter(cartAdapter);
                                //显示展开后的数据
                                showExpandData();
                            }
                        } catch (JSONException e) {
                            // Only JSON errors are caught; the view changes already made before
                            // the failure remain.
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * 店铺购物车结算数据
     */
    private void JieSuan() {
        //去掉数据中的[,]
        String join = String.valueOf(list).replace("[", "").replace("]", "");

        final HashMap<String, String> shopp_Jie = new HashMap<>();
        shopp_Jie.put("user_id", user_id);
        shopp_Jie.put("id", join);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/shopopen", shopp_Jie, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("店铺购物车结算------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The code is compared as the string "0". Any other value toasts msg
                            // and stops. If parsing fails, the catch lets execution fall through
                            // and the confirmation screen still opens.
                            if (!jsonObject.getString("code").equals("0")) {
                                Toast.makeText(ShopShoppingCartActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Forwards the raw reply, the last store's address and stablet, and the
                        // list in its bracketed "[3, 7]" form.
                        Intent intent = new Intent(ShopShoppingCartActivity.this, ShopShoppingCartConfirmOrderActivity.class);
                        intent.putExtra("shop_jiesuan", string);
                        intent.putExtra("dianpu_address", shop_address);
                        intent.putExtra("dianpu_stablet", shop_stablet);
                        intent.putExtra("id", String.valueOf(list));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * 删除选中的商品
     */
    private void Delete() {
        //去掉末尾的一个字符
        id = cartAdapter.removeChecked2().substring(0, cartAdapter.removeChecked2().length() - 1);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        LogUtils.e("--------------" + user_id + "----------" + id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartdel", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is only logged; the cart on screen is not reloaded here.
                String string = response.body().string();
                LogUtils.e("------------删除" + string);
            }
        });
    }
}
