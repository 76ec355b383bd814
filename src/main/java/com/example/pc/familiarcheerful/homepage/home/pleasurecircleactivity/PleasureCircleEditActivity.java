/*
 * Lets a user write a post of text plus up to nine images or videos, then uploads it as one
 * multipart form. The picked media live in selectList, which the grid adapter shows. Tapping the
 * add tile asks for storage permission and opens a bottom popup. The album or camera picker hands
 * its result back through onActivityResult, which replaces selectList. The publish button checks
 * for text, at least one item and a network; FaBiao then posts the files, user_id and content
 * asynchronously, and on code "0" posts "list" on EventBus and closes.
 */
package com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宠乐圈发表动态：文字加图片或视频
 */
public class PleasureCircleEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.pleasure_circle_edit_linear_back)
    LinearLayout pleasureCircleEditLinearBack;
    @BindView(R.id.pleasure_circle_edit_tv_fabiao)
    TextView pleasureCircleEditTvFabiao;
    @BindView(R.id.pleasure_circle_edit_et)
    EditText pleasureCircleEditEt;
    @BindView(R.id.pleasure_circle_edit_recycler)
    RecyclerView pleasureCircleEditRecycler;
    /**
     * Holds the current picked media and is handed to both the adapter and the picker;
     * onActivityResult swaps in a new list object, so it also passes that list to the adapter
     * again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * The same cap of nine goes to the adapter and to both picker modes, so the grid and the
     * picker agree on how many items fit.
     */
    private int maxSelectNum = 9;
    /**
     * ofAll lets the album and camera offer images and videos together.
     */
    private int chooseMode = PictureMimeType.ofAll();//图片或视频
    private int themeId;
    private PopupWindow pop;
    private String user_id;
    private String content;

    /**
     * Part content types for the upload; every item the picker does not report as video is sent as
     * image/png, whatever its real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_MP4 = MediaType.parse("video/mp4");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pleasure_circle_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through
        // PleasureCircleEditActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The user id comes from the "status" preferences and is null when it was never stored;
        // FaBiao sends it as the user_id part.
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        themeId = R.style.picture_default_style;
        initWidget();
        pleasureCircleEditLinearBack.setOnClickListener(this);
        pleasureCircleEditTvFabiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pleasure_circle_edit_tv_fabiao:
                // The text is stored in a field so FaBiao later sends the same content that was
                // checked here.
                content = pleasureCircleEditEt.getText().toString();
                // The checks run in order: empty text, then no media, then no network; each stops
                // at its own toast, so an upload starts only when all three pass.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.makeText(PleasureCircleEditActivity.this, "请输入内容");
                } else if (selectList.size() == 0) {
                    ToastUtil.makeText(PleasureCircleEditActivity.this, "请添加图片或视频");
                } else if (NetWorkUtils.isNetWorkAvailable(this)) {
                    FaBiao();
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pleasure_circle_edit_linear_back:
                finish();
                break;
        }
    }

    /**
     * 发表
     */
    private void FaBiao() {
        // The loading dialog stays up until one of the network callbacks dismisses it on the UI
        // thread.
        final ZLoadingDialog dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // One file part is added per selected item, in selection order; for example, two photos
        // and one video give two "img[]" parts and one "video" part.
        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getPath() + "");
            Log.e("宠乐圈发表地址：" + i, "uploadImg: " + selectList.get(i).getPath());
            // 视频和图片分开上传
            if (PictureMimeType.pictureToVideo(selectList.get(i).getPictureType()) == PictureConfig.TYPE_VIDEO) {
                requestBody.addFormDataPart("video", file.getName(), RequestBody.create(MEDIA_TYPE_MP4, file));
            } else {
                requestBody.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        // The text fields are appended after all the file parts in the same form body.
        requestBody.addFormDataPart("user_id", user_id);
        requestBody.addFormDataPart("content", content);
        MultipartBody multipartBody = requestBody.build();
        String url = "https://203.0.113.10/index.php/home/circle/circlessbadd";
        Request request = new Request.Builder().url(url).post(multipartBody).build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the request on OkHttp's own thread, so both callbacks use runOnUiThread
        // before touching the dialog, toasts or finish.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PleasureCircleEditActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, because string() blocks while it
                // reads the network stream; only the finished string crosses to the UI thread.
                final String s = response.body().string();
                Log.e("宠乐圈发表-----", "onResponse: " + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Code "0" means success. Any other code shows the server's msg. A
                            // body that is not JSON, or that lacks "code", throws JSONException,
                            // which ends in the failure toast below.
                            if (jsonObject.getString("code").equals("0")) {
                                Toast.makeText(PleasureCircleEditActivity.this, "发布成功", Toast.LENGTH_LONG).show();
                                // 通知宠乐圈刷新列表
                                EventBus.getDefault().post("list");
                                finish();
                            } else {
                                Toast.makeText(PleasureCircleEditActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(PleasureCircleEditActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化
     */
    private void initWidget() {
        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(PleasureCircleEditActivity.this, 3);
        pleasureCircleEditRecycler.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it already exists when this runs.
        adapter = new GridImageAdapter(PleasureCircleEditActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        pleasureCircleEditRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only image and video types open a preview; any other type falls through the
                // switch and does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(PleasureCircleEditActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PleasureCircleEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(PleasureCircleEditActivity.this);
            // requestEach emits one Permission per requested name; with one permission here,
            // accept runs once per tap.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // Only a granted permission opens the popup; a denial shows a toast
                            // and the picker never starts.
                            if (permission.granted) {
                                showPop();
                            } else {
                                Toast.makeText(PleasureCircleEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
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

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and sizes
        // to its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background drawable is set so that outside touches can dismiss the popup
        // together with setOutsideTouchable.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity to half alpha while the popup shows; the dismiss listener restores it
        // to 1.0, so every dismiss path undims.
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
        //设置PopupWindow进入和退出动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album://相册
                        // selectionMedia(selectList) preselects the current items, so the picker
                        // returns the whole new selection; that is why onActivityResult replaces
                        // the list instead of appending.
                        PictureSelector.create(PleasureCircleEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isZoomAnim(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)//图片大小过滤
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector.create(PleasureCircleEditActivity.this)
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
                // Every button, Cancel included, closes the popup; for album and camera this
                // happens after the picker is launched.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // The null and isShowing checks make repeat calls do nothing; dismiss also fires the
        // listener that restores the window alpha.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    // 处理选择的照片、视频的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, so the earlier selection stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("宠乐圈发表-----》", media.getPath());
                }
                // The adapter gets the new list object, because selectList now refers to the
                // picker's result.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
