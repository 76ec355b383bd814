/*
 * Handles a donation to an article, using zhifu as shared state for every step. initView reads
 * user_id and article_id from the intent, selects balance payment and loads the balance available
 * for donating. The button checks the amount and posts it with the pay code to welfareorder. For
 * balance, the reply's msg and code decide the outcome. For WeChat and Alipay, a successful
 * reply's order_id goes to ZhiFu, which asks for a payment payload and passes it to
 * BillingStandIn.pay. Every successful path ends in JuanZengWanCheng.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import billing.BillingStandIn;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.config.Concat;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金额捐赠（对话框样式）：输入或点选金额，选择余额 / 微信 / 支付宝支付。
 * 捐赠走 welfare/welfareorder（pay 为支付方式）：余额支付成功后发送 "juanzeng_money" 让捐赠页刷新金额；
 * 微信、支付宝得到捐赠订单 order_id，再向后台要支付单交给支付（billing.BillingStandIn），未支付时提示"支付未完成"。
 */
public class DonationAmountDialogActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.donation_amount_dialog_img)
    ImageView donationAmountDialogImg;
    @BindView(R.id.donation_amount_dialog_edit)
    EditText donationAmountDialogEdit;
    @BindView(R.id.donation_amount_dialog_tv_yue)
    TextView donationAmountDialogTvYue;
    @BindView(R.id.donation_amount_dialog_btn)
    Button donationAmountDialogBtn;
    @BindView(R.id.donation_amount_dialog_img_ye_gou)
    ImageView donationAmountDialogImgYeGou;
    @BindView(R.id.donation_amount_dialog_img_ye_weigou)
    ImageView donationAmountDialogImgYeWeigou;
    @BindView(R.id.donation_amount_dialog_linear_ye)
    LinearLayout donationAmountDialogLinearYe;
    @BindView(R.id.donation_amount_dialog_img_wx_gou)
    ImageView donationAmountDialogImgWxGou;
    @BindView(R.id.donation_amount_dialog_img_wx_weigou)
    ImageView donationAmountDialogImgWxWeigou;
    @BindView(R.id.donation_amount_dialog_linear_wx)
    LinearLayout donationAmountDialogLinearWx;
    @BindView(R.id.donation_amount_dialog_img_zfb_weigou)
    ImageView donationAmountDialogImgZfbWeigou;
    @BindView(R.id.donation_amount_dialog_img_zfb_gou)
    ImageView donationAmountDialogImgZfbGou;
    @BindView(R.id.donation_amount_dialog_linear_zfb)
    LinearLayout donationAmountDialogLinearZfb;
    @BindView(R.id.donation_amount_dialog_tv_yi)
    TextView donationAmountDialogTvYi;
    @BindView(R.id.donation_amount_dialog_tv_wu)
    TextView donationAmountDialogTvWu;
    @BindView(R.id.donation_amount_dialog_tv_shi)
    TextView donationAmountDialogTvShi;

    /**
     * Read from the intent extras in initView and sent unchanged with each request; getStringExtra
     * gives null when an extra is absent.
     */
    private String user_id;
    private String article_id;
    //支付方式 1余额 2微信 3支付宝
    private String zhifu = "1";
    /**
     * The raw text from the edit box at the moment the button is pressed, sent exactly as typed,
     * so "5.0" goes out as "5.0" and not "5".
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donation_amount_dialog;
    }

    @Override
    protected void initView() {
        user_id = getIntent().getStringExtra("user_id");
        article_id = getIntent().getStringExtra("article_id");

        donationAmountDialogImg.setOnClickListener(this);
        donationAmountDialogBtn.setOnClickListener(this);
        donationAmountDialogLinearYe.setOnClickListener(this);
        donationAmountDialogLinearWx.setOnClickListener(this);
        donationAmountDialogLinearZfb.setOnClickListener(this);
        donationAmountDialogTvYi.setOnClickListener(this);
        donationAmountDialogTvWu.setOnClickListener(this);
        donationAmountDialogTvShi.setOnClickListener(this);

        //默认余额支付
        XuanZe("1");
        // The balance is only requested while a network is available; otherwise the balance text
        // is left unchanged.
        if (NetWorkUtils.isNetWorkAvailable(this)) {
            initYuE();
        } else {
            Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //可捐赠余额
    private void initYuE() {
        // Requests the balance this user can donate, keyed by user_id only.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/acketball", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DonationAmountDialogActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; only the string reaches the UI thread.
                final String string = response.body().string();
                Log.e("可捐赠金额--------------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "0" carries the balance in "money", which is parsed and shown
                            // with exactly two decimals, so "12.5" is shown as 12.50. Any other
                            // code shows 0.00.
                            if (jsonObject.getString("code").equals("0")) {
                                double yue = Double.parseDouble(jsonObject.getString("money"));
                                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                                donationAmountDialogTvYue.setText(df.format(yue));
                            } else {
                                donationAmountDialogTvYue.setText("0.00");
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
    public void onClick(View v) {
        // The 1, 5 and 10 presets replace whatever is in the edit box; the three row taps only
        // change the payment method.
        switch (v.getId()) {
            case R.id.donation_amount_dialog_img:
                finish();
                break;
            case R.id.donation_amount_dialog_tv_yi:
                donationAmountDialogEdit.setText("1");
                break;
            case R.id.donation_amount_dialog_tv_wu:
                donationAmountDialogEdit.setText("5");
                break;
            case R.id.donation_amount_dialog_tv_shi:
                donationAmountDialogEdit.setText("10");
                break;
            case R.id.donation_amount_dialog_linear_ye:
                XuanZe("1");
                break;
            case R.id.donation_amount_dialog_linear_wx:
                XuanZe("2");
                break;
            case R.id.donation_amount_dialog_linear_zfb:
                XuanZe("3");
                break;
            //捐赠
            case R.id.donation_amount_dialog_btn:
                // Checks run in order: empty, not a number, zero, then no network, and the order
                // is sent only when all of them pass. For example "abc" fails isNumber, and "0.00"
                // parses to 0 and is refused.
                money = donationAmountDialogEdit.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    Toast.makeText(this, "请输入捐赠金额", Toast.LENGTH_SHORT).show();
                } else if (!isNumber(money)) {
                    Toast.makeText(this, "请输入正确的捐赠金额", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(money) == 0) {
                    Toast.makeText(this, "捐赠金额不能为0", Toast.LENGTH_SHORT).show();
                } else if (!NetWorkUtils.isNetWorkAvailable(this)) {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                } else {
                    initJuanZeng();
                }
                break;
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, including exponent forms, so "1e2" counts as a
     * number (100).
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //选择支付方式
    private void XuanZe(String way) {
        // zhifu is set first so later requests use the new method. Each row has a checked and an
        // unchecked image, and exactly one of each pair is visible; way "2" shows the WeChat check
        // and the unchecked images for balance and Alipay.
        zhifu = way;
        donationAmountDialogImgYeGou.setVisibility(way.equals("1") ? View.VISIBLE : View.GONE);
        donationAmountDialogImgYeWeigou.setVisibility(way.equals("1") ? View.GONE : View.VISIBLE);
        donationAmountDialogImgWxGou.setVisibility(way.equals("2") ? View.VISIBLE : View.GONE);
        donationAmountDialogImgWxWeigou.setVisibility(way.equals("2") ? View.GONE : View.VISIBLE);
        donationAmountDialogImgZfbGou.setVisibility(way.equals("3") ? View.VISIBLE : View.GONE);
        donationAmountDialogImgZfbWeigou.setVisibility(way.equals("3") ? View.GONE : View.VISIBLE);
    }

    //捐赠：余额直接支付；微信、支付宝先生成捐赠订单再去支付
    private void initJuanZeng() {
        // The pay code sent here decides whether the server charges the balance or only creates an
        // order to be paid later.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("article_id", article_id);
        map.put("money", money);
        map.put("pay", zhifu);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/welfareorder", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only shows a toast. No state changes, so the user can press the
                // button again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DonationAmountDialogActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("金额捐赠---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "0" with WeChat or Alipay means an order was created, and
                            // data.order_id starts the payment step. The return skips the msg
                            // toast, which this path never reads.
                            if (jsonObject.getString("code").equals("0") && !zhifu.equals("1")) {
                                ZhiFu(jsonObject.getJSONObject("data").getString("order_id"));
                                return;
                            }
                            // Reached for balance payments and for every non-zero code: the
                            // server's msg is shown, and only a code of "0" here, which can only
                            // be a balance payment, finishes the donation.
                            String msg = jsonObject.getString("msg");
                            Toast.makeText(DonationAmountDialogActivity.this, msg, Toast.LENGTH_SHORT).show();
                            if (jsonObject.getString("code").equals("0")) {
                                JuanZengWanCheng();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //向后台要支付单：微信 clinic/payindex，支付宝 clinic/index，然后去支付
    private void ZhiFu(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        // ZhiFu is only called when zhifu is not "1", so the value here is "2" or "3". "2" picks
        // WeChat and its Concat.WEIXIN endpoint; anything else picks Alipay and Concat.ZHIFUBAO.
        final String way = zhifu.equals("2") ? BillingStandIn.WECHAT : BillingStandIn.ALIPAY;
        String url = zhifu.equals("2") ? Concat.WEIXIN : Concat.ZHIFUBAO;
        OkHttp3Utils.doPost(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DonationAmountDialogActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("捐赠支付单---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // On code "0" the "data" string is passed as the payment payload. If
                            // payment is not completed the dialog stays open, so the user can
                            // change the method or try again.
                            if (jsonObject.getString("code").equals("0")) {
                                BillingStandIn.pay(DonationAmountDialogActivity.this, way, jsonObject.getString("data"), new BillingStandIn.Callback() {
                                    @Override
                                    public void onResult(boolean paid) {
                                        if (paid) {
                                            JuanZengWanCheng();
                                        } else {
                                            Toast.makeText(DonationAmountDialogActivity.this, "支付未完成", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(DonationAmountDialogActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //捐赠完成
    private void JuanZengWanCheng() {
        //发送通知-捐赠金额
        EventBus.getDefault().post("juanzeng_money");
        // Runs after a successful balance donation or a completed WeChat or Alipay payment; the
        // "juanzeng_money" event is posted to the default EventBus before the screen closes.
        finish();
    }
}
