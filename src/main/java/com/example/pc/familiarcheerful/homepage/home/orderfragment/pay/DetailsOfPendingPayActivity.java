package com.example.pc.familiarcheerful.homepage.home.orderfragment.pay;

import android.content.Intent;
import android.os.Bundle;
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
 * 待付款商品订单的支付页面（来自 orderfragment.DetailsOfPendingPaymentActivity）。订单已经存在
 * （service_id 是订单id），进入时从 order/orderdetail 读实付款 realmoney 显示。
 *
 * 支付方式：微信（pay "1"，clinic/payindex）或支付宝（pay "2"，clinic/index），两个接口都收
 * {user_id, order_id}，详情页改过收货地址时（dizhi_id）还收 address_id；返回的 data 是支付单，交给支付
 * （billing.BillingStandIn）。支付成功进 PaySuccessActivity，未支付进 CancelPaymentActivity。
 */
public class DetailsOfPendingPayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.details_of_pending_pay_linear_back)
    LinearLayout detailsOfPendingPayLinearBack;
    @BindView(R.id.details_of_pending_pay_tv_money)
    TextView detailsOfPendingPayTvMoney;
    @BindView(R.id.details_of_pending_pay_rg)
    RadioGroup detailsOfPendingPayRg;
    @BindView(R.id.details_of_pending_pay_rb_weixin)
    RadioButton detailsOfPendingPayRbWeixin;
    @BindView(R.id.details_of_pending_pay_rb_zhifubao)
    RadioButton detailsOfPendingPayRbZhifubao;
    @BindView(R.id.details_of_pending_pay_btn_zhifu)
    Button detailsOfPendingPayBtnZhifu;

    private String user_id, service_id, dizhi_id;

    private String order_id;   //要支付的订单id
    private String pay = "1";  //支付方式 1 微信 2 支付宝
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_pending_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        service_id = intent.getStringExtra("service_id"); //订单id
        order_id = service_id;
        dizhi_id = intent.getStringExtra("dizhi_id"); //详情页改过的收货地址id，没改过是 null

        detailsOfPendingPayRbWeixin.setChecked(true);
        detailsOfPendingPayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.details_of_pending_pay_rb_weixin) {
                    pay = "1"; //微信
                } else if (checkedId == R.id.details_of_pending_pay_rb_zhifubao) {
                    pay = "2"; //支付宝
                }
            }
        });
        detailsOfPendingPayLinearBack.setOnClickListener(this);
        detailsOfPendingPayBtnZhifu.setOnClickListener(this);

        DingDanXiangQing();
    }

    /**
     * 订单详情 order/orderdetail，只用 data.realmoney（实付款）。
     */
    private void DingDanXiangQing() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", service_id);
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("http://203.0.113.10/index.php/home/order/orderdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("待付款订单详情------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                XianShiJinE(data.getString("realmoney"));
                            } else {
                                Toast.makeText(DetailsOfPendingPayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
     * 显示应付金额，能转成数字的按两位小数显示。
     */
    private void XianShiJinE(String money) {
        try {
            detailsOfPendingPayTvMoney.setText("¥ " + df.format(Double.valueOf(money)));
        } catch (Exception e) {
            detailsOfPendingPayTvMoney.setText("¥ " + money);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_of_pending_pay_linear_back:
                finish();
                break;
            case R.id.details_of_pending_pay_btn_zhifu:
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    if (order_id == null) {
                        Toast.makeText(this, "订单不存在", Toast.LENGTH_SHORT).show();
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
        if (dizhi_id != null) {
            map.put("address_id", dizhi_id);
        }
        String url;
        final String way;
        if (pay.equals("1")) {
            url = "http://203.0.113.10/index.php/home/clinic/payindex";
            way = BillingStandIn.WECHAT;
        } else {
            url = "http://203.0.113.10/index.php/home/clinic/index";
            way = BillingStandIn.ALIPAY;
        }
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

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
                                BillingStandIn.pay(DetailsOfPendingPayActivity.this, way, jsonObject.getString("data"), new BillingStandIn.Callback() {
                                    @Override
                                    public void onResult(boolean paid) {
                                        ZhiFuJieGuo(paid);
                                    }
                                });
                            } else {
                                Toast.makeText(DetailsOfPendingPayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
        Intent intent;
        if (paid) {
            intent = new Intent(DetailsOfPendingPayActivity.this, PaySuccessActivity.class);
        } else {
            intent = new Intent(DetailsOfPendingPayActivity.this, CancelPaymentActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
