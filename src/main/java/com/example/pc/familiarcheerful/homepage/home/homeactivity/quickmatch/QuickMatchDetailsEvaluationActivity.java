/*
 * Collects a rating, a text review and optional pictures for one record and posts them as a single
 * multipart form. initView reads the user_id and id extras, wires the back button and builds the
 * picture grid through initWidget. It also records the chosen rating as a status string, which the
 * publish button checks before it calls initFaBu. Pictures come in through the grid's add tile: it
 * asks for storage permission, opens a bottom popup and launches the picture picker, and
 * onActivityResult then swaps the chosen list into selectList. initFaBu sends selectList, the
 * status and the typed content, and the screen closes unless the server answers with code "1".
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.quickmatch;

import android.Manifest;
import android.content.Intent;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickMatchDetailsEvaluationActivity extends BaseActivity {

    /**
     * View fields filled by QuickMatchDetailsEvaluationActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and set back to null by its unbind.
     */
    LinearLayout quickMatchDetailsEvaluationLinearBack;
    Button quickMatchDetailsEvaluationBtnFabu;//发布评论
    EditText quickMatchDetailsEvaluationEtPingjia;//评论内容
    RecyclerView quickMatchDetailsEvaluationRecycler;
    RadioButton quickMatchDetailsEvaluationRbHaoping;
    RadioButton quickMatchDetailsEvaluationRbZhongping;
    RadioButton quickMatchDetailsEvaluationRbChaping;
    RadioGroup quickMatchDetailsEvaluationRgPingjia;

    /**
     * Shared cap of 9, given to the grid adapter as its limit and to both picker launches as
     * maxSelectNum.
     */
    private int maxSelectNum = 9;//最大选择数量
    /**
     * Current picked media, read by the adapter, the preview click, the picker as its
     * preselection, and initFaBu for upload. onActivityResult replaces this object, so the adapter
     * has to be handed the new list each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;//RecyclerView的adapter
    private int themeId;//样式
    /**
     * Limits both the gallery and the camera picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Holds only the popup last opened by showPop; closePopupWindow dismisses it and sets the
     * field back to null.
     */
    private PopupWindow pop;
    /**
     * Stays null until a radio button is checked, and the publish click refuses to send while it
     * is empty.
     */
    private String quickMatchDetailsEvaluationRgStatus;//评论的等级是：好评、中评、差评
    private String user_id;//用户id
    private String content;//评论的内容
    /**
     * Media type put on every uploaded picture part, whatever the file's own format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Record id from the launching intent, sent as the id form field.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_match_details_evaluation;
    }

    @Override
    protected void initView() {
        // Both extras are read once here and sent unchanged in every form this screen posts.
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        Log.e("---------------", "initView: " + user_id);
        quickMatchDetailsEvaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Style passed to both picker launches in showPop.
        themeId = R.style.picture_default_style;
        initWidget();

        // Checks run in order: a rating must be chosen, then the text must be non-empty, then a
        // network must be available. initFaBu is called only when all three pass, and text of only
        // spaces still counts because only an exact empty string is refused.
        quickMatchDetailsEvaluationBtnFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = quickMatchDetailsEvaluationEtPingjia.getText().toString();
                if (TextUtils.isEmpty(quickMatchDetailsEvaluationRgStatus)) {
                    Toast.makeText(QuickMatchDetailsEvaluationActivity.this,
                            "请对该宠物进行评价", Toast.LENGTH_SHORT).show();
                } else
                    if (content.equals("")) {
                        Toast.makeText(QuickMatchDetailsEvaluationActivity.this,
                                "请输入你对商品的评价", Toast.LENGTH_SHORT).show();
                    } else {
                        if (NetWorkUtils.isNetWorkAvailable(QuickMatchDetailsEvaluationActivity.this))
                        {
                            initFaBu();
                        } else {
                            Toast.makeText(QuickMatchDetailsEvaluationActivity.this,
                                    "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                        }
                    }
            }
        });

        // Maps the checked button id to a status code: haoping gives "0", zhongping "1" and
        // chaping "2". Any other id leaves the previous value in place.
        quickMatchDetailsEvaluationRgPingjia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.quick_match_details_evaluation_rb_haoping == i) {
                    quickMatchDetailsEvaluationRgStatus = "0";
                } else
                    if (R.id.quick_match_details_evaluation_rb_zhongping == i) {
                        quickMatchDetailsEvaluationRgStatus = "1";
                    } else
                        if (R.id.quick_match_details_evaluation_rb_chaping == i) {//差评
                            quickMatchDetailsEvaluationRgStatus = "2";
                        }
            }
        });
    }

    /**
     * Builds the review form and sends it on an OkHttp background thread while a loading dialog
     * shows; every reply path dismisses the dialog on the UI thread.
     */
    private void initFaBu() {
        final ZLoadingDialog dialog = new ZLoadingDialog(QuickMatchDetailsEvaluationActivity.this);
        // The dialog background is fully transparent, so only the spinner and the hint text show.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Without pictures the form holds only user_id, id, status and content. With pictures it
        // adds one img[] part per file and a state field of "1"; for example, two picked pictures
        // give two img[] parts followed by five text fields.
        if (selectList.size() == 0) {
            builder.addFormDataPart("user_id", user_id);
            builder.addFormDataPart("id", id);
            builder.addFormDataPart("status", quickMatchDetailsEvaluationRgStatus);
            builder.addFormDataPart("content", content);
        } else {

            if (selectList != null && selectList != null) {
                // Each picked item is read from its local path, and file.getName() becomes the
                // part's filename.
                for (int i = 0; i < selectList.size(); i++) {
                    File file = new File(String.valueOf(selectList.get(i).getPath()));

                    Log.e("图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                    try {
                        BitmapFactory.Options o = new BitmapFactory.Options();
                        o.inPreferredConfig = Bitmap.Config.RGB_565;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                }
            }
            builder.addFormDataPart("user_id", user_id);
            builder.addFormDataPart("id", id);
            builder.addFormDataPart("state", String.valueOf(1));
            builder.addFormDataPart("status", quickMatchDetailsEvaluationRgStatus);
            builder.addFormDataPart("content", content);
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("https://203.0.113.10/index.php/home/pair/paircomadd")
                .post(requestBody)
                .build();
        // enqueue runs the call off the main thread, so both callbacks switch back with
        // runOnUiThread before they touch the dialog or show toasts.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure, not only a missing network, shows the no-network toast,
                // and the screen stays open so the user can send again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(QuickMatchDetailsEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string here on the background thread, and only that text
                // is passed to the UI thread.
                final String string = response.body().string();
                Log.e("配对详情发布评价------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            // A code of "1" shows the server's msg and keeps the screen open. Any
                            // other code, a body that is not JSON, or a missing code or msg key
                            // falls through to the thanks toast and finish().
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("1")) {
                                Toast.makeText(QuickMatchDetailsEvaluationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(QuickMatchDetailsEvaluationActivity.this, "感谢您的评价", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through QuickMatchDetailsEvaluationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void initWidget() {
        // Three-column grid. The adapter gets the same selectList object, the 9-item cap and
        // onAddPicClickListener for its add tile.
        GridLayoutManager manager = new GridLayoutManager(QuickMatchDetailsEvaluationActivity.this, 3);
        quickMatchDetailsEvaluationRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(QuickMatchDetailsEvaluationActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        quickMatchDetailsEvaluationRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps get(position) from running on an empty list. pictureToVideo
                // reduces the item's picture type to an image, video or audio code, which picks
                // the matching previewer; any other code does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(QuickMatchDetailsEvaluationActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(QuickMatchDetailsEvaluationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(QuickMatchDetailsEvaluationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });


    }

    /**
     * Each tap on the add tile asks for write access to external storage. requestEach emits one
     * result for that single permission: the popup opens when it is granted, and a refusal toast
     * shows otherwise.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(QuickMatchDetailsEvaluationActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                showPop();
                            } else {
                                Toast.makeText(QuickMatchDetailsEvaluationActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Shows a bottom popup with album, camera and cancel choices, and dims the window to half
     * alpha until the popup is dismissed.
     */
    private void showPop() {
        //popupwindow
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Dismissal by any route, an outside touch or closePopupWindow, restores full alpha.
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
        // Album opens the gallery with a 4-column grid and camera opens the camera. Both preselect
        // selectList and come back through onActivityResult with CHOOSE_REQUEST, while cancel
        // matches no case and only closes the popup.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(QuickMatchDetailsEvaluationActivity.this)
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
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector.create(QuickMatchDetailsEvaluationActivity.this)
                                .openCamera(chooseMode)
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
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing when no popup is showing. After dismiss the field is cleared, so a later call
     * is a no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Only a successful CHOOSE_REQUEST is handled; cancelled or other results leave the current
     * selection untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Builds a directory path under external storage and tries to create it. The same path string
     * is returned whether mkdirs succeeds or not.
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
