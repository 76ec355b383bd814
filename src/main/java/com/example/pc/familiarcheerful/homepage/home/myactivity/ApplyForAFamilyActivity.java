/*
 * Shows the last step of a family application: the user picks or photographs a family picture,
 * which is then sent to the server together with the form details and three more image files
 * carried in from the previous screen. A tap on the image opens a bottom popup whose album or
 * camera choice starts another activity. onActivityResult previews the returned picture and
 * records its file path in home_img. Submitting needs that path and a network, shows a loading
 * dialog, and on a code "0" reply opens PendingReviewActivity and closes this screen. The back
 * icon asks before discarding the application.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.HelpUtil;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForAFamilyActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.apply_for_afamily_back)
    ImageView applyForAfamilyBack;
    @BindView(R.id.apply_for_afamily_img)
    ImageView applyForAfamilyImg;
    @BindView(R.id.apply_for_afamily_btn)
    Button applyForAfamilyBtn;
    /**
     * Applicant details are read from the launching intent in initView and sent unchanged on
     * submit.
     */
    private String address;
    private String sex;
    private String phone;
    private String realname;
    private String card;
    /**
     * card_positive, card_reverse and ren_card hold local file paths, since initTiJiao wraps each
     * one in a File.
     */
    private String card_positive;
    private String card_reverse;
    private String ren_card;
    /**
     * Path of the chosen family photo. It stays null until onActivityResult sets it, and submit
     * stops with a toast while it is empty.
     */
    private String home_img;
    /**
     * Logged-in user id from the "status" preferences, or null when no id was stored.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        return R.layout.activity_apply_for_afamily;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        Log.e("user_id", "--------------------initView: " + user_id);
        Intent intent = getIntent();
        realname = intent.getStringExtra("realname");
        card = intent.getStringExtra("card");
        address = intent.getStringExtra("address");
        sex = intent.getStringExtra("sex");
        phone = intent.getStringExtra("phone");
        card_positive = intent.getStringExtra("card_positive");
        card_reverse = intent.getStringExtra("card_reverse");
        ren_card = intent.getStringExtra("ren_card");
        applyForAfamilyBack.setOnClickListener(this);
        applyForAfamilyImg.setOnClickListener(this);
        applyForAfamilyBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * rootUrl must be set before the camera option is used, because both the camera output file
     * and the path read back in onActivityResult are built from it.
     */
    private void initData() {
        //获取SD卡根目录
        rootUrl = Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.apply_for_afamily_back:

                showNormalDialog();
                break;
            //图片按钮
            case R.id.apply_for_afamily_img:
                showPop();
                break;
            //提交按钮
            case R.id.apply_for_afamily_btn:
                if (TextUtils.isEmpty(home_img)) {
                    Toast.makeText(ApplyForAFamilyActivity.this, "请上传家庭照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NetWorkUtils.isNetWorkAvailable(ApplyForAFamilyActivity.this)) {
                    initTiJiao();
                } else {
                    Toast.makeText(ApplyForAFamilyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private ZLoadingDialog dialog;

    private void initTiJiao() {
        // A new loading dialog is created for each submit. The failure callback and each branch of
        // the response handler dismiss it.
        dialog = new ZLoadingDialog(ApplyForAFamilyActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色，默认白色
                .show();
        // String fields and four File objects share one map, which sendImage receives together
        // with the target address.
        Map<String, Object> params = new HashMap();
        params.put("user_id", user_id);
        params.put("realname", realname);
        params.put("card", card);
        params.put("address", address);
        params.put("sex", sex);
        params.put("phone", phone);
        params.put("home_img", new File(home_img));
        params.put("card_positive", new File(card_positive));
        params.put("card_reverse", new File(card_reverse));
        params.put("ren_card", new File(ren_card));
        OkHttp3Utils.sendImage("", "https://203.0.113.10/index.php/home/adopt/realname", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog and Toast are touched on the UI thread. Any transport error is
                // reported to the user as having no network.
                ApplyForAFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(ApplyForAFamilyActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, before switching threads, and only once, since an OkHttp
                // body can be consumed a single time.
                final String message = response.body().string();
                Log.e("申请家庭返回信息", "onResponse: ---" + message);
                ApplyForAFamilyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            // A "code" of "0" is taken as acceptance. Any other code shows the
                            // server's "msg" text and leaves the form open for another try.
                            if (jsonObject.getString("code").equals("0")) {
                                dialog.dismiss();
                                Toast.makeText(ApplyForAFamilyActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ApplyForAFamilyActivity.this, PendingReviewActivity.class));
                                // Finishing removes the form from the back stack, so returning
                                // from PendingReviewActivity does not land on it again.
                                finish();
                            } else {
                                dialog.dismiss();
                                Toast.makeText(ApplyForAFamilyActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
            }

        });
    }

    /**
     * Asks before leaving. The positive button finishes the activity; the negative one only closes
     * the dialog and keeps the form and any picked photo.
     */
    private void showNormalDialog() {
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Builder对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(ApplyForAFamilyActivity.this);
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐");
        normalDialog.setMessage("放弃当前申请家庭?");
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

    private PopupWindow pop;
    private static final String IMAGE_TYPE = "image/*";
    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera shot.
     */
    private static final int LOCAL_IMAGE_CODE = 1;
    private static final int CAMERA_IMAGE_CODE = 2;
    private String rootUrl = null;
    /**
     * Part of the camera file name. The same value must be in place when the camera starts and
     * when its result arrives, or the path read back will not match the file written.
     */
    private String curFormatDateStr = null;

    /**
     * Builds a bottom sheet with album, camera and cancel entries and dims the activity while it
     * is shown. Any entry, cancel included, closes the sheet after acting.
     */
    private void showPop() {
        final View view = View.inflate(ApplyForAFamilyActivity.this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, together with outside-touchable and focusable, lets a tap outside or the
        // back key dismiss the popup, which also runs the dismiss listener.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Halving the window alpha dims the screen behind the sheet. The dismiss listener sets it
        // back to 1 however the popup closes.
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
        //设置动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        /**
         * 设置监听
         */
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        //开启系统相册
                        Intent intent = new Intent();
                        intent.setType(IMAGE_TYPE);
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, LOCAL_IMAGE_CODE);
                        break;
                    case R.id.tv_camera:
                        /**
                         * 拍照
                         * 1、创建File对象，表明存储图片的空间
                         * 2、将file 转换为对象
                         * 3、开启系统相机
                         */
                        //图片的名称
                        String fileName = "IMG_" + curFormatDateStr + ".png";
                        // EXTRA_OUTPUT makes the camera write the full-size picture to
                        // rootUrl/fileName. onActivityResult rebuilds that same path to load it.
                        Intent intentC = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intentC.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(rootUrl, fileName)));
                        intentC.putExtra("fileName", fileName);
                        startActivityForResult(intentC, CAMERA_IMAGE_CODE);
                        break;
                // Cancel and unknown ids do nothing here but still reach closePopupWindow below.
                case R.id.tv_cancel:
                    default:
                        break;
                }
                // 关闭弹窗
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * 关闭弹窗
     */
    public void closePopupWindow() {
        // Only a visible popup is dismissed. Nulling the field makes later calls do nothing until
        // showPop creates a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 回调函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result, from the album or the camera, only shows a toast and keeps
        // the previous home_img.
        if (resultCode == RESULT_OK) {
            if (requestCode == LOCAL_IMAGE_CODE) {
                // 相册
                Uri uri = data.getData();
                //判断图片类型
                String s = uri.toString();
                String substring = s.substring(s.indexOf("///") + 2);
                Log.e("uri", s);
                // The content resolver's type is tried first; the file name is consulted only when
                // the resolver reports none.
                String mimeType = getContentResolver().getType(uri);
                if (mimeType == null) {
                    mimeType = URLConnection.guessContentTypeFromName(substring);
                }
                // Only a known non-image type is rejected. If neither source yields a type, the
                // pick is accepted.
                if (mimeType != null && !mimeType.startsWith("image/")) {
                    Toast.makeText(ApplyForAFamilyActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("返回地址--", "onActivityResult: " + HelpUtil.getFilePathByUri(this, uri));
                // The picture is decoded from the Uri and passed through
                // HelpUtil.createRotateBitmap for the preview. home_img stores the path from
                // getFilePathByUri, so the file at that path, not the preview bitmap, is what gets
                // uploaded.
                Bitmap bitmap = HelpUtil.getBitmapByUri(uri, getContentResolver());
                Bitmap bitmap1 = HelpUtil.createRotateBitmap(bitmap);
                applyForAfamilyImg.setImageBitmap(bitmap1);
                home_img = HelpUtil.getFilePathByUri(this, uri);
            } else if (requestCode == CAMERA_IMAGE_CODE) {
                //相机
                String camera_pic_path = rootUrl + "/IMG_" + curFormatDateStr + ".png";
                // The path is rebuilt from the same rootUrl and curFormatDateStr used for
                // EXTRA_OUTPUT in showPop.
                Log.e("返回相机照片地址--", "onActivityResult: " + camera_pic_path);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(camera_pic_path);
                Bitmap bitmap1 = HelpUtil.createRotateBitmap(bitmap);
                applyForAfamilyImg.setImageBitmap(bitmap1);
                home_img = camera_pic_path;
            }
        } else {
            Toast.makeText(ApplyForAFamilyActivity.this, "没有添加图片", Toast.LENGTH_SHORT).show();
        }
    }
}
