/*
 * Runs the wallet screen: it shows the withdrawable balance and routes to withdrawal records, bank
 * cards and the withdrawal flow. Each onResume checks connectivity and, if online, chains two
 * posts with the stored user id. The first reply is only logged; then initYuE fetches the balance,
 * stores it in realmoney and shows it with two decimals. Tapping withdraw posts for the user's
 * bank card list and opens either the add-card screen or the withdrawal screen with realmoney and
 * the raw card reply. A failed balance request shows 0.00 and a toast.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
钱包主界面
* */
public class WalletActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wallet_linear_back)
    LinearLayout walletLinearBack;
    @BindView(R.id.wallet_tv_yue)
    TextView walletTvYue;
    @BindView(R.id.wallet_btn_txjl)
    Button walletBtnTxjl;
    @BindView(R.id.wallet_linear_ckzh)
    LinearLayout walletLinearCkzh;
    @BindView(R.id.wallet_btn_tx)
    Button walletBtnTx;
    /**
     * Balance string from the latest balance reply with code "0"; passed to the withdrawal screen
     * as the money extra.
     */
    private String realmoney;
    /**
     * Read from the status preferences in initView; sent as user_id in all three requests.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = status.getString("user_id", null);

        walletLinearBack.setOnClickListener(this);
        walletBtnTxjl.setOnClickListener(this);
        walletLinearCkzh.setOnClickListener(this);
        walletBtnTx.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // The balance is fetched again on every resume, including each return from a screen this
        // one opens.
        if(NetWorkUtils.isNetWorkAvailable(WalletActivity.this)){
            YuE();
        }else {
            // Offline resets the shown balance to 0.00 without a request; realmoney keeps its
            // earlier value.
            walletTvYue.setText("0.00");
            Toast.makeText(WalletActivity.this,"当前没有网络！",Toast.LENGTH_LONG).show();
        }

        super.onResume();
    }

    private void YuE() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/mark/markuser", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        walletTvYue.setText("0.00");
                        Toast.makeText(WalletActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply body is read and logged but not parsed; the balance shown comes from
                // the follow-up request.
                String string = response.body().string();
                Log.e("分销可提现余额", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // initYuE starts only from this onResponse, so a failed first post skips
                        // the balance request and shows 0.00 instead.
                        initYuE();
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_linear_back:
                finish();
                break;

            case R.id.wallet_btn_txjl:
                //提现记录
                startActivity(new Intent(this, WithdrawalRecordActivity.class));

                break;
            case R.id.wallet_linear_ckzh:
                startActivity(new Intent(this, BankCardActivity.class));

                break;
            case R.id.wallet_btn_tx:
                //提现
                if (NetWorkUtils.isNetWorkAvailable(WalletActivity.this)) {
                    YinHangKa();
                } else {
                    Toast.makeText(WalletActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void initYuE() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/mark/cashmark", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        walletTvYue.setText("0.00");
                        Toast.makeText(WalletActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("可提现余额", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "1" shows 0.00, code "0" carries realmoney, and any other code
                            // leaves the text unchanged.
                            String code = jsonObject.getString("code");
                            if (code.equals("1")) {
                                walletTvYue.setText("0.00");
                            } else if (code.equals("0")) {
                                realmoney = jsonObject.getString("realmoney");
                                // Parsed to a double and formatted with the pattern 0.00, e.g.
                                // "12.5" becomes 12.50 and "3" becomes 3.00.
                                double v = Double.parseDouble(realmoney);
                                DecimalFormat dff = new DecimalFormat("0.00");
                                walletTvYue.setText(dff.format(v));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });

    }

    private void YinHangKa() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/mark/markbanklst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WalletActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String bank_json = response.body().string();
                Log.e("银行卡列表", "onResponse: " + response.code());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(bank_json);
                            String code = jsonObject.getString("code");
                            // Code "1" opens the add-card screen; any other code opens the
                            // withdrawal screen with the balance string and the full card-list
                            // JSON for it to parse.
                            if (code.equals("1")) {
                                startActivity(new Intent(WalletActivity.this, AddBankCardActivity.class));
                            } else {
                                Intent intent = new Intent(WalletActivity.this, WithdrawalsActivity.class);
                                // Holds whatever the latest code "0" balance reply stored, and is
                                // null if none has arrived yet.
                                intent.putExtra("money", realmoney);
                                intent.putExtra("bank_json", bank_json);
                                startActivity(intent);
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
