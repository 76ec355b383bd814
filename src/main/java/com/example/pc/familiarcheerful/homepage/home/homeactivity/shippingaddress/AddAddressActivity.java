/*
 * Collects a recipient name, phone, region and detailed address plus a default-address flag, and
 * posts them as form fields to an address-add endpoint. initView reads the user id from the
 * "status" preferences, sends back and save clicks to onClick, makes the checkbox update status,
 * and fills the region from a province/city/district wheel picker. onClick checks name, phone and
 * region in that order and then connectivity. BaoCun shows a loading dialog and sends the request;
 * the response is handled on the UI thread, where the server's msg is shown and the screen closes.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.pc.familiarcheerful.util.NetWorkUtils;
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

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.activity_add_address_linear_back)
    LinearLayout activityAddAddressLinearBack;
    @BindView(R.id.activity_add_address_tv_baocun)
    TextView activityAddAddressTvBaocun;
    @BindView(R.id.activity_add_address_et_name)
    EditText activityAddAddressEtName;
    @BindView(R.id.activity_add_address_et_phone)
    EditText activityAddAddressEtPhone;
    @BindView(R.id.activity_add_address_et_diqu)
    TextView activityAddAddressEtDiqu;
    @BindView(R.id.activity_add_address_et_xiangxidizhi)
    EditText activityAddAddressEtXiangxidizhi;
    @BindView(R.id.activity_add_address_checkbox)
    CheckBox activityAddAddressCheckbox;


    /**
     * Form values copied from the inputs on every click; diqu is set only by the wheel picker, so
     * it stays null until a region is chosen.
     */
    private String name;
    private String phone;
    private String diqu;
    private String xiangxi;
    /**
     * Default-address flag sent to the server as the string "1" or "0"; initView starts it at "0"
     * and the checkbox listener rewrites it.
     */
    private String status;
    /**
     * Read from shared preferences; it stays null when no user_id was stored and is put into the
     * request as is.
     */
    private String user_id;

    /**
     * Loading dialog created anew on each save; every response path dismisses it, including the
     * failure and non-msg paths.
     */
    private ZLoadingDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //获取id
        SharedPreferences stu = getSharedPreferences("status", MODE_PRIVATE);
        // The "status" preference file is shared with other screens that read the same user_id
        // key, such as the address list.
        user_id = stu.getString("user_id", null);

        //设置地址状态
        status = String.valueOf(0);

        activityAddAddressLinearBack.setOnClickListener(this);
        activityAddAddressTvBaocun.setOnClickListener(this);
        //复选框 设置默认地址
        if (status.equals("0")) {
            // With status starting at "0", checked maps to "1" and the selected image, unchecked
            // to "0" and the plain tick image; ticking the box makes the request carry status "1".
            activityAddAddressCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {

                    status = String.valueOf(isChecked ? 1 : 0);
                    activityAddAddressCheckbox.setBackgroundResource(isChecked ? R.mipmap.moren_xuanzhong : R.mipmap.moren_gou);
                    Toast.makeText(AddAddressActivity.this, "设为默认地址" + status, Toast.LENGTH_SHORT).show();
                }
            });
        } else {

            // Opposite mapping: a checked box gives "0" and the plain tick image, an unchecked one
            // "1".
            activityAddAddressCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {

                    status = String.valueOf(isChecked ? 0 : 1);
                    activityAddAddressCheckbox.setBackgroundResource(isChecked ? R.mipmap.moren_gou : R.mipmap.moren_xuanzhong);
                    Toast.makeText(AddAddressActivity.this, "设为默认地址" + status, Toast.LENGTH_SHORT).show();
                }
            });
        }

        //地区选择
        CityWheelPickerPopupWindow cityWheelPickerPopupWindow = new CityWheelPickerPopupWindow(this);

        //设置监听
        cityWheelPickerPopupWindow.setListener(new OnCityWheelComfirmListener() {
            @Override
            public void onSelected(String province, String city,
                                   String district, String code) {

                // Parts are joined with no separator, so 广东省, 广州市 and 天河区 become 广东省广州市天河区; the
                // code argument is not used.
                diqu = province + city + district;
                activityAddAddressEtDiqu.setText(diqu);
                Toast.makeText(AddAddressActivity.this, diqu, Toast.LENGTH_LONG).show();
            }
        });

        // The region field is a TextView, not an input; tapping it opens the one picker created
        // above, and its listener writes diqu.
        activityAddAddressEtDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityWheelPickerPopupWindow.show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Read on every click, back included, so the values are current when save runs.
        name = activityAddAddressEtName.getText().toString();
        phone = activityAddAddressEtPhone.getText().toString();
        xiangxi = activityAddAddressEtXiangxidizhi.getText().toString();
        switch (v.getId()) {
            case R.id.activity_add_address_linear_back:
                finish();
                break;
            case R.id.activity_add_address_tv_baocun:
                // The first empty check shows its toast and stops; region is tested through diqu,
                // not the text view, and the detailed address is never checked.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(AddAddressActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(AddAddressActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(diqu)) {
                    Toast.makeText(AddAddressActivity.this, "请填写收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    // Only sends when a network is reported available; otherwise it shows a toast
                    // and no dialog appears.
                    if (NetWorkUtils.isNetWorkAvailable(this)) {
                        BaoCun();
                    } else {
                        Toast.makeText(this, "当前没有网络！", Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }
    }

    private void BaoCun() {
        // The dialog background colour is fully transparent, so only the spinner and hint text are
        // drawn.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDialogBackgroundColor(Color.parseColor("#00000000")) // 设置背景色
                .show();

        // Keys are the server's form field names; values go in unchanged, so an empty detailed
        // address is sent as an empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("status", status);
        map.put("region", diqu);
        map.put("location", xiangxi);

        Log.e("添加地址--------------", "BaoCun: " + user_id + name + phone + status + diqu + xiangxi);

        // Both callbacks switch to the UI thread with runOnUiThread before touching the dialog or
        // showing toasts.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addressadd", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(AddAddressActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before switching threads, and can only
                // be consumed once, so it is kept in a final local for the UI runnable.
                final String tianjia = response.body().string();
                Log.e("添加地址", "onResponse: " + tianjia);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Success is judged only by the text "msg" appearing in the body; the code
                        // field is not checked, so any reply with a msg closes the screen.
                        if (tianjia.contains("msg")) {

                            try {
                                // If the body contains "msg" but is not valid JSON, or has no msg
                                // string, the catch only dismisses the dialog and the screen stays
                                // open.
                                JSONObject object = new JSONObject(tianjia);
                                Toast.makeText(AddAddressActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }


                        } else {
                            // A reply without "msg" closes the dialog with no message, leaving the
                            // form as it was.
                            dialog.dismiss();
                        }


                    }
                });


            }
        });

    }
}
