/*
 * Shows the order-confirmation screen for one service. A JSON string from the launching intent
 * fills in the shop address, shop name, first image, service name and price, and its discount flag
 * decides whether the two voucher rows appear. Tapping a voucher row opens a picker screen for a
 * result, with request code 1 for platform and 2 for merchant. onActivityResult keeps the chosen
 * voucher's id and amount in fields and redraws both totals as the price minus whichever amounts
 * are set. The submit button passes the user id, service id, undiscounted price and any chosen
 * voucher ids to ServicePayActivity, and each of the three buttons shows a toast instead when no
 * network is available.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MerchantVoucherActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.PlatformVoucherActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.service_confirm_order_linear_back)
    LinearLayout serviceConfirmOrderLinearBack;
    @BindView(R.id.service_confirm_order_tv_shopdizhi)
    TextView serviceConfirmOrderTvShopdizhi;
    @BindView(R.id.service_confirm_order_tv_shangjia_name)
    TextView serviceConfirmOrderTvShangjiaName;
    @BindView(R.id.service_confirm_order_shangpin_img)
    ImageView serviceConfirmOrderShangpinImg;
    @BindView(R.id.service_confirm_order_shangpin_tv_name)
    TextView serviceConfirmOrderShangpinTvName;
    @BindView(R.id.service_confirm_order_shangpin_tv_jiage)
    TextView serviceConfirmOrderShangpinTvJiage;
    @BindView(R.id.service_confirm_order_tv_pingtaiquan)
    TextView serviceConfirmOrderTvPingtaiquan;
    @BindView(R.id.service_confirm_order_tv_shangjiaquan)
    TextView serviceConfirmOrderTvShangjiaquan;
    @BindView(R.id.service_confirm_order_tv_shangpin_zongjia)
    TextView serviceConfirmOrderTvShangpinZongjia;
    @BindView(R.id.service_confirm_order_tv_zongjia)
    TextView serviceConfirmOrderTvZongjia;
    @BindView(R.id.service_confirm_order_btn_tijiao)
    Button serviceConfirmOrderBtnTijiao;
    @BindView(R.id.service_confirm_order_linear_pingtaiquan)
    LinearLayout serviceConfirmOrderLinearPingtaiquan;
    @BindView(R.id.service_confirm_order_linear_shangjiaquan)
    LinearLayout serviceConfirmOrderLinearShangjiaquan;
    /**
     * user_id comes from the intent, while service_id, dianpu_id (the store id) and price come
     * from the JSON parsed in initData; any of the last three stays null if parsing stops before
     * its key.
     */
    private String user_id;
    /**
     * The voucher ids and amounts below are set only by onActivityResult and stay null until a
     * voucher is picked; an empty or null amount leaves that voucher out of the total.
     */
    private String pt_quan_id;
    private String sj_quan_id;
    private String service_id;
    private String dianpu_id;
    private String services_string;
    private String price;
    private String pt_quan_price;
    private String sj_quan_price;

    /**
     * Reads the intent extras, fills the screen through initData, then wires the four click
     * handlers; the bound view fields must already be set by ButterKnife for these calls to reach
     * real views.
     */
    @Override
    protected void initView() {
        user_id = getIntent().getStringExtra("user_id");
        services_string = getIntent().getStringExtra("services_string");
        initData();
        serviceConfirmOrderLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceConfirmOrderActivity.this.finish();
            }
        });
        serviceConfirmOrderLinearPingtaiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetWorkUtils.isNetWorkAvailable(ServiceConfirmOrderActivity.this)) {
                    //跳转到指定页

                    Intent intent = new Intent();
                    intent.setClass(ServiceConfirmOrderActivity.this, PlatformVoucherActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("store_id", dianpu_id);
                    // The price string is parsed to a double here, so Double.valueOf throws if
                    // price is null or not numeric, for example when initData could not read it.
                    intent.putExtra("money", Double.valueOf(price));
                    intent.putExtras(bundle);
                    Log.e("传值", "onClick: " + user_id + "----" + dianpu_id + "****" + price);
                    // Request code 1 tells onActivityResult to read the result as a platform
                    // voucher.
                    startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(ServiceConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        serviceConfirmOrderLinearShangjiaquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetWorkUtils.isNetWorkAvailable(ServiceConfirmOrderActivity.this)) {
                    //跳转到指定页

                    Intent intent = new Intent();
                    intent.setClass(ServiceConfirmOrderActivity.this, MerchantVoucherActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("store_id", dianpu_id);
                    intent.putExtra("money", Double.valueOf(price));
                    intent.putExtras(bundle);
                    // Request code 2 tells onActivityResult to read the result as a merchant
                    // voucher.
                    startActivityForResult(intent, 2);
                } else {
                    Toast.makeText(ServiceConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        serviceConfirmOrderBtnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetWorkUtils.isNetWorkAvailable(ServiceConfirmOrderActivity.this)) {
                    Intent intent = new Intent(ServiceConfirmOrderActivity.this, ServicePayActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("service_id", service_id);
                    // The original price string goes on, not the discounted total shown on screen;
                    // the voucher ids carry the discount and are null when no voucher was picked.
                    intent.putExtra("price", price);
                    intent.putExtra("pt_quan_id", pt_quan_id);
                    intent.putExtra("sj_quan_id", sj_quan_id);
                    startActivity(intent);
                } else {
                    Toast.makeText(ServiceConfirmOrderActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Parses services_string and expects the fields under a "data" object. On a JSONException the
     * stack trace is printed, and every view and field after the failing key keeps its earlier
     * value.
     */
    private void initData() {
        try {
            JSONObject jsonObject = new JSONObject(services_string);
            JSONObject object = jsonObject.getJSONObject("data");
            // Address and stablet are joined with no separator between them.
            serviceConfirmOrderTvShopdizhi.setText(object.getString("address") + object.getString("stablet"));
            serviceConfirmOrderTvShangjiaName.setText(object.getString("name"));
            String a = object.getString("img");
            // img may list several names separated by ";" and only the first is loaded, so
            // "a.jpg;b.jpg" loads "a.jpg"; a value with no ";" is used whole.
            String[] strings = a.split(";");
            Glide.with(this).load("https://203.0.113.10/public/uploads/image/" + strings[0]).into(serviceConfirmOrderShangpinImg);
            serviceConfirmOrderShangpinTvName.setText(object.getString("source"));
            // All three price views start at the raw price until a voucher result recomputes the
            // totals.
            price = object.getString("price");
            serviceConfirmOrderShangpinTvJiage.setText(price);
            serviceConfirmOrderTvShangpinZongjia.setText(price);
            serviceConfirmOrderTvZongjia.setText(price);

            //判断展示
            String discount = object.getString("discount");
            service_id = object.getString("id");
            dianpu_id = object.getString("store_id");
            // "1" hides both voucher rows and "0" shows them; any other value leaves the
            // visibility that the layout declares.
            if (discount.equals("1")) {
                serviceConfirmOrderLinearPingtaiquan.setVisibility(View.GONE);
                serviceConfirmOrderLinearShangjiaquan.setVisibility(View.GONE);
            } else if (discount.equals("0")) {
                serviceConfirmOrderLinearPingtaiquan.setVisibility(View.VISIBLE);
                serviceConfirmOrderLinearShangjiaquan.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen; the bound view ids are looked up inside it.
        return R.layout.activity_service_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }

    /**
     * Handles results from the two voucher pickers. It then always recomputes the totals, even for
     * a cancelled pick or another request code, using the amounts saved so far, so a platform
     * voucher picked earlier still counts after a merchant voucher is picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            pt_quan_id = bundle.getString("pt_quan_id");
            String pt_quan_state = bundle.getString("pt_quan_state");
            pt_quan_price = bundle.getString("pt_quan_price");
            // State "3" is labelled a new-user red packet and "4" a platform voucher; any other
            // state leaves the label as it was, but the amount still counts in the total.
            if (pt_quan_state.equals("3")) {
                serviceConfirmOrderTvPingtaiquan.setText("新人红包 " + pt_quan_price + " 元");
            } else if (pt_quan_state.equals("4")) {
                serviceConfirmOrderTvPingtaiquan.setText("平台代金券 " + pt_quan_price + " 元");
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            sj_quan_id = bundle.getString("sj_quan_id");
            String sj_quan_state = bundle.getString("sj_quan_state");
            String sj_quan_content = bundle.getString("sj_quan_content");
            sj_quan_price = bundle.getString("sj_quan_price");
            // State "1" shows a spend threshold and a reduction, and state "2" shows a fixed
            // voucher; in both cases sj_quan_price is the amount subtracted, and sj_quan_content
            // is only displayed.
            if (sj_quan_state.equals("1")) {
                serviceConfirmOrderTvShangjiaquan.setText("店铺满减券 " + "满" + sj_quan_content + "减" + sj_quan_price);
            } else if (sj_quan_state.equals("2")) {
                serviceConfirmOrderTvShangjiaquan.setText("店铺代金券 " + sj_quan_price + " 元");
            }
        }

        //总价
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // The four branches cover each combination of empty and non-empty voucher amounts; with
        // neither set, the raw price string is shown unformatted.
        if (TextUtils.isEmpty(sj_quan_price) && TextUtils.isEmpty(pt_quan_price)) {
            serviceConfirmOrderTvShangpinZongjia.setText(price);
            serviceConfirmOrderTvZongjia.setText(price);
        } else if (TextUtils.isEmpty(sj_quan_price) && !TextUtils.isEmpty(pt_quan_price)) {
            // Example: price "30" with platform amount "5" gives 25.0, shown as "25.00"; with
            // amount "40" the result is -10, so "0.05" is shown instead.
            double zongjia_1 = Double.valueOf(price) - Double.valueOf(pt_quan_price);
            if (zongjia_1 < 0) {
                serviceConfirmOrderTvShangpinZongjia.setText("0.05");
                serviceConfirmOrderTvZongjia.setText("0.05");
            } else {
                serviceConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(zongjia_1));
                serviceConfirmOrderTvZongjia.setText(decimalFormat.format(zongjia_1));
            }
        } else if (!TextUtils.isEmpty(sj_quan_price) && TextUtils.isEmpty(pt_quan_price)) {
            // Same rule with only the merchant amount, e.g. "50" minus "8" is shown as "42.00".
            double zongjia_2 = Double.valueOf(price) - Double.valueOf(sj_quan_price);
            if (zongjia_2 < 0) {
                serviceConfirmOrderTvShangpinZongjia.setText("0.05");
                serviceConfirmOrderTvZongjia.setText("0.05");
            } else {
                serviceConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(zongjia_2));
                serviceConfirmOrderTvZongjia.setText(decimalFormat.format(zongjia_2));
            }
        } else if (!TextUtils.isEmpty(sj_quan_price) && !TextUtils.isEmpty(pt_quan_price)) {
            // Both amounts are subtracted, e.g. 100 - 10 - 5 = 85, shown as "85.00"; a negative
            // result shows "0.05", while exactly zero shows "0.00".
            double zongjia = Double.valueOf(price) - Double.valueOf(pt_quan_price) - Double.valueOf(sj_quan_price);
            if (zongjia < 0) {
                serviceConfirmOrderTvShangpinZongjia.setText("0.05");
                serviceConfirmOrderTvZongjia.setText("0.05");
            } else {
                serviceConfirmOrderTvShangpinZongjia.setText(decimalFormat.format(zongjia));
                serviceConfirmOrderTvZongjia.setText(decimalFormat.format(zongjia));
            }

        }

    }
}
