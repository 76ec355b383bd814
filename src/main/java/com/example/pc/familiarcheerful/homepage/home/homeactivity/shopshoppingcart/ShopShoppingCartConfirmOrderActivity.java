/*
 * Shows the confirmation screen for a shop-cart checkout and then hands the order to
 * ShopPayActivity. initView reads the user id from the "status" preferences and the cart JSON and
 * ids from the launching intent. initData turns that JSON into list rows and totals. onResume and
 * the radio listener call MoRenShouHuoDiZhi to fetch the default address when needed. Address and
 * coupon screens are started for a result with request codes 0, 1 and 2, and onActivityResult
 * stores what they return in fields and recomputes the displayed total. The submit click reads the
 * shared fields address_id, goout, moneyall and the coupon ids to build the payment intent.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopShoppingCartConfirmOrderBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MerchantVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.PlatformVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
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

public class ShopShoppingCartConfirmOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.shop_shopping_cart_confirm_order_linear_back)
    LinearLayout shopShoppingCartConfirmOrderLinearBack;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_shopdizhi)
    TextView shopShoppingCartConfirmOrderTvShopdizhi;
    @BindView(R.id.shop_shopping_cart_confirm_order_rb_ziti)
    RadioButton shopShoppingCartConfirmOrderRbZiti;
    @BindView(R.id.shop_shopping_cart_confirm_order_rb_kuaidi)
    RadioButton shopShoppingCartConfirmOrderRbKuaidi;
    @BindView(R.id.shop_shopping_cart_confirm_order_rg)
    RadioGroup shopShoppingCartConfirmOrderRg;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_dizhi_name)
    TextView shopShoppingCartConfirmOrderTvDizhiName;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_phone)
    TextView shopShoppingCartConfirmOrderTvPhone;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_dizhi)
    TextView shopShoppingCartConfirmOrderTvDizhi;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_shangjia_name)
    TextView shopShoppingCartConfirmOrderTvShangjiaName;
    @BindView(R.id.shop_shopping_cart_confirm_order_recycler)
    RecyclerView shopShoppingCartConfirmOrderRecycler;
    @BindView(R.id.shop_shopping_cart_confirm_order_linear_pingtaiquan)
    LinearLayout shopShoppingCartConfirmOrderLinearPingtaiquan;
    @BindView(R.id.shop_shopping_cart_confirm_order_liner_adddizhi)
    LinearLayout shopShoppingCartConfirmOrderLinerAdddizhi;
    @BindView(R.id.shop_shopping_cart_confirm_order_linear_shangjiaquan)
    LinearLayout shopShoppingCartConfirmOrderLinearShangjiaquan;
    @BindView(R.id.shop_shopping_cart_confirm_order_liner_ziti)
    LinearLayout shopShoppingCartConfirmOrderLinerZiti;
    @BindView(R.id.shop_shopping_cart_confirm_order_liner_dizhi)
    LinearLayout shopShoppingCartConfirmOrderLinerDizhi;
    @BindView(R.id.shop_shopping_cart_confirm_order_et_shangping_beizhu)
    EditText shopShoppingCartConfirmOrderEtShangpingBeizhu;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_shangpin_zongjia)
    TextView shopShoppingCartConfirmOrderTvShangpinZongjia;
    @BindView(R.id.shop_shopping_cart_confirm_order_btn_tijiao)
    Button shopShoppingCartConfirmOrderBtnTijiao;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_zongjia)
    TextView shopShoppingCartConfirmOrderTvZongjia;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_zongshuliang)
    TextView shopShoppingCartConfirmOrderTvZongshuliang;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_pingtaiquan)
    TextView shopShoppingCartConfirmOrderTvPingtaiquan;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_shangjiaquan)
    TextView shopShoppingCartConfirmOrderTvShangjiaquan;
    @BindView(R.id.shop_shopping_cart_confirm_order_tv_shangpin_zongjianshu)
    TextView shopShoppingCartConfirmOrderTvShangpinZongjianshu;
    //配送方式  默认：0是快递配送   1 是自提
    private String goout = String.valueOf(0);
    /**
     * Read from the "status" preferences; null when no user id was stored there, and then sent
     * as-is in every request and extra.
     */
    private String user_id;
    /**
     * Cart id taken from the "id" extra and forwarded to the payment screen under the same key.
     */
    private String gouwuce_id;
    private String dianpu_address;
    private String dianpu_stablet;
    /**
     * Chosen delivery address id; null means no address is known. It is set from the "dizhi_id"
     * extra, from either server reply or from the address screen's result, and submit refuses
     * delivery orders while it is null.
     */
    private String address_id;
    private double v;
    private double v1;
    /**
     * Cart total before any coupon, parsed from the "moneyall" JSON field; every discounted total
     * in onActivityResult is computed from this value and it is never reduced itself.
     */
    private double moneyall;
    /**
     * Item count from the "amoutall" JSON field, shown in two labels and passed to payment as
     * "amout".
     */
    private int amoutall;
    private String stringExtra;
    /**
     * Address id returned by the address screen; ShouHuoDiZhi sends it as the "id" parameter.
     */
    private String huichuan_dizhi_id;
    /**
     * Holds the store_id of the last cart row after initData's loop, and is what both coupon
     * screens receive as "store_id".
     */
    private String dianpu_id;
    private String shangpin_id;
    /**
     * Flag from the address screen's result; onActivityResult acts only on "0" or "1".
     */
    private String cook;
    /**
     * Coupon ids and prices come back as strings from the coupon screens; an empty or null price
     * means that coupon kind is not applied to the total.
     */
    private String pt_quan_id;
    private String pt_quan_price;
    private String sj_quan_id;
    private String sj_quan_price;

    @Override
    protected void initView() {
        //获取用户id
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        // Yields null when the key is absent.
        user_id = status.getString("user_id", null);

        dianpu_address = getIntent().getStringExtra("dianpu_address");
        dianpu_stablet = getIntent().getStringExtra("dianpu_stablet");
        address_id = getIntent().getStringExtra("dizhi_id");
        gouwuce_id = getIntent().getStringExtra("id");
        // JSON text of the cart selection, parsed by initData.
        stringExtra = getIntent().getStringExtra("shop_jiesuan");
        Log.e("店铺购物车接受-----", "initView: " + dianpu_address + dianpu_stablet);
        //取货方式的 点击事件
        Log.e("点击配送方式：-------", "initView:goout " + goout);
        shopShoppingCartConfirmOrderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking pickup passes whatever the network state, while picking delivery passes
                // only with a network, because that branch starts a request. When delivery is
                // picked offline, goout is set back to "0" and only a toast is shown.
                if (R.id.shop_shopping_cart_confirm_order_rb_ziti == checkedId || NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    if (R.id.shop_shopping_cart_confirm_order_rb_kuaidi == checkedId) {
                        goout = String.valueOf(0);
                        // For delivery the address panels are not switched here; MoRenShouHuoDiZhi
                        // picks the visible panel once the server replies.
                        MoRenShouHuoDiZhi();//默认收货地址
                    } else if (R.id.shop_shopping_cart_confirm_order_rb_ziti == checkedId) {
                        goout = String.valueOf(1);
                        shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                        shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                        shopShoppingCartConfirmOrderLinerZiti.setVisibility(View.VISIBLE);
                        // Shows the two shop extras joined with no separator; a missing extra
                        // appears as "null".
                        shopShoppingCartConfirmOrderTvShopdizhi.setText(dianpu_address + dianpu_stablet);
                    }
                } else {
                    goout = String.valueOf(0);
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }


            }
        });
        initData();
        //点击事件
        shopShoppingCartConfirmOrderLinearBack.setOnClickListener(this);
        shopShoppingCartConfirmOrderLinerDizhi.setOnClickListener(this);
        shopShoppingCartConfirmOrderLinerAdddizhi.setOnClickListener(this);
        shopShoppingCartConfirmOrderBtnTijiao.setOnClickListener(this);
        shopShoppingCartConfirmOrderLinearPingtaiquan.setOnClickListener(this);
        shopShoppingCartConfirmOrderLinearShangjiaquan.setOnClickListener(this);
    }

    /**
     * Rows for the order list, filled once by initData and handed to the adapter.
     */
    List<ShopShoppingCartConfirmOrderBean.DataBean>list=new ArrayList<>();
    private void initData() {
        try {
            // Expects an object with int "amoutall", double "moneyall" and array "data" whose
            // entries carry store_id, shop_id, discount, shopname, amout, realprice, content and
            // img; any missing key throws JSONException and skips the rest of this method.
            JSONObject jsonObject = new JSONObject(stringExtra);
            amoutall = jsonObject.getInt("amoutall");
            moneyall = jsonObject.getDouble("moneyall");
            // Two fixed decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            shopShoppingCartConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(moneyall));
            shopShoppingCartConfirmOrderTvZongjia.setText(decimalFormat.format(moneyall));
            shopShoppingCartConfirmOrderTvShangpinZongjianshu.setText(String.valueOf(amoutall));
            shopShoppingCartConfirmOrderTvZongshuliang.setText(String.valueOf(amoutall));

            JSONArray data = jsonObject.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                ShopShoppingCartConfirmOrderBean.DataBean dataBean=new ShopShoppingCartConfirmOrderBean.DataBean();
                JSONObject jsonObject1 = data.getJSONObject(i);
               // Overwritten on each pass, so with rows from stores A then B the field ends as B's
               // id.
               dianpu_id=jsonObject1.getString("store_id");
                 shangpin_id = jsonObject1.getString("shop_id");
                dataBean.setStore_id(dianpu_id);
                dataBean.setShop_id(shangpin_id);

                dataBean.setDiscount(jsonObject1.getString("discount"));
                dataBean.setShopname(jsonObject1.getString("shopname"));
                dataBean.setAmout(jsonObject1.getString("amout"));
                dataBean.setRealprice(jsonObject1.getString("realprice"));
                dataBean.setContent(jsonObject1.getString("content"));
                String s = jsonObject1.getString("img");
                // Only the first ';'-separated image is kept, e.g. "a.jpg;b.jpg" gives "a.jpg"; a
                // string with no ';' is kept whole.
                String[] split = s.split(";");
                String s1 = split[0];
                dataBean.setImg(s1);
                list.add(dataBean);
            }
            ShopShoppingCartConfirmOrderItemAdapter itemAdapter=new ShopShoppingCartConfirmOrderItemAdapter(this,list);
            // Vertical scrolling is turned off so the list does not scroll by itself inside the
            // page.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            shopShoppingCartConfirmOrderRecycler.setLayoutManager(linearLayoutManager);
            shopShoppingCartConfirmOrderRecycler.setAdapter(itemAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        // Runs on every resume, including returns from the address and coupon screens, until some
        // address id is known; after that the default address is not fetched again here.
        if (address_id == null) {
            MoRenShouHuoDiZhi();
        }
        super.onResume();
    }

    /**
     * 默认收货地址
     */
    private void MoRenShouHuoDiZhi() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        // The callbacks run off the main thread, so both of them post their view work through
        // runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is copied to a final string that the
                // Runnable captures.
                final String body = response.body().string();
                Log.e("店铺购物车 确认订单 ---- 默认 收货地址", "onResponse: " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);

                            // A reply whose "state" is "0" is treated as having no saved address.
                            // The contains check keeps getString from throwing when the key is
                            // absent; such a reply goes to the else branch and is read as an
                            // address.
                            if (body.contains("state") && jsonObject.getString("state").equals("0")) {


                                // goout is read when the reply arrives, so the panels follow the
                                // latest radio choice, not the one that started the request.
                                if (goout.equals("0")) {
                                    shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                                    shopShoppingCartConfirmOrderLinerZiti.setVisibility(View.GONE);
                                    shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);

                                } else if (goout.equals("1")) {
                                    shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                                    shopShoppingCartConfirmOrderLinerZiti.setVisibility(View.VISIBLE);
                                    shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                }

                            } else {
                                //不添加收货地址
                                shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                shopShoppingCartConfirmOrderLinerZiti.setVisibility(View.GONE);
                                shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                                // Filling address_id here is what lets the submit click go ahead
                                // for a delivery order.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                String id = jsonObject1.getString("id");
                                address_id = id;
                                shopShoppingCartConfirmOrderTvDizhiName.setText(jsonObject1.getString("name"));
                                shopShoppingCartConfirmOrderTvPhone.setText(jsonObject1.getString("phone"));
                                shopShoppingCartConfirmOrderTvDizhi.setText(jsonObject1.getString("region") + " " + jsonObject1.getString("location"));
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
     * 收货地址
     */
    private void ShouHuoDiZhi() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        // Sends the id the address screen returned, so the reply describes that address rather
        // than the default one.
        params.put("id", huichuan_dizhi_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the shown address on failure; address_id keeps the value already
                        // set in onActivityResult.
                        shopShoppingCartConfirmOrderTvDizhiName.setText("");
                        shopShoppingCartConfirmOrderTvPhone.setText("");
                        shopShoppingCartConfirmOrderTvDizhi.setText("");
                        Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                Log.e("店铺购物车 确认订单 ----  收货地址", "onResponse: " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // No state check here; a reply without "data" throws JSONException and
                            // leaves the labels as they were.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            String id = jsonObject1.getString("id");
                            address_id = id;
                            shopShoppingCartConfirmOrderTvDizhiName.setText(jsonObject1.getString("name"));
                            shopShoppingCartConfirmOrderTvPhone.setText(jsonObject1.getString("phone"));
                            shopShoppingCartConfirmOrderTvDizhi.setText(jsonObject1.getString("region") + " " + jsonObject1.getString("location"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Address clicks use request code 0, the platform coupon 1 and the merchant coupon 2;
        // onActivityResult dispatches on these codes.
        switch (v.getId()) {
            case R.id.shop_shopping_cart_confirm_order_linear_back://返回
                finish();

                break;
            case R.id.shop_shopping_cart_confirm_order_liner_dizhi://选择收货地址
                if (NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    Intent intent = new Intent();
                    intent.setClass(ShopShoppingCartConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    // Both the address row and the add-address row open the same screen with code
                    // 0, so one result branch handles both.
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_shopping_cart_confirm_order_linear_shangjiaquan://商家券

                if (NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    Intent intent2 = new Intent();
                    intent2.setClass(ShopShoppingCartConfirmOrderActivity.this, MerchantVoucherActivity.class);
                    Bundle bundle2 = new Bundle();
                    intent2.putExtra("user_id",user_id);
                    intent2.putExtra("store_id",dianpu_id);
                    // Passes the undiscounted total as a boxed double, together with the last
                    // row's store id.
                    intent2.putExtra("money",Double.valueOf(moneyall));
                    intent2.putExtras(bundle2);
                    // Code 2 is handled by the merchant-coupon branch of onActivityResult.
                    startActivityForResult(intent2,2);
                } else {
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_shopping_cart_confirm_order_liner_adddizhi://添加收货地址
                if (NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    Intent intent1 = new Intent();
                    intent1.setClass(ShopShoppingCartConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                    Bundle bundle1 = new Bundle();
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, 0);
                } else {
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shop_shopping_cart_confirm_order_linear_pingtaiquan://平台券
                if (NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    Intent intent3 = new Intent();
                    intent3.setClass(ShopShoppingCartConfirmOrderActivity.this, PlatformVoucherActivity.class);
                    Bundle bundle3 = new Bundle();
                    intent3.putExtra("user_id",user_id);//传值用户id
                    intent3.putExtra("store_id",dianpu_id);//传值门店id
                    intent3.putExtra("money",Double.valueOf(moneyall));//传值总价钱
                    intent3.putExtras(bundle3);
                    Log.e("传值", "onClick: "+user_id+"----"+dianpu_id+"****"+moneyall);
                    // Code 1 is handled by the platform-coupon branch of onActivityResult.
                    startActivityForResult(intent3,1);//携带值传回
                } else {
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.shop_shopping_cart_confirm_order_btn_tijiao://购物车转支付

                Log.e("判断外", address_id+" -----"+goout+"-******-"+huichuan_dizhi_id);
                if (NetWorkUtils.isNetWorkAvailable(ShopShoppingCartConfirmOrderActivity.this)) {//判断当前网络是否可用
                    // Only delivery ("0") needs an address; a pickup order goes on with dizhi_id
                    // null.
                    if (address_id == null) {
                        if (goout.equals("0")) {
                            Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "请先添加收货地址", Toast.LENGTH_SHORT).show();
                        } else {
                            //默认 是 符合规范的
                            String beizhu = shopShoppingCartConfirmOrderEtShangpingBeizhu.getText().toString();
                            // realmoney carries moneyall, the total before coupons; the chosen
                            // coupons are passed only as pt_quan_id and sj_quan_id, which stay
                            // null when none was picked.
                            Intent intent = new Intent(this, ShopPayActivity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("id", gouwuce_id);
                            intent.putExtra("dizhi_id", address_id);
                            intent.putExtra("realmoney", moneyall);
                            intent.putExtra("amout", amoutall);
                            intent.putExtra("dizhi_id", address_id);
                            intent.putExtra("goout", goout);
                            intent.putExtra("note", beizhu);
                            intent.putExtra("pt_quan_id",pt_quan_id);
                            intent.putExtra("sj_quan_id",sj_quan_id);

                            Log.e("支付传值", "userid:" + user_id + "--购物车id" + gouwuce_id + "地址id：" + address_id + "价格：" + moneyall + "数量：" + amoutall + "备注：" + beizhu+goout+"选择优惠券平台券"+pt_quan_id+"商家券id"+sj_quan_id);
                            startActivity(intent);

                        }

                    } else {
                        //默认 是 符合规范的
                        String beizhu = shopShoppingCartConfirmOrderEtShangpingBeizhu.getText().toString();
                        // Same extras as the pickup branch, here with a known address id.
                        Intent intent = new Intent(this, ShopPayActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("id", gouwuce_id);
                        intent.putExtra("dizhi_id", address_id);
                        intent.putExtra("realmoney", moneyall);
                        intent.putExtra("amout", amoutall);
                        intent.putExtra("dizhi_id", address_id);
                        intent.putExtra("goout", goout);
                        intent.putExtra("note", beizhu);
                        intent.putExtra("pt_quan_id",pt_quan_id);
                        intent.putExtra("sj_quan_id",sj_quan_id);
                        Log.e("支付传值", "userid:" + user_id + "--购物车id" + gouwuce_id + "地址id：" + address_id + "价格：" + moneyall + "数量：" + amoutall + "备注：" + beizhu+goout+"选择优惠券平台券"+pt_quan_id+"商家券id"+sj_quan_id);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(ShopShoppingCartConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;

        }


    }

    @Override
    protected int getLayoutId() {
        // BaseActivity uses this layout id for the content view.
        return R.layout.activity_shop_shopping_cart_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields from the layout.
        ButterKnife.bind(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is dereferenced only for RESULT_OK; a cancelled pick skips the branch but still
        // reaches the total recalculation below.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            huichuan_dizhi_id = extras.getString("dizhi_id");
            cook = extras.getString("cook");
            Log.e("收货地址列表数据 cook", "onActivityResult: " + cook);
            // cook "1" drops the current address and shows the add row; for any value other than
            // "0" or "1" nothing changes.
            if (cook.equals("1")) {
                address_id = null;
                shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
            } else if (cook.equals("0")) {

                // With cook "0", an id means an address was picked and its details are fetched;
                // without one, the screen goes back to the add row while address_id keeps its old
                // value.
                if (huichuan_dizhi_id != null) {
                    address_id = huichuan_dizhi_id;
                    shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                    shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                    ShouHuoDiZhi();
                } else {
                    shopShoppingCartConfirmOrderLinerDizhi.setVisibility(View.GONE);
                    shopShoppingCartConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);

                }

            }
        }
        if (requestCode==1&&resultCode==RESULT_OK){
            Bundle extras = data.getExtras();
            pt_quan_id = extras.getString("pt_quan_id");
            String state = extras.getString("pt_quan_state");
            pt_quan_price = extras.getString("pt_quan_price");
            // States "3" and "4" pick one of two label texts; any other state leaves the label as
            // it was, but pt_quan_price is still used in the total below.
            if (state.equals("3")){
                shopShoppingCartConfirmOrderTvPingtaiquan.setText("新人红包 "+pt_quan_price+" 元");

            }else if (state.equals("4")){
                shopShoppingCartConfirmOrderTvPingtaiquan.setText("平台代金券 "+pt_quan_price+" 元");
            }
        }
        if (requestCode==2&&resultCode==RESULT_OK){
            Bundle extras = data.getExtras();

            sj_quan_id = extras.getString("sj_quan_id");
            String state = extras.getString("sj_quan_state");
            String content = extras.getString("sj_quan_content");
            sj_quan_price = extras.getString("sj_quan_price");
            // States "1" and "2" pick the threshold label, built from content and price, or the
            // flat-amount label; other states leave the label unchanged.
            if (state.equals("1")){
                shopShoppingCartConfirmOrderTvShangjiaquan.setText("店铺满减券 "+"满"+content+"减"+sj_quan_price);

            }else if (state.equals("2")){
                shopShoppingCartConfirmOrderTvShangjiaquan.setText("店铺代金券 "+sj_quan_price+" 元");
            }
        }

        // Runs after every result, including address picks and cancels, and always starts again
        // from moneyall. A newly chosen coupon therefore replaces the earlier one of the same kind
        // instead of being subtracted again. Example: moneyall 100 with platform price "10" and
        // merchant price "20" gives 70.00.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        // TextUtils.isEmpty treats null and "" alike, so no coupon, or an empty price string,
        // shows the plain total.
        if (TextUtils.isEmpty(sj_quan_price)&&TextUtils.isEmpty(pt_quan_price)){
            shopShoppingCartConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(moneyall));
            shopShoppingCartConfirmOrderTvZongjia.setText(decimalFormat.format(moneyall));
        }else if (TextUtils.isEmpty(sj_quan_price)){//如果用了平台代金券

            // Example: 100 minus "15" gives 85.00; a price string that is not a number throws
            // NumberFormatException from Double.valueOf.
            Double aDouble = Double.valueOf(moneyall) -  Double.valueOf(pt_quan_price);
            // A discount larger than the total, e.g. 10 minus 15, shows the fixed text "0.05"
            // instead of a negative value.
            if (aDouble<0){
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText("0.05");
                shopShoppingCartConfirmOrderTvZongjia.setText("0.05");
            }else {
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(aDouble));
                shopShoppingCartConfirmOrderTvZongjia.setText(decimalFormat.format(aDouble));
            }

        }else if (TextUtils.isEmpty(pt_quan_price)){//如果用了商家券
            // Merchant coupon alone: e.g. 50 minus "8" shows 42.00.
            Double aDouble = Double.valueOf(moneyall) -  Double.valueOf(sj_quan_price);
            if (aDouble<0){
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText("0.05");
                shopShoppingCartConfirmOrderTvZongjia.setText("0.05");
            }else {
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(aDouble));
                shopShoppingCartConfirmOrderTvZongjia.setText(decimalFormat.format(aDouble));
            }

        }else {
            // Both coupons are subtracted from the same base, e.g. 30 minus 10 minus 25 is -5,
            // which then falls to the fixed "0.05" text.
            Double aDouble = Double.valueOf(moneyall) -  Double.valueOf(pt_quan_price)- Double.valueOf(sj_quan_price);
            if (aDouble<0){
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText("0.05");
                shopShoppingCartConfirmOrderTvZongjia.setText("0.05");
            }else {
                shopShoppingCartConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(aDouble));
                shopShoppingCartConfirmOrderTvZongjia.setText(decimalFormat.format(aDouble));
            }

        }
    }
}
