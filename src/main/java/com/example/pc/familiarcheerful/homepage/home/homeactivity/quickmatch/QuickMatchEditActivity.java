/*
 * Collects a pet's details and up to nine photos for a quick-match listing, then uploads them in
 * one multipart POST. initView reads the user id from the "status" preferences, wires the sex
 * radio group and the two click targets, and builds the photo grid. Tapping the grid's add action
 * asks for storage permission, and a bottom popup then opens the picture selector, whose result
 * replaces selectList in onActivityResult. The save click checks the fields in a fixed order and
 * calls BaoCun. BaoCun shows a loading dialog, sends the form and closes the screen when the JSON
 * reply has code "0".
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.petadoptionadapter.GridImageAdapter;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 速配发布：宠物名字、性别、年龄、品种、地址、简介、配对要求、联系电话和图片
 */
public class QuickMatchEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.quick_match_edit_et_phone)
    EditText quickMatchEditEtPhone;
    @BindView(R.id.quick_match_edit_tv_baocun)
    TextView quickMatchEditTvBaocun;
    @BindView(R.id.quick_match_edit_linear_back)
    LinearLayout quickMatchEditLinearBack;
    @BindView(R.id.quick_match_edit_et_name)
    EditText quickMatchEditEtName;
    @BindView(R.id.quick_match_edit_rb_sex_boy)
    RadioButton quickMatchEditRbSexBoy;
    @BindView(R.id.quick_match_edit_rb_sex_girl)
    RadioButton quickMatchEditRbSexGirl;
    @BindView(R.id.quick_match_edit_rg_sex)
    RadioGroup quickMatchEditRgSex;
    @BindView(R.id.quick_match_edit_et_age)
    EditText quickMatchEditEtAge;
    @BindView(R.id.quick_match_edit_et_pinzhong)
    EditText quickMatchEditEtPinzhong;
    @BindView(R.id.quick_match_edit_et_dizhi)
    EditText quickMatchEditEtDizhi;
    @BindView(R.id.quick_match_edit_et_jianjie)
    EditText quickMatchEditEtJianjie;
    @BindView(R.id.quick_match_edit_et_yaoqiu)
    EditText quickMatchEditEtYaoqiu;
    @BindView(R.id.quick_match_edit_recycler)
    RecyclerView quickMatchEditRecycler;

    /**
     * The images picked so far. The grid adapter is given this same list, and onActivityResult
     * swaps in a new list and hands it to the adapter again, so the two stay in step. The save
     * check and the upload loop both read its size.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * The same limit goes to the grid adapter and to the picture selector, so both agree on nine.
     */
    private int maxSelectNum = 9;
    /**
     * Limits the gallery and camera to still images.
     */
    private int chooseMode = PictureMimeType.ofImage();//图片
    private int themeId;
    /**
     * The current bottom popup. Each showPop call replaces it, and closePopupWindow sets it back
     * to null.
     */
    private PopupWindow pop;
    /**
     * Created anew for each upload and dismissed on the UI thread by whichever callback finishes.
     */
    private ZLoadingDialog dialog;

    /**
     * Read once in initView, and null when the "status" preferences hold no user_id.
     */
    private String user_id;
    /**
     * Stays null until a sex button is checked, and that null is what makes the save check reject
     * a sex that was never chosen.
     */
    private String CW_sex;
    private String CW_name;
    private String CW_age;
    private String CW_type;
    private String CW_dizhi;
    private String CW_jianjie;
    private String CW_yaoqiu;
    private String CW_phone;

    /**
     * Content type attached to every uploaded photo part, whatever the file's actual format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_match_edit;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        themeId = R.style.picture_default_style;
        initWidget();
        quickMatchEditRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to the value sent as the sex form field, "1" or "0".
                // Any other id keeps the previous value.
                if (R.id.quick_match_edit_rb_sex_boy == i) {
                    CW_sex = "1";
                } else if (R.id.quick_match_edit_rb_sex_girl == i) {
                    CW_sex = "0";
                }
            }
        });
        quickMatchEditLinearBack.setOnClickListener(this);
        quickMatchEditTvBaocun.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quick_match_edit_linear_back:
                finish();
                break;
            //保存
            case R.id.quick_match_edit_tv_baocun:
                // The text is read from every field at click time, so edits made after a failed
                // check are picked up on the next tap.
                CW_name = quickMatchEditEtName.getText().toString();
                CW_age = quickMatchEditEtAge.getText().toString();
                CW_type = quickMatchEditEtPinzhong.getText().toString();
                CW_dizhi = quickMatchEditEtDizhi.getText().toString();
                CW_jianjie = quickMatchEditEtJianjie.getText().toString();
                CW_yaoqiu = quickMatchEditEtYaoqiu.getText().toString();
                CW_phone = quickMatchEditEtPhone.getText().toString();
                // The checks stop at the first failure, each with its own toast: name, sex, age,
                // address, introduction, phone, at least one image, then network. Breed and
                // requirement are not checked and may go out as empty strings.
                if (TextUtils.isEmpty(CW_name)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请填写宠物名字", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_sex)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请选择宠物性别", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_age)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请填写宠物年龄", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_dizhi)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请填写地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_jianjie)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请填写宠物简介", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CW_phone)) {
                    Toast.makeText(QuickMatchEditActivity.this, "请填写联系电话", Toast.LENGTH_SHORT).show();
                } else if (selectList.size() == 0) {
                    Toast.makeText(QuickMatchEditActivity.this, "请添加至少一张图片", Toast.LENGTH_SHORT).show();
                } else if (NetWorkUtils.isNetWorkAvailable(this)) {
                    BaoCun();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //发布速配宠物
    private void BaoCun() {
        // A new dialog is made for each call, and the field holds it so the async callbacks can
        // dismiss the one just shown.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each picked image becomes its own part under the repeated name img[], named after the
        // file in its path. Three picks give three img[] parts.
        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getPath() + "");
            Log.e("速配宠物图片地址：" + i, "BaoCun: " + selectList.get(i).getPath());
            requestBody.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        // Fixed values are sent along with the user's fields: state and cook are 0, and price is
        // the text 面议.
        requestBody.addFormDataPart("user_id", user_id);
        requestBody.addFormDataPart("state", String.valueOf(0));
        requestBody.addFormDataPart("cook", String.valueOf(0));
        requestBody.addFormDataPart("name", CW_name);
        requestBody.addFormDataPart("phone", CW_phone);
        requestBody.addFormDataPart("price", "面议");
        requestBody.addFormDataPart("age", CW_age);
        requestBody.addFormDataPart("sex", CW_sex);
        requestBody.addFormDataPart("type", CW_type);
        requestBody.addFormDataPart("address", CW_dizhi);
        requestBody.addFormDataPart("contail", CW_jianjie);
        requestBody.addFormDataPart("demand", CW_yaoqiu);
        MultipartBody multipartBody = requestBody.build();
        Request request = new Request.Builder().url("https://203.0.113.10/index.php/home/pair/pairadd").post(multipartBody).build();
        // enqueue runs these callbacks on an OkHttp worker thread, so every UI change below is
        // posted with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(QuickMatchEditActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string;
                // If reading the body fails, the failure path runs instead: it dismisses the
                // dialog and shows the failure toast.
                try {
                    string = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                Log.e("发布速配宠物---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // getString gives "0" whether the code is a number or a string.
                            // Success shows a toast and closes the screen. Any other code shows
                            // the server's msg and keeps the form open for another try.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(QuickMatchEditActivity.this, "发布成功", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                Toast.makeText(QuickMatchEditActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON, or a missing code or msg key, ends here with the
                            // generic failure toast.
                            e.printStackTrace();
                            Toast.makeText(QuickMatchEditActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets up a three-column grid over the shared selectList. The adapter gets
     * onAddPicClickListener for its add action and maxSelectNum as its limit.
     */
    private void initWidget() {
        GridLayoutManager manager = new GridLayoutManager(QuickMatchEditActivity.this, 3);
        quickMatchEditRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(QuickMatchEditActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        quickMatchEditRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens at the tapped index over the whole selection. An empty list
                // does nothing.
                if (selectList.size() > 0) {
                    // 预览图片
                    PictureSelector.create(QuickMatchEditActivity.this).externalPicturePreview(position, selectList);
                }
            }
        });
    }

    /**
     * Assigned as a field initializer, so it already exists when initWidget passes it to the
     * adapter. Storage permission is requested on each add tap. Only a grant opens the popup, and
     * a refusal just shows a toast.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(QuickMatchEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(QuickMatchEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full width and as tall as
        // its layout. The transparent background, outside touch and focus let a tap outside close
        // it.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The activity window is dimmed to half opacity while the popup shows. The dismiss
        // listener restores full opacity, so every way of dismissing it, closePopupWindow
        // included, undoes the dim.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album://相册
                        // The current picks are passed in as already selected. Whatever list comes
                        // back replaces selectList entirely in onActivityResult.
                        PictureSelector.create(QuickMatchEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector.create(QuickMatchEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs for album, camera and cancel alike, so the cancel button needs no case of
                // its own.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Does nothing when no popup is showing. Dismissing fires the listener that restores the
     * window's opacity.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request, leaves the current selection as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
