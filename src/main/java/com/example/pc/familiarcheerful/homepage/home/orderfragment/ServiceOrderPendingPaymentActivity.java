/*
 * Shows one unpaid service order fetched from the server and lets the user go back, cancel it, pay
 * for it or dial the number it carries. initView reads user_id and order_id from the launching
 * intent, registers this activity as the click listener and posts both ids to request the order
 * details. The response fills the views and saves phone and realmoney, which the click handler
 * later reads. Network callbacks hand their work to runOnUiThread before touching views, and
 * cancelling posts the same two ids to another endpoint, closing the screen on success.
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
import com.example.pc.familiarcheerful.homepage.home.orderfragment.pay.ServiceOrderPendingPayActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOrderPendingPaymentActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These view fields are filled by the generated binding when ButterKnife.bind runs in
     * onCreate, and its unbind nulls them again.
     */
    LinearLayout serviceOrderPendingPaymentLinearBack;
    TextView serviceOrderPendingPaymentTvShopName;
    ImageView serviceOrderPendingPaymentImg;
    TextView serviceOrderPendingPaymentName;
    TextView serviceOrderPendingPaymentTvNeirong;
    TextView serviceOrderPendingPaymentTvDingdanZongjia;
    TextView serviceOrderPendingPaymentTvTixing;
    TextView serviceOrderPendingPaymentTvZhonglei;
    TextView serviceOrderPendingPaymentTvDingdanbianhao;
    TextView serviceOrderPendingPaymentTvChuangjianTime;
    Button serviceOrderPendingPaymentBtnQuXiao;
    Button serviceOrderPendingPaymentBtnFuKuan;
    LinearLayout serviceOrderPendingPaymentLinearPhone;
    TextView serviceOrderPendingPaymentTvDingdanYouhui;
    TextView serviceOrderPendingPaymentTvDingdanShifukuan;

    /**
     * Stays null until the detail response sets it, so until then the dial click does nothing.
     */
    private String phone;
    /**
     * user_id and order_id come from the intent and are sent in both requests. realmoney keeps the
     * server's raw amount string so it can be forwarded as the "price" extra.
     */
    private String user_id,order_id,service_id,realmoney;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_pending_payment;
    }

    @Override
    protected void initView() {
        // Either extra is null if the caller did not supply it, and that null goes into the
        // parameter map unchanged.
        user_id = getIntent().getStringExtra("user_id");
        order_id = getIntent().getStringExtra("order_id");
        Log.e("待付款服务接收值*------*",  "onClick: "+user_id+"------------"+order_id );
        serviceOrderPendingPaymentLinearBack.setOnClickListener(this);
        serviceOrderPendingPaymentBtnQuXiao.setOnClickListener(this);
        serviceOrderPendingPaymentBtnFuKuan.setOnClickListener(this);
        serviceOrderPendingPaymentLinearPhone.setOnClickListener(this);

        initData();
    }

    private void initData() {

        // Both requests identify the order by this pair of ids.
        Map<String,String> params = new HashMap<>();
        params.put("user_id",user_id);
        params.put("order_id",order_id);

        Log.e("接受订单id", "initData: "+order_id+"--------"+user_id);


        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/ordersourcedeit", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast is posted to the main thread because the callback may run on a
                // background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ServiceOrderPendingPaymentActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before switching threads, since it can be consumed only
                // once and reading it is blocking I/O.
                final String string = response.body().string();
                Log.e("服务待付款订单详情---", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response can arrive after the user has left, so view updates on a
                        // destroyed activity are skipped.
                        if (isDestroyed()) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Any code other than "0" is treated as a rejection, and only the
                            // server's msg is shown. getString also turns a numeric 0 into "0".
                            if (!jsonObject.getString("code").equals("0")) {
                                Toast.makeText(ServiceOrderPendingPaymentActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject data = jsonObject.getJSONObject("data");

                            serviceOrderPendingPaymentTvShopName.setText(data.getString("storename"));
                            serviceOrderPendingPaymentName.setText(data.getString("name"));
                            serviceOrderPendingPaymentTvNeirong.setText(data.getString("content"));
                            // The field keeps the raw string for the pay intent. The double
                            // declared below with the same name shadows it only inside this block,
                            // for formatting.
                            realmoney = data.getString("realmoney");
                            // A non-numeric amount throws NumberFormatException, which is caught
                            // below. The shop name, name, content and realmoney set above remain,
                            // while suit, number, createtime, the size label, phone and the image
                            // are left unset.
                            double moneys =Double.parseDouble(data.getString("moneys"));
                            double oddsmoney =Double.parseDouble(data.getString("oddsmoney"));
                            double realmoney =Double.parseDouble(data.getString("realmoney"));
                            // Each amount is shown with exactly two decimals; for example, 12.5
                            // becomes "12.50" and 3 becomes "3.00".
                            DecimalFormat df = new DecimalFormat( "0.00");

                            serviceOrderPendingPaymentTvDingdanZongjia.setText(df.format(moneys));
                            serviceOrderPendingPaymentTvDingdanYouhui.setText(df.format(oddsmoney));
                            serviceOrderPendingPaymentTvDingdanShifukuan.setText(df.format(realmoney));

                            serviceOrderPendingPaymentTvZhonglei.setText(data.getString("suit"));
                            serviceOrderPendingPaymentTvDingdanbianhao.setText(data.getString("number"));
                            serviceOrderPendingPaymentTvChuangjianTime.setText(data.getString("createtime"));

                            // Codes 1, 2 and 3 each pick one of three size labels; any other code
                            // leaves the view's existing text in place.
                            String kind = data.getString("kind");
                            if (kind.equals("1")){
                                serviceOrderPendingPaymentTvTixing.setText("大型犬");
                            }else if (kind.equals("2")){
                                serviceOrderPendingPaymentTvTixing.setText("中型犬");
                            }else if (kind.equals("3")){
                                serviceOrderPendingPaymentTvTixing.setText("小型犬");
                            }



                            // Saved for the dial case in onClick.
                            phone = data.getString("phone");


                            //使用Glide加载网络图片方式
                            Glide.with(ServiceOrderPendingPaymentActivity.this)
                                    .load("https://203.0.113.10/public/uploads/image/"+data.getString("img"))
                                    .into(serviceOrderPendingPaymentImg);
                        } catch (JSONException | NumberFormatException e) {
                            // Parse failures only print a stack trace and leave whatever views
                            // were already filled.
                            e.printStackTrace();
                        }




                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds this activity's generated binding and fills the view fields from
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // All four listeners registered in initView land here, matched by the same resource ids
        // the binding used.
        switch (v.getId()){
            case R.id.service_order_pending_payment_linear_back:
                finish();
                break;
            case R.id.service_order_pending_payment_btn_QuXiao:
                QuXiao();
                break;
            case R.id.service_order_pending_payment_btn_FuKuan:
                // The order id travels under the "service_id" key. The price is the raw realmoney
                // string, which is null if the details never loaded.
                Intent intent = new Intent(ServiceOrderPendingPaymentActivity.this, ServiceOrderPendingPayActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("service_id",order_id);
                intent.putExtra("price",realmoney);
                Log.e("待付款服务传值", "onClick: "+user_id+"-------"+service_id+"-----------"+realmoney );
                startActivity(intent);
                break;
            case R.id.service_order_pending_payment_linear_phone:

                // 隐式意图，系统会找到拨号程序并拨号
                // 系统原生拨号程序界面
                if (phone == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                startActivity(intentPhone);

                break;
        }
    }

    /**
     * Posts the cancellation. The screen closes when the server accepts it and otherwise shows the
     * server's msg.
     */
    private void QuXiao() {
        // Uses the same id pair as the detail request.
        Map<String,String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("order_id", order_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdel", params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ServiceOrderPendingPaymentActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread before posting, as in the detail
                // request.
                final String string = response.body().string();
                Log.e("待付款取消订单", "onResponse: "+string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
                            } else {
                                Toast.makeText(ServiceOrderPendingPaymentActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A malformed response only prints a stack trace, and the screen stays
                            // open with no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
