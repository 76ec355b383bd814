/*
 * Lets the user enter a bank card number, reserved phone, holder name and bank, and posts them as
 * form fields together with the stored user id. The click handler checks the inputs in order and,
 * when the network is up, calls initAdd. initAdd's callbacks post back to the UI thread, where the
 * server's msg is shown as a toast and a code of "0" closes the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.add_bank_card_linear_back)
    LinearLayout addBankCardLinearBack;
    @BindView(R.id.add_bank_card_backcard)
    EditText addBankCardBackcard;
    @BindView(R.id.add_bank_card_phone)
    EditText addBankCardPhone;
    @BindView(R.id.add_bank_card_name)
    EditText addBankCardName;
    @BindView(R.id.add_bank_card_suozaiyinhang)
    EditText addBankCardSuozaiyinhang;
    @BindView(R.id.add_bank_card_btn)
    Button addBankCardBtn;

    /**
     * Read once in initView from the "status" preferences, and null if no user is stored.
     */
    private String user_id;
    private String bank_card;
    private String bank_name;
    private String bank_yinhang;
    private String bank_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        addBankCardLinearBack.setOnClickListener(this);
        addBankCardBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // All four inputs are read on every click, back included, so the strings below always
        // match the text at the moment of the tap.
        bank_card = addBankCardBackcard.getText().toString();
        bank_phone = addBankCardPhone.getText().toString();
        bank_name = addBankCardName.getText().toString();
        bank_yinhang = addBankCardSuozaiyinhang.getText().toString();
        switch (view.getId()) {
            case R.id.add_bank_card_linear_back:
                finish();
                break;
            //添加
            case R.id.add_bank_card_btn:
                // The checks stop at the first failure: card, phone present, phone format through
                // EditBankCardActivity.isTelPhoneNumber, holder name, bank, then network. Only
                // exactly empty strings are rejected here.
                if (bank_card.equals("")) {
                    Toast.makeText(AddBankCardActivity.this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                } else if (bank_phone.equals("")) {
                    Toast.makeText(AddBankCardActivity.this, "请填写预留手机号", Toast.LENGTH_SHORT).show();
                } else if (!EditBankCardActivity.isTelPhoneNumber(bank_phone)) {
                    Toast.makeText(AddBankCardActivity.this, "手机号输入有误", Toast.LENGTH_SHORT).show();
                } else if (bank_name.equals("")) {
                    Toast.makeText(AddBankCardActivity.this, "请填写持卡人姓名", Toast.LENGTH_SHORT).show();
                } else if (bank_yinhang.equals("")) {
                    Toast.makeText(AddBankCardActivity.this, "请填写账户所在银行", Toast.LENGTH_SHORT).show();
                } else if (NetWorkUtils.isNetWorkAvailable(this)) {
                    initAdd();
                } else {
                    Toast.makeText(AddBankCardActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void initAdd() {
        // The server's field names differ from the inputs: the holder name goes as cardname and
        // the bank as bank.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", user_id);
        paramsMap.put("bankcard", bank_card);
        paramsMap.put("cardname", bank_name);
        paramsMap.put("bank", bank_yinhang);
        paramsMap.put("phone", bank_phone);
        // Any request failure, whatever its cause, shows the no-network toast on the UI thread and
        // leaves the form open.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/moneyadd", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AddBankCardActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the parsed result is handled
                // on the UI thread.
                final String responseText = response.body().string();
                Log.e("添加银行卡", "onResponse: " + responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // The msg toast appears when the raw text contains "msg" anywhere, for
                            // success and failure alike. Only a code of "0" then closes the
                            // screen.
                            if (responseText.contains("msg")) {
                                Toast.makeText(AddBankCardActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            // An unparseable reply is only logged, so the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
