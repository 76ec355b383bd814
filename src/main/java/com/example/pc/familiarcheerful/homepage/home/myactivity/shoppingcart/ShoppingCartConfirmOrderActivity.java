/*
 * Confirms a shopping-cart order before payment. initView reads the user id from the "status"
 * preferences, the address and cart ids and a JSON "jiesuan" extra from the launching intent, and
 * shows the JSON's total count and price; Order then regroups the flat cart lines by store for a
 * non-scrolling list. onResume fetches the default address only while address_id is null, and the
 * address and voucher screens report back through onActivityResult, which updates address_id,
 * pt_quan_id and pt_quan_price and recomputes the shown total. Submitting hands those fields to
 * ShoppingCartPayActivity and is refused while no address id is known.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.ShoppingCartConfirmOrderAdapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.PlatformVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo2;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.shopping_cart_confirm_order_linear_back)
    LinearLayout shoppingCartConfirmOrderLinearBack;
    @BindView(R.id.shopping_cart_confirm_order_tv_dizhi_name)
    TextView shoppingCartConfirmOrderTvDizhiName;
    @BindView(R.id.shopping_cart_confirm_order_tv_phone)
    TextView shoppingCartConfirmOrderTvPhone;
    @BindView(R.id.shopping_cart_confirm_order_tv_dizhi)
    TextView shoppingCartConfirmOrderTvDizhi;
    @BindView(R.id.shopping_cart_confirm_order_recycler)
    RecyclerView shoppingCartConfirmOrderRecycler;
    @BindView(R.id.shopping_cart_confirm_order_tv_zongshuliang)
    TextView shoppingCartConfirmOrderTvZongshuliang;
    @BindView(R.id.shopping_cart_confirm_order_tv_zongjia)
    TextView shoppingCartConfirmOrderTvZongjia;
    @BindView(R.id.shopping_cart_confirm_order_btn_tijiao)
    Button shoppingCartConfirmOrderBtnTijiao;
    @BindView(R.id.shopping_cart_confirm_order_liner_dizhi)
    LinearLayout shoppingCartConfirmOrderLinerDizhi;
    @BindView(R.id.shopping_cart_confirm_order_liner_adddizhi)
    LinearLayout shoppingCartConfirmOrderLinerAdddizhi;
    @BindView(R.id.shopping_cart_confirm_order_linear_pingtaiquan)
    LinearLayout shoppingCartConfirmOrderLinearPingtaiquan;
    @BindView(R.id.shopping_cart_confirm_order_tv_pingtaiquan)
    TextView shoppingCartConfirmOrderTvPingtaiquan;
    /**
     * Store-grouped form of the cart built by Order and handed to the list adapter.
     */
    private CartInfo3 cartInfo3;
    /**
     * Raw "jiesuan" JSON, parsed twice: once as a JSONObject for the totals in initView and once
     * by Gson into CartInfo2 in Order.
     */
    private String stringExtra;
    private String user_id;
    /**
     * Selected address id: null until the intent extra, the default-address lookup or a returned
     * address sets it; submit refuses to continue and onResume re-runs the default lookup while it
     * is null.
     */
    private String address_id;
    /**
     * Total quantity and total price as read from the JSON strings; moneyall is later parsed with
     * Double.valueOf for the voucher screen and for discounting, and is sent unchanged as
     * "realmoney" on submit.
     */
    private String amoutall;
    private String moneyall;
    /**
     * Address id returned by the address screen; ShouHuoDiZhi also posts it as "id".
     */
    private String huichuan_dizhi_id;
    /**
     * Flag returned with the address: "1" shows the add-address row, "0" shows the address row
     * when an id came back.
     */
    private String cook;
    /**
     * Id from the launching intent, passed unchanged to the pay screen.
     */
    private String id;
    /**
     * Voucher id and price returned by the voucher screen; while the price is empty, the total is
     * shown without any discount.
     */
    private String pt_quan_id;
    private String pt_quan_price;
    private int anInt;

    @Override
    protected void initView() {
        // Defaults to null when no user id has been stored under this key.
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        user_id = status.getString("user_id", null);
        //地址id
        address_id = getIntent().getStringExtra("dizhi_id");
        // Passed through unchanged as "id" when the order is submitted.
        id = getIntent().getStringExtra("id");
        Log.e("-------------购物车地址id", "initView: " + address_id + " id-----" + id );

        // All five clickable views share this activity's onClick, which tells them apart by view
        // id.
        shoppingCartConfirmOrderLinearBack.setOnClickListener(this);
        shoppingCartConfirmOrderLinerDizhi.setOnClickListener(this);
        shoppingCartConfirmOrderLinerAdddizhi.setOnClickListener(this);
        shoppingCartConfirmOrderBtnTijiao.setOnClickListener(this);
        shoppingCartConfirmOrderLinearPingtaiquan.setOnClickListener(this);
        //从结算界面传递过来的值

        stringExtra = getIntent().getStringExtra("jiesuan");//结算订单
        Log.e("接收  结算订单---", "Order: " + stringExtra);
        JSONObject jsonObject = null;

        // A missing or malformed JSON only prints the trace, and whichever key is missing leaves
        // its field null and its text view unchanged.
        try {
            jsonObject = new JSONObject(stringExtra);
            amoutall = jsonObject.getString("amoutall");
            Log.e("总数量---------------", "Order: " + amoutall);
            shoppingCartConfirmOrderTvZongshuliang.setText(amoutall);
            moneyall = jsonObject.getString("moneyall");
            shoppingCartConfirmOrderTvZongjia.setText(moneyall);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Order();//处理数据

    }

    /**
     * Runs on every return to this screen, and Android calls it after onActivityResult, so a
     * returned null address id leads straight to another default-address request.
     */
    @Override
    protected void onResume() {
        //进入此界面时 address_id为空 则使用默认地址
        if (address_id == null) {
            //默认收货地址
            MoRenShouHuoDiZhi();
        }
        super.onResume();
    }

    /**
     * Groups flat cart lines by store. For each line i a store bean is built and every line with
     * the same store_id is copied into it, then later duplicates of earlier stores are removed.
     * Example: store ids "7","7","12" → i=0 builds store 7 with both items; i=1 builds a second
     * store 7, which the dedupe removes; i=2 adds store 12; the result is two stores.
     */
    private void Order() {
        // 将Json数据解析成相应的映射对象
        CartInfo2 cartInfo2 = new Gson().fromJson(stringExtra, CartInfo2.class);
        // data1 and data2 are the same list, used as the outer and inner loop sources.
        List<CartInfo2.DataBean> data1 = cartInfo2.getData();
        List<CartInfo2.DataBean> data2 = cartInfo2.getData();

//----------初始化父类和子类bean
        cartInfo3 = new CartInfo3();
        CartInfo3.DataBean shopDataBean;
        CartInfo3.DataBean.ItemsBean goodsItemBean;
        //这个装所有子类的数据
        List<CartInfo3.DataBean> list = new ArrayList<>();

        //1 获取所有的shopid，设置父类
        for (int i = 0; i < data1.size(); i++) {
            shopDataBean = new CartInfo3.DataBean();
            //获取每一个店铺的id
            shopDataBean.setStore_id(data1.get(i).getStore_id());
            shopDataBean.setStorename(data1.get(i).getStorename());
            //2  每次循环添加一个父类对象后，都要建立一个新的子类集合，用于添加到新的父类中
            List<CartInfo3.DataBean.ItemsBean> goodsItemBeans = new ArrayList<>();
            //3   遍历总的数据源，如果其中的shopid 与 子类的shopid一样就把子类加到子类集合中
            for (int i1 = 0; i1 < data2.size(); i1++) {
                //得到包含 的；判断所有的storeid是否有跟新的店铺id相同的

                if (data2.get(i1).getStore_id().contains(data1.get(i).getStore_id())) {
                    //判断具体数值长度是否相同
                    if (data2.get(i1).getStore_id().length() == data1.get(i).getStore_id().length()) {
                        // Reached only when the two store ids are equal, because containment plus
                        // equal length amounts to equality; "123" contains "12" but is longer, so
                        // it is skipped.
                        goodsItemBean = new CartInfo3.DataBean.ItemsBean();
                        goodsItemBean.setAmout(data2.get(i1).getAmout());
                        goodsItemBean.setGuige(data2.get(i1).getGuige());
                        goodsItemBean.setId(data2.get(i1).getId());
                        goodsItemBean.setLevel(data2.get(i1).getLevel());
                        goodsItemBean.setPrice(data2.get(i1).getPrice());
                        goodsItemBean.setRealprice(data2.get(i1).getRealprice());
                        goodsItemBean.setShop_id(data2.get(i1).getShop_id());
                        goodsItemBean.setShopname(data2.get(i1).getShopname());
                        goodsItemBean.setContent(data2.get(i1).getContent());
                        goodsItemBean.setStatus(data2.get(i1).getStatus());
                        goodsItemBean.setStore_id(data2.get(i1).getStore_id());
                        goodsItemBean.setStorename(data2.get(i1).getStorename());
                        goodsItemBean.setTime(data2.get(i1).getTime());
                        goodsItemBean.setUser_id(data2.get(i1).getUser_id());
                        // Only the first ';'-separated entry of img is kept as the item image; a
                        // string without ';' is kept whole.
                        String img = data2.get(i1).getImg();
                        String[] split = img.split(";");
                        goodsItemBean.setImg(split[0]);
                        goodsItemBeans.add(goodsItemBean);
                    }

                }
            }
            //4   添加完子类后设置进父类当中
            shopDataBean.setItems(goodsItemBeans);
            //5   添加完父类后将此父类加入到最顶层的集合
            list.add(shopDataBean);

            //判断第5步骤集合里面的list大小，进行去重
            for (int i1 = 0; i1 < list.size(); i1++) {
                // Scans backwards so removing index i2 does not shift entries still to be checked;
                // the first occurrence of each store id always stays.
                for (int i2 = list.size() - 1; i2 > i1; i2--) {
                    //如果当前值等于别的值
                    if (list.get(i1).getStore_id().equals(list.get(i2).getStore_id())) {
                        //如果长度也相同
                        if ((list.get(i1).getStore_id().length()) == (list.get(i2).getStore_id().length())) {
                            //移除重复值
                            list.remove(i2);
                        }
                    }
                }
            }
            //6 设置总的数据源
            cartInfo3.setData(list);

        }
        // Logging only; walks every store and item without changing them.
        Log.e("店铺数量", "showData: " + cartInfo3.getData().size());
        for (int i = 0; i < cartInfo3.getData().size(); i++) {
            List<CartInfo3.DataBean.ItemsBean> items = cartInfo3.getData().get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                CartInfo3.DataBean.ItemsBean itemsBean = items.get(j);
                Log.e("店铺id", "showData: " + items.size() + "--" + itemsBean.getStore_id() + "----" + itemsBean.getId());
            }
        }


        // 禁止列表自身滚动
        LinearLayoutManager manager = new LinearLayoutManager(ShoppingCartConfirmOrderActivity.this) {

            @Override

            public boolean canScrollVertically() {

                // Returning false turns off the list's own vertical scrolling.
                return false;

            }

        };

        shoppingCartConfirmOrderRecycler.setLayoutManager(manager);
        // The adapter receives the store-level list, each entry carrying its own items.
        ShoppingCartConfirmOrderAdapter adapter = new ShoppingCartConfirmOrderAdapter(this, cartInfo3.getData());
        shoppingCartConfirmOrderRecycler.setAdapter(adapter);
    }


    /**
     * Posts only user_id to fetch the default address. Any state other than "0" is read as success
     * and needs a "data" object. On network failure the no-network toast shows, address_id stays
     * null, and submit shows the add-address toast.
     */
    private void MoRenShouHuoDiZhi() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        final String string = "https://203.0.113.10/index.php/home/login/addresscll";
        // View changes are posted with runOnUiThread because OkHttp calls Callback methods off the
        // main thread.
        OkHttp3Utils.doPost(string, hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, and only the resulting string is
                // passed to the UI thread.
                final String string1 = response.body().string();
                Log.e("购物车确认订单 ---- 默认 收货地址", "onResponse: " + string1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string1);
                            JSONObject data = null;
                            // State "0" means no default address and swaps in the add-address row;
                            // a body without any "state" text goes to the data branch.
                            if (string1.contains("state") && jsonObject.getString("state").equals("0")) {
                                shoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                                shoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                            } else {
                                shoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                shoppingCartConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                                data = jsonObject.getJSONObject("data");
                                String id = data.getString("id");
                                // Once set, later onResume calls skip this lookup and submit is
                                // allowed.
                                address_id = id;
                                shoppingCartConfirmOrderTvDizhiName.setText(data.getString("name"));
                                shoppingCartConfirmOrderTvPhone.setText(data.getString("phone"));
                                shoppingCartConfirmOrderTvDizhi.setText(data.getString("region") + " " + data.getString("location"));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // The layout whose view ids the @BindView fields refer to.
        return R.layout.activity_shopping_cart_confirm_order;
    }


    @Override
    public void onClick(View v) {
        // Request code 0 is the address screen and 1 the voucher screen; onActivityResult tells
        // the results apart by them.
        switch (v.getId()) {

            case R.id.shopping_cart_confirm_order_linear_back:
                finish();
                break;
            case R.id.shopping_cart_confirm_order_linear_pingtaiquan:
                //平台优惠券
                Intent intent = new Intent();
                intent.setClass(ShoppingCartConfirmOrderActivity.this, PlatformVoucherActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("user_id", user_id);

                intent.putExtra("store_id", "");
                // The voucher screen gets the pre-discount total as a double.
                intent.putExtra("money", Double.valueOf(moneyall));
                intent.putExtras(bundle);
                //判断是上面进下面回，
                startActivityForResult(intent, 1);
                break;
            case R.id.shopping_cart_confirm_order_btn_tijiao:
                // Still null when neither an intent extra, the default lookup nor the address
                // screen supplied an id.
                if (address_id == null) {
                    Toast.makeText(this, "请先添加收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(ShoppingCartConfirmOrderActivity.this, ShoppingCartPayActivity.class);
                    intent1.putExtra("user_id", user_id);
                    intent1.putExtra("id",id);

                    intent1.putExtra("dizhi_id", address_id);
                    // "realmoney" is the pre-discount total; the voucher reaches the pay screen
                    // only as pt_quan_id, which stays null if none was chosen.
                    intent1.putExtra("realmoney", moneyall);
                    intent1.putExtra("amout", amoutall);
                    intent1.putExtra("pt_quan_id", pt_quan_id);
                    Log.e("购物车-------------", "onClick: " + moneyall+"数量"+amoutall);
                    startActivity(intent1);
                }
                break;
            case R.id.shopping_cart_confirm_order_liner_dizhi:
                //跳转到地址界面
                Intent intent2 = new Intent();
                intent2.setClass(ShoppingCartConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                Bundle bundle2 = new Bundle();
                intent2.putExtras(bundle2);
                //判断是上面进下面回，
                startActivityForResult(intent2, 0);
                break;
            case R.id.shopping_cart_confirm_order_liner_adddizhi:
                Intent intent3 = new Intent();
                intent3.setClass(ShoppingCartConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                Bundle bundle3 = new Bundle();
                intent3.putExtras(bundle3);
                //判断是上面进下面回，
                startActivityForResult(intent3, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // address_id takes the returned id even when it is null. Cook "1" shows the add-address
        // row, and "0" shows the address row and fetches details only when an id came back. Any
        // other cook value changes only address_id.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Bundle bundle1 = data.getExtras();
            huichuan_dizhi_id = bundle1.getString("dizhi_id");
            cook = bundle1.getString("cook");
            address_id = huichuan_dizhi_id;
            if (cook.equals("1")) {
                shoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                shoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
            } else if (cook.equals("0")) {
                if (huichuan_dizhi_id != null) {
                    shoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                    shoppingCartConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                    // Relies on huichuan_dizhi_id, assigned above, as the id it posts.
                    ShouHuoDiZhi();
                } else {
                    shoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                    shoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                }
            }
        }
        // State "3" and "4" pick the label text; any other state still stores the voucher id and
        // price but leaves the label as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //平台 里面 回传过来的参数
            Bundle bundle1 = data.getExtras();
            pt_quan_id = bundle1.getString("pt_quan_id");
            String pt_quan_state = bundle1.getString("pt_quan_state");
            pt_quan_price = bundle1.getString("pt_quan_price");
            if (pt_quan_state.equals("3")) {
                shoppingCartConfirmOrderTvPingtaiquan.setText("新人红包 " + pt_quan_price + " 元");
            } else if (pt_quan_state.equals("4")) {
                shoppingCartConfirmOrderTvPingtaiquan.setText("平台代金券 " + pt_quan_price + " 元");

            }

        }

        // Runs for every result, cancelled ones included, and recomputes the shown total from
        // moneyall and the last voucher price. Example: moneyall "120.5" with price "20" → 100.5 →
        // "100.50"; with price "150" the result is negative, so "0.05" is shown; with no voucher →
        // "120.50".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        if (TextUtils.isEmpty(pt_quan_price)) {
            String format = df.format(Double.valueOf(moneyall));
            shoppingCartConfirmOrderTvZongjia.setText(format);
        } else {
            Double money = (Double.valueOf(moneyall) - Double.valueOf(pt_quan_price));
            if (money < 0) {
                shoppingCartConfirmOrderTvZongjia.setText("0.05");
            } else {
                String format = df.format(money);
                shoppingCartConfirmOrderTvZongjia.setText(format);
            }

        }
    }

    /**
     * Posts user_id and the returned address id, then fills the address row from "data" and stores
     * its id. Unlike the default lookup, it does not check "state".
     */
    private void ShouHuoDiZhi() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        hashMap.put("id", huichuan_dizhi_id);
        final String string = "https://203.0.113.10/index.php/home/login/addresscll";
        OkHttp3Utils.doPost(string, hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the texts but keeps address_id as the returned id, so submit
                        // still goes ahead.
                        shoppingCartConfirmOrderTvDizhiName.setText("");
                        shoppingCartConfirmOrderTvPhone.setText("");
                        shoppingCartConfirmOrderTvDizhi.setText("");
                        Toast.makeText(ShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string1 = response.body().string();
                Log.e("购物车确认订单 ----  收货地址", "onResponse: " + string1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string1);
                            // A body without "data" only prints the trace, and the texts keep
                            // their previous values.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String id = data.getString("id");
                            address_id = id;
                            shoppingCartConfirmOrderTvDizhiName.setText(data.getString("name"));
                            shoppingCartConfirmOrderTvPhone.setText(data.getString("phone"));
                            shoppingCartConfirmOrderTvDizhi.setText(data.getString("region") + " " + data.getString("location"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
            }
        });

    }
}
