/*
 * Signs a user in with phone and password through two chained requests, then stores the session in
 * shared preferences and closes the screen. onClick validates the trimmed inputs and connectivity
 * before DengLu posts them. Only a code of "0" from that reply leads on to UserId, which posts the
 * same phone and, on "0", writes status "1" and the returned user_id before finishing. The phone
 * and password fields carry state between these steps, and each callback hands its work to
 * runOnUiThread before it shows a toast or finishes.
 */
package com.example.pc.familiarcheerful.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 登录：手机号 + 密码。
 * 先 login/regist 校验账号，成功后 login/userid 取 user_id，写进 "status" 再回到原来的界面。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.login_linear_back)
    LinearLayout loginLinearBack;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;

    /**
     * Set from the trimmed inputs on each button press. DengLu and UserId read these fields
     * instead of taking arguments, so the fields must be set before either of them runs.
     */
    private String phone;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Dereferences the bound views, so ButterKnife binding must already have filled them when this
     * runs.
     */
    @Override
    protected void initView() {
        loginLinearBack.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up through the window's decor view (see
        // LoginActivity_ViewBinding), so the layout must already be attached when super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_linear_back:
                finish();
                break;
            case R.id.login_btn:
                // Both values are trimmed, so a phone made only of spaces counts as empty and
                // fails the check below.
                phone = loginEtPhone.getText().toString().trim();
                password = loginEtPassword.getText().toString().trim();
                // The checks run in order: phone, password, network. Only the first one that fails
                // shows a toast, and DengLu runs only when all three pass.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (NetWorkUtils.isNetWorkAvailable(this)) {
                    DengLu();
                } else {
                    Toast.makeText(LoginActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    //登录
    private void DengLu() {
        // Sends the phone and password saved by onClick; nothing else goes to this first request.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/regist", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "登录失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, and only the resulting string is
                // captured by the Runnable, so the blocking read stays off the UI thread.
                final String string = response.body().string();
                Log.e("登录---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // code is compared as text. "0" starts UserId, any other value shows
                            // the server's msg. A numeric 0 also matches, because getString
                            // converts it to "0". A non-JSON body, or a missing code or msg,
                            // throws into the catch.
                            if (jsonObject.getString("code").equals("0")) {
                                UserId();
                            } else {
                                Toast.makeText(LoginActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, "登录失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    //取用户id
    private void UserId() {
        // Only the phone is sent here. The password was checked by the previous request, and this
        // call is reached only after that one returned "0".
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/userid", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, "登录失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("用户id---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                // user_id is taken from the nested data object. If data or user_id
                                // is absent, a JSONException goes to the catch and nothing is
                                // written.
                                String user_id = jsonObject.getJSONObject("data").getString("user_id");
                                // status "1" marks the user as signed in and user_id is stored
                                // beside it. commit writes synchronously, so both values are saved
                                // before finish closes this screen.
                                SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("status", "1");
                                editor.putString("user_id", user_id);
                                editor.commit();
                                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, "登录失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
