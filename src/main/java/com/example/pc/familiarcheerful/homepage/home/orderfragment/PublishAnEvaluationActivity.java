/*
 * Collects a customer's review of an order (text, a whole-star level, a three-way status from a
 * radio group and up to nine images) and posts it as one multipart form request. initView reads
 * the user id from preferences and the order, store, pet, goods and service ids from the launching
 * intent, then wires the image grid, rating bar and radio group. The grid's add cell asks for
 * storage permission and opens a popup that launches the picture picker, whose result replaces
 * selectList. The publish button validates the inputs before FaBu uploads them and, on success,
 * closes the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Back area and publish button share the single onClick below, which tells them apart by view id;
 * every other listener is an anonymous class.
 */
public class PublishAnEvaluationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.publish_an_evaluation_btn_fabu)
    Button publishAnEvaluationBtnFabu;
    @BindView(R.id.publish_an_evaluation_linear_back)
    LinearLayout publishAnEvaluationLinearBack;
    @BindView(R.id.publish_an_evaluation_et_pingjia)
    EditText publishAnEvaluationEtPingjia;
    @BindView(R.id.publish_an_evaluation_recycler)
    RecyclerView publishAnEvaluationRecycler;
    /**
     * Configured in SimpleRatingBar; its listener is the only place that sets level.
     */
    @BindView(R.id.publish_an_evaluation_simpleRatingBar)
    ScaleRatingBar publishAnEvaluationSimpleRatingBar;
    @BindView(R.id.publish_an_evaluation_rb_haoping)
    RadioButton publishAnEvaluationRbHaoping;
    @BindView(R.id.publish_an_evaluation_rb_zhongping)
    RadioButton publishAnEvaluationRbZhongping;
    @BindView(R.id.publish_an_evaluation_rb_chaping)
    RadioButton publishAnEvaluationRbChaping;
    @BindView(R.id.publish_an_evaluation_rg_pingjia)
    RadioGroup publishAnEvaluationRgPingjia;

    /**
     * Holds "0", "1" or "2" for the checked radio button; it stays null until one is checked, and
     * publishing is blocked while it is empty.
     */
    private String publishAnEvaluationRgStatus;
    /**
     * Caps both the picker's selection and the number of cells the adapter is told to show.
     */
    private int maxSelectNum = 9;
    /**
     * Images chosen so far, read by the adapter, the preview click and FaBu; onActivityResult
     * replaces this reference rather than adding to the list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Popup currently shown by showPop; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;
    private GridImageAdapter adapter;
    private int themeId;
    /**
     * Restricts the picker to images, so previews normally take the image branch of the switch in
     * initWidget.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Snapshot of the text field, refreshed on every click and sent as the "content" part.
     */
    private String content;
    private String user_id;
    private String order_id;
    private String petpay_id;
    private String store_id;
    /**
     * Star count as a string; null until the user touches the rating bar.
     */
    private String level;
    private String source_id;
    private String shop_id;

    /**
     * Created by each FaBu call and dismissed from the network callbacks.
     */
    private ZLoadingDialog dialog;

    /**
     * Every uploaded image part is labelled image/png, whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    @Override
    protected void initView() {
        // getString returns null when no user id has been saved; the value is sent unchanged as
        // the "user_id" part.
        SharedPreferences mySharedPreferences = getSharedPreferences("status",
                Activity.MODE_PRIVATE);
        user_id = mySharedPreferences.getString("user_id", null);
        // One picker theme is used for both the album and the camera.
        themeId = R.style.picture_default_style;
        // FaBu calls equals on petpay_id, shop_id and source_id, so the launching intent must
        // carry those three extras.
        order_id = getIntent().getStringExtra("order_id");
        store_id = getIntent().getStringExtra("store_id");  //店铺id
        petpay_id = getIntent().getStringExtra("petpay_id");
        shop_id = getIntent().getStringExtra("shop_id");
        source_id = getIntent().getStringExtra("source_id");
        Log.e("评价---------", "initView: 订单id" + order_id + "宠物id" + petpay_id + "商品id" + shop_id+"服务id"+source_id);
        initWidget();
        SimpleRatingBar();
        // Maps the checked button to the status code: the haoping button gives "0", zhongping "1",
        // chaping "2"; any other id keeps the previous value.
        publishAnEvaluationRgPingjia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (R.id.publish_an_evaluation_rb_haoping == i) {
                    publishAnEvaluationRgStatus = "0";
                } else if (R.id.publish_an_evaluation_rb_zhongping == i) {
                    publishAnEvaluationRgStatus = "1";
                } else if (R.id.publish_an_evaluation_rb_chaping == i) {
                    publishAnEvaluationRgStatus = "2";
                }

            }
        });
    }

    /**
     * 设置点击事件和评分条
     */
    private void SimpleRatingBar() {
        // Both views route to this activity's onClick.
        publishAnEvaluationLinearBack.setOnClickListener(this);
        publishAnEvaluationBtnFabu.setOnClickListener(this);
        //星星数量
        publishAnEvaluationSimpleRatingBar.setNumStars(5);
        //星星的评分
        publishAnEvaluationSimpleRatingBar.setRating(0);
        //步长---可包含小数
        publishAnEvaluationSimpleRatingBar.setStepSize(1);
        //指示器，不允许拖动
        publishAnEvaluationSimpleRatingBar.setIsIndicator(false);
        //如果IsIndicator = true; 点击无效，否则有效
        publishAnEvaluationSimpleRatingBar.setClickable(true);
        //当IsIndicator = false， 是否可以滑动
        publishAnEvaluationSimpleRatingBar.setScrollable(true);
        //允许清除评分
        publishAnEvaluationSimpleRatingBar.setClearRatingEnabled(true);
        //空条目图片
        publishAnEvaluationSimpleRatingBar.setEmptyDrawableRes(R.mipmap.xingxing_an);
        //已经填满条目图片
        publishAnEvaluationSimpleRatingBar.setFilledDrawableRes(R.mipmap.xingxing);
        // Step size 1 keeps v whole, so the cast only drops the fraction: three filled stars give
        // v = 3.0 and level "3". Clearing the rating gives level "0", which is not empty and so
        // passes the publish check.
        publishAnEvaluationSimpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float v) {
                int stars = (int) v;
                level = String.valueOf(stars);
                Log.e("星星--------", "onRatingChange: " + stars);
            }
        });
    }

    private void initWidget() {
        // Three columns, so nine images fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        publishAnEvaluationRecycler.setLayoutManager(manager);
        // onAddPicClickListener is a field initialised when the activity is constructed, so it is
        // already set when initView builds the adapter.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Gives the adapter this activity's list, so the grid and FaBu start from the same images.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        publishAnEvaluationRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while no image is picked; position indexes selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // pictureToVideo turns the media's type string into one of the PictureConfig
                    // constants below; a type matching none of them does nothing.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(PublishAnEvaluationActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(PublishAnEvaluationActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(PublishAnEvaluationActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs on each tap of the grid's add cell; the popup opens only after WRITE_EXTERNAL_STORAGE
     * is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(PublishAnEvaluationActivity.this);
            // requestEach emits one Permission per requested name, so accept runs once here, with
            // granted true or false.
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                // A refusal only shows a toast; tapping the add cell again asks
                                // again.
                                Toast.makeText(PublishAnEvaluationActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * 选择相机和相册
     */
    private void showPop() {
        // Builds a new popup on every call; the inflated layout must contain tv_album, tv_camera
        // and tv_cancel.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with outside-touchable set lets a tap outside the popup dismiss
        // it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //弹出时背景变暗，关闭时恢复
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Halves the window alpha to dim the screen; the dismiss listener restores it to 1, so
        // every way of closing the popup undoes the dimming.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows, and each path ends in closePopupWindow, so the popup
        // closes whether a source was chosen or not.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Both sources pass selectList through selectionMedia and request
                    // CHOOSE_REQUEST, so the result comes back through onActivityResult with that
                    // request code.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(PublishAnEvaluationActivity.this)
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
                    case R.id.tv_camera:
                        //相机
                        PictureSelector.create(PublishAnEvaluationActivity.this)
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
                    case R.id.tv_cancel:
                        // Cancel launches nothing and falls through to close the popup.
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }

    public void closePopupWindow() {
        // Does nothing when no popup is showing, so repeated calls have no effect.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectList and the grid as they were.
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
     * Returns the Luban image folder path on external storage, creating the folder when absent;
     * the mkdirs result is not checked, so the path is returned even if the folder could not be
     * made.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_an_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so it is refreshed on the back click too, though only the
        // publish branch uses it.
        content = publishAnEvaluationEtPingjia.getText().toString();
        switch (v.getId()) {
            case R.id.publish_an_evaluation_linear_back:
                showNormalDialog();
                break;
            case R.id.publish_an_evaluation_btn_fabu:
                // Checks stop at the first failure, in this order: text, at least one image, a
                // radio status, then a star level. Text of only spaces is not equal to "" and
                // passes.
                if (content.equals("")) {
                    Toast.makeText(PublishAnEvaluationActivity.this, "请输入你对商品的评价", Toast.LENGTH_SHORT).show();
                } else if (selectList.size() == 0) {
                    Toast.makeText(PublishAnEvaluationActivity.this, "请添加至少一张图片", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(publishAnEvaluationRgStatus)) {
                    Toast.makeText(PublishAnEvaluationActivity.this, "请对店铺进行评价", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(level)) {
                    Toast.makeText(PublishAnEvaluationActivity.this, "请对店铺的服务态度进行评分", Toast.LENGTH_SHORT).show();
                } else {
                    FaBu();
                }
                break;
        }
    }

    /**
     * Asks whether to abandon the review: confirming finishes the activity, while cancelling only
     * closes the dialog and keeps all input.
     */
    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(PublishAnEvaluationActivity.this);
        normalDialog.setMessage("放弃当前评论?");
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

    /**
     * Shows a loading dialog, builds the multipart body and posts it asynchronously; each callback
     * branch dismisses the dialog.
     */
    private void FaBu() {
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        // A new client is created for each publish.
        OkHttpClient client = new OkHttpClient();

        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Each image becomes an "img[]" part named after its file and read from the path the
        // picker returned.
        if (selectList != null && selectList != null) {
            for (int i = 0; i < selectList.size(); i++) {
                String filePath = String.valueOf(selectList.get(i).getPath());
                File file = new File(filePath);
                Log.e("图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        // Sends only the one id whose two partners are "0": for example petpay_id "0", shop_id "0"
        // and source_id "7" send just source_id "7". When all three are "0", source_id "0" is
        // sent; when two or more are non-zero, none of them is sent.
        if (petpay_id.equals("0") && shop_id.equals("0")) {
            builder.addFormDataPart("source_id", source_id);
        } else if (source_id.equals("0") && shop_id.equals("0")) {
            builder.addFormDataPart("petpay_id", petpay_id);
        } else if (source_id.equals("0") && petpay_id.equals("0")) {
            builder.addFormDataPart("shop_id", shop_id);
        }

        // These parts are always sent; content, level and status have already passed the checks in
        // onClick.
        builder.addFormDataPart("order_id", order_id);
        builder.addFormDataPart("store_id", store_id);
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("level", level);
        builder.addFormDataPart("status", publishAnEvaluationRgStatus);
        MultipartBody requestBody = builder.build();
        String url = "https://203.0.113.1/index.php/home/order/addcomment";
        Request request = new Request.Builder().url(url).post(requestBody).build();
        Call call = client.newCall(request);
        // enqueue runs the call on an OkHttp worker thread, so both callbacks switch to
        // runOnUiThread before touching the dialog or showing a toast.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(PublishAnEvaluationActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the worker thread, before switching threads, because an
                // OkHttp response body can be consumed only a single time.
                final String result = response.body().string();
                System.out.println("上传照片成功：" + "response = " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // A code of "1" is treated as a rejection: the server's msg is shown
                            // and the screen stays open. Any other code counts as success.
                            if (object.getString("code").equals("1")) {
                                dialog.dismiss();
                                Toast.makeText(PublishAnEvaluationActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            return;
                        }
                        Toast.makeText(PublishAnEvaluationActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                        // Notifies EventBus subscribers with the "order_pingjia" tag before the
                        // screen closes.
                        EventBus.getDefault().post(new OrderEvent("order_pingjia",""));
                        dialog.dismiss();
                        PublishAnEvaluationActivity.this.finish();
                    }
                });
            }
        });

    }
}
