/*
 * Shows one stored bank card for editing or deletion, identified by the user_id and id extras of
 * the launching intent. initView wires the back bar, delete text and save button to onClick, then
 * calls initData, whose POST response fills the four EditTexts. Saving re-reads the fields,
 * validates them in order, and posts them through initEdit; deleting posts user_id and id through
 * initDelete. Each request's callback returns to the UI thread to show the server's message. Both
 * change requests close the screen when the server answers code "0".
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EditBankCardActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.edit_bank_card_linear_back)
    LinearLayout editBankCardLinearBack;
    @BindView(R.id.edit_bank_card_shanchu)
    TextView editBankCardShanchu;
    @BindView(R.id.edit_bank_card_backcard)
    EditText editBankCardBackcard;
    @BindView(R.id.edit_bank_card_phone)
    EditText editBankCardPhone;
    @BindView(R.id.edit_bank_card_name)
    EditText editBankCardName;
    @BindView(R.id.edit_bank_card_suozaiyinhang)
    EditText editBankCardSuozaiyinhang;
    @BindView(R.id.edit_bank_card_btn)
    Button editBankCardBtn;

    private String user_id;
    /**
     * Card record id from the intent, sent alongside user_id in all three requests.
     */
    private String id;
    /**
     * These four hold the loaded values until onClick overwrites them with whatever the EditTexts
     * contain.
     */
    private String bank_card;
    private String bank_name;
    private String bank_yinhang;
    private String bank_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initView() {
        // Either extra is null if the caller did not put it; both are read once here and reused by
        // every request.
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        id = intent.getStringExtra("id");

        editBankCardLinearBack.setOnClickListener(this);
        editBankCardShanchu.setOnClickListener(this);
        editBankCardBtn.setOnClickListener(this);

        initData();
    }

    /**
     * If a key is missing under "data", filling stops at that point. For example, if "phone" is
     * absent, card and name are set but phone and bank keep their previous values.
     */
    private void initData() {
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/markbankdetail", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EditBankCardActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a final local so the UI-thread runnable can capture it;
                // the network callback itself does not touch the views.
                final String responseText = response.body().string();
                // Logs only the HTTP status code, not the body.
                Log.e("银行卡详情","onResponse: "+response.code());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            bank_card = jsonObject1.getString("bankcard");
                            editBankCardBackcard.setText(bank_card);
                            bank_name = jsonObject1.getString("cardname");
                            editBankCardName.setText(bank_name);
                            bank_phone = jsonObject1.getString("phone");
                            editBankCardPhone.setText(bank_phone);
                            bank_yinhang = jsonObject1.getString("bank");
                            editBankCardSuozaiyinhang.setText(bank_yinhang);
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
    public void onClick(View view) {
        // All four fields are re-read on every click, so back and delete also update them, though
        // only the save path uses them.
        bank_card = editBankCardBackcard.getText().toString();
        bank_phone = editBankCardPhone.getText().toString();
        bank_name = editBankCardName.getText().toString();
        bank_yinhang = editBankCardSuozaiyinhang.getText().toString();
        switch (view.getId()){
            case R.id.edit_bank_card_linear_back:
                finish();
                break;
                //修改
            case R.id.edit_bank_card_btn:
                // Checks run in a fixed order and only the first failing one is reported: empty
                // card, empty phone, malformed phone, empty name, empty bank.
                if (bank_card.equals("")){
                    Toast.makeText(EditBankCardActivity.this,"请填写银行卡号",Toast.LENGTH_SHORT).show();
                }else if (bank_phone.equals("")){
                    Toast.makeText(EditBankCardActivity.this,"请填写预留手机号",Toast.LENGTH_SHORT).show();
                }else if (!isTelPhoneNumber(bank_phone)){
                    Toast.makeText(EditBankCardActivity.this,"手机号输入有误",Toast.LENGTH_SHORT).show();
                }else if (bank_name.equals("")){
                    Toast.makeText(EditBankCardActivity.this,"请填写持卡人姓名",Toast.LENGTH_SHORT).show();
                }else if (bank_yinhang.equals("")){
                    Toast.makeText(EditBankCardActivity.this,"请填写账户所在银行",Toast.LENGTH_SHORT).show();
                }else {
                    initEdit();
                }
                break;
            case R.id.edit_bank_card_shanchu:
                // Delete sends only user_id and id; the edited fields play no part.
                initDelete();
                break;
        }
    }

    /**
     * bank_name is sent as "cardname" and bank_yinhang as "bank", the same keys initData reads
     * them from.
     */
    private void initEdit() {
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("id",id);
        paramsMap.put("bankcard",bank_card);
        paramsMap.put("cardname",bank_name);
        paramsMap.put("bank",bank_yinhang);
        paramsMap.put("phone",bank_phone);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/moneyedit", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure is reported as no available network, whatever its actual
                // cause.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EditBankCardActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("编辑银行卡","onResponse: "+responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If "msg" does not appear anywhere in the body, nothing happens and the
                        // screen stays open whatever the code. If it does appear, the message is
                        // shown first and the screen closes only when code is "0".
                        if (responseText.contains("msg")){
                            try {
                                JSONObject jsonObject = new JSONObject(responseText);
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(EditBankCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                                if (jsonObject.getString("code").equals("0")) {
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    private void initDelete() {
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/moneydel", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EditBankCardActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("银行卡删除---------", "onResponse: "+responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // Unlike in initEdit, closing on code "0" does not depend on "msg"
                            // being present; only the toast does.
                            if (responseText.contains("msg")) {
                                Toast.makeText(EditBankCardActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            // Closing on "0" returns to the previous screen; a missing "code" key
                            // throws and is only printed.
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //验证手机号码
    public static boolean isTelPhoneNumber(String telNumber) {
        // The length check rejects null and anything not exactly 11 characters before the pattern
        // is compiled.
        if (telNumber == null || telNumber.length() != 11) {
            return false;
        }
        // Requires a leading 1, a second digit from 3 to 9, then nine more digits, so
        // "13900000000" matches.
        String regex = "^1[3-9]\\d{9}$";
        Pattern patternPhoneNumber = Pattern.compile(regex);
        Matcher matcherPhoneNumber = patternPhoneNumber.matcher(telNumber);
        if (matcherPhoneNumber.matches()) {
            return true;
        }
        return false;
    }
}
