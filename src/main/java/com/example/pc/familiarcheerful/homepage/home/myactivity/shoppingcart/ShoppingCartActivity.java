/*
 * Shows the signed-in user's shopping cart, grouped by store, and lets the user select, total,
 * delete and check out items. On creation it wires the views, reads the user id from the "status"
 * preferences and posts it to the cart-list endpoint. The flat item list in the reply is regrouped
 * into one entry per store (CartInfo3) and handed to CartAdapter together with the shared `list`
 * of selected item ids. Checkbox callbacks from the adapter and the select-all box change the
 * check flags in that structure and then recompute the total. The checkout and delete buttons post
 * the selected ids to their endpoints.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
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

public class ShoppingCartActivity extends AppCompatActivity {

    private LinearLayout shopping_cart_img;
    private String user_id;
    private CartAdapter cartAdapter;
    private RecyclerView rvNestDemo;
    /**
     * Shows the formatted total of the checked items, written only by showCommodityCalculation.
     */
    TextView cartMoney;
    /**
     * Running total and count of checked item rows; both are reset to zero at the start of every
     * recalculation.
     */
    double price;
    Button cartShoppMoular;
    CheckBox checkBox;
    TextView cartNum;
    int num;
    /**
     * Store-grouped cart built in showData; the adapter is given its data list, so indexes from
     * adapter callbacks point into it.
     */
    private CartInfo3 cartInfo3;
    private TextView btnDelete;
    /**
     * Result code of the last cart-list reply; 1 is treated as an empty cart.
     */
    private int code;
    private LinearLayout shopping_cart_linear;
    private View shopping_cart_linear_all_tijiao;
    private View shopping_cart_guangguang;
    /**
     * Comma-separated ids sent by the last delete request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Empty-cart panel, checkout bar and the "browse" button; showData swaps which of these is
        // visible.
        shopping_cart_linear = findViewById(R.id.shopping_cart_linear);
        shopping_cart_linear_all_tijiao = findViewById(R.id.shopping_cart_linear_all_tijiao);
        shopping_cart_guangguang = findViewById(R.id.shopping_cart_guangguang);
        // One shared OnClickListener instance type serves the browse, checkout, select-all and
        // delete views and dispatches on the view id.
        shopping_cart_guangguang.setOnClickListener(new OnClickListener());
        shopping_cart_img = findViewById(R.id.shopping_cart_img);
        shopping_cart_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvNestDemo = (RecyclerView) findViewById(R.id.rv_nest_demo);
        cartMoney = findViewById(R.id.cart_money);
        cartShoppMoular = findViewById(R.id.cart_shopp_moular);
        cartShoppMoular.setOnClickListener(new OnClickListener());
        checkBox = findViewById(R.id.cbx_quanx_check);
        checkBox.setOnClickListener(new OnClickListener());
        btnDelete = findViewById(R.id.btn_delete);
        initView();
    }


    /**
     * Reads user_id before showData runs, because the cart request posts it; if the preference is
     * missing the value is null.
     */
    private void initView() {
        SharedPreferences result = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = result.getString("user_id", null);
        btnDelete.setOnClickListener(new OnClickListener());
        showData();
    }

    /**
     * Adapter listeners can only be attached after showData has created cartAdapter, which is why
     * this is called at the end of a successful load.
     */
    private void showExpandData() {
        cartAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean isCheck, View view, int position) {
               cartInfo3.getData().get(position).setIscheck(isCheck);
                for (int i = 0; i < cartInfo3.getData().get(position).getItems().size(); i++) {
                    cartInfo3.getData().get(position).getItems().get(i).setIscheck(isCheck);
                }
                cartAdapter.notifyDataSetChanged();
                showCommodityCalculation();

            }
        });
        // Any item-level change reported by the adapter triggers a full recompute.
        cartAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCommodityCalculation();
            }
        });
    }

    /**
     * Walks every store and item, adding amount times real price for checked items and counting
     * checked rows. One unchecked item is enough to clear the select-all box. Amount and price
     * arrive as strings, so a non-numeric value throws NumberFormatException here, before the try
     * block.
     */
    private void showCommodityCalculation() {
        price = 0.00;
        num = 0;
        for (int j = 0; j < cartInfo3.getData().size(); j++) {
            for (int i = 0; i < cartInfo3.getData().get(j).getItems().size(); i++) {
                if (cartInfo3.getData().get(j).getItems().get(i).ischeck()) {
                    String amout = cartInfo3.getData().get(j).getItems().get(i).getAmout();
                    String realprice = cartInfo3.getData().get(j).getItems().get(i).getRealprice();
                    price += Double.valueOf(amout) * Double.valueOf(realprice);
                    num = num + 1;
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
        // With no checked items, or an empty cart, the total stays exactly 0.0 and the fixed "¥
        // 0.00" text is shown.
        if (price == 0.00) {
            cartMoney.setText("¥ 0.00");
        } else {
            try {
                // Round the price to at most two decimal places
                String msg = String.valueOf(Math.round(price * 100) / 100.0);
                int pos = msg.indexOf(".");
                String sub = msg.substring(pos);
                if (sub.length() > 2) {
                    msg = msg.substring(0, pos + 3);

                    cartMoney.setText("¥ " + msg);
                } else {
                    msg = msg.substring(0, pos + 2);
                    cartMoney.setText("¥ " + msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // The callback runs off the main thread, so every view change below is posted with
        // runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/cartlst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // The body is read here on the background thread, because a body can be read only
                // once; the string is then reused for both JSONObject and Gson.
                final String string = response.body().string();
                Log.e("添加数据——", "showData: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);

                            code = jsonObject.getInt("code");
                            // Code 1 shows the empty-cart panel with the server's message and
                            // hides the list and checkout bar; any other code is treated as a
                            // filled cart.
                            if (code == 1) {
                                shopping_cart_linear.setVisibility(View.VISIBLE);
                                shopping_cart_linear_all_tijiao.setVisibility(View.GONE);
                                btnDelete.setText("");
                                rvNestDemo.setVisibility(View.GONE);
                                Toast.makeText(ShoppingCartActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                            } else {
                                shopping_cart_linear.setVisibility(View.GONE);
                                shopping_cart_linear_all_tijiao.setVisibility(View.VISIBLE);
                                btnDelete.setText("删除");
                                rvNestDemo.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                // Gson parses the same reply into a flat list of item rows, each
                                // carrying its store id and name.
                                CartInfo2 cartInfo2 = gson.fromJson(string, CartInfo2.class);
                                List<CartInfo2.DataBean> dataList = cartInfo2.getData();
                                List<CartInfo2.DataBean> dataList2 = cartInfo2.getData();
                                cartInfo3 = new CartInfo3();
                                List<CartInfo3.DataBean> list1 = new ArrayList<CartInfo3.DataBean>();

                                // Grouping: for each row i, every row j whose store id equals row
                                // i's (contains plus equal length) is copied into an item of a new
                                // store entry. Because of this, a store with several rows is built
                                // once per row.
                                for (int i = 0; i < dataList.size(); i++) {
                                    //处理第一层数据
                                    CartInfo3.DataBean dataBean = new CartInfo3.DataBean();
                                    dataBean.setStore_id(dataList.get(i).getStore_id());
                                    dataBean.setStorename(dataList.get(i).getStorename());
                                    dataBean.setLevel(dataList.get(i).getLevel());
                                    //处理商品数据
                                    List<CartInfo3.DataBean.ItemsBean> itemsBean = new ArrayList<>();
                                    for (int j = 0; j < dataList2.size(); j++) {
                                        if (dataList2.get(j).getStore_id().contains(dataList.get(i).getStore_id()) && dataList2.get(j).getStore_id().length() == dataList.get(i).getStore_id().length()) {
                                            CartInfo3.DataBean.ItemsBean items = new CartInfo3.DataBean.ItemsBean();
                                            items.setAmout(dataList2.get(j).getAmout());
                                            items.setGuige(dataList2.get(j).getGuige());
                                            items.setId(dataList2.get(j).getId());
                                            items.setLevel(dataList2.get(j).getLevel());
                                            items.setPrice(dataList2.get(j).getPrice());
                                            items.setRealprice(dataList2.get(j).getRealprice());
                                            items.setShop_id(dataList2.get(j).getShop_id());
                                            items.setShopname(dataList2.get(j).getShopname());
                                            items.setContent(dataList2.get(j).getContent());
                                            items.setStatus(dataList2.get(j).getStatus());
                                            items.setStore_id(dataList2.get(j).getStore_id());
                                            items.setStorename(dataList2.get(j).getStorename());
                                            items.setTime(dataList2.get(j).getTime());
                                            items.setKind_id(dataList2.get(j).getKind_id());
                                            items.setUser_id(dataList2.get(j).getUser_id());
                                            // Only the first image of the semicolon-separated img
                                            // field is kept for display.
                                            String s = dataList2.get(j).getImg().split(";")[0];
                                            items.setImg(s);
                                            itemsBean.add(items);
                                        }
                                    }
                                    dataBean.setItems(itemsBean);
                                    list1.add(dataBean);
                                    // Drop duplicate stores with the same store id
                                    for (int m = 0; m < list1.size(); m++) {
                                        for (int n = list1.size() - 1; n > m; n--) {
                                            if (list1.get(m).getStore_id().contains(list1.get(n).getStore_id()) && list1.get(m).getStore_id().length() == list1.get(n).getStore_id().length()) {
                                                list1.remove(n);
                                            }

                                        }
                                    }
                                    // The same list1 object is set on every pass, so cartInfo3
                                    // ends up with the deduplicated list of stores.
                                    cartInfo3.setData(list1);
                                }
                                Log.e("店铺数量", "showData: " + cartInfo3.getData().size());
                                for (int i = 0; i < cartInfo3.getData().size(); i++) {
                                    List<CartInfo3.DataBean.ItemsBean> items = cartInfo3.getData().get(i).getItems();
                                    for (int j = 0; j < items.size(); j++) {
                                        CartInfo3.DataBean.ItemsBean itemsBean = items.get(j);
                                        Log.e("店铺id", "showData: " + items.size() + "--" + itemsBean.getStore_id() + "----" + itemsBean.getId());
                                    }
                                }
                                rvNestDemo.setLayoutManager(new LinearLayoutManager(ShoppingCartActivity.this));
                                DividerItemDecoration divider = new DividerItemDecoration(ShoppingCartActivity.this, DividerItemDecoration.VERTICAL);
                                divider.setDrawable(ContextCompat.getDrawable(ShoppingCartActivity.this, R.drawable.line_divider_inset));
                                rvNestDemo.addItemDecoration(divider);
                                // The adapter receives the activity's `list` of selected ids, so
                                // the same list object is shared by both.
                                cartAdapter = new CartAdapter(ShoppingCartActivity.this, cartInfo3.getData(), list);
                                rvNestDemo.setAdapter(cartAdapter);
                                showExpandData();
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
     * Checkout: posts the selected ids and, on success, opens the confirm-order screen with the
     * raw reply.
     */
    private void JieSuan() {
        // List.toString gives "[3, 7]", and stripping the brackets sends "3, 7" as the id
        // parameter.
        String s = String.valueOf(list).replace("[", "").replace("]", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", s);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/shopopen", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("结算------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The code is compared as a string, and "0" means success; any other
                            // code shows the server message and stays on this screen.
                            if (!jsonObject.getString("code").equals("0")) {
                                Toast.makeText(ShoppingCartActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(ShoppingCartActivity.this, ShoppingCartConfirmOrderActivity.class);
                        intent.putExtra("jiesuan", string);
                        // The ids are passed on in bracketed List.toString form, unlike the
                        // request above.
                        intent.putExtra("id", String.valueOf(list));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void Delete() {
        // Takes the adapter's id string and drops its final character. The caller has already
        // checked that the string is not empty, which matters because substring(0, -1) on an empty
        // string would throw.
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
                        Toast.makeText(ShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The delete reply is only logged; the local list was already changed by
                // removeChecked before the request.
                LogUtils.e("------------删除" + response.body().string());
            }
        });
    }

    /**
     * Ids of the selected cart items. Select-all adds ids only if they are missing and removes
     * them on uncheck, and checkout requires it to be non-empty.
     */
    List<String> list = new ArrayList<>();

    private class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Returns to the home page as the only activity, because NEW_TASK and CLEAR_TASK
                // together discard the existing back stack.
                case R.id.shopping_cart_guangguang:
                    Intent it = new Intent(ShoppingCartActivity.this,
                            HomePageActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(it);
                    finish();

                    break;
                case R.id.cbx_quanx_check:
                    // cartAdapter exists only after a non-empty cart has loaded, so select-all
                    // does nothing before that or on an empty cart.
                    if (cartAdapter == null) {
                        break;
                    }
                    // The box has already toggled when onClick runs, so isChecked() gives the new
                    // state that is pushed to every store and item.
                    if (checkBox.isChecked()) {
                        for (int i = 0; i < cartInfo3.getData().size(); i++) {
                            cartInfo3.getData().get(i).setIscheck(true);
                            for (int j = 0; j < cartInfo3.getData().get(i).getItems().size(); j++) {
                                if (!list.contains(cartInfo3.getData().get(i).getItems().get(j).getId())) {
                                    list.add(cartInfo3.getData().get(i).getItems().get(j).getId());
                                }
                                cartInfo3.getData().get(i).getItems().get(j).setIscheck(true);
                            }
                        }
                        Log.e("全选选中", "onClick: " + list);
                    } else {
                        for (int i = 0; i < cartInfo3.getData().size(); i++) {
                            cartInfo3.getData().get(i).setIscheck(false);
                            for (int j = 0; j < cartInfo3.getData().get(i).getItems().size(); j++) {
                                // Removes by object, which matches String ids with equals; ids
                                // that are not present are ignored.
                                list.remove(cartInfo3.getData().get(i).getItems().get(j).getId());
                                cartInfo3.getData().get(i).getItems().get(j).setIscheck(false);
                            }
                        }
                        Log.e("全选取消", "onClick: " + list);
                    }
                    cartAdapter.notifyDataSetChanged();
                    showCommodityCalculation();
                    break;
                case R.id.cart_shopp_moular:
                    // Checkout needs a network and at least one selected id; otherwise it only
                    // shows a toast.
                    if (NetWorkUtils.isNetWorkAvailable(ShoppingCartActivity.this)) {
                        if (list.size() == 0) {
                            ToastUtil.makeText(ShoppingCartActivity.this, "请选择结算的商品");
                        } else {
                            JieSuan();

                        }
                    } else {
                        Toast.makeText(ShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_delete:
                    // The same guard as select-all applies, because removeChecked and
                    // removeChecked2 need the adapter.
                    if (cartAdapter == null) {
                        break;
                    }
                    if (NetWorkUtils.isNetWorkAvailable(ShoppingCartActivity.this)) {
                        // The adapter's checked rows are processed and the total is recomputed
                        // before the ids are read back through removeChecked2. An empty result
                        // means nothing was selected, and no request is sent.
                        cartAdapter.removeChecked();
                        showCommodityCalculation();
                        if (TextUtils.isEmpty(cartAdapter.removeChecked2())) {
                            ToastUtil.makeText(ShoppingCartActivity.this, "没有选中商品");
                            Log.e("选中ID--", "onClick: " + cartAdapter.removeChecked2());
                        } else {
                            Log.e("选中ID--", "onClick: " + cartAdapter.removeChecked2());
                            Delete();
                        }
                    } else {
                        Toast.makeText(ShoppingCartActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
