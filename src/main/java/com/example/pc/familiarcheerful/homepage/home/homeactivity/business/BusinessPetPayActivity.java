package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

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
 * 买宠物支付页面（来自 BusinessPetConfirmOrderActivity）。进入时用确认订单传来的值在
 * petpay/petdealindent 生成订单并显示应付金额。
 *
 * 支付方式：微信（pay "1"，clinic/payindex）或支付宝（pay "2"，clinic/index），两个接口都收
 * {user_id, order_id}，返回的 data 是支付单，交给支付（billing.BillingStandIn）。
 * 支付成功进 PaySuccessActivity，未支付进 CancelPaymentActivity。
 */
public class BusinessPetPayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.business_pet_pay_linear_back)
    LinearLayout businessPetPayLinearBack;
    @BindView(R.id.business_pet_pay_tv_money)
    TextView businessPetPayTvMoney;
    @BindView(R.id.business_pet_pay_rg)
    RadioGroup businessPetPayRg;
    @BindView(R.id.business_pet_pay_rb_weixin)
    RadioButton businessPetPayRbWeixin;
    @BindView(R.id.business_pet_pay_rb_zhifubao)
    RadioButton businessPetPayRbZhifubao;
    @BindView(R.id.business_pet_pay_btn_zhifu)
    Button businessPetPayBtnZhifu;

    private String user_id, chongwu_id, dizhi_id, dianpu_id, goout, note;
    private double realmoney;  //宠物价格

    private String order_id;   //要支付的订单id
    private String pay = "1";  //支付方式 1 微信 2 支付宝
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_pet_pay;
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
        chongwu_id = intent.getStringExtra("chongwu_id");
        dizhi_id = intent.getStringExtra("dizhi_id");
        dianpu_id = intent.getStringExtra("dianpu_id");
        realmoney = intent.getDoubleExtra("realmoney", 0);
        goout = intent.getStringExtra("goout");
        note = intent.getStringExtra("note");
        XianShiJinE(String.valueOf(realmoney));

        businessPetPayRbWeixin.setChecked(true);
        businessPetPayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.business_pet_pay_rb_weixin) {
                    pay = "1"; //微信
                } else if (checkedId == R.id.business_pet_pay_rb_zhifubao) {
                    pay = "2"; //支付宝
                }
            }
        });
        businessPetPayLinearBack.setOnClickListener(this);
        businessPetPayBtnZhifu.setOnClickListener(this);

        ShengChengDingDan();
    }

    /**
     * 生成订单（petpay/petdealindent），返回 data{order_id, realmoney}；realmoney 是后台算上优惠券后的应付金额。
     */
    private void ShengChengDingDan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("petpay_id", chongwu_id);
        map.put("store_id", dianpu_id);
        if (!TextUtils.isEmpty(dizhi_id)) {
            map.put("address_id", dizhi_id);
        }
        map.put("realmoney", String.valueOf(realmoney));
        map.put("goout", goout);
        map.put("note", note);
        Log.e("宠物生成订单传值", "ShengChengDingDan: " + map);
        OkHttp3Utils.doPost("http://203.0.113.10/index.php/home/petpay/petdealindent", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物生成订单------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                order_id = data.getString("order_id");
                                if (data.has("realmoney")) {
                                    XianShiJinE(data.getString("realmoney"));
                                }
                            } else {
                                Toast.makeText(BusinessPetPayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
            businessPetPayTvMoney.setText("¥ " + df.format(Double.valueOf(money)));
        } catch (Exception e) {
            businessPetPayTvMoney.setText("¥ " + money);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.business_pet_pay_linear_back:
                finish();
                break;
            case R.id.business_pet_pay_btn_zhifu:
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
                                BillingStandIn.pay(BusinessPetPayActivity.this, way, jsonObject.getString("data"), new BillingStandIn.Callback() {
                                    @Override
                                    public void onResult(boolean paid) {
                                        ZhiFuJieGuo(paid);
                                    }
                                });
                            } else {
                                Toast.makeText(BusinessPetPayActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
            intent = new Intent(BusinessPetPayActivity.this, PaySuccessActivity.class);
        } else {
            intent = new Intent(BusinessPetPayActivity.this, CancelPaymentActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
