/*
 * Builds the confirm-order screen for buying a pet from a shop, shows the pet, price and either a
 * delivery address or the shop's pickup address, then hands the order to BusinessPetPayActivity.
 * Intent extras and the stored user_id are read once in initView. The delivery/pickup radio group
 * writes goout and decides which of three rows is visible: address, add-address or pickup.
 * address_id is set only from the two server lookups, the user's default address or one picked
 * through ConfirmOrderReceivingAddress, and it is the id that submit sends on. onActivityResult
 * and onResume share dizhi_id, so a picked address is not replaced by the default one.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPetConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * dizhi_id starts as the intent's address id and is later replaced by the picker's id,
     * huichuan_dizhi_id holds the picker's result, address_id is the id sent to payment, and cook
     * is the picker's flag, "1" or "0".
     */
    private String cook, user_id, chongwu_id, image, dizhi_id, dianpu_id, address_id, huichuan_dizhi_id;
    private String dianpu_address;
    private String dianpu_stablet;

    @BindView(R.id.business_pet_confirm_order_tv_dizhi_name)
    TextView businessPetConfirmOrderTvDizhiName;
    @BindView(R.id.business_pet_confirm_order_tv_phone)
    TextView businessPetConfirmOrderTvPhone;
    @BindView(R.id.business_pet_confirm_order_tv_dizhi)
    TextView businessPetConfirmOrderTvDizhi;
    @BindView(R.id.business_pet_confirm_order_tv_shangjia_name)
    TextView businessPetConfirmOrderTvShangjiaName;
    @BindView(R.id.business_pet_confirm_order_shangpin_img)
    ImageView businessPetConfirmOrderShangpinImg;
    @BindView(R.id.business_pet_confirm_order_shangpin_tv_name)
    TextView businessPetConfirmOrderShangpinTvName;
    @BindView(R.id.business_pet_confirm_order_shangpin_tv_jiage)
    TextView businessPetConfirmOrderShangpinTvJiage;
    @BindView(R.id.business_pet_confirm_order_tv_zongjia)
    TextView businessPetConfirmOrderTvZongjia;
    @BindView(R.id.business_pet_confirm_order_btn_tijiao)
    Button businessPetConfirmOrderBtnTijiao;
    @BindView(R.id.business_pet_confirm_order_linear_back)
    LinearLayout businessPetConfirmOrderLinearBack;
    @BindView(R.id.business_pet_confirm_order_liner_dizhi)
    LinearLayout businessPetConfirmOrderLinerDizhi;
    @BindView(R.id.business_pet_confirm_order_et_shangping_beizhu)
    EditText businessPetConfirmOrderEtShangpingBeizhu;
    @BindView(R.id.business_pet_confirm_order_liner_adddizhi)
    LinearLayout businessPetConfirmOrderLinerAdddizhi;
    @BindView(R.id.confirm_order_tv_shopdizhi)
    TextView confirmOrderTvShopdizhi;
    @BindView(R.id.business_pet_confirm_order_liner_ziti)
    LinearLayout businessPetConfirmOrderLinerZiti;
    @BindView(R.id.business_pet_confirm_order_rb_kuaidi)
    RadioButton businessPetConfirmOrderRbKuaidi;
    @BindView(R.id.business_pet_confirm_order_rb_ziti)
    RadioButton businessPetConfirmOrderRbZiti;
    @BindView(R.id.business_pet_confirm_order_rg)
    RadioGroup businessPetConfirmOrderRg;
    /**
     * Parsed from the chongwu_price extra and passed to payment unchanged as a double; the screen
     * only shows its formatted copy.
     */
    private double price;
    /**
     * Delivery mode sent to payment as a string: "0" means delivery to an address, and is the
     * default; "1" means pickup at the shop.
     */
    private String goout = String.valueOf(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_pet_confirm_order;
    }

    @Override
    protected void initView() {

        // The "status" preferences hold the logged-in user's id; it is sent with both address
        // lookups and with the order.
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);

        //地址id
        dizhi_id = getIntent().getStringExtra("dizhi_id");
        Log.e("-------------地址id", "initView: " + dizhi_id);
        Log.e("地址-------------id", "initView: " + dizhi_id + "------------" + huichuan_dizhi_id);
        //宠物  id
        chongwu_id = getIntent().getStringExtra("chongwu_id");
        //店铺 id
        dianpu_id = getIntent().getStringExtra("dianpu_id");
        dianpu_address = getIntent().getStringExtra("dianpu_address");
        dianpu_stablet = getIntent().getStringExtra("dianpu_stablet");
        String dianpu_name = getIntent().getStringExtra("dianpu_name");
        businessPetConfirmOrderTvShangjiaName.setText(dianpu_name);

        String chongwu_pinzhong = getIntent().getStringExtra("chongwu_pinzhong");
        String chongwu_zhonglei = getIntent().getStringExtra("chongwu_zhonglei");
        String chongwu_content = getIntent().getStringExtra("chongwu_content");
        businessPetConfirmOrderShangpinTvName.setText(chongwu_zhonglei + "  " + chongwu_pinzhong + "  " + chongwu_content);
        String chongwu_price = getIntent().getStringExtra("chongwu_price");
        // Double.parseDouble throws on a missing or non-numeric extra. For example "88.5" gives
        // 88.5, shown as "88.50".
        price = Double.parseDouble(chongwu_price);
        DecimalFormat df = new DecimalFormat("0.00");
        businessPetConfirmOrderShangpinTvJiage.setText(df.format(price));
        // No extra cost is added, so the total always matches the single item's price.
        businessPetConfirmOrderTvZongjia.setText(df.format(price));

        image = getIntent().getStringExtra("image");
        // The image extra is a ';'-separated list, and only the first name is loaded. For example
        // "a.jpg;b.jpg" shows a.jpg.
        String[] split = image.split(";");
        Glide.with(this).load("https://203.0.113.10/public/uploads/image/" + split[0]).into(businessPetConfirmOrderShangpinImg);


        businessPetConfirmOrderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.business_pet_confirm_order_rb_kuaidi:
                        goout = String.valueOf(0);
                        // Switching back to delivery fetches the default address again and chooses
                        // the visible row from the reply. Any address picked earlier is then
                        // replaced by the default.
                        MoRenShouHuoDiZhi();

                        break;
                    case R.id.business_pet_confirm_order_rb_ziti:
                        goout = String.valueOf(1);
                        // Pickup hides both address rows and shows the shop's address built from
                        // its two extras. address_id keeps whatever value it already had.
                        businessPetConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                        businessPetConfirmOrderLinerDizhi.setVisibility(View.GONE);
                        businessPetConfirmOrderLinerZiti.setVisibility(View.VISIBLE);
                        confirmOrderTvShopdizhi.setText(dianpu_address + dianpu_stablet);
                        break;
                }
            }
        });


        businessPetConfirmOrderLinearBack.setOnClickListener(this);
        businessPetConfirmOrderLinerDizhi.setOnClickListener(this);
        businessPetConfirmOrderLinerAdddizhi.setOnClickListener(this);
        businessPetConfirmOrderBtnTijiao.setOnClickListener(this);

    }

    @Override
    protected void onResume() {


        // onActivityResult runs before onResume, and once the picker returns an id, dizhi_id is no
        // longer null. Because of this the default lookup runs only until an address is picked or
        // passed in, and only in delivery mode.
        if (dizhi_id == null && goout.equals(String.valueOf(0))) {
            MoRenShouHuoDiZhi();
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every @BindView field through BusinessPetConfirmOrderActivity_ViewBinding, which
        // looks each view up by id in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.business_pet_confirm_order_btn_tijiao:
                // The order is only handed to the payment screen while the device reports a
                // network. Otherwise the user only sees a toast.
                if (NetWorkUtils.isNetWorkAvailable(this)) {
                    String shangping_beizhu = businessPetConfirmOrderEtShangpingBeizhu.getText().toString();
                    Intent intent = new Intent(this, BusinessPetPayActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("chongwu_id", chongwu_id);
                    // The extra is named dizhi_id but carries address_id, the id last returned by
                    // a server lookup. It stays null if no lookup has succeeded.
                    intent.putExtra("dizhi_id", address_id);
                    intent.putExtra("dianpu_id", dianpu_id);
                    intent.putExtra("realmoney", price);
                    intent.putExtra("goout", goout);
                    intent.putExtra("note", shangping_beizhu);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.business_pet_confirm_order_liner_dizhi:
                Intent intent = new Intent();
                intent.setClass(this, ConfirmOrderReceivingAddress.class);
                Bundle b = new Bundle();
                intent.putExtras(b);
                // Both address rows open the picker with request code 0 and an empty bundle.
                // onActivityResult acts only on that code.
                startActivityForResult(intent, 0);
                break;

            case R.id.business_pet_confirm_order_linear_back:
                finish();
                break;


            case R.id.business_pet_confirm_order_liner_adddizhi:

                intent = new Intent();
                intent.setClass(this, ConfirmOrderReceivingAddress.class);
                b = new Bundle();
                intent.putExtras(b);
                startActivityForResult(intent, 0);
                break;
        }
    }


    //用户的收货地址
    private void MoRenShouHuoDiZhi() {

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BusinessPetConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物买卖确认订单 ---- 默认 收货地址", "onResponse: " + string);

                //切换到主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1 = new JSONObject(string);
                            // The contains check stops getString from throwing when there is no
                            // "state" key. A reply with state "0" means there is no address, so
                            // only the add-address row is shown, as in {"state":"0"}.
                            if (string.contains("state") && jsonObject1.getString("state").equals("0")) {
                                businessPetConfirmOrderLinerDizhi.setVisibility(View.GONE);
                                businessPetConfirmOrderLinerZiti.setVisibility(View.GONE);
                                businessPetConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                            } else {
                                businessPetConfirmOrderLinerZiti.setVisibility(View.GONE);
                                businessPetConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                                businessPetConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                                // Any other reply must hold a data object with id, name, phone,
                                // region and location. A missing key throws JSONException before
                                // the later fields are set, though the row is already visible by
                                // then.
                                JSONObject jsonObject = jsonObject1.getJSONObject("data");
                                String id = jsonObject.getString("id");
                                address_id = id;
                                businessPetConfirmOrderTvDizhiName.setText(jsonObject.getString("name"));
                                businessPetConfirmOrderTvPhone.setText(jsonObject.getString("phone"));
                                businessPetConfirmOrderTvDizhi.setText(jsonObject.getString("region") + " " + jsonObject.getString("location"));
                            }


                        } catch (JSONException e) {
                            // When the reply is malformed, the error is only printed; address_id
                            // and the views keep their earlier state.
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }


    //回传上来的地址
    private void ShouHuoDiZhi() {

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("id", huichuan_dizhi_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BusinessPetConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("宠物买卖确认订单 ----  收货地址", "onResponse: " + string);

                //切换到主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject1 = new JSONObject(string);
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            String id = jsonObject.getString("id");
                            address_id = id;
                            businessPetConfirmOrderTvDizhiName.setText(jsonObject.getString("name"));
                            businessPetConfirmOrderTvPhone.setText(jsonObject.getString("phone"));
                            businessPetConfirmOrderTvDizhi.setText(jsonObject.getString("region") + " " + jsonObject.getString("location"));


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                // The picker's id is copied into dizhi_id as well, which keeps onResume from
                // running the default lookup and overwriting this choice.
                huichuan_dizhi_id = extras.getString("dizhi_id");
                dizhi_id = huichuan_dizhi_id;
                cook = extras.getString("cook");

                // cook "1" shows the add-address row. cook "0" with an id fetches that address,
                // and cook "0" without one falls back to the add-address row. Any other value
                // changes nothing.
                if (cook.equals("1")) {
                    businessPetConfirmOrderLinerDizhi.setVisibility(View.GONE);
                    businessPetConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                } else if (cook.equals("0")) {
                    if (huichuan_dizhi_id != null) {
                        businessPetConfirmOrderLinerAdddizhi.setVisibility(View.GONE);
                        businessPetConfirmOrderLinerDizhi.setVisibility(View.VISIBLE);
                        ShouHuoDiZhi();
                    } else {
                        businessPetConfirmOrderLinerDizhi.setVisibility(View.GONE);
                        businessPetConfirmOrderLinerAdddizhi.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
