/*
 * Drives the order-confirmation screen for a single product: initView reads the product, shop and
 * discount flag from the launching Intent and wires the listeners, while onResume fetches the
 * user's default shipping address when none was passed in. The quantity buttons, the delivery
 * radio group and the coupon results all feed shared fields (integer, goout, pt_quan_price,
 * sj_quan_price), and HeJi turns them into the displayed total. The address picker and the two
 * voucher pages are opened with startActivityForResult under request codes 0, 1 and 2, and
 * onActivityResult routes each reply by that code. Submitting hands the collected ids, quantity,
 * note and undiscounted total to PayActivity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ConfirmOrderBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单页面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Views below are filled by ButterKnife.bind in onCreate; every listener and network callback
     * in this class writes to them, so they must be bound before any of those run.
     */
    @BindView(R.id.confirm_order_linear_back)
    LinearLayout confirmOrderLinearBack;
    @BindView(R.id.confirm_order_liner_dizhi)
    LinearLayout confirmOrderLinerDizhi;
    @BindView(R.id.confirm_order_img)
    ImageView confirmOrderImg;
    @BindView(R.id.confirm_order_tv_dizhi_name)
    TextView confirmOrderTvDizhiName;
    @BindView(R.id.confirm_order_tv_phone)
    TextView confirmOrderTvPhone;
    @BindView(R.id.confirm_order_tv_dizhi)
    TextView confirmOrderTvDizhi;
    @BindView(R.id.confirm_order_rb_kuaidi)
    RadioButton confirmOrderRbKuaidi;
    @BindView(R.id.confirm_order_rb_ziti)
    RadioButton confirmOrderRbZiti;
    @BindView(R.id.confirm_order_rg)
    RadioGroup confirmOrderRg;
    @BindView(R.id.confirm_order_liner_ziti)
    LinearLayout confirmOrderLinerZiti;
    @BindView(R.id.confirm_order_tv_shopdizhi)
    TextView confirmOrderTvShopdizhi;
    @BindView(R.id.confirm_order_tv_shangjia_name)
    TextView confirmOrderTvShangjiaName;
    @BindView(R.id.confirm_order_shangpin_img)
    ImageView confirmOrderShangpinImg;
    @BindView(R.id.confirm_order_shangpin_tv_name)
    TextView confirmOrderShangpinTvName;
    @BindView(R.id.confirm_order_shangpin_tv_shuliang)
    TextView confirmOrderShangpinTvShuliang;
    @BindView(R.id.confirm_order_shangpin_tv_jiage)
    TextView confirmOrderShangpinTvJiage;
    @BindView(R.id.confirm_order_et_shangping_beizhu)
    EditText confirmOrderEtShangpingBeizhu;
    @BindView(R.id.confirm_order_tv_shangpin_shuliang)
    TextView confirmOrderTvShangpinShuliang;
    @BindView(R.id.confirm_order_tv_shangpin_zongjianshu)
    TextView confirmOrderTvShangpinZongjianshu;
    @BindView(R.id.confirm_order_tv_shangpin_zongjia)
    TextView confirmOrderTvShangpinZongjia;
    @BindView(R.id.confirm_order_liner_adddizhi)
    LinearLayout confirmOrderLinerAdddizhi;
    @BindView(R.id.confirm_order_btn_jia)
    Button confirmOrderBtnJia;
    @BindView(R.id.confirm_order_btn_jian)
    Button confirmOrderBtnJian;
    @BindView(R.id.confirm_order_tv_zongshuliang)
    TextView confirmOrderTvZongshuliang;
    @BindView(R.id.confirm_order_tv_zongjia)
    TextView confirmOrderTvZongjia;
    @BindView(R.id.confirm_order_btn_tijiao)
    Button confirmOrderBtnTijiao;
    @BindView(R.id.confirm_order_linear_pingtaiquan)
    LinearLayout confirmOrderLinearPingtaiquan;
    @BindView(R.id.confirm_order_linear_shangjiaquan)
    LinearLayout confirmOrderLinearShangjiaquan;
    @BindView(R.id.confirm_order_tv_shangjiaquan)
    TextView confirmOrderTvShangjiaquan;
    @BindView(R.id.confirm_order_tv_pingtaiquan)
    TextView confirmOrderTvPingtaiquan;

    /**
     * Order state shared across callbacks: the ids and display strings come from the launching
     * Intent, address_id is the address sent to payment, huichuan_dizhi_id is the id returned by
     * the address picker, and the pt_/sj_ quan fields hold the chosen platform and merchant
     * coupons as strings until HeJi parses them.
     */
    private String user_id,address_id,discount,shangpin_id,dianpu_id,huichuan_dizhi_id,
            dianpu_name,dianpu_address,dianpu_stablet,shangpin_name,shangpin_img
            ,shangpin_content,pt_quan_id,sj_quan_id,shangpin_realprice,pt_quan_price,sj_quan_price;
    /**
     * Written only by HeJi; kept as a double so it can be multiplied directly with unitPrice.
     */
    private double count;  //数量
    private double unitPrice;  //商品单价
    List<ConfirmOrderBean.DataBean> list = new ArrayList<>();
    /**
     * Undiscounted total (quantity × unit price) set by HeJi; coupon amounts are subtracted only
     * for display, so this value is what the voucher pages and PayActivity receive.
     */
    private double zongjia;
    private String shangpin_taste;
    private double vRealmoney;
    private String amout = String.valueOf(1);
    /**
     * Current quantity, starting at 1; the plus button raises it with no upper limit and the minus
     * button never takes it below 1.
     */
    private Integer integer = Integer.valueOf(amout); //商品默认数量为1个
    /**
     * Picker reply flag read in onActivityResult: "1" means no address is selected any more, "0"
     * means huichuan_dizhi_id may hold one.
     */
    private String cook;
    /**
     * Delivery mode sent to payment: "0" is express delivery, which needs an address, and "1" is
     * in-store pickup, which does not.
     */
    private String goout = String.valueOf(0);  //默认的配送方式为快递  0

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        // Only user_id is taken from the "status" preferences; it is null when never stored, and
        // that null is then sent in the address requests.
        SharedPreferences sp = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        sp.getString("status", "0");
        // A non-null address id here makes onResume skip the default-address lookup.
        address_id = getIntent().getStringExtra("dizhi_id");
        Log.e("-------------地址id", "initView: "+address_id );
        Log.e("地址-------------id", "initView: "+address_id+"------------"+huichuan_dizhi_id);
        discount = getIntent().getStringExtra("discount");
        // discount "1" hides both coupon rows and "0" shows them; any other value leaves the
        // layout's own visibility. A missing extra makes equals throw, so the caller must always
        // send it.
        if (discount.equals("1")) {
            confirmOrderLinearPingtaiquan.setVisibility(View.GONE);
            confirmOrderLinearShangjiaquan.setVisibility(View.GONE);
        } else if (discount.equals("0")) {
            confirmOrderLinearPingtaiquan.setVisibility(View.VISIBLE);
            confirmOrderLinearShangjiaquan.setVisibility(View.VISIBLE);
        }
        dianpu_id = getIntent().getStringExtra("dianpu_id");
        shangpin_id = getIntent().getStringExtra("shangpin_id");

        dianpu_name = getIntent().getStringExtra("dianpu_name");
        dianpu_address = getIntent().getStringExtra("dianpu_address");
        dianpu_stablet = getIntent().getStringExtra("dianpu_stablet");

        shangpin_name = getIntent().getStringExtra("shangpin_name");
        shangpin_content = getIntent().getStringExtra("shangpin_content");
        shangpin_realprice = getIntent().getStringExtra("shangpin_realprice");

        shangpin_img = getIntent().getStringExtra("shangpin_img");
        // The image extra is a ';'-separated list and only the first entry is loaded; a value with
        // no ';' yields a one-element array, so index 0 always exists.
        String[] shangpin = shangpin_img.split(";");
        Glide.with(ConfirmOrderActivity.this).load("https://203.0.113.1/public/uploads/image/" + shangpin[0]).into(confirmOrderShangpinImg);

        confirmOrderTvShangjiaName.setText(dianpu_name);
        confirmOrderShangpinTvName.setText(shangpin_name + "  " + shangpin_content);
        // The price extra must parse as a number, or parseDouble throws here before any listener
        // is attached.
        vRealmoney = Double.parseDouble(shangpin_realprice);
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

        // "0.00" pads and rounds to two places, so a price of 8.5 is shown as "8.50"; all three
        // price views start at the quantity-1 total.
        confirmOrderShangpinTvJiage.setText(df.format(vRealmoney));
        confirmOrderTvShangpinZongjia.setText(df.format(vRealmoney));
        confirmOrderTvZongjia.setText(df.format(vRealmoney));

        Log.e("点击配送方式：-------", "initView:goout " + goout);
        //单选状态
        confirmOrderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Pickup is allowed offline, express only with a connection. Checking express
                // while offline falls to the else branch, which resets goout to "0" and shows a
                // toast without reloading an address.
                if (R.id.confirm_order_rb_ziti == checkedId || NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)) {
                    if (R.id.confirm_order_rb_kuaidi == checkedId) {
                        goout = String.valueOf(0); //快递
                        // Switching back to express re-runs the default-address request, whose
                        // reply decides between the address row and the add-address row based on
                        // goout.
                        MoRenShouHuoDiZhi();//收货地址

                    } else if (R.id.confirm_order_rb_ziti == checkedId) {
                        goout = String.valueOf(1); //自提
                        confirmOrderLinerAdddizhi.setVisibility(View.GONE);//添加收货地址
                        confirmOrderLinerDizhi.setVisibility(View.GONE);//收货地址
                        confirmOrderLinerZiti.setVisibility(View.VISIBLE);//自提页面
                        // Pickup shows the shop's address, built by concatenating the two shop
                        // address extras with no separator.
                        confirmOrderTvShopdizhi.setText(dianpu_address + dianpu_stablet);
                    }
                } else {
                    goout = String.valueOf(0);
                    Toast.makeText(ConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        confirmOrderLinearBack.setOnClickListener(this);
        confirmOrderLinerDizhi.setOnClickListener(this);
        confirmOrderLinerAdddizhi.setOnClickListener(this);
        confirmOrderBtnTijiao.setOnClickListener(this);
        confirmOrderBtnJia.setOnClickListener(this);
        confirmOrderBtnJian.setOnClickListener(this);
        confirmOrderLinearPingtaiquan.setOnClickListener(this);
        confirmOrderLinearShangjiaquan.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the default address is fetched again until some
        // address id is set, whether from the Intent, the default lookup or the picker.
        if (address_id == null) {
            MoRenShouHuoDiZhi();  //收货地址
        }

        super.onResume();
    }

    //默认收货地址
    private void MoRenShouHuoDiZhi() {
        // Asks the server for the user's default address with only user_id; the reply picks one of
        // three panels: filled address, add-address prompt, or pickup.
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);

        final String url = "https://203.0.113.1/index.php/home/login/addresscll";
        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network callbacks are not on the UI thread, so all view updates are posted
                // through runOnUiThread.
                ConfirmOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread; it can be read only once, hence
                // the final copy used by the Runnable.
                final String responseBody = response.body().string();
                Log.e("确认订单 ---- 默认 收货地址", "onResponse: " + responseBody);
                ConfirmOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(responseBody);
                            // contains is a plain substring test on the raw body, so a reply with
                            // no "state" text, or any state other than "0", is treated as holding
                            // an address in "data". A state of "0" means no default address, and
                            // the fallback panel then depends on goout.
                            if (!responseBody.contains("state") || !object.getString("state").equals("0")) {
                                confirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                confirmOrderLinerZiti.setVisibility(View.GONE);
                                confirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                                JSONObject jsonObject = object.getJSONObject("data");
                                String addressId = jsonObject.getString("id");
                                // Storing the id lets submit proceed and stops onResume from
                                // fetching again.
                                address_id = addressId;
                                Log.e("地址-------", "run: " + jsonObject.getString("name"));
                                confirmOrderTvDizhiName.setText(jsonObject.getString("name"));
                                confirmOrderTvPhone.setText(jsonObject.getString("phone"));
                                confirmOrderTvDizhi.setText(jsonObject.getString("region") + " " + jsonObject.getString("location"));
                            } else if (goout.equals("0")) {
                                confirmOrderLinerDizhi.setVisibility(View.GONE);
                                confirmOrderLinerZiti.setVisibility(View.GONE);
                                confirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                            } else if (goout.equals("1")) {
                                confirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                confirmOrderLinerZiti.setVisibility(View.VISIBLE);
                                confirmOrderLinerDizhi.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    //按回传的地址id查询收货地址
    private void ShouHuoDiZhi() {

        // Same endpoint as the default lookup but adds the id returned by the picker, so the reply
        // describes that chosen address.
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", huichuan_dizhi_id);  //收货地址id
        final String url = "https://203.0.113.1/index.php/home/login/addresscll";
        OkHttp3Utils.doPost(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ConfirmOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the address texts are cleared, but address_id keeps the value
                        // set in onActivityResult.
                        confirmOrderTvDizhiName.setText("");
                        confirmOrderTvPhone.setText("");
                        confirmOrderTvDizhi.setText("");
                        Toast.makeText(ConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.e("确认订单 ----  收货地址", "onResponse: " + responseBody);
                ConfirmOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(responseBody);

                            // No "state" check here; a reply without "data" throws JSONException
                            // and the row keeps whatever text it had.
                            JSONObject jsonObject = object.getJSONObject("data");
                            String addressId = jsonObject.getString("id");
                            address_id = addressId;
                            confirmOrderTvDizhiName.setText(jsonObject.getString("name"));
                            confirmOrderTvPhone.setText(jsonObject.getString("phone"));
                            confirmOrderTvDizhi.setText(jsonObject.getString("region") + " " + jsonObject.getString("location"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    //申请绑定视图
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then ButterKnife binds the annotated fields of this activity.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_linear_back:
                finish();
                break;

            case R.id.confirm_order_liner_dizhi:  //收货地址
                // Both the address row and the add-address row open the same picker under request
                // code 0; the Bundle attached is empty.
                if (NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)) {
                    Intent intent = new Intent(); //新的intent对象

                    //新建一个Bundle对象
                    Bundle bundle = new Bundle();
                    //定位跳转地址
                    intent.setClass(ConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                    //将Bundle对象赋给intent
                    intent.putExtras(bundle);
                    //启动地址列表
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.confirm_order_liner_adddizhi: //添加收货地址
                if (NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)) {
                    Intent intent = new Intent(); //新的intent对象

                    //新建一个Bundle对象
                    Bundle bundle = new Bundle();
                    //定位跳转地址
                    intent.setClass(ConfirmOrderActivity.this, ConfirmOrderReceivingAddress.class);
                    //将Bundle对象赋给intent
                    intent.putExtras(bundle);
                    //启动地址列表
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.confirm_order_linear_pingtaiquan://平台券

                // HeJi runs before launching so zongjia reflects the current quantity; the voucher
                // page receives the undiscounted total as a double under "money".
                HeJi();

                if (NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)){
                    Intent intent = new Intent();
                    //意图指向平台券页面
                    intent.setClass(ConfirmOrderActivity.this, PlatformVoucherActivity.class);
                    //新建一个Bundle对象
                    Bundle bundle = new Bundle();
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("store_id", dianpu_id);
                    intent.putExtra("money", zongjia);
                    //将Bundle对象赋给intent
                    intent.putExtras(bundle);
                    Log.e("传值", "onClick: " + user_id + "----" + dianpu_id + "****" + zongjia);
                    // Request code 1 routes the reply to the platform-coupon branch of
                    // onActivityResult.
                    startActivityForResult(intent, 1);
                }else {
                    Toast.makeText(ConfirmOrderActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.confirm_order_linear_shangjiaquan://商家券

                HeJi();
                if (NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)){
                    Intent intent = new Intent();
                    //意图指向商家券页面
                    intent.setClass(ConfirmOrderActivity.this, MerchantVoucherActivity.class);
                    //新建一个Bundle对象
                    Bundle bundle = new Bundle();
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("store_id", dianpu_id);
                    intent.putExtra("money", zongjia);
                    //将Bundle对象赋给intent
                    intent.putExtras(bundle);
                    // Request code 2 routes the reply to the merchant-coupon branch of
                    // onActivityResult.
                    startActivityForResult(intent, 2);
                }else{
                    Toast.makeText(ConfirmOrderActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.confirm_order_btn_tijiao:  //提交订单
                Log.e("判断外", address_id+" -----"+goout+"-******-"+huichuan_dizhi_id);

                if (NetWorkUtils.isNetWorkAvailable(ConfirmOrderActivity.this)){
                    // An address is required only for express; with pickup ("1") a null address_id
                    // is passed on to payment.
                    if (address_id == null&&goout.equals("0")){
                        Toast.makeText(ConfirmOrderActivity.this,"请先添加收货地址",Toast.LENGTH_SHORT).show();
                    }else{
                        // Recomputes the total so the quantity just chosen is sent; note realmoney
                        // is zongjia, the amount before coupons, with the coupon ids sent
                        // alongside.
                        HeJi();
                        String shangping_beizhu = confirmOrderEtShangpingBeizhu.getText().toString();
                        //跳转支付页面
                        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("shangpin_id", shangpin_id);
                        intent.putExtra("dizhi_id", address_id);
                        intent.putExtra("dianpu_id", dianpu_id);
                        intent.putExtra("realmoney", zongjia);
                        // Sent as an Integer extra, boxed from the current quantity.
                        intent.putExtra("amout", integer);
                        intent.putExtra("goout", goout);
                        intent.putExtra("note", shangping_beizhu);
                        intent.putExtra("pt_quan_id", pt_quan_id);
                        intent.putExtra("sj_quan_id", sj_quan_id);

                        Log.e("支付传值", "userid:" + user_id +
                                "--店铺id" +  dianpu_id +
                                "商品id：" + shangpin_id +
                                "地址id：" + address_id +
                                "价格：" + zongjia +
                                "数量：" + integer +
                                "备注：" + shangping_beizhu+
                                goout+"选择优惠券平台券"+pt_quan_id+"商家券id"+sj_quan_id);
                        startActivity(intent);
                    }

                }else{
                    Toast.makeText(ConfirmOrderActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.confirm_order_btn_jia: //加法按钮
                // Four views show the same quantity, so each change must update all of them before
                // HeJi refreshes the price.
                integer++;
                confirmOrderShangpinTvShuliang.setText("" + integer);
                confirmOrderTvShangpinShuliang.setText("" + integer);
                confirmOrderTvShangpinZongjianshu.setText("" + integer);
                confirmOrderTvZongshuliang.setText("" + integer);
                HeJi();
                break;

            case R.id.confirm_order_btn_jian: //减法按钮
                // Quantity floors at 1; at 1 a toast is shown and HeJi still runs, leaving the
                // total unchanged.
                if (integer > 1) {
                    integer--;
                    confirmOrderShangpinTvShuliang.setText("" + integer);
                    confirmOrderTvShangpinShuliang.setText("" + integer);
                    confirmOrderTvShangpinZongjianshu.setText("" + integer);
                    confirmOrderTvZongshuliang.setText("" + integer);
                } else {
                    ToastUtil.makeText(ConfirmOrderActivity.this, "商品不能再减少了");
                }
                HeJi();
                break;
        }

    }

    /**
     * Recomputes zongjia from integer and the price extra, then displays it minus whichever coupon
     * prices are set; an empty or null price string counts as no coupon. Example: price "12.50",
     * quantity 3 gives 37.50; with a platform coupon "5" the views show "32.50"; with coupons "30"
     * and "10" the result is -2.5, so "0.05" is shown instead.
     */
    private void HeJi() {
        //--------------------进行 商品 总价格运检算-------------------------------------------

        //数量
        count = Double.parseDouble(String.valueOf(integer));

        //单价
        unitPrice = Double.parseDouble(shangpin_realprice);  //转换成类型
        // Re-parsing the price string on each call keeps unitPrice tied to the Intent value rather
        // than to earlier results.
        Log.e("转换类型", "run: " + count + "-----" + unitPrice);

        //总价
        zongjia = count * unitPrice;
        Log.e("总价----", "initView: " + zongjia);

        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0


        //判断优惠券金额
        if (TextUtils.isEmpty(sj_quan_price)&& TextUtils.isEmpty(pt_quan_price)){
            confirmOrderTvShangpinZongjia.setText(df.format(zongjia));
            confirmOrderTvZongjia.setText(df.format(zongjia));

        }else if (TextUtils.isEmpty(sj_quan_price)) {
            // Only the platform coupon is set: its price is subtracted and a negative result is
            // replaced by the fixed "0.05".
            Double aDouble = zongjia - Double.valueOf(pt_quan_price);

            if (aDouble < 0) {
                confirmOrderTvShangpinZongjia.setText("0.05");
                confirmOrderTvZongjia.setText("0.05");

            } else {
                confirmOrderTvShangpinZongjia.setText(df.format(aDouble));
                confirmOrderTvZongjia.setText(df.format(aDouble));

            }
        } else if (TextUtils.isEmpty(pt_quan_price)) {
            // Only the merchant coupon is set: same subtraction and same "0.05" floor.
            Double aDouble = zongjia - Double.valueOf(sj_quan_price);

            if (aDouble < 0) {
                confirmOrderTvShangpinZongjia.setText("0.05");
                confirmOrderTvZongjia.setText("0.05");

            } else {
                confirmOrderTvShangpinZongjia.setText(df.format(aDouble));
                confirmOrderTvZongjia.setText(df.format(aDouble));
            }
        } else {

            // Both coupons set: both prices are subtracted from the undiscounted total before the
            // floor check.
            Double aDouble = zongjia - Double.valueOf(pt_quan_price) - Double.valueOf(sj_quan_price);
            if (aDouble < 0) {
                confirmOrderTvShangpinZongjia.setText("0.05");
                confirmOrderTvZongjia.setText("0.05");

            } else {
                confirmOrderTvShangpinZongjia.setText(df.format(aDouble));
                confirmOrderTvZongjia.setText(df.format(aDouble));
            }
        }

    }

    //页面结束时回调的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from the address picker; any other resultCode, such as a cancel, leaves the
        // current address untouched.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            //地址列表的返回
            //获取Bundle对象的数据
            Bundle bundle = data.getExtras();
            huichuan_dizhi_id = bundle.getString("dizhi_id");
            cook = bundle.getString("cook");

            //从bundle数据包中取出数据
            Log.e("收货地址列表数据 cook", "onActivityResult: " + cook);
            // cook "1" clears the address so submit under express shows "请先添加收货地址"; cook values
            // other than "1" and "0" change nothing.
            if (cook.equals("1")) {
                address_id = null;
                confirmOrderLinerDizhi.setVisibility(View.GONE);
                confirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
            } else if (cook.equals("0")) {
                if (huichuan_dizhi_id != null) {
                    // The returned id is stored at once, so submit works even before
                    // ShouHuoDiZhi's reply fills in the name and phone.
                    address_id = huichuan_dizhi_id;
                    confirmOrderLinerAdddizhi.setVisibility(View.GONE);
                    confirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                    ShouHuoDiZhi();
                } else {
                    confirmOrderLinerDizhi.setVisibility(View.GONE);
                    confirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);

                }
            }
        }


        // Platform-coupon reply: the id and price are kept for payment and HeJi; state "3" and "4"
        // pick the label text, and any other state leaves the label unchanged while the price is
        // still applied.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //区分二级页面 标志 选择平台券
            //获取值
            Bundle bundle = data.getExtras();
            pt_quan_id = bundle.getString("pt_quan_id");
            String pt_quan_state = bundle.getString("pt_quan_state");
            pt_quan_price = bundle.getString("pt_quan_price");
            //数据--对应的类型
            if (pt_quan_state.equals("3")) {
                //新人红包
                confirmOrderTvPingtaiquan.setText("新人红包 " + pt_quan_price+" 元");
            } else if (pt_quan_state.equals("4")) {
                //平台代金券
                confirmOrderTvPingtaiquan.setText("平台代金券 " + pt_quan_price+" 元");
            }
            // Re-running HeJi applies the new coupon price to the displayed total immediately.
            HeJi();
        }

        // Merchant-coupon reply: state "1" shows the threshold-discount form using sj_quan_content
        // as the threshold, state "2" a plain voucher amount; in both, sj_quan_price is the amount
        // HeJi subtracts.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            //获取值
            Bundle bundle = data.getExtras();
            sj_quan_id = bundle.getString("sj_quan_id");
            String sj_quan_state = bundle.getString("sj_quan_state");
            String sj_quan_content = bundle.getString("sj_quan_content");
            sj_quan_price = bundle.getString("sj_quan_price");

            //数据--对应的类型
            if (sj_quan_state.equals("1")) {
                //满减券
                confirmOrderTvShangjiaquan.setText("店铺满减券 " + "满" + sj_quan_content + "减" + sj_quan_price);
            } else if (sj_quan_state.equals("2")) {
                //店铺代金券
                confirmOrderTvShangjiaquan.setText("店铺代金券 " +  sj_quan_price+" 元");
            }

            // Recomputes so the merchant coupon, together with any platform coupon already chosen,
            // is reflected in the shown total.
            HeJi();
        }
    }
}
