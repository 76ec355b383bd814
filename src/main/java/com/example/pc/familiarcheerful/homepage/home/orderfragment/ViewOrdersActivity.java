/*
 * Shows the details of a single order. The ids passed in the launching Intent are posted to the
 * order-detail endpoint, and the JSON reply fills in the order number, times, store, totals,
 * payment method and a one-item list. The reply also decides which of two layouts is shown:
 * delivery, with the recipient, shipping time and shipping number, or in-store pickup, with the
 * store address. The store phone from the reply is kept in a field so the contact row can open the
 * dialer. All view updates run on the UI thread after the network callback returns.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.ViewOrdersAdapter;
import com.example.pc.familiarcheerful.bean.ViewOrdersBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.LogUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewOrdersActivity extends BaseActivity {

    /**
     * View fields from here down are filled by ButterKnife.bind in onCreate.
     */
    LinearLayout viewOrdersLinearBack;
    TextView viewOrdersTvShouhuoName;
    TextView viewOrdersTvShouhuoPhone;
    TextView viewOrdersTvShouhuoDizhi;
    TextView viewOrdersTvDianpuName;
    RecyclerView viewOrdersRecycler;
    TextView viewOrdersTvDingdanZongjia;
    TextView viewOrdersTvZhifufangshi;
    private String user_id;
    private String order_id;
    private String store_id;
    TextView viewOrdersDingdanbianhao;
    TextView viewOrdersTvChuangjianTime;
    TextView viewOrdersTvFukuanTime;
    TextView viewOrdersTvFahuoTime;
    LinearLayout viewOrdersLinearLianxi;

    /**
     * Holds the single item parsed from the reply; rows are only ever added, so each detail load
     * appends one row.
     */
    List<ViewOrdersBean.DataBean> list = new ArrayList<>();
    /**
     * Store phone from the reply; it stays null until a successful response arrives, and while it
     * is null the contact row does nothing.
     */
    private String phone;
    TextView viewOrdersTvShopdizhi;
    LinearLayout viewOrdersLinearShouhuo;
    TextView viewOrdersTvDingdanYouhui;
    TextView viewOrdersTvDingdanShifukuan;
    LinearLayout viewOrdersLinearFahuoTime;
    TextView viewOrdersTvFahuoDanhao;
    LinearLayout viewOrdersLinearFahuoDanhao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_orders;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields declared above to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //接收订单ID
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra; all three ids are posted exactly as
        // they are read.
        order_id = intent.getStringExtra("order_id");

        //获取用户ID
        Intent intent1 = getIntent();
        user_id = intent1.getStringExtra("user_id");
        //获取商店ID
        Intent intent2 = getIntent();
        store_id = intent2.getStringExtra("store_id");
        LogUtils.e(user_id+" ----------"+order_id);
        XiangQing();

        viewOrdersLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //联系
        viewOrdersLinearLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the reply arrives, or after a failed one, is ignored.
                if (phone == null) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    /**
     * 订单详情
     */
    private void XiangQing() {
        // The keys id, user_id and store_id form the request body; the reply is expected to carry
        // a data object.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", order_id);
        map.put("user_id", user_id);
        map.put("store_id", store_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any I/O failure, not only a missing network, shows this same toast.
                ViewOrdersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ViewOrdersActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the background thread because the body can be consumed only once.
                final String result = response.body().string();
                Log.e("----------已完成订单--------", result);
                ViewOrdersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            // getJSONObject and getString throw JSONException on any missing key;
                            // views set before that point keep their new text, and everything
                            // after, including the list, is skipped.
                            JSONObject data = object.getJSONObject("data");
                            String number = data.getString("number");
                            viewOrdersDingdanbianhao.setText(number);
                            String createtime = data.getString("createtime");
                            viewOrdersTvChuangjianTime.setText(createtime);
                            String paytime = data.getString("paytime");
                            viewOrdersTvFukuanTime.setText(paytime);
                            ViewOrdersBean.DataBean dataBean = new ViewOrdersBean.DataBean();
                            String img = data.getString("img");
                            dataBean.setImg(img);
                            String name = data.getString("name");
                            dataBean.setName(name);
                            String content = data.getString("content");
                            dataBean.setContent(content);
                            String amout = data.getString("amout");
                            dataBean.setAmout(amout);
                            // moneys is read here as a number for the item row and again below as
                            // text for the order total.
                            double moneys = data.getDouble("moneys");
                            dataBean.setMoneys(moneys);
                            //获取商店电话
                            phone = data.getString("phone");
                            //获取商店名字
                            String storename = data.getString("storename");
                            viewOrdersTvDianpuName.setText(storename);
                            //获取是否到店自提or配送
                            String goout = data.getString("goout");
                            //是否到店自提
                            if (goout.equals("0")) {
                                // goout "0" is delivery: the recipient block and the shipping time
                                // and number rows are shown, and the store address is hidden.
                                viewOrdersLinearShouhuo.setVisibility(View.VISIBLE);
                                viewOrdersTvShopdizhi.setVisibility(View.GONE);
                                //获取配送地址
                                String useraddress = data.getString("useraddress");
                                viewOrdersTvShouhuoDizhi.setText(useraddress);
                                //获取收货电话
                                String userphone = data.getString("userphone");
                                viewOrdersTvShouhuoPhone.setText(userphone);
                                //获取收货姓名
                                String nickname = data.getString("nickname");
                                viewOrdersTvShouhuoName.setText(nickname);
                                viewOrdersLinearFahuoTime.setVisibility(View.VISIBLE);
                                viewOrdersLinearFahuoDanhao.setVisibility(View.VISIBLE);
                                //获取配送时间
                                String delivertime = data.getString("delivertime");
                                viewOrdersTvFahuoTime.setText(delivertime);
                                //获取配送单号
                                String ordersn = data.getString("ordersn");
                                viewOrdersTvFahuoDanhao.setText(ordersn);
                            } else if (goout.equals("1")) {
                                // goout "1" is pickup, the reverse of the branch above; any other
                                // value leaves all four views as the layout set them.
                                viewOrdersLinearShouhuo.setVisibility(View.GONE);
                                viewOrdersLinearFahuoTime.setVisibility(View.GONE);
                                viewOrdersLinearFahuoDanhao.setVisibility(View.GONE);
                                viewOrdersTvShopdizhi.setVisibility(View.VISIBLE);
                                //获取商店地址
                                String storeaddress = data.getString("storeaddress");
                                viewOrdersTvShopdizhi.setText(storeaddress);
                            }
                            // Each amount is parsed from its string form; DecimalFormat "0.00"
                            // then prints exactly two decimals, so "12.5" shows as 12.50 and "3"
                            // shows as 3.00.
                            double dingdanZJ = Double.parseDouble(data.getString("moneys"));
                            double dingdanYH = Double.parseDouble(data.getString("oddsmoney"));
                            double dingdanSF = Double.parseDouble(data.getString("realmoney"));
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            viewOrdersTvDingdanZongjia.setText(decimalFormat.format(dingdanZJ));
                            viewOrdersTvDingdanYouhui.setText(decimalFormat.format(dingdanYH));
                            viewOrdersTvDingdanShifukuan.setText(decimalFormat.format(dingdanSF));
                            //支付方式
                            String pay = data.getString("pay");
                            // pay "1" and "2" select the two payment labels; any other value
                            // leaves the layout's text in place.
                            if (pay.equals("1")) {
                                viewOrdersTvZhifufangshi.setText("微信支付");
                            } else if (pay.equals("2")) {
                                viewOrdersTvZhifufangshi.setText("支付宝支付");
                            }


                            // One row is added per reply, and a new adapter is built each time.
                            list.add(dataBean);
                            ViewOrdersAdapter viewOrdersAdapter = new ViewOrdersAdapter(ViewOrdersActivity.this, list);
                            // This layout manager turns off vertical scrolling, so the recycler
                            // itself does not scroll.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ViewOrdersActivity.this) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            viewOrdersRecycler.setLayoutManager(linearLayoutManager);
                            viewOrdersRecycler.setAdapter(viewOrdersAdapter);


                        } catch (JSONException e) {
                            // Malformed JSON is only logged; any views already filled keep their
                            // values.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

}
