/*
 * Gets an order id, shows the amount due, then asks the back end for a payment order and hands it
 * to the billing call. initView reads user_id, sets WeChat as the default, wires the listeners and
 * then calls DingDan. Here DingDan builds the fields from the intent, and ShengChengDingDan posts
 * them and stores order_id and the server's amount. The pay button is refused while order_id is
 * null. After that, ZhiFu chooses the endpoint from pay, and ZhiFuJieGuo turns the billing result
 * into the next screen.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import billing.BillingStandIn;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.CancelPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.PaySuccessActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面（单个商品，来自 healthcareactivity.ConfirmOrderActivity）。进入时用确认订单传来的值在
 * order/orderadd 生成订单并显示应付金额。其他支付页面（店铺购物车、购物车、服务、宠物、待付款订单）
 * 继承它，只换掉 DingDan()：各自生成订单，或直接支付已有的订单。
 *
 * 支付方式：微信（pay "1"，clinic/payindex）或支付宝（pay "2"，clinic/index），两个接口都收
 * {user_id, order_id}，返回的 data 是支付单，交给支付（billing.BillingStandIn）。
 * 支付成功进 PaySuccessActivity，未支付进 CancelPaymentActivity。
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.pay_linear_back)
    LinearLayout payLinearBack;
    @BindView(R.id.pay_tv_money)
    TextView payTvMoney;
    @BindView(R.id.pay_rg)
    RadioGroup payRg;
    @BindView(R.id.pay_rb_weixin)
    RadioButton payRbWeixin;
    @BindView(R.id.pay_rb_zhifubao)
    RadioButton payRbZhifubao;
    @BindView(R.id.pay_btn_zhifu)
    Button payBtnZhifu;

    /**
     * Read from the intent in initView and sent with both order creation and payment. It is null
     * if the caller did not pass the extra.
     */
    protected String user_id;
    /**
     * Stays null until ShengChengDingDan gets code "0". onClick will not start payment while it is
     * null.
     */
    protected String order_id;   //要支付的订单id
    protected String address_id; //支付时一并提交的收货地址id（待付款订单详情页改过地址时才有）
    /**
     * Kept in step with the radio group by the listener in initView. ZhiFu treats any value other
     * than "1" as Alipay.
     */
    private String pay = "1";  //支付方式 1 微信 2 支付宝
    /**
     * Always shows two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        user_id = getIntent().getStringExtra("user_id");

        // This matches the initial pay value "1". It runs before the listener is attached, so it
        // does not go through onCheckedChanged.
        payRbWeixin.setChecked(true);
        payRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.pay_rb_weixin) {
                    pay = "1"; //微信
                } else if (checkedId == R.id.pay_rb_zhifubao) {
                    pay = "2"; //支付宝
                }
            }
        });
        payLinearBack.setOnClickListener(this);
        payBtnZhifu.setOnClickListener(this);

        // Order creation starts as soon as the screen is set up. The null check in onClick covers
        // presses that come before the reply.
        DingDan();
    }

    /**
     * 生成订单（order/orderadd）：确认订单传来的商品、店铺、地址、总价（未减优惠券）、数量、配送方式、备注和优惠券。
     */
    protected void DingDan() {
        Intent intent = getIntent();
        // A missing extra reads as 0 and is shown as "¥ 0.00" until a reply carrying realmoney
        // replaces it.
        double realmoney = intent.getDoubleExtra("realmoney", 0);
        XianShiJinE(String.valueOf(realmoney));
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", intent.getStringExtra("shangpin_id"));
        map.put("store_id", intent.getStringExtra("dianpu_id"));
        putIfSet(map, "address_id", intent.getStringExtra("dizhi_id"));
        map.put("realmoney", String.valueOf(realmoney));
        // Defaults to 1 when the extra is absent and is sent as text, for example "1".
        map.put("amout", String.valueOf(intent.getIntExtra("amout", 1)));
        map.put("goout", intent.getStringExtra("goout"));
        map.put("note", intent.getStringExtra("note"));
        putIfSet(map, "pt_quan_id", intent.getStringExtra("pt_quan_id"));
        putIfSet(map, "sj_quan_id", intent.getStringExtra("sj_quan_id"));
        ShengChengDingDan("order/orderadd", map);
    }

    /** 没有值（自提没有地址、没选优惠券）的参数不提交。 */
    protected static void putIfSet(HashMap<String, String> map, String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so in both cases the key is left out instead
        // of being sent empty.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * 在后台生成订单，返回 data{order_id, realmoney}；realmoney 是后台算上优惠券后的应付金额。
     */
    protected void ShengChengDingDan(String path, HashMap<String, String> map) {
        Log.e("生成订单传值", path + ": " + map);
        // path is joined to a fixed base, so any endpoint under home/ that answers with
        // data.order_id can reuse this handling.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/" + path, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PayActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("生成订单------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // order_id is assigned only on code "0". If the key is missing,
                                // the exception skips this line and the field keeps its old value.
                                order_id = data.getString("order_id");
                                // realmoney in the reply is optional. Without it, the amount taken
                                // from the intent stays on screen.
                                if (data.has("realmoney")) {
                                    XianShiJinE(data.getString("realmoney"));
                                }
                            } else {
                                Toast.makeText(PayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged: no toast is shown and order_id is
                            // left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示应付金额，能转成数字的按两位小数显示。
     */
    protected void XianShiJinE(String money) {
        // Double.valueOf throws for non-numeric text or null, and the catch then shows the raw
        // string: "12.5" gives "¥ 12.50", while "abc" gives "¥ abc".
        try {
            payTvMoney.setText("¥ " + df.format(Double.valueOf(money)));
        } catch (Exception e) {
            payTvMoney.setText("¥ " + money);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_linear_back:
                finish();
                break;
            case R.id.pay_btn_zhifu:
                // Network is checked before order_id, so a press while offline shows the network
                // toast even when no order exists yet.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (order_id == null) {
                        Toast.makeText(this, "订单未生成，请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        ZhiFu();
                    }
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 向后台要支付单：微信 clinic/payindex，支付宝 clinic/index，然后去支付。
     */
    private void ZhiFu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        putIfSet(map, "address_id", address_id);
        String url;
        // final so the inner Callback can capture it and pass it to the billing call.
        final String way;
        // Only "1" selects WeChat. Every other value falls into the Alipay branch.
        if (pay.equals("1")) {
            url = "https://203.0.113.10/index.php/home/clinic/payindex";
            way = BillingStandIn.WECHAT;
        } else {
            url = "https://203.0.113.10/index.php/home/clinic/index";
            way = BillingStandIn.ALIPAY;
        }
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PayActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("支付单------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                // getString turns whatever value data holds, object or string,
                                // into text. That text is passed with the chosen way, and the
                                // outcome comes back through onResult.
                                BillingStandIn.pay(PayActivity.this, way, jsonObject.getString("data"), new BillingStandIn.Callback() {
                                    @Override
                                    public void onResult(boolean paid) {
                                        ZhiFuJieGuo(paid);
                                    }
                                });
                            } else {
                                Toast.makeText(PayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * 支付结果：成功进支付成功页面，未支付进取消支付页面。
     */
    private void ZhiFuJieGuo(boolean paid) {
        // Both outcomes start the next screen and then finish this one, so going back from the
        // result screen does not land on the payment page again.
        Intent intent;
        if (paid) {
            intent = new Intent(PayActivity.this, PaySuccessActivity.class);
        } else {
            intent = new Intent(PayActivity.this, CancelPaymentActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
