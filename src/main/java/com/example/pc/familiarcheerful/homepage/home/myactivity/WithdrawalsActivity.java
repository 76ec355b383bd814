/*
 * Lets the user request a withdrawal of an available balance to one of their bank cards. The
 * balance and the card list arrive as intent extras. initView parses them, shows the balance,
 * preselects the first card and wires the click and text listeners. A card dialog started for
 * result can replace the selected card id, which TiXian later posts together with the typed amount
 * and the stored user id. A successful server reply opens a confirmation screen and closes this
 * one.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.BankCardBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;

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

public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout withdrawalsLinearBack;
    TextView withdrawalsTvBank;
    LinearLayout withdrawalsLinearBank;
    EditText withdrawalsEt;
    TextView withdrawalsTvDangqian;
    TextView withdrawalsTvQuanbu;
    Button withdrawalsBtn;

    /**
     * Cards parsed from the bank_json extra, in array order; only index 0 is read, to preselect a
     * card.
     */
    List<BankCardBean> list = new ArrayList<>();
    /**
     * Raw balance string from the money extra; null when the extra is absent, which the buttons
     * treat as no balance.
     */
    private String realmoney;
    private String user_id;
    private String bank_json;
    /**
     * Id of the card the withdrawal goes to: the first parsed card at start, then whatever the
     * card dialog returns.
     */
    private String bank_id;
    private String huichuan_bank_id;
    private String huichuan_bank;
    private String huichuan_bank_card;
    /**
     * Amount text read from the input at the start of every click, so TiXian sends what was typed
     * when the submit button was tapped.
     */
    private String jine;
    /**
     * Balance parsed as a double for the over-limit check; it stays 0.0 when money is null, so any
     * positive amount typed then triggers the warning.
     */
    private double realmoneys;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through WithdrawalsActivity_ViewBinding, which looks each one up
        // by id.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences shared = getSharedPreferences("status", MODE_PRIVATE);
        // Null when no user id has been stored; it is passed on to the request as is.
        user_id = shared.getString("user_id",null);
        realmoney = getIntent().getStringExtra("money");

        if (realmoney == null){
            withdrawalsTvDangqian.setText("0.00");
        }else {
            // A money extra that is not a number throws NumberFormatException here, and it is not
            // caught.
            realmoneys = Double.parseDouble(realmoney);
            // Always two decimals: for example a money extra of "12.5" is displayed as 12.50.
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            withdrawalsTvDangqian.setText(df.format(realmoneys));
        }

        bank_json = getIntent().getStringExtra("bank_json");


        try {
            // Expects an object whose data array holds cards with id, bankcard, cardname, bank and
            // phone strings; a missing key throws JSONException, which is printed and leaves the
            // cards parsed so far in list.
            JSONObject jsonObject = new JSONObject(bank_json);
            JSONArray array = jsonObject.getJSONArray("data");
            for (int i = 0;i < array.length();i++){
                BankCardBean bankCardBean = new BankCardBean();
                JSONObject obj = array.getJSONObject(i);
                String id = obj.getString("id");
                String bankcard = obj.getString("bankcard");
                String cardname = obj.getString("cardname");
                String bank = obj.getString("bank");
                String phone = obj.getString("phone");
                bankCardBean.setId(id);

                bankCardBean.setBankcard(bankcard);
                bankCardBean.setCardname(cardname);
                bankCardBean.setBank(bank);
                bankCardBean.setPhone(phone);
                list.add(bankCardBean);
            }
                // Needs at least one card: an empty data array makes get(0) throw
                // IndexOutOfBoundsException, which the JSONException handler does not catch. The
                // label reads bank(card number).
                bank_id = list.get(0).getId();
                withdrawalsTvBank.setText(list.get(0).getBank()+"("+list.get(0).getBankcard()+")");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        withdrawalsLinearBack.setOnClickListener(this);
        withdrawalsLinearBank.setOnClickListener(this);
        withdrawalsTvQuanbu.setOnClickListener(this);
        withdrawalsBtn.setOnClickListener(this);

        // Runs on every edit and warns when the value exceeds the balance, for example 20 against
        // 12.5; it only shows a toast and does not block submission.
        withdrawalsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = String.valueOf(s);
                if (!s1.equals("")){
                    try {
                        if (Double.valueOf(s1) > realmoneys){
                            ToastUtil.makeText(WithdrawalsActivity.this,"输入的金额超出当前可提现的余额");
                        }
                    } catch (NumberFormatException e) {
                        // an amount being typed, such as ".", is not a number yet
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {

        jine = withdrawalsEt.getText().toString();
        Log.e("提现金额----------", jine);
        switch (v.getId()){
            case R.id.withdrawals_linear_back:
                finish();
                break;
            case R.id.withdrawals_linear_bank:
                Intent intent = new Intent();
                intent.setClass(WithdrawalsActivity.this,BankCardDialogActivity.class);
                // The dialog receives the same JSON the cards were parsed from; request code 0 is
                // what onActivityResult checks for.
                intent.putExtra("json",bank_json);
                // The Bundle is empty, so putExtras adds nothing beyond the json extra.
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent,0);
                break;
            case R.id.withdrawals_tv_quanbu:
                if (realmoney == null){
                    ToastUtil.makeText(WithdrawalsActivity.this,"没有可提现的余额");
                }else {
                    // Parses the raw extra again into a local that hides the field; setting the
                    // text fires the text watcher just like typed input.
                    double realmoneys = Double.parseDouble(realmoney);
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                    withdrawalsEt.setText(df.format(realmoneys));
                }
                break;
            case R.id.withdrawals_btn:
                //判断金额是不是空
                if (jine.equals("") || jine.equals("0")){
                    ToastUtil.makeText(WithdrawalsActivity.this,"请输入提现金额");
                }else {
                    if (realmoney == null){
                        ToastUtil.makeText(WithdrawalsActivity.this,"提现金额不足");
                    }else {
                        //判断有没有网
                        if (NetWorkUtils.isNetWorkAvailable(WithdrawalsActivity.this)){
                            TiXian();
                        }else {
                            Toast.makeText(WithdrawalsActivity.this,"当前没有网络！",Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

    //提现申请
    private void TiXian() {
        Map<String,String> params = new HashMap<>();
        params.put("user_id",user_id);
        params.put("id",bank_id);
        // money carries the unformatted balance extra and cash the typed amount, both as strings.
        params.put("money",realmoney);
        params.put("cash",jine);

        Log.e("提现金额", "TiXian: "+jine );

        // OkHttp runs these callbacks off the main thread, so every UI change is posted through
        // runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/markcashuser", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WithdrawalsActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, before the text is handed to the
                // UI thread.
                final String string = response.body().string();
                Log.e("提现申请", "onResponse: "+string);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Replies without msg are ignored; code "1" only shows the message, code
                        // "0" shows it, opens TXSQSuccessfulActivity and finishes this screen, and
                        // any other code does nothing.
                        if (string.contains("msg")){
                            try {
                                JSONObject jsonObject1 = new JSONObject(string);
                                if (jsonObject1.getString("code").equals("1") && string.contains("msg")){
                                    Toast.makeText(WithdrawalsActivity.this,jsonObject1.getString("msg"),Toast.LENGTH_SHORT).show();
                                }else if (jsonObject1.getString("code").equals("0")){
                                    Toast.makeText(WithdrawalsActivity.this,jsonObject1.getString("msg"),Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(WithdrawalsActivity.this,TXSQSuccessfulActivity.class);
                                    startActivity(intent);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to the request started with code 0 is applied; cancelling the
        // dialog keeps the current card.
        if (requestCode == 0 && resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            huichuan_bank_id = bundle.getString("bank_id");
            huichuan_bank = bundle.getString("bank");
            huichuan_bank_card = bundle.getString("bankcard");
            // Replaces the card that the next TiXian posts, using the bank_id, bank and bankcard
            // extras returned by the dialog.
            bank_id = huichuan_bank_id;
            withdrawalsTvBank.setText(huichuan_bank+"("+huichuan_bank_card+")");
        }
    }
}
