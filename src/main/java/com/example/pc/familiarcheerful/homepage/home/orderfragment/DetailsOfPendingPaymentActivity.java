/*
 * Shows one unpaid order and lets the user cancel it, pay it, change its delivery address or call
 * the store. initView reads user_id, order_id, store_id and dizhi_id from the launching intent,
 * registers this activity as the click listener and calls XiangQing. XiangQing posts the ids and
 * fills the receiver, order number, prices and a one-item list on the UI thread. Cancel asks for
 * confirmation before QuXiao deletes the order and finishes on success, and pay forwards the ids
 * to DetailsOfPendingPayActivity. Modify starts the address picker with request code 0;
 * onActivityResult takes its dizhi_id and reloads the receiver fields through ShouHuoDiZhi.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.ViewOrdersAdapter;
import com.example.pc.familiarcheerful.bean.ViewOrdersBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.pay.DetailsOfPendingPayActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsOfPendingPaymentActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.details_of_pending_payment_linear_back)
    LinearLayout detailsOfPendingPaymentLinearBack;

    @BindView(R.id.details_of_pending_payment_btn_QuXiao)
    Button detailsOfPendingPaymentBtnQuXiao;
    @BindView(R.id.details_of_pending_payment_btn_FuKuan)
    Button detailsOfPendingPaymentBtnFuKuan;

    @BindView(R.id.details_of_pending_payment_tv_chuangjianTime)
    TextView detailsOfPendingPaymentTvChuangjianTime;
    @BindView(R.id.details_of_pending_payment_tv_dingdanbianhao)
    TextView detailsOfPendingPaymentTvDingdanbianhao;
    @BindView(R.id.details_of_pending_payment_tv_dingdan_zongjia)
    TextView detailsOfPendingPaymentTvDingdanZongjia;
    @BindView(R.id.details_of_pending_payment_tv_dingdan_youhui)
    TextView detailsOfPendingPaymentTvDingdanYouhui;
    @BindView(R.id.details_of_pending_payment_tv_dingdan_shifukuan)
    TextView detailsOfPendingPaymentTvDingdanShifukuan;
    @BindView(R.id.details_of_pending_payment_tv_shopName)
    TextView detailsOfPendingPaymentTvShopName;
    @BindView(R.id.details_of_pending_payment_btn_XiuGai)
    Button detailsOfPendingPaymentBtnXiuGai;

    @BindView(R.id.details_of_pending_payment_linear_phone)
    LinearLayout detailsOfPendingPaymentLinearPhone;
    @BindView(R.id.details_of_pending_payment_tv_shouhuo_name)
    TextView detailsOfPendingPaymentTvShouhuoName;
    @BindView(R.id.details_of_pending_payment_tv_shouhuo_phone)
    TextView detailsOfPendingPaymentTvShouhuoPhone;
    @BindView(R.id.details_of_pending_payment_tv_shouhuo_dizhi)
    TextView detailsOfPendingPaymentTvShouhuoDizhi;
    @BindView(R.id.details_of_pending_payment_linear_shouhuo)
    LinearLayout detailsOfPendingPaymentLinearShouhuo;
    @BindView(R.id.details_of_pending_payment_recycler)
    RecyclerView detailsOfPendingPaymentRecycler;
    @BindView(R.id.details_of_pending_payment_tv_shopdizhi)
    TextView detailsOfPendingPaymentTvShopdizhi;

    /**
     * Holds the items shown in the recycler. Each successful detail response appends one entry and
     * builds a new adapter around the list.
     */
    List<ViewOrdersBean.DataBean> list = new ArrayList<>();
    private String order_id;
    private String user_id;
    private String store_id;
    /**
     * The address id passed on to the pay screen. It starts as the intent extra and is replaced by
     * the picker's result.
     */
    private String dizhi_id;
    /**
     * The store contact number from the detail response. It stays null until that response parses
     * this far, and the dial click is ignored while it is null.
     */
    private String phone;

    @Override
    protected void initView() {

        // Absent extras come back as null and are sent that way in the requests below.
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        order_id = intent.getStringExtra("order_id");
        store_id = intent.getStringExtra("store_id");
        dizhi_id = intent.getStringExtra("dizhi_id");

        // All five views route to onClick below, which tells them apart by id.
        detailsOfPendingPaymentLinearBack.setOnClickListener(this);
        detailsOfPendingPaymentBtnXiuGai.setOnClickListener(this);
        detailsOfPendingPaymentBtnQuXiao.setOnClickListener(this);
        detailsOfPendingPaymentBtnFuKuan.setOnClickListener(this);
        detailsOfPendingPaymentLinearPhone.setOnClickListener(this);

        XiangQing();

    }

    /**
     * Loads the order detail. All view updates run on the UI thread, and a failure only shows the
     * no-network toast, leaving the layout's defaults in place.
     */
    private void XiangQing() {

        HashMap<String, String> hashMap = new HashMap<>();
        // The order id goes under the key "id" here and under "order_id" in QuXiao.
        hashMap.put("id",order_id);
        hashMap.put("user_id",user_id);
        hashMap.put("store_id",store_id);
        Log.e("待付款详情", "XiangQing: "+order_id+"-----------"+user_id + "+++++++++++"+store_id );
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast is posted to the UI thread; no view is changed on failure.
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfPendingPaymentActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread; only the string is handed to the UI runnable.
                final String string = response.body().string();
                Log.e("----------待付款详情--------", string);
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // A non-"0" code shows the server's msg and returns before any view is
                            // changed.
                            if (!jsonObject.getString("code").equals("0")) {
                                Toast.makeText(DetailsOfPendingPaymentActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The receiver fields come from the order itself here; ShouHuoDiZhi
                            // overwrites them later if another address is picked.
                            JSONObject data = jsonObject.getJSONObject("data");
                            detailsOfPendingPaymentTvShouhuoDizhi.setText(data.getString("useraddress"));
                            detailsOfPendingPaymentTvShouhuoPhone.setText(data.getString("userphone"));
                            detailsOfPendingPaymentTvShouhuoName.setText(data.getString("nickname"));
                            detailsOfPendingPaymentTvDingdanbianhao.setText(data.getString("number"));
                            detailsOfPendingPaymentTvChuangjianTime.setText(data.getString("createtime"));

                            // The single row for the recycler is built from the same data object.
                            ViewOrdersBean.DataBean info = new ViewOrdersBean.DataBean();
                            info.setImg(data.getString("img"));
                            info.setName(data.getString("name"));
                            info.setContent(data.getString("content"));
                            info.setAmout(data.getString("amout"));
                            // getDouble accepts a JSON number or a numeric string; any other value
                            // throws JSONException.
                            info.setMoneys(data.getDouble("moneys"));

                            phone = data.getString("phone");

                            // A goout of "1" hides the receiver block and the modify button and
                            // shows the store address. A goout of "0" shows the receiver block and
                            // hides the store address. Any other value leaves visibility as the
                            // layout sets it, and nothing here makes the modify button visible
                            // again.
                            String goout = data.getString("goout");
                            if(goout.equals("1")){
                                detailsOfPendingPaymentLinearShouhuo.setVisibility(View.GONE);
                                detailsOfPendingPaymentBtnXiuGai.setVisibility(View.GONE);
                                detailsOfPendingPaymentTvShopdizhi.setVisibility(View.VISIBLE);
                                detailsOfPendingPaymentTvShopdizhi.setText(data.getString("storeaddress"));
                            }else if (goout.equals("0")){
                                detailsOfPendingPaymentLinearShouhuo.setVisibility(View.VISIBLE);
                                detailsOfPendingPaymentTvShopdizhi.setVisibility(View.GONE);
                            }
                            // The store name is set whichever goout value came back.
                            detailsOfPendingPaymentTvShopName.setText(data.getString("storename"));
                            // The prices are parsed from strings. A non-numeric one throws
                            // NumberFormatException, caught below, so the texts already set stay
                            // while the prices and the item list are skipped.
                            double moneys = Double.parseDouble(data.getString("moneys"));
                            double oddsmoney = Double.parseDouble(data.getString("oddsmoney"));
                            double realmoney = Double.parseDouble(data.getString("realmoney"));
                            // Always gives two decimals with DecimalFormat's default HALF_EVEN
                            // rounding: 12.5 shows as "12.50", 3 as "3.00" and 0.125 as "0.12".
                            final DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                            detailsOfPendingPaymentTvDingdanZongjia.setText(decimalFormat.format(moneys));
                            detailsOfPendingPaymentTvDingdanYouhui.setText(decimalFormat.format(oddsmoney));
                            detailsOfPendingPaymentTvDingdanShifukuan.setText(decimalFormat.format(realmoney));

                            // The row is appended, not swapped in; the list keeps any earlier
                            // entries.
                            list.add(info);
                            ViewOrdersAdapter viewOrdersAdapter = new ViewOrdersAdapter(DetailsOfPendingPaymentActivity.this, list);
                            // Vertical scrolling is turned off so the list does not scroll on its
                            // own inside the page.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(DetailsOfPendingPaymentActivity.this){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            // The adapter is set only after list holds the new row.
                            detailsOfPendingPaymentRecycler.setLayoutManager(layoutManager);
                            detailsOfPendingPaymentRecycler.setAdapter(viewOrdersAdapter);
                        } catch (JSONException | NumberFormatException e) {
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
        // Binds the @BindView fields to this activity's views after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_pending_payment;
    }

    @Override
    public void onClick(View v) {

        // Each case matches one of the five views given this listener in initView.
        switch (v.getId()){
            case R.id.details_of_pending_payment_linear_back:
                // Back leaves without changing the order.
                finish();
                break;
            case R.id.details_of_pending_payment_btn_QuXiao:
                // Only the positive button calls QuXiao; the negative one just lets the dialog
                // close.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setMessage("确定要放弃此次编辑?");
                builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QuXiao();
                    }
                });
                builder2.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder2.show();
                break;
            case R.id.details_of_pending_payment_btn_FuKuan:
                // The pay screen gets the order id under the key "service_id", plus the current
                // dizhi_id, which onActivityResult may have replaced.
                Intent intent = new Intent(DetailsOfPendingPaymentActivity.this, DetailsOfPendingPayActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("service_id",order_id);
                intent.putExtra("dizhi_id",dizhi_id);
                startActivity(intent);
                break;
            case R.id.details_of_pending_payment_btn_XiuGai:
                // Request code 0 is the one onActivityResult checks for; the empty Bundle adds no
                // extras.
                Intent intent5 = new Intent();
                intent5.setClass(this,ConfirmOrderReceivingAddress.class);
                intent5.putExtras(new Bundle());
                startActivityForResult(intent5,0);
                break;
            case R.id.details_of_pending_payment_linear_phone:
                // phone is null until a detail response has set it, so taps before that do
                // nothing.
                if (phone == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(myIntentDial);
                break;
        }

    }

    /**
     * Deletes the order. A "0" code closes this screen, any other code shows the server's msg, and
     * a failed request shows the no-network toast.
     */
    private void QuXiao() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("order_id",order_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdel", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DetailsOfPendingPaymentActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread; finish and the toast run on the UI thread.
                final String string = response.body().string();
                Log.e("待付款取消订单", "onResponse: "+string );
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("code").equals("0")) {
                                finish();
                            } else {
                                Toast.makeText(DetailsOfPendingPaymentActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Set from the id in each address response.
     */
    private String address_id;
    /**
     * The address id returned by the picker in onActivityResult and sent by ShouHuoDiZhi.
     */
    private String huichuan_dizhi_id;
    /**
     * Fetches an address for the user without giving an id and fills the receiver fields from it.
     * A failed request is ignored.
     */
    private void MoRenShouHuoDiZhi() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id",user_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("待付款详情 ---- 默认 收货地址", "onResponse: " + string);
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // There is no code check here: a response without a data object throws
                            // JSONException and leaves the fields unchanged.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String id = data.getString("id");
                            address_id = id;
                            detailsOfPendingPaymentTvShouhuoName.setText(data.getString("name"));
                            detailsOfPendingPaymentTvShouhuoPhone.setText(data.getString("phone"));
                            // The address line joins region and location with one space.
                            detailsOfPendingPaymentTvShouhuoDizhi.setText(data.getString("region")+" "+data.getString("location"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Fetches the address whose id came back from the picker and shows it as the receiver. On
     * failure the three receiver fields are cleared before the toast.
     */
    private void ShouHuoDiZhi() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id",user_id);
        hashMap.put("id",huichuan_dizhi_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresscll", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        detailsOfPendingPaymentTvShouhuoName.setText("");
                        detailsOfPendingPaymentTvShouhuoPhone.setText("");
                        detailsOfPendingPaymentTvShouhuoDizhi.setText("");
                        Toast.makeText(DetailsOfPendingPaymentActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("待付款详情 ---- " + " 收货地址", "onResponse: " + string);
                DetailsOfPendingPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // As in MoRenShouHuoDiZhi, a missing data object or key throws and
                            // keeps the previous receiver text.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String id = data.getString("id");
                            address_id = id;
                            detailsOfPendingPaymentTvShouhuoName.setText(data.getString("name"));
                            detailsOfPendingPaymentTvShouhuoPhone.setText(data.getString("phone"));
                            detailsOfPendingPaymentTvShouhuoDizhi.setText(data.getString("region")+" "+data.getString("location"));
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
        // Only the picker's request code 0 with RESULT_OK and a non-null dizhi_id extra is
        // handled; all other results are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data.getStringExtra("dizhi_id") != null) {
            Bundle extras = data.getExtras();
            // Read through getExtras; it is the same value checked above.
            huichuan_dizhi_id = extras.getString("dizhi_id");
            // dizhi_id is updated before the reload, so a later pay click sends the picked address
            // even if the reload fails.
            dizhi_id = huichuan_dizhi_id;
            ShouHuoDiZhi();
        }
    }

}
