/*
 * Lets the user change or delete one saved shipping address. initView fills the form from intent
 * extras and from the user id kept in the "status" preferences. It also wires a city wheel picker
 * that rewrites region, and a checkbox that flips status away from its starting value. The save
 * and delete handlers each show a loading dialog and post form data through OkHttp3Utils.doPost.
 * Their OkHttp callbacks move back to the UI thread to dismiss the dialog, show the reply's msg
 * and possibly close the screen. The back control asks for confirmation before closing, which
 * discards the edits.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.hengyi.wheelpicker.listener.OnCityWheelComfirmListener;
import com.hengyi.wheelpicker.ppw.CityWheelPickerPopupWindow;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑收货地址
 */

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_edit_address_linear_back)
    LinearLayout activityEditAddressLinearBack;
    @BindView(R.id.activity_edit_address_tv_baocun)
    TextView activityEditAddressTvBaocun;
    @BindView(R.id.activity_edit_address_et_name)
    EditText activityEditAddressEtName;
    @BindView(R.id.activity_edit_address_et_phone)
    EditText activityEditAddressEtPhone;
    @BindView(R.id.activity_edit_address_et_diqu)
    TextView activityEditAddressEtDiqu;
    @BindView(R.id.activity_edit_address_et_xiangxidizhi)
    EditText activityEditAddressEtXiangxidizhi;
    @BindView(R.id.activity_edit_address_linear_shanchu)
    LinearLayout activityEditAddressLinearShanchu;
    @BindView(R.id.activity_edit_address_checkbox)
    CheckBox activityEditAddressCheckbox;
    /**
     * name, phone and location only prefill the form, and save reads the EditTexts instead. region
     * is sent as held here, starting as the extra until the picker replaces it, because the region
     * TextView is never read back.
     */
    private String name;
    private String phone;
    private String location;
    private String region;
    /**
     * The value save sends, kept as the string "0" or "1" once the checkbox has been touched;
     * until then it is the raw extra.
     */
    private String status;
    /**
     * Id of the address shown, sent together with user_id by both the save and the delete
     * requests.
     */
    private String id;
    /**
     * Shared by both requests: each call builds a new dialog and overwrites this field, and the
     * callbacks read the field when they run, so they dismiss whichever dialog was created last.
     */
    private ZLoadingDialog dialog;
    /**
     * Read from the "status" preferences, so it is null when nothing is stored there; that null
     * then goes into both request maps.
     */
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initView reads and writes those views, so they must be bound
        // before it uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        user_id = getSharedPreferences("status", MODE_PRIVATE).getString("user_id",null);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        region = getIntent().getStringExtra("region");
        location = getIntent().getStringExtra("location");
        status = getIntent().getStringExtra("status");

        // Logs every received value in one line, which shows at a glance which extra arrived null.
        Log.e("编辑 接收-----------", "initView: "+user_id+"---"+id+"---"+name+"---"+phone+"---"+region+"---"+location+"---"+status );
        activityEditAddressEtName.setText(name);
        activityEditAddressEtPhone.setText(phone);
        activityEditAddressEtDiqu.setText(region);
        activityEditAddressEtXiangxidizhi.setText(location);


        //点击选择地区
        final CityWheelPickerPopupWindow cityWheelPickerPopupWindow = new CityWheelPickerPopupWindow(EditAddressActivity.this);
        // The picker is built once and reused on every tap; it is final so the click listener
        // below can capture it.
        cityWheelPickerPopupWindow.setListener(new OnCityWheelComfirmListener() {
            @Override
            public void onSelected(String province, String city,String district,String area) {
                // area is dropped: province "A", city "B", district "C" gives region "ABC", which
                // save then sends unchanged.
                region = province + city + district;
                activityEditAddressEtDiqu.setText(region);
                Toast.makeText(EditAddressActivity.this, region, Toast.LENGTH_LONG).show();

            }
        });
        activityEditAddressEtDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityWheelPickerPopupWindow.show();
            }
        });
        //checkBox
        if (status.equals("0")){
            // Starting status "0": the unchecked box shows moren_gou, and checking it switches
            // status to "1".
            activityEditAddressCheckbox.setBackgroundResource(R.mipmap.moren_gou);
            activityEditAddressCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checked maps to "1" and unchecked maps back to "0", and the background
                    // follows the same choice.
                    status = String.valueOf(isChecked ? 1 : 0);
                    activityEditAddressCheckbox.setBackgroundResource(isChecked ? R.mipmap.moren_xuanzhong : R.mipmap.moren_gou);
                    Toast.makeText(EditAddressActivity.this, "设为默认地址"+status, Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            // Any starting status other than "0" uses the inverted mapping, so in both branches a
            // checked box means "flip the starting value". For example, starting at "1", checking
            // gives "0" with moren_gou, and unchecking restores "1".
            activityEditAddressCheckbox.setBackgroundResource(R.mipmap.moren_xuanzhong);
            activityEditAddressCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    status = String.valueOf(isChecked ? 0 : 1);
                    activityEditAddressCheckbox.setBackgroundResource(isChecked ? R.mipmap.moren_gou : R.mipmap.moren_xuanzhong);

                    Toast.makeText(EditAddressActivity.this, "设为默认地址"+status, Toast.LENGTH_SHORT).show();

                }
            });
        }
        // All three controls share the onClick below, which dispatches on the view id.
        activityEditAddressTvBaocun.setOnClickListener(this);
        activityEditAddressLinearBack.setOnClickListener(this);
        activityEditAddressLinearShanchu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.activity_edit_address_linear_back:
                // Back does not close directly; it opens the confirmation dialog.
                showNormalDialog();
                break;
            case R.id.activity_edit_address_tv_baocun:
                BaoCun();
                break;
            case R.id.activity_edit_address_linear_shanchu:
                ShanChu();
                break;
        }
    }

    /**
     * Posts only user_id and id. Unlike BaoCun, a parseable reply containing msg closes the screen
     * whatever code it carries.
     */
    private void ShanChu() {
        //转圈
        dialog = new ZLoadingDialog(EditAddressActivity.this);
        // The spinner stays up until one of the callbacks dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        //上传参数
        HashMap<String,String> shanchuParams = new HashMap<>();
        shanchuParams.put("user_id",user_id);
        shanchuParams.put("id",id);

        //请求
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/login/addressdel",shanchuParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the dialog and toast work is posted
                // with runOnUiThread.
                EditAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(EditAddressActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, because string() blocks and the
                // body can be consumed only once. It is final so the Runnable can capture it.
                final String shanchu = response.body().string();
                Log.e("修改地址 保存", "onResponse: "+shanchu );
                EditAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A plain substring test comes before parsing, so a body without "msg" is
                        // never parsed and produces no toast.
                        if (shanchu.contains("msg")){
                            //关闭转圈
                            try {
                                JSONObject jsonObject = new JSONObject(shanchu);
                                Toast.makeText(EditAddressActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                finish();
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes name, phone and detail from the EditTexts at tap time, and region and status from the
     * fields, then posts all of them with user_id and id.
     */
    private void BaoCun() {
        //转圈
        dialog = new ZLoadingDialog(EditAddressActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        //获取 参数
        String editName = activityEditAddressEtName.getText().toString();
        String editPhone = activityEditAddressEtPhone.getText().toString();
        String editXiangxidizhi = activityEditAddressEtXiangxidizhi.getText().toString();

        //上传参数
        HashMap<String,String> baoCunParams = new HashMap<>();
        // These keys are the form field names the request sends, so a renamed key changes what the
        // server receives.
        baoCunParams.put("user_id",user_id);
        baoCunParams.put("id",id);
        baoCunParams.put("status",status);
        baoCunParams.put("name",editName);
        baoCunParams.put("phone",editPhone);
        baoCunParams.put("region",region);
        baoCunParams.put("location",editXiangxidizhi);

        //请求
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/login/addressedit",baoCunParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EditAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(EditAddressActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String baocun = response.body().string();
                // The same log tag is used by the delete callback, so log lines from the two
                // requests look alike.
                Log.e("修改地址 保存", "onResponse: "+baocun );
                EditAddressActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // There are three outcomes. A parseable reply with msg shows a toast,
                        // dismisses the dialog and finishes only when code is "0". A JSONException
                        // dismisses the dialog. A reply without msg dismisses the dialog and shows
                        // nothing.
                        if (baocun.contains("msg")){
                            //关闭转圈
                            try {
                                JSONObject jsonObject = new JSONObject(baocun);
                                Toast.makeText(EditAddressActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                // a refused save keeps the screen and what was typed
                                if (jsonObject.getString("code").equals("0")) {
                                    finish();
                                }
                            }catch (JSONException e){
                                // This is also reached when the reply has msg but no code key,
                                // after the toast and first dismiss have already run.
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    /**
     * 普通对话框
     */
    private void showNormalDialog() {
        // Confirm finishes without saving anything. The negative button's empty listener only lets
        // the dialog close itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要放弃此次编辑?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("关闭",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // 显示
        builder.show();
    }

}
