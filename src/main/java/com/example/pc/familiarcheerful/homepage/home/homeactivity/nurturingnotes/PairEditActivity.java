/*
 * Lets the user edit or delete an existing pet pairing entry. initView fills the form from the
 * launching Intent's extras, and the sex radio group keeps CW_sex in step with the user's choice.
 * Tapping save copies the edit boxes into the CW_ fields and posts them as a multipart form;
 * deleting posts only user_id and id. The picture grid, the storage permission request, the bottom
 * popup and the picture selector all share selectList. onActivityResult replaces that list, and
 * the save request then uploads those files instead of resending the original image value.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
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
import java.util.HashMap;
import java.util.List;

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

//编辑配对宠物
public class PairEditActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.pair_edit_linear_back)
    LinearLayout pairEditLinearBack;
    @BindView(R.id.pair_edit_img_shanchu)
    ImageView pairEditImgShanchu;
    @BindView(R.id.pair_edit_rb_sex_boy)
    RadioButton pairEditRbSexBoy;
    @BindView(R.id.pair_edit_rb_sex_girl)
    RadioButton pairEditRbSexGirl;
    @BindView(R.id.pair_edit_rg_sex)
    RadioGroup pairEditRgSex;
    @BindView(R.id.pair_edit_et_age)
    EditText pairEditEtAge;
    @BindView(R.id.pair_edit_et_pinzhong)
    EditText pairEditEtPinzhong;
    @BindView(R.id.pair_edit_et_jiage)
    EditText pairEditEtJiage;
    @BindView(R.id.pair_edit_et_dizhi)
    EditText pairEditEtDizhi;
    @BindView(R.id.pair_edit_et_jianjie)
    EditText pairEditEtJianjie;
    @BindView(R.id.pair_edit_et_phone)
    EditText pairEditEtPhone;
    @BindView(R.id.pair_edit_recycler)
    RecyclerView pairEditRecycler;
    @BindView(R.id.pair_edit_btn)
    Button pairEditBtn;
    /**
     * Content type given to every uploaded picture part, whatever the picked file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Values sent by the edit request. They start as Intent extras and are overwritten from the
     * edit boxes when save is tapped. CW_sex is the exception: only the radio group listener
     * changes it.
     */
    private String user_id, id, CW_sex, CW_age,CW_type, CW_price, CW_contail,CW_address,CW_phone;
    /**
     * Picture value from the launching screen. It is not shown in the grid and is only resent
     * unchanged under "image" when no new pictures were chosen.
     */
    private String image;

    //上传图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The bottom popup while it is showing; closePopupWindow resets it to null.
     */
    private PopupWindow pop;
    private GridImageAdapter adapter;
    /**
     * Cap of 9 used by both the grid adapter and the two selector modes.
     */
    private int maxSelectNum = 9;
    private int themeId;
    /**
     * Limits both the gallery and the camera to images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * The "sex" and "price" extras must be non-null, because equals and contains are called on
     * them directly. initWidget runs first so the adapter exists before any picker result arrives.
     */
    protected void initView() {
        themeId = R.style.picture_default_style;
        initWidget();
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        CW_sex = getIntent().getStringExtra("sex");
        // "1" checks the first button and "0" the second. Any other value leaves both unchecked,
        // and CW_sex keeps that value and is sent as it is unless the user picks a button.
        if (CW_sex.equals("1")) {
            pairEditRbSexBoy.setChecked(true);
        } else if (CW_sex.equals("0")) {
            pairEditRbSexGirl.setChecked(true);
        }
        CW_age = getIntent().getStringExtra("age");
        pairEditEtAge.setText(CW_age);
        CW_phone= getIntent().getStringExtra("phone");
        pairEditEtPhone.setText(CW_phone);
        CW_price = getIntent().getStringExtra("price");
        // A price containing 面议 is shown as an empty box. Unless the user types a number, saving
        // then sends price "" rather than the original text.
        if (CW_price.contains("面议")) {
            pairEditEtJiage.setText("");
        } else {
            pairEditEtJiage.setText(CW_price);
        }
        CW_address = getIntent().getStringExtra("address");
        pairEditEtDizhi.setText(CW_address);
        CW_type = getIntent().getStringExtra("type");
        pairEditEtPinzhong.setText(CW_type);
        CW_contail = getIntent().getStringExtra("contail");
        pairEditEtJianjie.setText(CW_contail);
        image = getIntent().getStringExtra("image");//传入的

        // The listener is registered after the setChecked calls above, so pre-filling does not
        // fire it; only later user choices rewrite CW_sex.
        pairEditRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.pair_edit_rb_sex_boy == checkedId) {
                    CW_sex = "1";
                } else if (R.id.pair_edit_rb_sex_girl == checkedId) {
                    CW_sex = "0";
                }
            }
        });

        pairEditLinearBack.setOnClickListener(this);
        pairEditImgShanchu.setOnClickListener(this);
        pairEditBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_edit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pair_edit_linear_back:
                finish();
                break;
            case R.id.pair_edit_img_shanchu:
                // Without a network the user only sees a toast and no delete request is made.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    initDelete();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pair_edit_btn:
                // initBaoCun reads the CW_ fields, not the views, so the current box texts must be
                // copied first. Sex is not read here because the radio listener already keeps it
                // current.
                CW_age = pairEditEtAge.getText().toString();
                CW_type = pairEditEtPinzhong.getText().toString();
                CW_price = pairEditEtJiage.getText().toString();
                CW_contail = pairEditEtJianjie.getText().toString();
                CW_address = pairEditEtDizhi.getText().toString();
                CW_phone = pairEditEtPhone.getText().toString();
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    initBaoCun();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds and posts the edit form asynchronously. The activity closes only when the server
     * answers with code "0".
     */
    private void initBaoCun() {
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With no picks, the old image value goes as a plain "image" field. Otherwise each pick
        // becomes its own "img[]" file part named after the file, so two picks give two "img[]"
        // parts and no "image" field.
        if (selectList.size() == 0) {
            requestBody.addFormDataPart("image", image);
            Log.e("id-----", id + "initData: " + user_id);
        } else {
            if (selectList != null && selectList != null) {
                for (int i = 0; i < selectList.size(); i++) {
                    // OkHttp reads this file from the picked path when the body is written, not
                    // here.
                    File file = new File(String.valueOf(selectList.get(i).getPath()));
                    Log.e("编辑宠物配对图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    requestBody.addFormDataPart("img[]", file.getName(),
                            RequestBody.create(MEDIA_TYPE_PNG, file)
                    );
                }
            }
        }
        // These fields are added in every case, after the picture part or parts.
        requestBody.addFormDataPart("user_id", user_id);
        requestBody.addFormDataPart("id", id);
        requestBody.addFormDataPart("phone", CW_phone);
        requestBody.addFormDataPart("price", CW_price);
        requestBody.addFormDataPart("age", CW_age);
        requestBody.addFormDataPart("sex", CW_sex);
        requestBody.addFormDataPart("type", CW_type);
        requestBody.addFormDataPart("address", CW_address);
        requestBody.addFormDataPart("contail", CW_contail);
        Log.e("编辑配对宠物---", "BaoCun: " + image);
        MultipartBody body = requestBody.build();
        Request request = new Request.Builder().url("https://203.0.113.1/index.php/home/pair/pairuseredit").post(body).build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and calls back on a background thread, which is why each UI step
        // below is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("编辑配对宠物失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PairEditActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the background thread, and the final string is handed
                // to the UI runnable.
                final String string = response.body().string();
                System.out.println("编辑配对宠物成功：response = " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Code "0" shows success and closes the screen. Any other code shows
                            // the server's "msg". A body that is not JSON or lacks "code" or "msg"
                            // throws JSONException and shows the failure toast.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(PairEditActivity.this, "编辑成功", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                Toast.makeText(PairEditActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(PairEditActivity.this, "编辑失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    //删除宠物
    private void initDelete() {
        // Sends only the two identifiers; none of the form fields are needed for deletion.
        HashMap<String, String> map= new HashMap<>();
        map.put("user_id",user_id);
        map.put("id",id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/pairuserdel", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PairEditActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is logged and the screen is closed whatever the reply contains; only a
                // transport failure keeps it open.
                Log.e("养成记个人宠物配对删除---------", "onResponse: " + response.body().string());
                finish();
            }
        });
    }

    /**
     * Sets up a three-column grid whose adapter gets a reference to the current selectList.
     */
    private void initWidget() {
        GridLayoutManager manager = new GridLayoutManager(PairEditActivity.this, 3);
        pairEditRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        pairEditRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against taps while nothing is picked; position indexes directly into
                // selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Converts the item's type string to a PictureConfig type constant, which
                    // chooses the kind of preview.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(PairEditActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PairEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(PairEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests write-storage permission on each tap of the add tile. requestEach emits one
     * Permission per requested permission: granted opens the popup, refused shows a toast.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(PairEditActivity.this);

            rxPermission
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(PairEditActivity.this,
                                        "拒绝", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
        }
    };

    /**
     * Shows a full-width bottom popup (-1 and -2 are MATCH_PARENT and WRAP_CONTENT) offering
     * album, camera or cancel. The rest of the window is dimmed until the popup is dismissed.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        // A background drawable is set so that touches outside the popup can dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window behind the popup; onDismiss restores full opacity, so every way of
        // closing the popup undoes this.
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

        // One listener serves all three items. Cancel matches no case and only reaches the close
        // call.
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Opens the gallery for one to maxSelectNum images, with selectList as the
                        // preselection so earlier picks stay ticked. The result comes back to
                        // onActivityResult under CHOOSE_REQUEST.
                        PictureSelector.create(PairEditActivity.this)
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
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(PairEditActivity.this).openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .previewEggs(false)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs after any item, which dismisses the popup and so triggers the opacity
                // reset.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(itemsOnClick);
        mCamera.setOnClickListener(itemsOnClick);
        mCancel.setOnClickListener(itemsOnClick);

    }

    /**
     * The null and isShowing checks, plus resetting pop, make a repeated call do nothing.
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
        // A cancelled picker leaves selectList and the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("添加配对宠物图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Returns the same path whether mkdirs creates the folder or returns false, for example
     * because the folder already exists.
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
