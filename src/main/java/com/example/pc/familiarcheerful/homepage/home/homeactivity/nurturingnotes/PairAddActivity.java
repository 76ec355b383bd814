/*
 * Screen for posting a pet for pairing: the user picks a sex, fills in age, breed, address,
 * description, phone and an optional price, and attaches up to nine pictures. The radio listener
 * and onClick copy these inputs into the CW_ fields, and onClick validates them before BaoCun
 * posts them with the images as one multipart form. Pictures come in through the add tile of the
 * grid adapter, a storage permission request, a bottom popup and the picture selector, whose
 * result replaces selectList in onActivityResult. That same list is shared with the adapter and
 * read by the upload, so all three see the current selection.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.example.pc.familiarcheerful.util.ToastUtil;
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

public class PairAddActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.pair_add_linear_back)
    LinearLayout pairAddLinearBack;
    @BindView(R.id.pair_add_rb_sex_boy)
    RadioButton pairAddRbSexBoy;
    @BindView(R.id.pair_add_rb_sex_girl)
    RadioButton pairAddRbSexGirl;
    @BindView(R.id.pair_add_rg_sex)
    RadioGroup pairAddRgSex;
    @BindView(R.id.pair_add_et_age)
    EditText pairAddEtAge;
    @BindView(R.id.pair_add_et_pinzhong)
    EditText pairAddEtPinzhong;
    @BindView(R.id.pair_add_et_dizhi)
    EditText pairAddEtDizhi;
    @BindView(R.id.pair_add_et_jianjie)
    EditText pairAddEtJianjie;
    @BindView(R.id.pair_add_et_phone)
    EditText pairAddEtPhone;
    @BindView(R.id.pair_add_recycler)
    RecyclerView pairAddRecycler;
    @BindView(R.id.pair_add_btn)
    Button pairAddBtn;
    @BindView(R.id.pair_add_et_jiage)
    EditText pairAddEtJiage;
    /**
     * The current picture selection; onActivityResult replaces the list object, so the adapter is
     * given the new reference there as well.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Caps the selection both in the grid adapter and in the album and camera pickers.
     */
    private int maxSelectNum = 9;
    /**
     * Set only by the sex radio group ("1" or "0"); it stays null until a choice is made, which is
     * what the first validation check catches.
     */
    private String CW_sex;
    private String CW_age;
    private String CW_type;
    private String CW_dizhi;
    private String CW_jianjie;
    private String CW_phone;
    private String CW_jiage;
    /**
     * Read from the "status" preferences in initView; it is null when nothing was stored under
     * "user_id".
     */
    private String user_id;
    /**
     * Passed to openGallery and openCamera so both pickers offer images.
     */
    private int chooseMode = PictureMimeType.ofImage();//图片
    private int themeId;
    /**
     * Holds the popup only while it is showing; closePopupWindow nulls it so each showPop builds a
     * fresh one.
     */
    private PopupWindow pop;

    /**
     * Every attached picture is sent with this media type, whatever its actual file format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_add;
    }

    /**
     * Uses the bound views, so the binding done in onCreate must already be in place when this
     * runs.
     */
    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status",MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id",null);
        themeId = R.style.picture_default_style;
        initWidget();
        pairAddRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(R.id.pair_add_rb_sex_boy == i){
                    CW_sex = "1";
                } else if(R.id.pair_add_rb_sex_girl == i){
                    CW_sex = "0";
                }
            }
        });
        pairAddLinearBack.setOnClickListener(this);
        pairAddBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shared by the submit button and the back row. All inputs are read into the fields before the
     * switch, so BaoCun works from the values as they stood at this click.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {

        //添加配对宠物---
        String jiage = pairAddEtJiage.getText().toString();
        // An empty price is replaced by a fixed text, so "price" is never sent empty.
        if(TextUtils.isEmpty(jiage)){
            CW_jiage = "面议";
        } else {
            CW_jiage = jiage;
        }
        CW_age = pairAddEtAge.getText().toString();
        CW_type = pairAddEtPinzhong.getText().toString();
        CW_jianjie = pairAddEtJianjie.getText().toString();
        CW_dizhi = pairAddEtDizhi.getText().toString();
        CW_phone = pairAddEtPhone.getText().toString();
        switch (view.getId()){
            case R.id.pair_add_btn:
                // Checks run in this order and stop at the first gap, showing one toast: sex, age,
                // address, description, phone, at least one picture, then network. The breed field
                // is not among them and is sent as typed.
                if(TextUtils.isEmpty(CW_sex)){
                    ToastUtil.makeText(PairAddActivity.this,"请选择宠物性别");
                } else if(TextUtils.isEmpty(CW_age)){
                    ToastUtil.makeText(PairAddActivity.this,"请填写宠物年龄");
                } else if(TextUtils.isEmpty(CW_dizhi)){
                    ToastUtil.makeText(PairAddActivity.this,"请填写地址");
                } else if(TextUtils.isEmpty(CW_jianjie)){
                    ToastUtil.makeText(PairAddActivity.this,"请填写宠物简介");
                } else if(TextUtils.isEmpty(CW_phone)){
                    ToastUtil.makeText(PairAddActivity.this,"请填写联系电话");
                } else if(selectList.size() == 0){
                    ToastUtil.makeText(PairAddActivity.this,"请添加至少一张图片");
                } else if(NetWorkUtils.isNetWorkAvailable(this)){
                    BaoCun();
                }else {
                    Toast.makeText(this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pair_add_linear_back:
                finish();
                break;
        }
    }

    /**
     * addnewchongwu
     *
     * 添加配对宠物
     * */
    private void BaoCun() {

        // Shown before the upload starts and dismissed from the request callbacks.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        // Builds a multipart form with one "img[]" part per selected picture plus the text fields,
        // posts it with OkHttp and reports the outcome through toasts; the loading dialog stays up
        // until a callback dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();

            OkHttpClient okHttpClient = new OkHttpClient();
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (selectList != null) {
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        File file = new File(selectList.get(i).getPath() + "");
                        Log.e("添加宠物配对图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                        try {
                            BitmapFactory.Options option = new BitmapFactory.Options();
                            option.inPreferredConfig = Bitmap.Config.RGB_565;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Each picture becomes its own part under the same "img[]" name, with the
                        // file's own name as the file name; three selected pictures give three
                        // parts.
                        requestBody.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                    }
                }

            }
            // These fields are appended after the picture parts; "state" and "cook" are always
            // sent as "0".
            requestBody.addFormDataPart("user_id",user_id);
            requestBody.addFormDataPart("state",String.valueOf(0));
            requestBody.addFormDataPart("cook",String.valueOf(0));
            requestBody.addFormDataPart("phone",CW_phone);
            requestBody.addFormDataPart("price",CW_jiage);
            requestBody.addFormDataPart("age",CW_age);
            requestBody.addFormDataPart("sex",CW_sex);
            requestBody.addFormDataPart("type",CW_type);
            requestBody.addFormDataPart("address",CW_dizhi);
            requestBody.addFormDataPart("contail",CW_jianjie);
            Log.e("添加配对宠物---", "BaoCun: " + CW_jiage);
            MultipartBody multipartBody = requestBody.build();
            String url = "https://203.0.113.1/index.php/home/pair/pairadd";
            Request request = new Request.Builder().url(url).post(multipartBody).build();
            Call call = okHttpClient.newCall(request);
            // enqueue runs the request off the main thread and calls back on an OkHttp worker
            // thread, which is why both callbacks hop back with runOnUiThread before touching the
            // dialog or showing a toast.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    System.out.println("添加配对宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(PairAddActivity.this,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String string;
                    try {
                        // The body can be read only once; a read error is handed to onFailure so
                        // the user gets the same dismiss-and-toast path as a failed connection.
                        string = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    System.out.println("添加配对宠物成功：response = " + string);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                // A "code" of "0" counts as success and closes the screen; any
                                // other code shows the server's "msg" text and keeps the form for
                                // another try.
                                if (jsonObject.getString("code").equals("0")) {
                                    Toast.makeText(PairAddActivity.this,"发布成功",Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    Toast.makeText(PairAddActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(PairAddActivity.this,"发布失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });


    }

    /**
     * 初始化
     * */
    private void initWidget() {
        //选择图片适配器
        GridLayoutManager manager = new GridLayoutManager(PairAddActivity.this, 3);
        pairAddRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(PairAddActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        pairAddRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an item opens the matching preview: images open the selector's gallery
                // preview at that position, video and audio open their players with the item's
                // path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Any other mapped type does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(PairAddActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PairAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(PairAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs when the adapter's add tile is tapped; the picker popup appears only after the storage
     * permission is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(PairAddActivity.this);
            // requestEach emits once per requested permission, so with this single permission
            // accept runs once per tap.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(PairAddActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Shows a bottom sheet with album, camera and cancel choices and dims the activity while it is
     * open.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);


        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the inflated layout.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // With an outside-touchable, focusable popup, tapping outside or pressing back dismisses
        // it, which still restores the brightness through the dismiss listener below.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity to half opacity; the dismiss listener sets alpha back to 1.0
        // however the popup closes.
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

        //设置PopupWindow进入和退出动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Passing selectList into both pickers pre-selects what is already chosen, so
                    // the result that comes back is the full new selection, not only the
                    // additions.
                    case R.id.tv_album://相册
                        PictureSelector.create(PairAddActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isZoomAnim(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(true)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)//图片大小过滤
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector.create(PairAddActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .previewEggs(false)
                                .minimumCompressSize(100)//图片大小过滤
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                }
                // Runs for all three choices, including cancel, so any tap on the sheet closes it
                // and the picker opens over the undimmed activity.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭pop
     * */
    public void closePopupWindow() {
        // Safe to call when no popup exists or it is already gone; nulling pop afterwards stops a
        // later call from dismissing a stale window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    // 处理选择的照片的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's CHOOSE_REQUEST is handled; other request codes fall through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection untouched.
        if(resultCode == RESULT_OK){
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                // The picker's result replaces the whole list rather than adding to it, matching
                // the pre-selection passed in showPop.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("添加配对宠物图片-----》", media.getPath());
                }
                // The adapter still holds the old list object, so it must receive the new one
                // before notifyDataSetChanged, or the grid would keep showing the previous
                // selection.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 保存图片压缩到的地址
     */
    private String getPath() {
        // Builds a directory path under external storage ending in a slash; mkdirs creates any
        // missing folders and returns false when they already exist, and the path is returned in
        // both cases.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
