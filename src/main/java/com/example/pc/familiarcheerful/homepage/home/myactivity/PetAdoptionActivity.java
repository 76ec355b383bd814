/*
 * Collects a pet adoption listing (photos, name, type, age, sex, vaccine, health, size, phone,
 * address and description) and uploads it as one multipart POST. initView reads the user id from
 * shared preferences, sets up the photo grid and wires radio groups whose listeners copy each
 * choice into string fields. Photos come through a bottom popup that opens the picture selector,
 * and onActivityResult replaces selectList, which the grid shows and uploadImg sends. The submit
 * click checks the entries in a fixed order and calls uploadImg only when all pass and a network
 * is available; a reply with code 0 closes the activity.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宠物领养
 */

public class PetAdoptionActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = PetAdoptionActivity.class.getSimpleName();
    /**
     * Every uploaded image part is labelled with this type, whatever format the picked file
     * actually has.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    @BindView(R.id.pet_adoption_linear_back)
    LinearLayout petAdoptionLinearBack;
    @BindView(R.id.pet_adoption_recycler)
    RecyclerView petAdoptionRecycler;
    @BindView(R.id.pet_adoption_edit_name)
    EditText petAdoptionEditName;
    @BindView(R.id.pet_adoption_edit_type)
    EditText petAdoptionEditType;
    @BindView(R.id.pet_adoption_edit_age)
    EditText petAdoptionEditAge;
    @BindView(R.id.pet_adoption_rb_sex_boy)
    RadioButton petAdoptionRbSexBoy;
    @BindView(R.id.pet_adoption_rb_sex_girl)
    RadioButton petAdoptionRbSexGirl;
    @BindView(R.id.pet_adoption_rg_sex)
    RadioGroup petAdoptionRgSex;
    @BindView(R.id.pet_adoption_rb_vaccine_yes)
    RadioButton petAdoptionRbVaccineYes;
    @BindView(R.id.pet_adoption_rb_vaccine_no)
    RadioButton petAdoptionRbVaccineNo;
    @BindView(R.id.pet_adoption_rg_vaccine)
    RadioGroup petAdoptionRgVaccine;
    @BindView(R.id.pet_adoption_rb_health_yes)
    RadioButton petAdoptionRbHealthYes;
    @BindView(R.id.pet_adoption_rb_health_no)
    RadioButton petAdoptionRbHealthNo;
    @BindView(R.id.pet_adoption_rg_health)
    RadioGroup petAdoptionRgHealth;
    @BindView(R.id.pet_adoption_rb_size_da)
    RadioButton petAdoptionRbSizeDa;
    @BindView(R.id.pet_adoption_rb_size_xiao)
    RadioButton petAdoptionRbSizeXiao;
    @BindView(R.id.pet_adoption_rg_size)
    RadioGroup petAdoptionRgSize;
    @BindView(R.id.pet_adoption_edit_phone)
    EditText petAdoptionEditPhone;
    @BindView(R.id.pet_adoption_edit_dizhi)
    EditText petAdoptionEditDizhi;
    @BindView(R.id.pet_adoption_btn)
    Button petAdoptionBtn;
    @BindView(R.id.pet_adoption_edit_miaoshu)
    EditText petAdoptionEditMiaoshu;

    /**
     * Built in initWidget, so it is null until initView has run; onActivityResult relies on that
     * order.
     */
    private GridImageAdapter adapter;
    /**
     * The adapter, the picker's preselection and the upload all read this list; onActivityResult
     * reassigns it to a new list, so the adapter must be handed the new reference there.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Shared by the grid adapter and both picker modes, so the grid and the picker agree on at
     * most 9 items.
     */
    private int maxSelectNum = 9;
    /**
     * Set in initView, before the grid can open the picker with it.
     */
    private int themeId;
    /**
     * Lets the gallery and camera offer every media type, not images alone, which is why the
     * preview code also handles video and audio.
     */
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * Holds the popup shown by showPop; closePopupWindow dismisses it and resets it to null.
     */
    private PopupWindow pop;
    /**
     * The text values are re-read from their EditTexts on every click. Sex, vaccine, health and
     * size are set only by the radio listeners and stay null until a button in that group is
     * checked, which the submit checks catch with TextUtils.isEmpty.
     */
    private String user_id, name, type, age, petAdoptionRbSex, petAdoptionRbVaccine, petAdoptionRbHealth, petAdoptionRbSize, phone, dizhi,miaoshu;

    private String file;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pet_adoption;
    }

    /**
     * Reads user_id from the status preferences (null when the key is absent), sets the picker
     * theme and builds the grid before attaching listeners, so the theme is ready before the grid
     * can open the picker.
     */
    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = status.getString("user_id", null);

        themeId = R.style.picture_default_style;
        initWidget();


        // Sex and size store the checked button's visible label, while health and vaccine store
        // "1" or "0", so the server gets label text for two fields and flags for the other two.
        petAdoptionRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Because the label text is read here, editing the button's text in the layout
                // changes the value uploaded for sex.
                if (R.id.pet_adoption_rb_sex_boy == checkedId) {
                        petAdoptionRbSex = petAdoptionRbSexBoy.getText().toString();
                } else if (R.id.pet_adoption_rb_sex_girl == checkedId) {
                        petAdoptionRbSex = petAdoptionRbSexGirl.getText().toString();
                }
            }
        });

        petAdoptionRgHealth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes maps to "1" and no to "0"; any other id leaves the previous value in place.
                if(R.id.pet_adoption_rb_health_yes == checkedId){
                    petAdoptionRbHealth = "1";
                }else if(R.id.pet_adoption_rb_health_no == checkedId){
                    petAdoptionRbHealth = "0";
                }
            }
        });

        petAdoptionRgSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(R.id.pet_adoption_rb_size_da == checkedId){
                    petAdoptionRbSize = petAdoptionRbSizeDa.getText().toString();
                }else if(R.id.pet_adoption_rb_size_xiao == checkedId){
                    petAdoptionRbSize = petAdoptionRbSizeXiao.getText().toString();
                }
            }
        });

        petAdoptionRgVaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(R.id.pet_adoption_rb_vaccine_yes == checkedId){
                    petAdoptionRbVaccine = "1";
                }else if(R.id.pet_adoption_rb_vaccine_no == checkedId){
                    petAdoptionRbVaccine = "0";
                }
            }
        });

        // The back row and the submit button share onClick, which tells them apart by view id.
        petAdoptionLinearBack.setOnClickListener(this);
        petAdoptionBtn.setOnClickListener(this);
    }

    /**
     * All six text fields are captured before the switch, so even a back click refreshes them. On
     * submit the first failing check shows its toast and stops, in this order: images, name, type,
     * age, sex, health, vaccine, size, phone presence, phone format, address, network. The
     * description is never checked and may be sent empty.
     */
    @Override
    public void onClick(View v) {
        name = petAdoptionEditName.getText().toString();
        type = petAdoptionEditType.getText().toString();
        age = petAdoptionEditAge.getText().toString();
        phone = petAdoptionEditPhone.getText().toString();
        miaoshu = petAdoptionEditMiaoshu.getText().toString();
        dizhi = petAdoptionEditDizhi.getText().toString();
        switch (v.getId()){
            case R.id.pet_adoption_linear_back:
                showNormalDialog();
                break;
            case R.id.pet_adoption_btn:
                // With no photos and a blank name, only the image toast appears, because the photo
                // check runs first.
                if(selectList.size()==0){
                    Toast.makeText(PetAdoptionActivity.this, "请添加至少一张图片", Toast.LENGTH_SHORT).show();
                }else if(name.equals("")){
                    Toast.makeText(PetAdoptionActivity.this, "请填写宠物昵称", Toast.LENGTH_SHORT).show();
                }else if(type.equals("")){
                    Toast.makeText(PetAdoptionActivity.this, "请填写宠物类型", Toast.LENGTH_SHORT).show();
                }else if(age.equals("")){
                    Toast.makeText(PetAdoptionActivity.this, "请填写宠物年龄", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(petAdoptionRbSex)){
                    Toast.makeText(PetAdoptionActivity.this, "请选择宠物性别", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(petAdoptionRbHealth)){
                    Toast.makeText(PetAdoptionActivity.this, "请选择宠物是否健康", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(petAdoptionRbVaccine)){
                    Toast.makeText(PetAdoptionActivity.this, "请选择宠物是否打过疫苗", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(petAdoptionRbSize)){
                    Toast.makeText(PetAdoptionActivity.this, "请选择宠物体型", Toast.LENGTH_SHORT).show();
                }
                else if(phone.equals("")){
                    Toast.makeText(PetAdoptionActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else if(!isTelPhoneNumber(phone)){
                    Toast.makeText(PetAdoptionActivity.this, "手机号输入有误", Toast.LENGTH_SHORT).show();
                }else if(dizhi.equals("")){
                    Toast.makeText(PetAdoptionActivity.this, "请输入地址", Toast.LENGTH_SHORT).show();
                }
                else if(NetWorkUtils.isNetWorkAvailable(PetAdoptionActivity.this)){
                    uploadImg();
                }else {
                    Toast.makeText(PetAdoptionActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Asks before discarding the form. The positive button finishes the activity, and the negative
     * handler is empty, so the dialog just closes and the entered data stays.
     */
    private void showNormalDialog(){
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Dialog对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(PetAdoptionActivity.this);
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐");
        normalDialog.setMessage("放弃当前编辑?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {



                    }
                });
        // 显示
        normalDialog.show();
    }

    //判断手机格式是否正确
    public static boolean isTelPhoneNumber(String telPhoneNum) {
        // Only 11-character input reaches the pattern, which needs a leading 1, a second digit
        // from 3 to 9 and nine more digits. "13000000000" passes, "12000000000" fails on its
        // second digit, a 10-digit string fails the length check, and null returns false.
        if (telPhoneNum != null && telPhoneNum.length() == 11) {
            return Pattern.compile("^1[3-9]\\d{9}$").matcher(telPhoneNum).matches();
        }
        return false;
    }
    /**
     * Puts every selected file under the repeated field name img[], then the text fields, and
     * posts the form without blocking. A fresh OkHttpClient is made on each call. The callbacks
     * run off the main thread, so every toast and finish is posted back through runOnUiThread.
     */
    private void uploadImg(){
        //创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建表单请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (selectList != null){
            if (selectList != null) {
                // Each selected path becomes a file part named after the file itself, so the
                // server receives the files in selection order under one field.
                for (int i = 0; i < selectList.size(); i++) {
                    File imgFile = new File(selectList.get(i).getPath() + "");
                    Log.e("图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    builder.addFormDataPart("img[]", imgFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, imgFile));
                }
            }
        }
        // These parts use the values captured in onClick and by the radio listeners; the
        // description is sent as content and the address as address.
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("age", age);
        builder.addFormDataPart("sex", petAdoptionRbSex);
        builder.addFormDataPart("vaccine", petAdoptionRbVaccine);
        builder.addFormDataPart("health", petAdoptionRbHealth);
        builder.addFormDataPart("size", petAdoptionRbSize);
        builder.addFormDataPart("phone", phone);
        builder.addFormDataPart("content", miaoshu);
        builder.addFormDataPart("address", dizhi);

        MultipartBody multipartBody = builder.build();
        //创建Request
        Request build = new Request.Builder().url("https://203.0.113.10/index.php/home/adopt/infopet").post(multipartBody).build();

        //异步调用，并设置回调函数
        okHttpClient.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PetAdoptionActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, because it can be consumed only
                // once and reading it is blocking I/O; only the finished string is handed to the
                // UI thread.
                final String string = response.body().string();
                System.out.println("上传照片成功：response = " + string);

                PetAdoptionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Success means a JSON object whose code is "0", which shows a toast
                            // and closes the form; any other code shows the server's msg. A body
                            // that is not JSON, or lacks code or msg, throws JSONException and
                            // shows the failure toast instead.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(PetAdoptionActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                Toast.makeText(PetAdoptionActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(PetAdoptionActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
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

    /**
     * 初始化组件
     */
    private void initWidget(){
        // Three cells per row. The adapter gets the same selectList instance, so both see one list
        // until onActivityResult replaces it.
        GridLayoutManager manager = new GridLayoutManager(PetAdoptionActivity.this, 3);
        petAdoptionRecycler.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, which runs when the activity is
        // constructed, so it is already set when it is passed here.
        adapter = new GridImageAdapter(PetAdoptionActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        petAdoptionRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The guard keeps an empty list from being indexed; position comes from the
                // adapter and must fall inside selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // pictureToVideo maps the media's mime string to a PictureConfig type
                    // constant, which selects the matching preview; any other value does nothing.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(PetAdoptionActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PetAdoptionActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(PetAdoptionActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * Runs each time the adapter's add-picture cell is tapped. The storage permission is requested
     * first, and the chooser popup appears only when it is granted; otherwise a short refusal
     * toast shows.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(PetAdoptionActivity.this);
            // requestEach emits one Permission result per requested name, so with a single name
            // accept runs once per request.
            rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //弹出动画栏
                                showPop();
                            } else {
                                Toast.makeText(PetAdoptionActivity.this,"拒绝",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };


    /**
     * 动画
     */
    private void showPop() {

        View bottomView = View.inflate(PetAdoptionActivity.this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen
        // width and is as tall as its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the sheet or the back key dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity to half opacity while the sheet is up; the dismiss listener sets alpha
        // back to 1, however the popup is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the bottom of the decor view with no offset.
        pop.showAtLocation(PetAdoptionActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows. After launching the gallery or camera, or on cancel,
        // it closes the popup, which also clears the dimming.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The gallery preselects selectList, so the result delivered to
                    // onActivityResult is the whole new selection, within the 1 to maxSelectNum
                    // limits set here.
                    case R.id.tv_album:
                        // 进入相册
                        PictureSelector.create(PetAdoptionActivity.this)
                                .openGallery(chooseMode)// 相册 media.getAll() 全部,media.getVideo() 视频,media.getImage() 图片
                                .theme(themeId)// 主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .selectionMedia(selectList)// 是否传入已选图片
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // The camera uses the same request code as the gallery, so both flows land in
                    // the same branch of onActivityResult.
                    case R.id.tv_camera:
                        // 单独拍照
                        PictureSelector.create(PetAdoptionActivity.this)
                                .openCamera(chooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                                .theme(themeId)// 主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .glideOverride(160, 160)// glide 加载宽高
                                .selectionMedia(selectList)// 是否传入已选图片
                                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭popupWindow
     */
    public void closePopupWindow() {
        // The isShowing check makes a second call, or a call after an outside tap closed the
        // popup, do nothing; pop is reset to null only when it was showing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Builds a directory path under external storage and tries to create it; the same path is
     * returned whether mkdirs created it, found it already there or failed.
     */
    private String getPath() {

        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
