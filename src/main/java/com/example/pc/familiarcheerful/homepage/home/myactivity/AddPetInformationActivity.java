/*
 * Collects a new pet's avatar, name, age, breed, sex, introduction and contact phone, then uploads
 * them all in one multipart request. initView reads the signed-in user_id from the "status"
 * preferences and wires the sex radio group and the three click targets, and onClick then routes
 * back, avatar picking and submission. Picking an avatar opens PictureSelector; its result arrives
 * in onActivityResult, is kept in touxiang_path and is shown in the round image. On submit the
 * edit texts are copied into the CW_ fields and checked in a fixed order. TianJia then sends them
 * with the image file and closes the screen when the server answers code "0".
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加宠物信息（养成记 - 我的宠物）
 */
public class AddPetInformationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.add_pet_information_et_name)
    EditText addPetInformationEtName;
    @BindView(R.id.add_pet_information_et_age)
    EditText addPetInformationEtAge;
    @BindView(R.id.add_pet_information_et_pinzhong)
    EditText addPetInformationEtPinzhong;
    @BindView(R.id.add_pet_information_et_jianjie)
    EditText addPetInformationEtJianjie;
    @BindView(R.id.add_pet_information_rb_sex_boy)
    RadioButton addPetInformationRbSexBoy;
    @BindView(R.id.add_pet_information_rb_sex_girl)
    RadioButton addPetInformationRbSexGirl;
    @BindView(R.id.add_pet_information_rg_sex)
    RadioGroup addPetInformationRgSex;
    @BindView(R.id.add_pet_information_et_phone)
    EditText addPetInformationEtPhone;
    @BindView(R.id.add_pet_information_linear_back)
    LinearLayout addPetInformationLinearBack;
    @BindView(R.id.add_pet_information_tv_tianjia)
    TextView addPetInformationTvTianjia;
    @BindView(R.id.add_pet_information_chongwu_touxiang)
    CircleImageView addPetInformationChongwuTouxiang;

    /**
     * Read once in initView from the "status" preferences; it is null when that key is absent and
     * is sent to the server unchanged.
     */
    private String user_id;
    /**
     * Set only by the radio group listener: "1" for the boy button and "0" for the girl button. It
     * stays null until one is checked, and the sex check in onClick catches that case.
     */
    private String CW_sex;
    /**
     * This and the next four fields are snapshots of the edit texts, taken each time the add
     * button is pressed, so TianJia always sends what was on screen at that press.
     */
    private String CW_name;
    private String CW_age;
    private String CW_type;
    private String CW_jianjie;
    private String CW_phone;
    //头像的本地路径
    private String touxiang_path;
    /**
     * Created fresh in each TianJia call and dismissed in both network callbacks, so it belongs to
     * the request in flight.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pet_information;
    }

    @Override
    protected void initView() {
        // The "status" file is the shared login store; other screens clear or fill it, and this
        // screen only reads it.
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        // The listener receives the id of the checked button and maps it to the string the server
        // expects for sex.
        addPetInformationRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.add_pet_information_rb_sex_boy == i) {
                    CW_sex = "1";
                } else if (R.id.add_pet_information_rb_sex_girl == i) {
                    CW_sex = "0";
                }
            }
        });
        // All three views share this activity's onClick, which tells them apart by view id.
        addPetInformationLinearBack.setOnClickListener(this);
        addPetInformationTvTianjia.setOnClickListener(this);
        addPetInformationChongwuTouxiang.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; without it the fields stay null.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_pet_information_linear_back:
                finish();
                break;
            //选头像
            case R.id.add_pet_information_chongwu_touxiang:
                // The picker is limited to exactly one image, and its result comes back through
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(AddPetInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            //添加
            case R.id.add_pet_information_tv_tianjia:
                // Values are read at press time, so edits made after a failed validation are
                // picked up on the next press.
                CW_name = addPetInformationEtName.getText().toString();
                CW_age = addPetInformationEtAge.getText().toString();
                CW_type = addPetInformationEtPinzhong.getText().toString();
                CW_jianjie = addPetInformationEtJianjie.getText().toString();
                CW_phone = addPetInformationEtPhone.getText().toString();
                // Checks run in order: avatar, name, age, breed, sex, introduction, phone. Only
                // the first empty one shows its toast. For example, with an avatar and name but no
                // age, only the age message appears. The network check comes last, so no request
                // is made while offline.
                if (TextUtils.isEmpty(touxiang_path)) {
                    Toast.makeText(AddPetInformationActivity.this, "请添加宠物头像", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_name)) {
                    Toast.makeText(AddPetInformationActivity.this, "请填写宠物名字", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_age)) {
                    Toast.makeText(AddPetInformationActivity.this, "请填写宠物年龄", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_type)) {
                    Toast.makeText(AddPetInformationActivity.this, "请填写宠物品种", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_sex)) {
                    Toast.makeText(AddPetInformationActivity.this, "请选择宠物性别", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_jianjie)) {
                    Toast.makeText(AddPetInformationActivity.this, "请填写宠物简介", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_phone)) {
                    Toast.makeText(AddPetInformationActivity.this, "请填写联系电话", Toast.LENGTH_SHORT).show();
                } else if (NetWorkUtils.isNetWorkAvailable(this)) {
                    TianJia();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //添加宠物信息
    private void TianJia() {
        // The loading dialog is shown before the request starts and stays up until a callback
        // dismisses it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();
        // Values are typed Object so the image can travel as a File next to the text fields. The
        // introduction goes under the key "contail", which the server reads.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("name", CW_name);
        params.put("age", CW_age);
        params.put("type", CW_type);
        params.put("sex", CW_sex);
        params.put("contail", CW_jianjie);
        params.put("phone", CW_phone);
        params.put("img", new File(touxiang_path));
        // OkHttp runs these callbacks off the main thread, so each branch hands its UI work to
        // runOnUiThread.
        OkHttp3Utils.sendImage("", "https://203.0.113.10/index.php/home/pair/developadd", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(AddPetInformationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, and the final string is then captured
                // by the UI Runnable.
                final String string = response.body().string();
                Log.e("添加宠物信息---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // The server message is shown only when the raw text contains "msg".
                            // If "code" is missing, getString throws and the catch just prints the
                            // error, which leaves the screen open with the dialog already gone.
                            if (string.contains("msg")) {
                                Toast.makeText(AddPetInformationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                            // Only code "0" closes the screen; any other code leaves the form
                            // filled in so the user can retry.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored, which keeps any earlier
        // avatar.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // A new pick replaces the earlier path, and Glide shows it at once in the round
                // avatar view.
                touxiang_path = selectList.get(0).getPath();
                Glide.with(AddPetInformationActivity.this).load(touxiang_path).into(addPetInformationChongwuTouxiang);
            }
        }
    }
}
