/*
 * Collects three identity-card photos and five text fields, checks them, and hands everything to
 * ApplyForAFamilyActivity. Tapping one of the three image tiles records the active slot in flag
 * and a file stem in curFormatDateStr, then opens a bottom popup offering the album or the camera.
 * onActivityResult reads those two fields to decide where a result goes: it shows the bitmap in
 * the matching ImageView and stores a file path in file1, file2 or file3. The submit button
 * succeeds only when all three paths are set and every text field passes its check. It then
 * forwards the values as Intent extras and closes this screen.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.HelpUtil;

import java.io.File;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 实名认证：上传身份证照片并填写个人信息
 */

public class RealNameAuthentication extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.real_name_authentication_back)
    ImageView realNameAuthenticationBack;
    @BindView(R.id.real_name_authentication_img_zheng)
    ImageView realNameAuthenticationImgZheng;
    @BindView(R.id.real_name_authentication_img_fan)
    ImageView realNameAuthenticationImgFan;
    @BindView(R.id.real_name_authentication_img_sc)
    ImageView realNameAuthenticationImgSc;
    @BindView(R.id.real_name_authentication_edit_name)
    EditText realNameAuthenticationEditName;
    @BindView(R.id.real_name_authentication_edit_sfz)
    EditText realNameAuthenticationEditSfz;
    @BindView(R.id.real_name_authentication_edit_address)
    EditText realNameAuthenticationEditAddress;
    @BindView(R.id.real_name_authentication_edit_gender)
    EditText realNameAuthenticationEditGender;
    @BindView(R.id.real_name_authentication_edit_phone)
    EditText realNameAuthenticationEditPhone;
    @BindView(R.id.real_name_authentication_btn)
    Button realNameAuthenticationBtn;
    /**
     * Copies of the five text fields, refreshed from the EditTexts at the start of every onClick
     * so the submit checks see the current input.
     */
    private String name;
    private String sfz;
    private String address;
    private String gender;
    private String phone;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell an album
     * pick (1) from a camera shot (2).
     */
    private static final int LOCAL_IMAGE_CODE = 1;
    private static final int CAMERA_IMAGE_CODE = 2;
    private static final String IMAGE_TYPE = "image/*";
    /**
     * Current photo-source popup; each showPop call replaces it and closePopupWindow sets it back
     * to null.
     */
    private PopupWindow pop;
    /**
     * External storage root, set once in initData; camera shots are written directly under it.
     */
    private String rootUrl = null;
    /**
     * File stem of the slot being filled, such as card_positive. It is used both when launching
     * the camera and when rebuilding the saved file's path in onActivityResult, so it must not
     * change between the two.
     */
    private String curFormatDateStr = null;
    /**
     * Active photo slot: 1 for the card_positive tile, 2 for card_reverse, 3 for ren_card. It
     * stays 0 until a tile is tapped, and with 0 the switches in onActivityResult match no case.
     */
    private int flag = 0;
    /**
     * Paths of the three chosen photos, in flag order; submit requires all three to be non-empty
     * and sends them under the keys card_positive, card_reverse and ren_card.
     */
    private String file1;
    private String file2;
    private String file3;

    /**
     * Routes the back arrow, the three image tiles and the submit button to onClick.
     */
    @Override
    protected void initView() {
        realNameAuthenticationBack.setOnClickListener(this);
        realNameAuthenticationImgZheng.setOnClickListener(this);
        realNameAuthenticationImgFan.setOnClickListener(this);
        realNameAuthenticationImgSc.setOnClickListener(this);
        realNameAuthenticationBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Captures the external storage path once; the camera launch in showPop and the camera branch
     * of onActivityResult both join file names to it.
     */
    private void initData() {
        rootUrl = Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    /**
     * Single handler for all five registered views; the branch is chosen by view id.
     */
    @Override
    public void onClick(View v) {
        // Every field is read on each click, whichever view was tapped, so the submit branch
        // validates the latest text.
        name = realNameAuthenticationEditName.getText().toString();
        sfz = realNameAuthenticationEditSfz.getText().toString();
        address = realNameAuthenticationEditAddress.getText().toString();
        gender = realNameAuthenticationEditGender.getText().toString();
        phone = realNameAuthenticationEditPhone.getText().toString();
        switch (v.getId()) {
            case R.id.real_name_authentication_back:
                showNormalDialog();
                break;
            case R.id.real_name_authentication_img_zheng:
                // flag and curFormatDateStr are read only later, when a source is picked in the
                // popup or the result returns, so setting the stem after showPop here is still in
                // time.
                flag = 1;
                showPop();
                curFormatDateStr = "card_positive";
                break;
            case R.id.real_name_authentication_img_fan:
                flag = 2;
                showPop();
                curFormatDateStr = "card_reverse";
                break;
            case R.id.real_name_authentication_img_sc:
                flag = 3;
                curFormatDateStr = "ren_card";
                showPop();
                break;
            case R.id.real_name_authentication_btn:
                // Checks run in a fixed order, photos first and then text fields; the first
                // failure shows its toast and stops, so one tap reports at most one problem.
                if (TextUtils.isEmpty(file1)) {
                    Toast.makeText(RealNameAuthentication.this, "请上传身份证正面", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(file2)) {
                    Toast.makeText(RealNameAuthentication.this, "请上传身份证反面", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(file3)) {
                    Toast.makeText(RealNameAuthentication.this, "请上传手持身份证", Toast.LENGTH_SHORT).show();
                } else if (name.equals("")) {
                    Toast.makeText(RealNameAuthentication.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (sfz.equals("")) {
                    Toast.makeText(RealNameAuthentication.this, "请填写身份证号", Toast.LENGTH_SHORT).show();
                } else if (!isLegalId(sfz)) {
                    Toast.makeText(RealNameAuthentication.this, "身份证号输入有误", Toast.LENGTH_SHORT).show();
                } else if (address.equals("")) {
                    Toast.makeText(RealNameAuthentication.this, "请填写地址", Toast.LENGTH_SHORT).show();
                } else if (gender.equals("")) {
                    Toast.makeText(RealNameAuthentication.this, "请填写性别", Toast.LENGTH_SHORT).show();
                } else if (phone.equals("")) {
                    Toast.makeText(RealNameAuthentication.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else if (!isTelPhoneNumber(phone)) {
                    Toast.makeText(RealNameAuthentication.this, "手机号输入有误", Toast.LENGTH_SHORT).show();
                } else {
                    // All checks passed: the text is read from the views again and sent with the
                    // three photo paths, and this screen finishes so the back key does not return
                    // to it.
                    Intent intent = new Intent(this, ApplyForAFamilyActivity.class);
                    intent.putExtra("realname", realNameAuthenticationEditName.getText().toString());
                    intent.putExtra("card", realNameAuthenticationEditSfz.getText().toString());
                    intent.putExtra("address", realNameAuthenticationEditAddress.getText().toString());
                    intent.putExtra("sex", realNameAuthenticationEditGender.getText().toString());
                    intent.putExtra("phone", realNameAuthenticationEditPhone.getText().toString());
                    intent.putExtra("card_positive", file1);
                    intent.putExtra("card_reverse", file2);
                    intent.putExtra("ren_card", file3);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Confirms leaving; only the positive button finishes the activity, while the negative one
     * just lets the dialog close.
     */
    private void showNormalDialog() {
        /* @setIcon 设置对话框图标
                     * @setTitle 设置对话框标题
                     * @setMessage 设置对话框消息提示
                     */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(RealNameAuthentication.this);
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐");
        normalDialog.setMessage("放弃当前申请家庭?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RealNameAuthentication.this.finish();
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

    /**
     * Accepts exactly 11 characters: a 1, a digit from 3 to 9, then nine digits. Null or any other
     * length returns false before the regex runs. Example: 13000000000 passes, and 12000000000
     * fails on its second digit.
     */
    public static boolean isTelPhoneNumber(String phoneNumber) {
        if (null != phoneNumber && 11 == phoneNumber.length()) {
            Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
            Matcher matcher = pattern.matcher(phoneNumber);
            return matcher.matches();
        }
        return false;
    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or X. Upper-casing first lets a
     * lowercase x pass as well. Only length and character set are checked. id must be non-null,
     * because toUpperCase is called on it directly.
     */
    public static boolean isLegalId(String id) {
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        return false;
    }

    /**
     * 选择本地图片或拍照
     */
    private void showPop() {
        // Builds a fresh bottom sheet on every call, with album, camera and cancel entries.
        View convertView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView album = (TextView) convertView.findViewById(R.id.tv_album);//相册
        TextView camera = (TextView) convertView.findViewById(R.id.tv_camera);//相机
        TextView cancel = (TextView) convertView.findViewById(R.id.tv_cancel);//取消
        //设置popup
        pop = new PopupWindow(convertView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(0));
        //点击外部，popup消失
        pop.setOutsideTouchable(true);
        //让popup获取焦点
        pop.setFocusable(true);
        //设置背景黑暗渲染效果
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is up. The dismiss listener
        // below restores 1, so every way of closing the popup, outside touches included, undims
        // the window.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景透明度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Shows the sheet anchored to the bottom of the decor view.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//在底部显示
        //设置监听
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three entries ends by closing the popup; cancel does nothing else.
                switch (v.getId()) {
                    case R.id.tv_album:
                        Intent albumIntent = new Intent();
                        albumIntent.setType(IMAGE_TYPE);
                        albumIntent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(albumIntent, LOCAL_IMAGE_CODE);
                        break;
                    case R.id.tv_camera:
                        // The camera output name comes from the current stem, so card_positive
                        // gives IMG_card_positive.png under rootUrl. onActivityResult rebuilds the
                        // same path, and retaking the same slot overwrites the earlier file.
                        String filename = "IMG_" + curFormatDateStr + ".png";
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //版本适配，7.0以下使用Uri.fromFile(),7.0以上使用FileProvider
                            String authority = getPackageName() + ".provider";
                            Uri photoUri = FileProvider.getUriForFile(RealNameAuthentication.this, authority, new File(rootUrl, filename));
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        } else {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(rootUrl, filename)));
                        }
                        cameraIntent.putExtra("fileName", filename);
                        startActivityForResult(cameraIntent, CAMERA_IMAGE_CODE);
                        break;
                }
                closePopupWindow();
            }
        };
        //给每个控件设置监听
        album.setOnClickListener(clickListener);
        camera.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
    }

    /**
     * Dismisses only when showing, which fires the dismiss listener to restore window opacity,
     * then drops the reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Handles both request codes. Any non-OK result, such as a cancelled pick or shot, only shows
     * a toast and leaves the slot unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            //相册选择图片完毕
            if (requestCode == LOCAL_IMAGE_CODE) {
                // 获取图片
                Uri selectedImage = data.getData();
                String resultPath = selectedImage.toString().substring(selectedImage.toString().indexOf("///") + 2);
                Log.e("uri", selectedImage.toString());
                String mimeType = getContentResolver().getType(selectedImage);
                // Falls back to guessing from the name when the resolver reports no type.
                if (mimeType == null) {
                    mimeType = URLConnection.guessContentTypeFromName(resultPath);
                }
                // Rejects only a known non-image type; when both lookups return null the pick is
                // accepted.
                if (mimeType != null && !mimeType.startsWith("image/")) {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("返回地址2--", "onActivityResult: " + HelpUtil.getFilePathByUri(RealNameAuthentication.this, selectedImage));
                // The tile shows the decoded bitmap, while the stored path comes from HelpUtil's
                // Uri-to-path lookup.
                Bitmap bitmap = HelpUtil.getBitmapByUri(selectedImage, getContentResolver());
                switch (flag) {
                    case 1:
                        realNameAuthenticationImgZheng.setImageBitmap(bitmap);
                        file1 = HelpUtil.getFilePathByUri(RealNameAuthentication.this, selectedImage);
                        break;
                    case 2:
                        realNameAuthenticationImgFan.setImageBitmap(bitmap);
                        file2 = HelpUtil.getFilePathByUri(RealNameAuthentication.this, selectedImage);
                        break;
                    case 3:
                        realNameAuthenticationImgSc.setImageBitmap(bitmap);
                        file3 = HelpUtil.getFilePathByUri(RealNameAuthentication.this, selectedImage);
                        break;
                }
                //相机拍照完毕
            } else if (requestCode == CAMERA_IMAGE_CODE) {
                // Rebuilt from rootUrl and the stem exactly as in showPop; with flag 2 it is
                // rootUrl plus /IMG_card_reverse.png. The camera was told to write there, so the
                // returned Intent is not read.
                String resultPath = rootUrl + "/IMG_" + curFormatDateStr + ".png";
                Log.e("返回地址--", "onActivityResult: " + resultPath);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(resultPath);
                switch (flag) {
                    case 1:
                        //验证图像是否有旋转问题，有旋转按实际拍照的角度修正图像
                        realNameAuthenticationImgZheng.setImageBitmap(HelpUtil.createRotateBitmap(bitmap));
                        file1 = resultPath;
                        break;
                    case 2:
                        realNameAuthenticationImgFan.setImageBitmap(HelpUtil.createRotateBitmap(bitmap));
                        file2 = resultPath;
                        break;
                    case 3:
                        realNameAuthenticationImgSc.setImageBitmap(HelpUtil.createRotateBitmap(bitmap));
                        file3 = resultPath;
                        break;
                }
            }
        } else {
            // A non-OK result from either source ends here.
            Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
        }
    }

}
