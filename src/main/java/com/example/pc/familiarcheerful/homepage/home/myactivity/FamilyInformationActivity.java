/*
 * Runs a form in which a user describes a family offering to take in pets, attaches up to nine
 * media items and submits everything as one multipart POST. The radio groups' listeners keep
 * labelled strings in fields, the breed comes back from a separate picker screen through
 * onActivityResult, and the media list comes back from the PictureSelector library under
 * CHOOSE_REQUEST. The submit button runs an ordered chain of checks, then a network check, and
 * only then calls uploadImg. uploadImg reads the shared fields and the selectList and posts them
 * with OkHttp. The reply is handled on the UI thread, and the screen finishes only when the
 * server's code is "0".
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.Manifest;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own back, breed-row and submit clicks through onClick, while the radio groups and
 * the image grid use anonymous listeners that write into the fields below.
 */
public class FamilyInformationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.family_information_back)
    ImageView familyInformationBack;
    @BindView(R.id.family_information_edit_name)
    EditText familyInformationEditName;
    @BindView(R.id.family_information_edit_dizhi)
    EditText familyInformationEditDizhi;
    @BindView(R.id.family_information_edit_phone)
    EditText familyInformationEditPhone;
    @BindView(R.id.family_information_edit_jianjie)
    EditText familyInformationEditJianjie;
    @BindView(R.id.family_information_ym_rb_sex_boy)
    RadioButton familyInformationYmRbSexBoy;
    @BindView(R.id.family_information_ym_rb_sex_girl)
    RadioButton familyInformationYmRbSexGirl;
    @BindView(R.id.family_information_ym_rb_sex_buxian)
    RadioButton familyInformationYmRbSexBuxian;
    @BindView(R.id.family_information_ym_rg_sex)
    RadioGroup familyInformationYmRgSex;
    @BindView(R.id.family_information_ym_rb_vaccine_yes)
    RadioButton familyInformationYmRbVaccineYes;
    @BindView(R.id.family_information_ym_rb_vaccine_no)
    RadioButton familyInformationYmRbVaccineNo;
    @BindView(R.id.family_information_ym_rb_vaccine_buxian)
    RadioButton familyInformationYmRbVaccineBuxian;
    @BindView(R.id.family_information_ym_rg_vaccine)
    RadioGroup familyInformationYmRgVaccine;
    @BindView(R.id.family_information_linear)
    LinearLayout familyInformationLinear;
    @BindView(R.id.family_information_edit_yaoqiu)
    EditText familyInformationEditYaoqiu;
    @BindView(R.id.family_information_rg)
    RadioGroup familyInformationRg;
    @BindView(R.id.family_information_rb1)
    RadioButton familyInformationRb1;
    @BindView(R.id.family_information_rb2)
    RadioButton familyInformationRb2;
    @BindView(R.id.family_information_rb3)
    RadioButton familyInformationRb3;
    @BindView(R.id.family_information_btn)
    Button familyInformationBtn;
    /**
     * Read from the "status" preferences and sent as the user_id form part; it stays null if
     * nothing was ever stored under that key.
     */
    private String user_id;
    /**
     * Refreshed from the EditTexts on every click in onClick, so uploadImg sends the text as it
     * was at the moment the submit button was pressed.
     */
    private String name, dizhi, phone, jianjie, yaoqiu;
    private String file;

    /**
     * Every attached file is labelled with this type, whatever its real format is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    //添加图片
    @BindView(R.id.family_information_recycler)
    RecyclerView familyInformationRecycler;
    private GridImageAdapter adapter;
    private PopupWindow pop;
    private int themeId;
    /**
     * Shared by the grid adapter, the picker's preselection and the upload loop; onActivityResult
     * replaces it with a new list object, so the adapter has to be handed the new reference each
     * time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Cap used both by the adapter, which hides the add tile once it is reached, and by the
     * picker's maxSelectNum.
     */
    private int maxSelectNum = 9;
    /**
     * Lets the picker offer every media type, so previews in initWidget must handle video and
     * audio as well as images.
     */
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * Null until the user picks something; the submit checks use TextUtils.isEmpty on these fields
     * to find what is still missing. breed and petBreed are always set together in
     * onActivityResult.
     */
    private String familyInformationRbSex, familyInformationRbVaccine, varieties, breed, petBreed;
    /**
     * Holds the visible text of the chosen charge button, so the value sent to the server is
     * exactly the label on screen.
     */
    private String familyInformationRbCharge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_information;
    }

    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);
        // Theme passed to both picker entry points in showPop.
        themeId = R.style.picture_default_style;
        // Builds the grid and adapter before any listener can fire, because the add-picture
        // callback relies on the adapter and on selectList.
        initWidget();
        // 性别单选框监听
        familyInformationYmRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is compared with the three known buttons; any other id leaves the
                // previous value in place.
                int rb_man = R.id.family_information_ym_rb_sex_boy;        //boy
                int rb_women = R.id.family_information_ym_rb_sex_girl; //girl
                int rb_xiane = R.id.family_information_ym_rb_sex_buxian; //不限

                if (rb_man == checkedId) {
                    familyInformationRbSex = "可接受的宠物性别：男";
                } else if (rb_women == checkedId) {
                    familyInformationRbSex = "可接受的宠物性别：女";
                } else if (rb_xiane == checkedId) {
                    familyInformationRbSex = "可接受的宠物性别：不限";
                }
            }
        });

        //疫苗单选框 监听
        familyInformationYmRgVaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same pattern as the sex group: each button maps to a full prefixed sentence,
                // which later goes straight into the "condit" part.
                int rb_yes = R.id.family_information_ym_rb_vaccine_yes;        //是
                int rb_no = R.id.family_information_ym_rb_vaccine_no; //否
                int rb_xiane = R.id.family_information_ym_rb_vaccine_buxian; //不限

                if (rb_yes == checkedId) {
                    familyInformationRbVaccine = "可接受是否打过疫苗：是";
                } else if (rb_no == checkedId) {
                    familyInformationRbVaccine = "可接受是否打过疫苗：否";
                } else if (rb_xiane == checkedId) {
                    familyInformationRbVaccine = "可接受是否打过疫苗：不限";
                }
            }
        });

        //收费标准 监听
        familyInformationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unlike the other two groups, this one stores the button's own text instead of a
                // fixed string.
                int rb_yes = R.id.family_information_rb1;
                int rb_no = R.id.family_information_rb2;
                int rb_xiane = R.id.family_information_rb3;

                if (rb_yes == checkedId) {
                    familyInformationRbCharge = familyInformationRb1.getText().toString();
                } else if (rb_no == checkedId) {
                    familyInformationRbCharge = familyInformationRb2.getText().toString();
                } else if (rb_xiane == checkedId) {
                    familyInformationRbCharge = familyInformationRb3.getText().toString();
                }
            }
        });
        // All three views route to the onClick below, which tells them apart by view id.
        familyInformationBack.setOnClickListener(this);
        familyInformationLinear.setOnClickListener(this);
        familyInformationBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; before this call those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Snapshots all five text fields on every click, including back and breed clicks, so the
        // validation and the upload always see the current text.
        name = familyInformationEditName.getText().toString();
        dizhi = familyInformationEditDizhi.getText().toString();
        phone = familyInformationEditPhone.getText().toString();
        jianjie = familyInformationEditJianjie.getText().toString();
        yaoqiu = familyInformationEditYaoqiu.getText().toString();

        switch (v.getId()) {
            case R.id.family_information_linear:
                // Opens the breed picker with request code 0; onActivityResult accepts its answer
                // only when the result code is 22. The Bundle is empty.
                Intent intent = new Intent(this, PetBreedActivity.class);
                Bundle bundles = new Bundle();
                intent.putExtras(bundles);
                startActivityForResult(intent, 0);

                break;
            case R.id.family_information_back:
                // Back does not leave at once: it asks for confirmation first.
                showNormalDialog();
                break;
            case R.id.family_information_btn:
                // Checks run top to bottom, and only the first failure shows a toast. For example,
                // with images and a sex chosen but no vaccine answer, only the vaccine toast
                // appears. Text fields are compared to "" exactly, so text made only of spaces
                // passes.
                if (selectList.size() == 0) {
                    Toast.makeText(this, "请添加至少一张图片", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(familyInformationRbSex)) {
                    Toast.makeText(this, "请选择宠物性别", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(familyInformationRbVaccine)) {
                    Toast.makeText(this, "请选择是否打过疫苗", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(breed)) {
                    Toast.makeText(this, "请选择至少一种宠物品种", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(this, "请填写家庭名称", Toast.LENGTH_SHORT).show();
                } else if (dizhi.equals("")) {
                    Toast.makeText(this, "请填写家庭地址", Toast.LENGTH_SHORT).show();
                } else if (phone.equals("")) {
                    Toast.makeText(this, "请填写电话", Toast.LENGTH_SHORT).show();
                } else if (jianjie.equals("")) {
                    Toast.makeText(this, "请填写家庭简介", Toast.LENGTH_SHORT).show();
                } else if (yaoqiu.equals("")) {
                    Toast.makeText(this, "请填写家庭要求", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(familyInformationRbCharge)) {
                    Toast.makeText(this, "请选择收费标准", Toast.LENGTH_SHORT).show();
                } else {
                    // Connectivity is checked only after every field has passed, so an offline
                    // user still sees the validation messages first.
                    boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(this);
                    if (netWorkAvailable != false) {
                        uploadImg();
                    } else {
                        Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // A fresh client is built for each submit; nothing is kept between uploads.
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (selectList != null) {
            if (selectList != null) {
                // Each selected item becomes its own part named "img[]" with the file's name, so
                // the server receives the images as one repeated field.
                for (int i = 0; i < selectList.size(); i++) {
                    File file = new File(String.valueOf(selectList.get(i).getPath()));
                    Log.e("图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // OkHttp reads the file's bytes only when the body is written during the call,
                    // not at this point.
                    requestBody.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));

                }
            }
        }

        // Text parts follow the file parts; their values are the snapshots taken in onClick.
        requestBody.addFormDataPart("user_id", user_id);
        requestBody.addFormDataPart("content", jianjie);
        requestBody.addFormDataPart("address", dizhi);
        requestBody.addFormDataPart("phone", phone);
        requestBody.addFormDataPart("name", name);
        requestBody.addFormDataPart("charge", familyInformationRbCharge);
        // Joins the sex, vaccine and breed labels and the remark with full-width semicolons. For
        // example, with breed "A, B" the third piece reads as the breed label followed by "A, B",
        // and the remark text from the requirements field comes last. petBreed cannot be null here
        // because the breed check passed.
        requestBody.addFormDataPart("condit", familyInformationRbSex + "；" + familyInformationRbVaccine + "；" + petBreed + "；    寄养要求 备注：" + yaoqiu);

        RequestBody requestBody2 = requestBody.build();

        Request request = new Request.Builder()
                .url("https://203.0.113.10/index.php/home/adopt/condition")
                .post(requestBody2)
                .build();
        //回调
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FamilyInformationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is read on the worker thread; string() consumes it, so it can only be
                // read once.
                final String res = response.body().string();
                System.out.println("上传照片成功：response = " + res);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // Code "0" shows success and closes the screen; any other code shows
                            // the server's "msg". A reply that is not JSON, or that lacks either
                            // key, raises JSONException and shows the failure toast instead.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(FamilyInformationActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                Toast.makeText(FamilyInformationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(FamilyInformationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        });
    }

    /**
     * 退出当前编辑
     */
    private void showNormalDialog() {

        // The positive button closes the screen and discards the form; the negative button only
        // lets the dialog close itself.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(FamilyInformationActivity.this);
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
        normalDialog.show();

    }

    //    <------------------------------------初始化一个adapter--------------------------------------------------------------------
    private void initWidget() {
        // Three columns per row, so nine items plus the add tile fill four rows.
        GridLayoutManager manager = new GridLayoutManager(FamilyInformationActivity.this, 3);
        familyInformationRecycler.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it already exists when initView reaches
        // this call.
        adapter = new GridImageAdapter(FamilyInformationActivity.this, onAddPicClickListener);
        // The adapter holds this same list object until onActivityResult hands it a replacement.
        adapter.setList(selectList);

        adapter.setSelectMax(maxSelectNum);
        familyInformationRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // pictureToVideo maps the item's MIME string to a type constant. Images open a
                // swipeable preview of the whole list starting at the tapped position, while video
                // and audio play only the tapped item's path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(FamilyInformationActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(FamilyInformationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(FamilyInformationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Tapping the add tile first asks for storage write permission; requestEach emits one
     * Permission per requested name, so accept runs once here.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new RxPermissions(FamilyInformationActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // The pop-up opens only once permission is granted; a refusal just
                            // shows a toast, and a later tap will ask again.
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(FamilyInformationActivity.this,
                                        "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera =
                (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        pop = new PopupWindow(bottomView, -1, -2);
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the sheet or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams l = getWindow().getAttributes();
        // Dims the activity while the sheet is shown; the dismiss listener sets alpha back to 1,
        // so every way of closing the sheet undoes the dimming.
        l.alpha = 0.5f;
        getWindow().setAttributes(l);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams l = getWindow().getAttributes();
                l.alpha = 1f;
                getWindow().setAttributes(l);

            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom, so the sheet slides up over the whole window.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Album and camera both return under CHOOSE_REQUEST, and
                // selectionMedia(selectList) preselects the current items, so the picker's result
                // is the full new selection rather than an addition to it. Cancel falls through to
                // default.
                switch (view.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(FamilyInformationActivity.this)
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
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_camera:

                        PictureSelector.create(FamilyInformationActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;

                    default:
                        break;
                }

                // Runs for all three buttons, so the sheet closes and its dismiss listener
                // restores the window's brightness.
                closePopupWindow();
            }

        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * The null and isShowing check makes a second call do nothing, and clearing pop lets showPop
     * build a fresh sheet next time.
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
        // Only successful picker results are handled; if the picker is cancelled, the old
        // selection stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }

                    //------------------------------------------------------------展示图片-----------------------------------------
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    //------------------------------------------------------------展示图片-----------------------------------------
                    break;
            }
        }
        // 宠物品种选择结果回调
        if (requestCode == 0 && resultCode == 22) {
            Bundle bundle=data.getExtras();
            varieties = bundle.getString("result");
            Log.e("回传值-------", "onActivityResult: "+varieties );
            // Strips the square brackets from the returned text, so "[A, B]" becomes "A, B". That
            // value goes into breed, which the submit check reads, and petBreed adds the label
            // used in "condit".
            String s = varieties.replace("[", "");
            String s1 = s.replace("]", "");
            this.breed = s1;
            petBreed = "可接受的宠物品种："+breed;
        }
    }


    /**
     * 图片存放路径
     *
     * @return 路径
     */
    private String getPath() {
        // mkdirs returns false when the folder already exists or cannot be made; both branches
        // return the same path, so callers get it either way.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
