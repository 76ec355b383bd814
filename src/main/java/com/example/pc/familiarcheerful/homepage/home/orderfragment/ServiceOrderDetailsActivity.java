/*
 * Shows one service order's details and lets the user dial the phone number returned with it.
 * initView reads user_id and order_id from the intent, routes both clickable views to onClick, and
 * calls initData, which posts the ids to the service order detail endpoint. The reply is handled
 * on the UI thread. An error code shows the server's message. Otherwise the text views are filled,
 * the prices formatted, the pay and kind codes turned into labels, the image loaded with Glide,
 * and phone stored for the call button.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout serviceOrderDetailsLinearBack;
    TextView serviceOrderDetailsTvShopName;
    TextView serviceOrderDetailsTvBianhao;
    ImageView serviceOrderDetailsImg;
    TextView serviceOrderDetailsTvServiceName;
    TextView serviceOrderDetailsTvJianjie;
    TextView serviceOrderDetailsTvJiage;
    TextView serviceOrderDetailsTvYouhui;
    TextView serviceOrderDetailsTvShifukuan;
    TextView serviceOrderDetailsTvChuangjianTime;
    TextView serviceOrderDetailsTvFukuanTime;
    TextView serviceOrderDetailsTvDuixiang;
    TextView serviceOrderDetailsTvTixing;
    TextView serviceOrderDetailsTvZhifufangshi;
    Button serviceOrderDetailsBtn;
    private String user_id;
    private String order_id;
    /**
     * Stays null until a detail reply is parsed, so the call button does nothing before then or
     * after a failed load.
     */
    private String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        //拿到用户id
        user_id = getIntent().getStringExtra("user_id");
        //订单id
        order_id = getIntent().getStringExtra("order_id");
        // Both views share this activity as their listener, and onClick tells them apart by id.
        serviceOrderDetailsLinearBack.setOnClickListener(this);
        serviceOrderDetailsBtn.setOnClickListener(this);
        initData();

    }

    private void initData() {
        Map<String,String>map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("order_id",order_id);
        Log.e("接受订单id", "initData: "+order_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/ordersourcedeit", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted to the UI thread because OkHttp invokes callbacks on its own thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ServiceOrderDetailsActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("服务订单详情---", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply can arrive after the activity is closed. Returning here keeps
                        // it from touching views or starting a Glide load for a destroyed
                        // activity.
                        if (isDestroyed()) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Only code "1" counts as an error and shows the server's msg; any
                            // other code is read as a successful reply.
                            if (jsonObject.getString("code").equals("1")) {
                                Toast.makeText(ServiceOrderDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");
                            serviceOrderDetailsTvShopName.setText(data.getString("storename"));
                            serviceOrderDetailsTvBianhao.setText(data.getString("number"));
                            serviceOrderDetailsTvServiceName.setText(data.getString("name"));
                            serviceOrderDetailsTvJianjie.setText(data.getString("content"));
                            // The three amounts arrive as strings, are parsed, and are shown with
                            // two decimals, so a moneys of "100" appears as "总价： ￥100.00".
                            double moneys = Double.parseDouble(data.getString("moneys"));
                            double oddsmoney = Double.parseDouble(data.getString("oddsmoney"));
                            double realmoney = Double.parseDouble(data.getString("realmoney"));
                            DecimalFormat df = new DecimalFormat("0.00");
                            serviceOrderDetailsTvJiage.setText("总价： ￥"+df.format(moneys));
                            serviceOrderDetailsTvYouhui.setText("优惠： ￥"+df.format(oddsmoney));
                            serviceOrderDetailsTvShifukuan.setText("实付款： ￥"+df.format(realmoney));
                            serviceOrderDetailsTvChuangjianTime.setText(data.getString("createtime"));
                            serviceOrderDetailsTvDuixiang.setText(data.getString("suit"));
                            serviceOrderDetailsTvFukuanTime.setText(data.getString("paytime"));
                            String pay = data.getString("pay");
                            // Each of pay "1" and "2" sets its own label; any other value leaves
                            // the view's text as it was.
                            if (pay.equals("1")){
                                serviceOrderDetailsTvZhifufangshi.setText("微信支付");
                            }else if (pay.equals("2")){
                                serviceOrderDetailsTvZhifufangshi.setText("支付宝支付");
                            }
                            String kind = data.getString("kind");
                            // Each of kind "1" to "3" maps to a size label; any other value leaves
                            // the text unchanged.
                            if (kind.equals("1")){
                                serviceOrderDetailsTvTixing.setText("大型犬");
                            }else if (kind.equals("2")){
                                serviceOrderDetailsTvTixing.setText("中型犬");
                            }else if (kind.equals("3")){
                                serviceOrderDetailsTvTixing.setText("小型犬");
                            }
                            phone = data.getString("phone");
                            // img is appended to the server's uploads image path to form the URL
                            // that Glide loads.
                            Glide.with(ServiceOrderDetailsActivity.this).load("https://203.0.113.10/public/uploads/image/"+data.getString("img")).into(serviceOrderDetailsImg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.service_order_details_linear_back:
                finish();
                break;
            case R.id.service_order_details_btn:
                //点击拨打电话
                if (phone == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent tele = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phone));
                startActivity(tele);
                break;
        }
    }
}
