/*
 * Edits the user's nickname. The current name arrives in the realname intent extra and is placed
 * in the text field with the cursor at its end. The save button posts the field text together with
 * the stored user id. A reply with code 0 closes the screen; any other code shows the server's
 * msg, and a request failure shows a toast, both leaving the screen open for another try.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 修改昵称
 */
public class ModifyNicknameActivity extends BaseActivity {

    LinearLayout modifyNicknameBack;
    Button modifyNicknameBtn;
    EditText modifyNicknameEt;
    private String realname;
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        // equals is called on the extra directly, so the caller must supply it. An empty string
        // puts a fixed default name in the field instead.
        realname = getIntent().getStringExtra("realname");
        if (realname.equals("")) {
            modifyNicknameEt.setText("宠乐");
        }else {
            modifyNicknameEt.setText(realname);
        }
        Log.e("修改昵称--------", "initView: " + realname);
        modifyNicknameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        modifyNicknameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is made while offline; only a long toast appears.
                if (NetWorkUtils.isNetWorkAvailable(ModifyNicknameActivity.this)){
                    BaoCun();
                }else {
                    Toast.makeText(ModifyNicknameActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
            }
        });
        //光标在文字末尾处
        CharSequence text = modifyNicknameEt.getText();
        // EditText text is Editable, which is Spannable, so the check passes. Setting the
        // selection to text.length() puts the cursor after the last character, for example at
        // position 4 for a four-character name.
        if (text instanceof Spannable) {
            Spannable spText = (Spannable) text;
            Selection.setSelection(spText, text.length());
        }
    }

    /**
     * 保存
     */
    private void BaoCun() {
        // Read at click time, so the nickname sent is whatever the field holds at that moment,
        // even an empty string.
        String name = modifyNicknameEt.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("user_id",user_id);
        params.put("nickname",name);
        Log.e("昵称修改--------", user_id + "----------" + name);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/nicknameedit", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ModifyNicknameActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("修改昵称", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code 0 counts as success. A missing code or msg key throws
                            // JSONException, which is logged and leaves the screen as it is.
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
                            } else {
                                Toast.makeText(ModifyNicknameActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three view fields from the window's decor view, so the layout must already be
        // set or the lookup throws.
        ButterKnife.bind(this);
    }
    
}
