/*
 * Collects an article made of a title, fifteen text fields, fifteen picture grids and one category
 * radio choice, and posts them with a user id read from preferences as a single multipart form.
 * initView wires each grid to its own selection list, adapter and add-picture listener. Tapping a
 * grid's add cell requests storage permission, opens the shared bottom popup and launches the
 * picker with a request code that belongs to that grid. onActivityResult uses that code to replace
 * the matching list and refresh its adapter, so each grid's list, adapter and upload part stay in
 * step. onClick checks the input in a fixed order before TiJiao sends the form, and a parsable
 * reply posts an EventBus event and closes the screen, while the back control closes only after a
 * confirm dialog.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.Manifest;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 养护常识后的编辑章节
 */

public class IntroductionToMaintenanceEditActivity extends BaseActivity implements View.OnClickListener {

    /*
    申明需要用到的控件
     */
    //返回按钮
    @BindView(R.id.introduction_to_maintenance_edit_linear_back)
    LinearLayout introductionToMaintenanceEditLinearBack;
    //提交按钮
    @BindView(R.id.introduction_to_maintenance_edit_btn)
    Button introductionToMaintenanceEditBtn;
    //用户文章标题输入
    @BindView(R.id.introduction_to_maintenance_edit_et_biaoti)
    EditText introductionToMaintenanceEditEtBiaoti;
    //用户文章内容输入1
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong)
    EditText introductionToMaintenanceEditEtNeirong;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong1)
    EditText introductionToMaintenanceEditEtNeirong1;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong2)
    EditText introductionToMaintenanceEditEtNeirong2;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong3)
    EditText introductionToMaintenanceEditEtNeirong3;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong4)
    EditText introductionToMaintenanceEditEtNeirong4;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong5)
    EditText introductionToMaintenanceEditEtNeirong5;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong6)
    EditText introductionToMaintenanceEditEtNeirong6;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong7)
    EditText introductionToMaintenanceEditEtNeirong7;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong8)
    EditText introductionToMaintenanceEditEtNeirong8;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong9)
    EditText introductionToMaintenanceEditEtNeirong9;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong10)
    EditText introductionToMaintenanceEditEtNeirong10;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong11)
    EditText introductionToMaintenanceEditEtNeirong11;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong12)
    EditText introductionToMaintenanceEditEtNeirong12;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong13)
    EditText introductionToMaintenanceEditEtNeirong13;
    //用户文章内容输入
    @BindView(R.id.introduction_to_maintenance_edit_et_neirong14)
    EditText introductionToMaintenanceEditEtNeirong14;

    //图片选择集合
    private List<LocalMedia> selectList = new ArrayList<>(); private List<LocalMedia> selectList1 = new ArrayList<>(); private List<LocalMedia> selectList2 = new ArrayList<>(); private List<LocalMedia> selectList3 = new ArrayList<>(); private List<LocalMedia> selectList4 = new ArrayList<>(); private List<LocalMedia> selectList5 = new ArrayList<>(); private List<LocalMedia> selectList6 = new ArrayList<>(); private List<LocalMedia> selectList7 = new ArrayList<>(); private List<LocalMedia> selectList8 = new ArrayList<>(); private List<LocalMedia> selectList9 = new ArrayList<>(); private List<LocalMedia> selectList10 = new ArrayList<>(); private List<LocalMedia> selectList11 = new ArrayList<>(); private List<LocalMedia> selectList12 = new ArrayList<>(); private List<LocalMedia> selectList13 = new ArrayList<>(); private List<LocalMedia> selectList14 = new ArrayList<>();
    //图片使用适配器
    private GridImageAdapter adapter; private GridImageAdapter adapter1;private GridImageAdapter adapter2;private GridImageAdapter adapter3;private GridImageAdapter adapter4;private GridImageAdapter adapter5;private GridImageAdapter adapter6;private GridImageAdapter adapter7;private GridImageAdapter adapter8;private GridImageAdapter adapter9;private GridImageAdapter adapter10;private GridImageAdapter adapter11;private GridImageAdapter adapter12;private GridImageAdapter adapter13;private GridImageAdapter adapter14;
    //图片布局对象
    @BindView(R.id.introduction_to_maintenance_edit_recycler)RecyclerView introductionToMaintenanceEditRecycler;@BindView(R.id.introduction_to_maintenance_edit_recycler1)RecyclerView introductionToMaintenanceEditRecycler1;@BindView(R.id.introduction_to_maintenance_edit_recycler2)RecyclerView introductionToMaintenanceEditRecycler2;@BindView(R.id.introduction_to_maintenance_edit_recycler3)RecyclerView introductionToMaintenanceEditRecycler3;@BindView(R.id.introduction_to_maintenance_edit_recycler4)RecyclerView introductionToMaintenanceEditRecycler4;@BindView(R.id.introduction_to_maintenance_edit_recycler5)RecyclerView introductionToMaintenanceEditRecycler5;@BindView(R.id.introduction_to_maintenance_edit_recycler6)RecyclerView introductionToMaintenanceEditRecycler6;@BindView(R.id.introduction_to_maintenance_edit_recycler7)RecyclerView introductionToMaintenanceEditRecycler7;@BindView(R.id.introduction_to_maintenance_edit_recycler8)RecyclerView introductionToMaintenanceEditRecycler8;@BindView(R.id.introduction_to_maintenance_edit_recycler9)RecyclerView introductionToMaintenanceEditRecycler9;@BindView(R.id.introduction_to_maintenance_edit_recycler10)RecyclerView introductionToMaintenanceEditRecycler10;@BindView(R.id.introduction_to_maintenance_edit_recycler11)RecyclerView introductionToMaintenanceEditRecycler11;@BindView(R.id.introduction_to_maintenance_edit_recycler12)RecyclerView introductionToMaintenanceEditRecycler12;@BindView(R.id.introduction_to_maintenance_edit_recycler13)RecyclerView introductionToMaintenanceEditRecycler13;@BindView(R.id.introduction_to_maintenance_edit_recycler14)RecyclerView introductionToMaintenanceEditRecycler14;
    //定义选择上传的类型
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Style resource passed to every gallery and camera launch through theme(themeId). It is
     * assigned in initView, so it holds 0 only until that method has run.
     */
    private int themeId;
    //定义运行选择的图片数量
    private int maxSelectNum = 1;
    //定义用户文章标题
    private String biaoti;
    //定义用户文章内容
    private String neirong,neirong1,neirong2,neirong3,neirong4,neirong5,
            neirong6,neirong7, neirong8,neirong9,neirong10,neirong11,neirong12,neirong13,neirong14;
    //据单选框回去相应的值
    @BindView(R.id.introduction_to_maintenance_edit_rb_mao)
    RadioButton introductionToMaintenanceEditRbMao;
    /**
     * Only the ids of these buttons matter. onCheckedChanged maps gou to "2" and the mao button
     * declared above it to "1", so the digits do not follow the order of declaration.
     */
    @BindView(R.id.introduction_to_maintenance_edit_rb_gou)
    RadioButton introductionToMaintenanceEditRbGou;
    /**
     * paxing maps to the category digit "3" in the radio group listener.
     */
    @BindView(R.id.introduction_to_maintenance_edit_rb_paxing)
    RadioButton introductionToMaintenanceEditRbPaxing;
    /**
     * shuisheng maps to the category digit "4".
     */
    @BindView(R.id.introduction_to_maintenance_edit_rb_shuisheng)
    RadioButton introductionToMaintenanceEditRbShuisheng;
    /**
     * feiqin maps to "5", the highest digit the listener can record.
     */
    @BindView(R.id.introduction_to_maintenance_edit_rb_feiqin)
    RadioButton introductionToMaintenanceEditRbFeiqin;
    //获取单选按钮id
    private String introductionToMaintenanceEditRb;
    /**
     * Its change listener is the only code that writes introductionToMaintenanceEditRb. While no
     * button is checked that string stays null, and submission stops at the category check with a
     * prompt.
     */
    @BindView(R.id.introduction_to_maintenance_edit_rg)
    RadioGroup introductionToMaintenanceEditRg;
    //获取登录用户的id
    private String user_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction_to_maintenance_edit;
    }

    /*
    定义图片上传的类型
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Runs the one-time setup in this order: read the user id, set the picker theme, wire the
     * fifteen picture grids, then attach the radio, back and submit listeners.
     */
    @Override
    protected void initView() {
        //拿到id
        SharedPreferences preferences = getSharedPreferences("status", MODE_PRIVATE);
        // getString returns null when no "user_id" was saved in the "status" preferences file. The
        // value is not checked here; TiJiao sends it as-is in the user_id form part.
        user_id = preferences.getString("user_id", null);
        //设置主题样式
        themeId = R.style.picture_default_style;
        // Wires grid 0: selectList, adapter and onAddPicClickListener, whose picks come back with
        // PictureConfig.CHOOSE_REQUEST and upload as img[]. The calls below follow the pattern
        // initWidgetN → request code 104+N → part img(N+1)[]; for example, initWidget3 uses 107
        // and img4[].
        initWidget();

        // Grid 1: selectList1 with adapter1, filled by request code 105 and uploaded as img2[].
        initWidget1();
        // Grid 2: selectList2 with adapter2, request code 106, upload part img3[].
        initWidget2();
        // Grid 3: selectList3 with adapter3, request code 107, upload part img4[].
        initWidget3();
        // Grid 4: selectList4 with adapter4, request code 108, upload part img5[].
        initWidget4();
        // Grid 5: selectList5 with adapter5, request code 109, upload part img6[].
        initWidget5();
        // Grid 6: selectList6 with adapter6, request code 110, upload part img7[].
        initWidget6();
        // Grid 7: selectList7 with adapter7, request code 111, upload part img8[].
        initWidget7();
        // Grid 8: selectList8 with adapter8, request code 112, upload part img9[].
        initWidget8();
        // Grid 9: selectList9 with adapter9, request code 113, upload part img10[].
        initWidget9();
        // Grid 10: selectList10 with adapter10, request code 114, upload part img11[].
        initWidget10();
        // Grid 11: selectList11 with adapter11, request code 115, upload part img12[].
        initWidget11();
        // Grid 12: selectList12 with adapter12, request code 116, upload part img13[].
        initWidget12();
        // Grid 13: selectList13 with adapter13, request code 117, upload part img14[].
        initWidget13();
        // Grid 14, the last one: selectList14 with adapter14, request code 118, upload part
        // img15[]. No grid uses a request code above 118.
        initWidget14();
        //根据选中的单选按钮记录推荐类型
        introductionToMaintenanceEditRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Called each time the checked button changes. The new digit overwrites the old one,
            // so only the latest choice reaches the "types" form part.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // checkedId is compared with each button id in turn. An id that matches none of
                // the five, such as -1 when the group is cleared, leaves the earlier value
                // unchanged.
                if(R.id.introduction_to_maintenance_edit_rb_gou ==checkedId){
                    // Kept as a String because TiJiao sends it unchanged as the "types" part and
                    // onClick tests it with TextUtils.isEmpty.
                    introductionToMaintenanceEditRb="2";
                }else if(R.id.introduction_to_maintenance_edit_rb_mao ==checkedId){
                    // Testing gou before mao does not change the result, because each resource id
                    // matches only one branch.
                    introductionToMaintenanceEditRb="1";
                }else if(R.id.introduction_to_maintenance_edit_rb_paxing ==checkedId){
                    introductionToMaintenanceEditRb="3";
                }else if(R.id.introduction_to_maintenance_edit_rb_shuisheng ==checkedId){
                    introductionToMaintenanceEditRb="4";
                }else if(R.id.introduction_to_maintenance_edit_rb_feiqin ==checkedId){
                    introductionToMaintenanceEditRb="5";
                }
            }
        });



        //点击返回按钮
        introductionToMaintenanceEditLinearBack.setOnClickListener(this);
        //给提交按钮添加事件
        introductionToMaintenanceEditBtn.setOnClickListener(this);
    }


// 点击返回或提交按钮
    @Override
    public void onClick(View view) {
        //用户文章标题
        biaoti = introductionToMaintenanceEditEtBiaoti.getText().toString();
        //用户文章内容
        neirong = introductionToMaintenanceEditEtNeirong.getText().toString();
        // An EditText left blank gives "" here and never null. The TextUtils.isEmpty checks below
        // therefore treat an untouched field the same as a cleared one.
        neirong1 = introductionToMaintenanceEditEtNeirong1.getText().toString();
        neirong2 = introductionToMaintenanceEditEtNeirong2.getText().toString();
        neirong3 = introductionToMaintenanceEditEtNeirong3.getText().toString();
        neirong4 = introductionToMaintenanceEditEtNeirong4.getText().toString();
        neirong5 = introductionToMaintenanceEditEtNeirong5.getText().toString();
        neirong6 = introductionToMaintenanceEditEtNeirong6.getText().toString();
        neirong7 = introductionToMaintenanceEditEtNeirong7.getText().toString();
        neirong8 = introductionToMaintenanceEditEtNeirong8.getText().toString();
        neirong9 = introductionToMaintenanceEditEtNeirong9.getText().toString();
        neirong10 = introductionToMaintenanceEditEtNeirong10.getText().toString();
        neirong11 = introductionToMaintenanceEditEtNeirong11.getText().toString();
        neirong12 = introductionToMaintenanceEditEtNeirong12.getText().toString();
        neirong13 = introductionToMaintenanceEditEtNeirong13.getText().toString();
        // All fifteen texts and the title are read on every click, the back click included. TiJiao
        // later reads these fields, not the views, so it sends the text as it was when submit was
        // pressed.
        neirong14 = introductionToMaintenanceEditEtNeirong14.getText().toString();
        //事件判断
        switch (view.getId()) {
            // Back does not close the screen at once. It opens the confirm dialog, and Cancel
            // there returns to the filled-in form with nothing lost.
            case R.id.introduction_to_maintenance_edit_linear_back:
                showNormalDialog();
                break;
            // Submit checks the title, then any text, then any picture, then the category, then
            // the network. It stops at the first failure with its own toast, and only a full pass
            // reaches TiJiao.
            case R.id.introduction_to_maintenance_edit_btn:
                Log.e("输入标题----------", "onClick: "+biaoti );
                Log.e("输入内容----------", "onClick: "+neirong );
                // TextUtils.isEmpty rejects only null or zero length, so a title made only of
                // spaces passes this check.
                if (!TextUtils.isEmpty(biaoti)) {
                    // One non-empty field among the fifteen is enough. For example, filling only
                    // neirong7 passes, and the other fourteen go out as empty strings.
                    if (!TextUtils.isEmpty(neirong) || !TextUtils.isEmpty(neirong1) || !TextUtils.isEmpty(neirong2) || !TextUtils.isEmpty(neirong3) || !TextUtils.isEmpty(neirong4) || !TextUtils.isEmpty(neirong5) || !TextUtils.isEmpty(neirong6) || !TextUtils.isEmpty(neirong7) || !TextUtils.isEmpty(neirong8) || !TextUtils.isEmpty(neirong9) || !TextUtils.isEmpty(neirong10) || !TextUtils.isEmpty(neirong11) || !TextUtils.isEmpty(neirong12) || !TextUtils.isEmpty(neirong13) || !TextUtils.isEmpty(neirong14)
                            ) {
                        // One picture in any grid is enough. Lists only gain items through a
                        // RESULT_OK pick in onActivityResult, so a grid whose picker was cancelled
                        // still counts as empty.
                        if(selectList.size() != 0 || selectList1.size() != 0 || selectList2.size() != 0 || selectList3.size() != 0 || selectList4.size() != 0 || selectList5.size() != 0 || selectList6.size() != 0 || selectList7.size() != 0 || selectList8.size() != 0 || selectList9.size() != 0 || selectList10.size() != 0 || selectList11.size() != 0 || selectList12.size() != 0 || selectList13.size() != 0 || selectList14.size() != 0){
                            // The category string is null until a radio button is checked, and
                            // isEmpty counts null as empty, so the prompt below appears when no
                            // button has been chosen.
                            if(!TextUtils.isEmpty(introductionToMaintenanceEditRb)){
                                // Connectivity is checked last, after every input check, so the
                                // offline toast only appears for a form that is otherwise
                                // complete.
                                boolean networkAvailable = NetWorkUtils.isNetWorkAvailable(this);
                                if (networkAvailable) {
                                    //调用提交数据的方法
                                    TiJiao();
                                } else {
                                    // onFailure shows the same text, so the user sees one message
                                    // both for no network here and for a request that fails later.
                                    Toast.makeText(IntroductionToMaintenanceEditActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                // Reached when the title, some text and some pictures are present
                                // but no category is chosen.
                                Toast.makeText(this, "请选择编辑内容相对应的推荐", Toast.LENGTH_SHORT).show();
                            }
                    }else{
                            // Reached when all fifteen selection lists are empty, whatever text
                            // was entered.
                            Toast.makeText(this, "请添加至少一张图片", Toast.LENGTH_SHORT).show();
                        }
                } else {
                        // Reached when all fifteen text fields are empty, even if pictures were
                        // picked, because text is checked before pictures.
                        Toast.makeText(this, "请输入至少一个文章内容", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty title stops submission before any other input is looked at.
                    Toast.makeText(this, "请输入文章标题", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //定义一个提交的方法
    private void TiJiao() {
        // TiJiao shows a loading dialog and builds one multipart form with every picture and text
        // field. It then posts the form asynchronously. Both callbacks capture this dialog and
        // close it.
        ZLoadingDialog dialog = new ZLoadingDialog(this);//创建弹窗对象
        // The dialog is shown before the form is built and stays up until a callback dismisses it.
        // The background color has zero alpha, so only the spinner and the hint text are visible.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//转圈动画
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();
        //定义一个网络请求对象
        OkHttpClient client = new OkHttpClient();
        // FORM makes the body multipart/form-data. Parts keep the order they are added in: every
        // picture part grid by grid, then user_id, name, the fifteen content parts and types.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //获取到图片列表
        if (selectList != null) {
            //图片地址
                for (int i = 0; i < selectList.size(); i++) {

                    // Each LocalMedia path becomes a File. OkHttp reads the file only when it
                    // writes the request body, so a path that can no longer be read fails at send
                    // time and is reported through onFailure, not here.
                    File file = new File(selectList.get(i).getPath() + "");
                    // The log tag carries the index i within selectList, so several logged paths
                    // can be told apart.
                    Log.e("图片地址：" + i, "uploadImg: " + selectList.get(i).getPath());

                    try {
                        BitmapFactory.Options newOpts = new BitmapFactory.Options();
                        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //添加文件上传信息
                    builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                }
            }
        //105
        if (selectList1 != null) {
            //图片地址
            for (int i = 0; i < selectList1.size(); i++) {

                // selectList1, filled by request code 105, uploads under img2[]. The number in
                // each part name is one higher than the list's suffix.
                File file = new File(selectList1.get(i).getPath() + "");
                // The 105 in the log tag is the request code that filled selectList1, which links
                // a logged path back to grid 1.
                Log.e("图片地址105：" + i, "uploadImg: " + selectList1.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img2[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //106
        if (selectList2 != null) {
            //图片地址
            for (int i = 0; i < selectList2.size(); i++) {

                // selectList2, filled by request code 106, uploads under img3[].
                File file = new File(selectList2.get(i).getPath() + "");
                // Tag 106 matches the request code of grid 2.
                Log.e("图片地址106：" + i, "uploadImg: " + selectList2.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img3[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //107
        if (selectList3 != null) {
            //图片地址
            for (int i = 0; i < selectList3.size(); i++) {

                // selectList3 (request code 107) uploads under img4[]. An empty list adds no part,
                // so the server then receives no img4[] field at all rather than an empty one.
                File file = new File(selectList3.get(i).getPath() + "");
                Log.e("图片地址107：" + i, "uploadImg: " + selectList3.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img4[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //108
        if (selectList4 != null) {
            //图片地址
            for (int i = 0; i < selectList4.size(); i++) {

                // selectList4 (request code 108) uploads under img5[]. The [] suffix lets a list
                // with several items add several parts under the same name.
                File file = new File(selectList4.get(i).getPath() + "");
                Log.e("图片地址108：" + i, "uploadImg: " + selectList4.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img5[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //109
        if (selectList5 != null) {
            //图片地址
            for (int i = 0; i < selectList5.size(); i++) {

                // selectList5 (request code 109) uploads under img6[]. Each file's own name is
                // sent as the part's filename.
                File file = new File(selectList5.get(i).getPath() + "");
                Log.e("图片地址109：" + i, "uploadImg: " + selectList5.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img6[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //110
        if (selectList6 != null) {
            //图片地址
            for (int i = 0; i < selectList6.size(); i++) {

                // selectList6 (request code 110) uploads under img7[]. Like every picture part
                // here, it is labeled image/png whatever the real file format is.
                File file = new File(selectList6.get(i).getPath() + "");
                Log.e("图片地址110：" + i, "uploadImg: " + selectList6.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img7[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //111
        if (selectList7 != null) {
            //图片地址
            for (int i = 0; i < selectList7.size(); i++) {

                // selectList7 (request code 111) uploads under img8[]. If grid 7 was never used,
                // its initial empty ArrayList makes this loop run zero times.
                File file = new File(selectList7.get(i).getPath() + "");
                Log.e("图片地址111：" + i, "uploadImg: " + selectList7.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img8[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //112
        if (selectList8 != null) {
            //图片地址
            for (int i = 0; i < selectList8.size(); i++) {

                // selectList8 (request code 112) uploads under img9[]. Building the part only
                // records the File, so no picture data is read on the main thread here.
                File file = new File(selectList8.get(i).getPath() + "");
                Log.e("图片地址112：" + i, "uploadImg: " + selectList8.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img9[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //113
        if (selectList9 != null) {
            //图片地址
            for (int i = 0; i < selectList9.size(); i++) {

                // selectList9 (request code 113) uploads under img10[].
                File file = new File(selectList9.get(i).getPath() + "");
                Log.e("图片地址113：" + i, "uploadImg: " + selectList9.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img10[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //114
        if (selectList10 != null) {
            //图片地址
            for (int i = 0; i < selectList10.size(); i++) {

                // selectList10 (request code 114) uploads under img11[].
                File file = new File(selectList10.get(i).getPath() + "");
                Log.e("图片地址114：" + i, "uploadImg: " + selectList10.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img11[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }

        //115
        if (selectList11 != null) {
            //图片地址
            for (int i = 0; i < selectList11.size(); i++) {

                // selectList11 (request code 115) uploads under img12[].
                File file = new File(selectList11.get(i).getPath() + "");
                Log.e("图片地址115：" + i, "uploadImg: " + selectList11.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img12[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }

        //116
        if (selectList12 != null) {
            //图片地址
            for (int i = 0; i < selectList12.size(); i++) {

                // selectList12 (request code 116) uploads under img13[].
                File file = new File(selectList12.get(i).getPath() + "");
                Log.e("图片地址116：" + i, "uploadImg: " + selectList12.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img13[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }

        //117
        if (selectList13 != null) {
            //图片地址
            for (int i = 0; i < selectList13.size(); i++) {

                // selectList13 (request code 117) uploads under img14[].
                File file = new File(selectList13.get(i).getPath() + "");
                Log.e("图片地址117：" + i, "uploadImg: " + selectList13.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img14[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }

        //118
        if (selectList14 != null) {
            //图片地址
            for (int i = 0; i < selectList14.size(); i++) {

                // selectList14 (request code 118), the last grid, uploads under img15[]. The
                // picture parts end here and the text parts follow.
                File file = new File(selectList14.get(i).getPath() + "");
                Log.e("图片地址118：" + i, "uploadImg: " + selectList14.get(i).getPath());

                try {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                } catch (Exception e) {
                    e.printStackTrace();
                }


                //添加文件上传信息
                builder.addFormDataPart("img15[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            }
        }
        //用户id
        builder.addFormDataPart("user_id", user_id);
        //添加用户文章标题
        builder.addFormDataPart("name", biaoti);
        //添加文章标题下面的内容
        builder.addFormDataPart("content", neirong);
        // Text field N is sent as content(N+1): neirong1 as content2 through neirong14 as
        // content15, while neirong itself is sent as content. Empty fields are still sent, as
        // empty parts.
        builder.addFormDataPart("content2", neirong1);
        builder.addFormDataPart("content3", neirong2);
        builder.addFormDataPart("content4", neirong3);
        builder.addFormDataPart("content5", neirong4);
        builder.addFormDataPart("content6", neirong5);
        builder.addFormDataPart("content7", neirong6);
        builder.addFormDataPart("content8", neirong7);
        builder.addFormDataPart("content9", neirong8);
        builder.addFormDataPart("content10", neirong9);
        builder.addFormDataPart("content11", neirong10);
        builder.addFormDataPart("content12", neirong11);
        builder.addFormDataPart("content13", neirong12);
        builder.addFormDataPart("content14", neirong13);
        // Last text part. All fifteen content parts appear in every request, unlike the picture
        // parts, which appear only for grids that hold a picture.
        builder.addFormDataPart("content15", neirong14);
        //类型
        builder.addFormDataPart("types", introductionToMaintenanceEditRb);
        // Logs the user id, the first text, the title and the category joined with no separators
        // between them.
        Log.e("用户推荐", "TiJiao: " + user_id+neirong+biaoti+introductionToMaintenanceEditRb);


        //构建文件上传请求体
        MultipartBody body = builder.build();

        //构建文件上传请求
        Request request = new Request.Builder()
                .url("https://203.0.113.10/index.php/home/article/articleadd")
                .post(body)
                .build();
        //异步请求回复
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // OkHttp calls this on a worker thread for connection or I/O errors, including a
            // picture file that cannot be read while the body is written. UI work is therefore
            // posted back to the main thread.
            @Override
            public void onFailure(Call call, IOException e) {
                // Prints only the exception's localized message; the stack trace is not recorded.
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                // Toasts and the dialog must be handled on the main thread, which is why the work
                // is posted with runOnUiThread.
                IntroductionToMaintenanceEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog closes but the activity stays open with all input kept.
                        // Tapping submit again rebuilds and resends the whole form, every picture
                        // included.
                        dialog.dismiss();
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // OkHttp calls this for any HTTP reply, error statuses included, on a worker thread.
            // The status code is not checked, so an error page's body goes down the same JSON
            // path.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the entire body on this worker thread and closes it. A body can
                // be read only once, so the text is kept in a final local for the runnable to use.
                final String string = response.body().string();

                Log.e("用户推荐编辑---", "onResponse: "+string);
                // JSON parsing and every UI step after it run on the main thread.
                IntroductionToMaintenanceEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            // A reply that is not a JSON object, or that has no "msg" field,
                            // throws JSONException here. In that case the steps below are
                            // skipped and the catch closes the dialog.
                            jsonObject = new JSONObject(string);
                            // The server's own msg text is shown in a long toast. Any reply that
                            // gets past this line is handled as a finished post, whatever msg
                            // says.
                            Toast.makeText(IntroductionToMaintenanceEditActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                            //刷新页面
                            EventBus.getDefault().post("add_wenzhang");
                            // The dialog is dismissed before finish so it is not left attached to
                            // a window that is closing.
                            dialog.dismiss();
                            // Closing returns to the previous screen. The "add_wenzhang" String
                            // posted just above is the only signal other screens get about the new
                            // post.
                            IntroductionToMaintenanceEditActivity.this.finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            // Shown when the body was not a JSON object or had no "msg" key. The
                            // screen stays open, so the user can submit again.
                            Toast.makeText(IntroductionToMaintenanceEditActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        }


                    }
                });



            }
        });




    }

    //绑定控件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first.
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the current content view; before this call those fields
        // are null.
        ButterKnife.bind(this);

    }

    //定义一个返回是否放弃编辑的对话框
    private void showNormalDialog() {

        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        // Icon, title and message are set on the builder; the dialog itself is created only when
        // show() is called at the end.
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐");
        normalDialog.setMessage("放弃当前编辑?");
        // Confirming closes the activity. Nothing typed or picked is stored, so the draft is lost.
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到上一界面
                        IntroductionToMaintenanceEditActivity.this.finish();
                    }
                });
        // The empty handler still closes the dialog, since AlertDialog buttons dismiss on click,
        // and leaves the form as it was.
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        //显示
        normalDialog.show();
    }
    /**
     * 设置图片
     */
    private void initWidget() {
        // Lays the grid out with three cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler.setLayoutManager(manager);
        // The grid's own add listener is passed in. That listener routes a tap on the add cell to
        // showPop and the request code CHOOSE_REQUEST.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Hands the adapter the current selectList. onActivityResult later replaces the field with
        // a new list and hands that list over again.
        adapter.setList(selectList);
        // Uses the same limit, maxSelectNum (1), that the picker is launched with in showPop.
        adapter.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler.setAdapter(adapter);
        // The item listener reads the selectList field at click time, not a captured copy, so
        // after a new pick it works on the replaced list.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips the click when the list is empty; otherwise position is used directly as
                // an index into the list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The MIME type string the picker stored for this item; pictureToVideo below
                    // turns it into a PictureConfig type constant.
                    String pictureType = media.getPictureType();
                    // An image opens the preview over the whole list starting at position. A video
                    // or audio opens only this item's path, and any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 105
     */
    private void initWidget1() {
        // Grid 1 is wired like grid 0 but uses recycler1, adapter1, selectList1 and
        // onAddPicClickListener1, whose picks come back under request code 105.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler1.setLayoutManager(manager);
        adapter1 = new GridImageAdapter(this, onAddPicClickListener1);
        adapter1.setList(selectList1);
        adapter1.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Reads selectList1 at click time, so the preview always reflects the latest 105
                // result.
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList1);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 106
     */
    private void initWidget2() {
        // Grid 2 uses recycler2, adapter2, selectList2 and onAddPicClickListener2, whose picks
        // return under request code 106.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler2.setLayoutManager(manager);
        adapter2 = new GridImageAdapter(this, onAddPicClickListener2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Reads selectList2 at click time, so it sees the list installed by the latest 106
                // result.
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList2);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 107
     */
    private void initWidget3() {
        // Grid 3 uses recycler3, adapter3, selectList3 and onAddPicClickListener3; request code
        // 107 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler3.setLayoutManager(manager);
        adapter3 = new GridImageAdapter(this, onAddPicClickListener3);
        adapter3.setList(selectList3);
        adapter3.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // An empty selectList3 means the tap reached the add cell path instead, so nothing
                // is previewed here.
                if (selectList3.size() > 0) {
                    LocalMedia media = selectList3.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList3);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 108
     */
    private void initWidget4() {
        // Grid 4 uses recycler4, adapter4, selectList4 and onAddPicClickListener4; request code
        // 108 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler4.setLayoutManager(manager);
        adapter4 = new GridImageAdapter(this, onAddPicClickListener4);
        adapter4.setList(selectList4);
        adapter4.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList4.size() > 0) {
                    LocalMedia media = selectList4.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList4);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 109
     */
    private void initWidget5() {
        // Grid 5 uses recycler5, adapter5, selectList5 and onAddPicClickListener5; request code
        // 109 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler5.setLayoutManager(manager);
        adapter5 = new GridImageAdapter(this, onAddPicClickListener5);
        adapter5.setList(selectList5);
        adapter5.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler5.setAdapter(adapter5);
        adapter5.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList5.size() > 0) {
                    LocalMedia media = selectList5.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList5);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 110
     */
    private void initWidget6() {
        // Grid 6 uses recycler6, adapter6, selectList6 and onAddPicClickListener6; request code
        // 110 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler6.setLayoutManager(manager);
        adapter6 = new GridImageAdapter(this, onAddPicClickListener6);
        adapter6.setList(selectList6);
        adapter6.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler6.setAdapter(adapter6);
        adapter6.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList6.size() > 0) {
                    LocalMedia media = selectList6.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList6);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 111
     */
    private void initWidget7() {
        // Grid 7 uses recycler7, adapter7, selectList7 and onAddPicClickListener7; request code
        // 111 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler7.setLayoutManager(manager);
        adapter7 = new GridImageAdapter(this, onAddPicClickListener7);
        adapter7.setList(selectList7);
        adapter7.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler7.setAdapter(adapter7);
        adapter7.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList7.size() > 0) {
                    LocalMedia media = selectList7.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList7);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 112
     */
    private void initWidget8() {
        // Grid 8 uses recycler8, adapter8, selectList8 and onAddPicClickListener8; request code
        // 112 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler8.setLayoutManager(manager);
        adapter8 = new GridImageAdapter(this, onAddPicClickListener8);
        adapter8.setList(selectList8);
        adapter8.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler8.setAdapter(adapter8);
        adapter8.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList8.size() > 0) {
                    LocalMedia media = selectList8.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList8);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 113
     */
    private void initWidget9() {
        // Grid 9 uses recycler9, adapter9, selectList9 and onAddPicClickListener9; request code
        // 113 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler9.setLayoutManager(manager);
        adapter9 = new GridImageAdapter(this, onAddPicClickListener9);
        adapter9.setList(selectList9);
        // The same one-item limit as the picker launched from showPop9.
        adapter9.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler9.setAdapter(adapter9);
        adapter9.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList9.size() > 0) {
                    LocalMedia media = selectList9.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList9);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 114
     */
    private void initWidget10() {
        // Grid 10 uses recycler10, adapter10, selectList10 and onAddPicClickListener10; request
        // code 114 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler10.setLayoutManager(manager);
        adapter10 = new GridImageAdapter(this, onAddPicClickListener10);
        adapter10.setList(selectList10);
        adapter10.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler10.setAdapter(adapter10);
        adapter10.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList10.size() > 0) {
                    LocalMedia media = selectList10.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList10);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 115
     */
    private void initWidget11() {
        // Grid 11 uses recycler11, adapter11, selectList11 and onAddPicClickListener11; request
        // code 115 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler11.setLayoutManager(manager);
        adapter11 = new GridImageAdapter(this, onAddPicClickListener11);
        adapter11.setList(selectList11);
        adapter11.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler11.setAdapter(adapter11);
        adapter11.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList11.size() > 0) {
                    LocalMedia media = selectList11.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList11);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 116
     */
    private void initWidget12() {
        // Grid 12 uses recycler12, adapter12, selectList12 and onAddPicClickListener12; request
        // code 116 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler12.setLayoutManager(manager);
        adapter12 = new GridImageAdapter(this, onAddPicClickListener12);
        adapter12.setList(selectList12);
        adapter12.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler12.setAdapter(adapter12);
        adapter12.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList12.size() > 0) {
                    LocalMedia media = selectList12.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList12);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 117
     */
    private void initWidget13() {
        // Grid 13 uses recycler13, adapter13, selectList13 and onAddPicClickListener13; request
        // code 117 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler13.setLayoutManager(manager);
        adapter13 = new GridImageAdapter(this, onAddPicClickListener13);
        adapter13.setList(selectList13);
        adapter13.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler13.setAdapter(adapter13);
        adapter13.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList13.size() > 0) {
                    LocalMedia media = selectList13.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList13);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * 118
     */
    private void initWidget14() {
        // Grid 14, the last one, uses recycler14, adapter14, selectList14 and
        // onAddPicClickListener14; request code 118 refills it.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        introductionToMaintenanceEditRecycler14.setLayoutManager(manager);
        adapter14 = new GridImageAdapter(this, onAddPicClickListener14);
        adapter14.setList(selectList14);
        adapter14.setSelectMax(maxSelectNum);
        introductionToMaintenanceEditRecycler14.setAdapter(adapter14);
        adapter14.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList14.size() > 0) {
                    LocalMedia media = selectList14.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPicturePreview(position, selectList14);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(IntroductionToMaintenanceEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    /**
     * Field initializers run when the activity is constructed, before initView, so this listener
     * already exists when initWidget passes it to the adapter. The fifteen listeners differ only
     * in which showPop they open; this one opens showPop, whose picks return as CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // A new RxPermissions is created on every tap. requestEach emits one Permission per
            // requested name, so with a single permission accept runs once.
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    // A permission that was already granted is reported at once without a system
                    // prompt, so later taps go straight to the popup.
                    if (permission.granted) {
                        showPop();
                    } else {
                        // A refusal only shows a toast. The grid stays unchanged, and the next tap
                        // requests the permission again.
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * A grant opens showPop1, so the pick returns with request code 105 into selectList1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop1();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * A grant opens showPop2, so the pick returns with request code 106 into selectList2.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop2();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop3, so the pick returns with request code 107 into selectList3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener3 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop3();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop4, so the pick returns with request code 108 into selectList4.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener4 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop4();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop5, so the pick returns with request code 109 into selectList5.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener5 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop5();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop6, so the pick returns with request code 110 into selectList6.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener6 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop6();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop7, so the pick returns with request code 111 into selectList7.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener7 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop7();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop8, so the pick returns with request code 112 into selectList8.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener8 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop8();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop9, so the pick returns with request code 113 into selectList9.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener9 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop9();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop10, so the pick returns with request code 114 into selectList10.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener10 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop10();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop11, so the pick returns with request code 115 into selectList11.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener11 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop11();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop12, so the pick returns with request code 116 into selectList12.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener12 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop12();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop13, so the pick returns with request code 117 into selectList13.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener13 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop13();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * A grant opens showPop14, so the pick returns with request code 118 into selectList14.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener14 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(IntroductionToMaintenanceEditActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        showPop14();
                    } else {
                        Toast.makeText(IntroductionToMaintenanceEditActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * 展示PopUpWindows
     */
    private PopupWindow pop;

    /**
     * Builds a new bottom sheet on every call and stores it in the shared pop field, replacing any
     * earlier reference. Album and camera both launch the picker with CHOOSE_REQUEST and the
     * current selectList.
     */
    private void showPop() {
        // Inflated with no parent; the PopupWindow supplies the container and the size.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Full width, with the height wrapped to the inflated content.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // platform versions. Making it transparent keeps the layout's own look.
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

        // Dims the activity window to half opacity while the sheet is shown; the dismiss listener
        // below sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Runs whenever the popup closes, by outside tap, back key or closePopupWindow, so each of
        // these paths restores full opacity.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Animation style used when the sheet shows and hides.
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows and branches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Album launch: images only through chooseMode, four thumbnails per row, and
                    // selectList passed as the current selection so it opens already checked. The
                    // result returns to onActivityResult as CHOOSE_REQUEST.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    // The camera uses the same request code as the album, so a photo taken here is
                    // stored exactly like a gallery pick.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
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
                    // Cancel closes the sheet here and again after the switch; the second call
                    // finds pop null and does nothing.
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                // Closing after every branch removes the sheet while the picker screen is up; its
                // dismiss listener also restores the window alpha.
                closePopupWindow();
            }
        };

        // All three rows share the single listener above.
        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet as showPop, but both launches carry selectList1 and request code 105, which
     * onActivityResult maps back to selectList1 and adapter1.
     */
    private void showPop1() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // Overwrites pop, so closePopupWindow always acts on the most recently built sheet.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick from this sheet returns as 105, pre-checked with selectList1.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList1)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(105);
                        break;
                    // A camera shot from this sheet also returns as 105.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList1)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(105);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 2: both launches pass selectList2 and request code 106.
     */
    private void showPop2() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 106 into selectList2.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList2)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(106);
                        break;
                    // A camera shot also returns as 106.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList2)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(106);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 3: both launches pass selectList3 and request code 107.
     */
    private void showPop3() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 107 into selectList3.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList3)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(107);
                        break;
                    // A camera shot also returns as 107.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList3)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(107);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 4: both launches pass selectList4 and request code 108.
     */
    private void showPop4() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 108 into selectList4.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList4)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(108);
                        break;
                    // A camera shot also returns as 108.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList4)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(108);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 5: both launches pass selectList5 and request code 109.
     */
    private void showPop5() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 109 into selectList5.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList5)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(109);
                        break;
                    // A camera shot also returns as 109.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList5)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(109);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 6: both launches pass selectList6 and request code 110.
     */
    private void showPop6() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 110 into selectList6.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList6)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(110);
                        break;
                    // A camera shot also returns as 110.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList6)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(110);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 7: both launches pass selectList7 and request code 111.
     */
    private void showPop7() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 111 into selectList7.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList7)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(111);
                        break;
                    // A camera shot also returns as 111.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList7)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(111);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 8: both launches pass selectList8 and request code 112.
     */
    private void showPop8() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 112 into selectList8.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList8)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(112);
                        break;
                    // A camera shot also returns as 112.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList8)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(112);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 9: both launches pass selectList9 and request code 113.
     */
    private void showPop9() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 113 into selectList9.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList9)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(113);
                        break;
                    // A camera shot also returns as 113.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList9)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(113);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 10: both launches pass selectList10 and request code 114.
     */
    private void showPop10() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 114 into selectList10.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList10)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(114);
                        break;
                    // A camera shot also returns as 114.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList10)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(114);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }private void showPop11() {
        // The body of showPop11, the same sheet bound to grid 11: both launches pass selectList11
        // and request code 115.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 115 into selectList11.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList11)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(115);
                        break;
                    // A camera shot also returns as 115.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList11)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(115);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }private void showPop12() {
        // The body of showPop12, the same sheet bound to grid 12: both launches pass selectList12
        // and request code 116.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 116 into selectList12.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList12)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(116);
                        break;
                    // A camera shot also returns as 116.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList12)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(116);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 13: both launches pass selectList13 and request code 117.
     */
    private void showPop13() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 117 into selectList13.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList13)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(117);
                        break;
                    // A camera shot also returns as 117.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList13)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(117);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * The same sheet bound to grid 14: both launches pass selectList14 and request code 118, the
     * highest code in use.
     */
    private void showPop14() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //点击外部是否关闭
        pop.setOutsideTouchable(true);
        //是否获得焦点
        pop.setFocusable(true);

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
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // A gallery pick returns as 118 into selectList14.
                    case R.id.tv_album:
                        //相册  全部/图片
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openGallery(chooseMode)
                                .theme(themeId)//主题样式设置
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高
                                .freeStyleCropEnabled(true)// 裁剪是否可自由移动
                                .selectionMedia(selectList14)// 是否传入已选图片 List<LocalMedia> list
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(118);
                        break;
                    // A camera shot also returns as 118.
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(IntroductionToMaintenanceEditActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .glideOverride(160, 160)
                                .selectionMedia(selectList14)
                                .previewEggs(false)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(118);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }
    /**
     * 关闭弹窗
     */
    public void closePopupWindow() {
        // If the sheet was already closed by an outside tap, pop is still set but isShowing is
        // false, so nothing happens. After a dismiss here pop is cleared, which makes further
        // calls do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Fifteen separate switch blocks each require RESULT_OK and then test one request code:
     * CHOOSE_REQUEST for grid 0, then 105 to 118 for grids 1 to 14. A matching result replaces
     * that grid's list and refreshes its adapter; other codes, or a cancelled picker, leave every
     * list as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the base implementation before the blocks below inspect it.
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as leaving the picker with back, skips this block
        // and keeps the grid's earlier picture.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // obtainMultipleResult builds the list from the returned Intent.
                            // Assigning it replaces the grid's previous selection instead of
                            // adding to it.
                            selectList = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList) {
                                Log.i("图片-----》", media.getPath());


                            }
                            // The new list is handed to the adapter and the grid is redrawn, so
                            // what it shows matches what onClick and TiJiao read from selectList.
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 105 comes only from showPop1, so this result belongs to grid 1.
                    case 105:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList1; this picture will upload as img2[].
                            selectList1 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList1) {
                                Log.i("图片105-----》", media.getPath());


                            }
                            // adapter1 gets the new list so grid 1 and the upload agree.
                            adapter1.setList(selectList1);
                            adapter1.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 106 comes only from showPop2, so this result belongs to grid 2.
                    case 106:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList2; this picture will upload as img3[].
                            selectList2 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList2) {
                                Log.i("图片106-----》", media.getPath());


                            }
                            // adapter2 gets the new list so grid 2 redraws with it.
                            adapter2.setList(selectList2);
                            adapter2.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 107 comes only from showPop3, so this result belongs to grid 3.
                    case 107:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList3; this picture will upload as img4[].
                            selectList3 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList3) {
                                Log.i("图片107-----》", media.getPath());


                            }
                            // adapter3 gets the new list so grid 3 redraws with it.
                            adapter3.setList(selectList3);
                            adapter3.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 108 comes only from showPop4, so this result belongs to grid 4.
                    case 108:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList4; this picture will upload as img5[].
                            selectList4 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList4) {
                                Log.i("图片108-----》", media.getPath());


                            }
                            // adapter4 gets the new list so grid 4 redraws with it.
                            adapter4.setList(selectList4);
                            adapter4.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 109 comes only from showPop5, so this result belongs to grid 5.
                    case 109:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList5; this picture will upload as img6[].
                            selectList5 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList5) {
                                Log.i("图片109-----》", media.getPath());


                            }
                            // adapter5 gets the new list so grid 5 redraws with it.
                            adapter5.setList(selectList5);
                            adapter5.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 110 comes only from showPop6, so this result belongs to grid 6.
                    case 110:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList6; this picture will upload as img7[].
                            selectList6 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList6) {
                                Log.i("图片110-----》", media.getPath());


                            }
                            // adapter6 gets the new list so grid 6 redraws with it.
                            adapter6.setList(selectList6);
                            adapter6.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 111 comes only from showPop7, so this result belongs to grid 7.
                    case 111:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList7; this picture will upload as img8[].
                            selectList7 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList7) {
                                Log.i("图片111-----》", media.getPath());


                            }
                            // adapter7 gets the new list so grid 7 redraws with it.
                            adapter7.setList(selectList7);
                            adapter7.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 112 comes only from showPop8, so this result belongs to grid 8.
                    case 112:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList8; this picture will upload as img9[].
                            selectList8 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList8) {
                                Log.i("图片112-----》", media.getPath());


                            }
                            // adapter8 gets the new list so grid 8 redraws with it.
                            adapter8.setList(selectList8);
                            adapter8.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 113 comes only from showPop9, so this result belongs to grid 9.
                    case 113:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList9; this picture will upload as img10[].
                            selectList9 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList9) {
                                Log.i("图片113-----》", media.getPath());


                            }
                            // adapter9 gets the new list so grid 9 redraws with it.
                            adapter9.setList(selectList9);
                            adapter9.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 114 comes only from showPop10, so this result belongs to grid 10.
                    case 114:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList10; this picture will upload as img11[].
                            selectList10 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList10) {
                                Log.i("图片114-----》", media.getPath());


                            }
                            // adapter10 gets the new list so grid 10 redraws with it.
                            adapter10.setList(selectList10);
                            adapter10.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 115 comes only from showPop11, so this result belongs to grid 11.
                    case 115:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList11; this picture will upload as img12[].
                            selectList11 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList11) {
                                Log.i("图片115-----》", media.getPath());


                            }
                            // adapter11 gets the new list so grid 11 redraws with it.
                            adapter11.setList(selectList11);
                            adapter11.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 116 comes only from showPop12, so this result belongs to grid 12.
                    case 116:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList12; this picture will upload as img13[].
                            selectList12 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList12) {
                                Log.i("图片116-----》", media.getPath());


                            }
                            // adapter12 gets the new list so grid 12 redraws with it.
                            adapter12.setList(selectList12);
                            adapter12.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 117 comes only from showPop13, so this result belongs to grid 13.
                    case 117:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList13; this picture will upload as img14[].
                            selectList13 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList13) {
                                Log.i("图片117-----》", media.getPath());


                            }
                            // adapter13 gets the new list so grid 13 redraws with it.
                            adapter13.setList(selectList13);
                            adapter13.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 118 comes only from showPop14, so this result belongs to the last grid.
                    case 118:
                        //图片选择结果回调
                        if (resultCode == RESULT_OK) {
                            // Replaces selectList14; this picture will upload as img15[].
                            selectList14 = PictureSelector.obtainMultipleResult(data);
                            for (LocalMedia media : selectList14) {
                                Log.i("图片118-----》", media.getPath());


                            }
                            // adapter14 gets the new list so the last grid redraws with it.
                            adapter14.setList(selectList14);
                            adapter14.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 自定义压缩存储地址
     */
    private String getPath() {
        // Joining the external storage directory with the "/Luban/image/" suffix gives the path as
        // text, ending in a slash.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false both when the directory already exists and when it cannot be
        // created. Its result is ignored, and the path is returned either way.
        if (file.mkdirs()) {
        }
        return path;
    }
}
