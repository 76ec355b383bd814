/*
 * Settings screen that shows the user's avatar and nickname and offers avatar change, nickname
 * editing, address management, feedback and logout. onResume reloads the profile through
 * GeRenXinXi each time the screen returns to the foreground, so a nickname edited on
 * ModifyNicknameActivity shows up on return. An avatar change goes picker → onActivityResult →
 * XiuGaiTouXiang upload, and on code "0" the profile is reloaded to display the new image. Logout
 * goes through TuiChu, which on success clears the "status" preferences, posts a "tuichu" event
 * and restarts HomePageActivity in a new task. All three requests use the user_id read in
 * initView.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ShippingAddressActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置：头像、昵称、收货地址、意见反馈、退出登录
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.set_up_linear_back)
    LinearLayout setUpLinearBack;
    @BindView(R.id.set_up_linear_touxiang)
    LinearLayout setUpLinearTouxiang;
    @BindView(R.id.set_up_img_touxiang)
    ImageView setUpImgTouxiang;
    @BindView(R.id.set_up_linear_nicheng)
    LinearLayout setUpLinearNicheng;
    @BindView(R.id.set_up_tv_nicheng)
    TextView setUpTvNicheng;
    @BindView(R.id.set_up_linear_dizhi)
    LinearLayout setUpLinearDizhi;
    @BindView(R.id.set_up_linear_fankui)
    LinearLayout setUpLinearFankui;
    @BindView(R.id.set_up_btn_tuichu)
    Button setUpBtnTuichu;

    /**
     * Read from the "status" preferences in initView and used by all three requests; it is null
     * when no login is stored.
     */
    private String user_id;
    /**
     * Cached from the last profile load and passed to the nickname screen. It starts as "", so
     * tapping the nickname before the first load finishes sends an empty extra.
     */
    private String realname = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        setUpLinearBack.setOnClickListener(this);
        setUpLinearTouxiang.setOnClickListener(this);
        setUpLinearNicheng.setOnClickListener(this);
        setUpLinearDizhi.setOnClickListener(this);
        setUpLinearFankui.setOnClickListener(this);
        setUpBtnTuichu.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the picker and the nickname
        // screen close, so the header stays current.
        if (NetWorkUtils.isNetWorkAvailable(this)) {
            GeRenXinXi();
        } else {
            Toast.makeText(SetUpActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_up_linear_back:
                finish();
                break;
            //修改头像
            case R.id.set_up_linear_touxiang:
                // Exactly one image can be picked; the upload starts from onActivityResult.
                PictureSelector.create(SetUpActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            //修改昵称
            case R.id.set_up_linear_nicheng:
                Intent intent = new Intent(SetUpActivity.this, ModifyNicknameActivity.class);
                // Hands the current nickname to the edit screen, which can show it as the starting
                // value.
                intent.putExtra("realname", realname);
                startActivity(intent);
                break;
            //地址管理
            case R.id.set_up_linear_dizhi:
                startActivity(new Intent(SetUpActivity.this, ShippingAddressActivity.class));
                break;
            //意见反馈
            case R.id.set_up_linear_fankui:
                startActivity(new Intent(SetUpActivity.this, FeedBackActivity.class));
                break;
            //退出登录
            case R.id.set_up_btn_tuichu:
                // Logout is only tried while a network is available; otherwise the user stays
                // logged in.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    TuiChu();
                } else {
                    Toast.makeText(SetUpActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    //头像、昵称
    private void GeRenXinXi() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/enter", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetUpActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("设置---头像---昵称", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response can arrive after the activity is destroyed. Returning early
                        // avoids touching dead views and calling Glide.with on a destroyed
                        // activity, which Glide rejects with an exception.
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(string);
                            JSONObject shuju = json.getJSONObject("data");
                            realname = shuju.getString("realname");
                            // An empty nickname shows a fixed fallback label instead of a blank
                            // line.
                            if (TextUtils.isEmpty(realname)) {
                                setUpTvNicheng.setText("宠乐");
                            } else {
                                setUpTvNicheng.setText(realname);
                            }
                            // sale decides how imgs becomes an image source. With "1", "amp;" is
                            // stripped, so "a?x=1&amp;y=2" becomes "a?x=1&y=2". With "2", imgs is
                            // used as is. With "0", imgs is a file name appended to the upload
                            // folder, unless it is "0", "" or "null", in which case the app logo
                            // is used. Any other sale value leaves the current image.
                            String sale = shuju.getString("sale");
                            String imgs = shuju.getString("imgs");
                            if (sale.equals("1")) {
                                Glide.with(SetUpActivity.this).load(imgs.replace("amp;", ""))
                                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                        .into(setUpImgTouxiang);
                            } else if (sale.equals("2")) {
                                Glide.with(SetUpActivity.this).load(imgs)
                                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                        .into(setUpImgTouxiang);
                            } else if (sale.equals("0")) {
                                if (imgs.equals("0") || imgs.equals("") || imgs.equals("null")) {
                                    Glide.with(SetUpActivity.this).load(R.mipmap.logo)
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                            .into(setUpImgTouxiang);
                                } else {
                                    Glide.with(SetUpActivity.this)
                                            .load("https://203.0.113.10/public/uploads/image/" + imgs)
                                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                            .into(setUpImgTouxiang);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //上传头像
    private void XiuGaiTouXiang(String path) {
        // The File goes in as an Object value so sendImage can send it as a multipart part next to
        // user_id.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("img", new File(path));
        OkHttp3Utils.sendImage("", "https://203.0.113.10/index.php/home/login/imgedit", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetUpActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("修改头像---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The server message is shown whenever the raw text contains "msg", on
                            // success or failure alike.
                            if (string.contains("msg")) {
                                Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            // On success the new avatar is displayed by reloading the profile from
                            // the server, not from the local file.
                            if (jsonObject.getString("code").equals("0")) {
                                GeRenXinXi();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //退出登录
    private void TuiChu() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/reigstexit", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SetUpActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("退出登录---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code "0" logs out; any other code shows the server's msg and
                            // keeps the session.
                            if (jsonObject.getString("code").equals("0")) {
                                SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // clear removes every key in "status", including user_id. commit
                                // writes at once, so the data is gone before HomePageActivity
                                // starts.
                                editor.clear();
                                editor.commit();
                                // The plain string "tuichu" goes to every EventBus subscriber that
                                // takes String events, so open screens can react to the logout.
                                EventBus.getDefault().post("tuichu");
                                Intent intent = new Intent(SetUpActivity.this, HomePageActivity.class);
                                intent.putExtra("tuichu", "1");
                                // NEW_TASK with CLEAR_TASK clears the existing task, so Back
                                // cannot return to settings or any screen that needed the login.
                                // The "tuichu" extra marks the restart as a logout.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(SetUpActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST is handled, and the first path is uploaded
        // straight away with no local preview.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    XiuGaiTouXiang(selectList.get(0).getPath());
                } else {
                    Toast.makeText(SetUpActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
