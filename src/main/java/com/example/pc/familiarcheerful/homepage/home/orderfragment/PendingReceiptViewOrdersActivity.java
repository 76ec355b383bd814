/*
 * Shows the details of one order that is waiting to be received, using the order, user and store
 * ids passed in the launching Intent. initView reads those ids, wires the back and contact
 * buttons, then calls XiangQing, which posts the ids to the order-detail endpoint. The response
 * callback moves onto the UI thread, fills the text views, switches the delivery and self-pickup
 * layouts on the "goout" flag, and shows a one-row list of the ordered item. The field phone is
 * shared between the response handler, which sets it, and the contact button, which reads it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.orderadapter.ViewOrdersAdapter;
import com.example.pc.familiarcheerful.bean.ViewOrdersBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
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

/**
 *查看订单
 * */

public class PendingReceiptViewOrdersActivity extends BaseActivity {
    /**
     * View fields are filled by ButterKnife.bind in onCreate through the generated binding class,
     * and they stay null until that runs.
     */
    @BindView(R.id.pending_receipt_view_orders_linear_back)
    LinearLayout pendingReceiptViewOrdersLinearBack;
    @BindView(R.id.pending_receipt_view_orders_tv_chuangjian_time)
    TextView pendingReceiptViewOrdersTvChuangjianTime;
    @BindView(R.id.pending_receipt_view_orders_tv_fukuan_time)
    TextView pendingReceiptViewOrdersTvFukuanTime;
    @BindView(R.id.pending_receipt_view_orders_tv_fahuo_time)
    TextView pendingReceiptViewOrdersTvFahuoTime;
    @BindView(R.id.pending_receipt_view_orders_tv)
    TextView pendingReceiptViewOrdersTv;
    @BindView(R.id.pending_receipt_view_orders_linear_lianxi)
    LinearLayout pendingReceiptViewOrdersLinearLianxi;
    @BindView(R.id.pending_receipt_view_orders_tv_shouhuo_name)
    TextView pendingReceiptViewOrdersTvShouhuoName;
    @BindView(R.id.pending_receipt_view_orders_tv_shouhuo_phone)
    TextView pendingReceiptViewOrdersTvShouhuoPhone;
    @BindView(R.id.pending_receipt_view_orders_tv_shouhuo_dizhi)
    TextView pendingReceiptViewOrdersTvShouhuoDizhi;
    @BindView(R.id.pending_receipt_view_orders_tv_shopdizhi)
    TextView pendingReceiptViewOrdersTvShopdizhi;
    @BindView(R.id.pending_receipt_view_orders_tv_dianpu_name)
    TextView pendingReceiptViewOrdersTvDianpuName;
    @BindView(R.id.pending_receipt_view_orders_tv_dingdan_zongjia)
    TextView pendingReceiptViewOrdersTvDingdanZongjia;
    @BindView(R.id.pending_receipt_view_orders_tv_dingdan_youhui)
    TextView pendingReceiptViewOrdersTvDingdanYouhui;
    @BindView(R.id.pending_receipt_view_orders_tv_dingdan_shifukuan)
    TextView pendingReceiptViewOrdersTvDingdanShifukuan;
    @BindView(R.id.pending_receipt_view_orders_tv_zhifufangshi)
    TextView pendingReceiptViewOrdersTvZhifufangshi;
    @BindView(R.id.pending_receipt_view_orders_dingdanbianhao)
    TextView pendingReceiptViewOrdersDingdanbianhao;
    @BindView(R.id.pending_receipt_view_orders_recycler)
    RecyclerView pendingReceiptViewOrdersRecycler;
    @BindView(R.id.pending_receipt_view_orders_tv_fahuo_danhao)
    TextView pendingReceiptViewOrdersTvFahuoDanhao;
    @BindView(R.id.pending_receipt_view_orders_linear_fahuo_danhao)
    LinearLayout pendingReceiptViewOrdersLinearFahuoDanhao;
    @BindView(R.id.pending_receipt_view_orders_linear_fahuo_time)
    LinearLayout pendingReceiptViewOrdersLinearFahuoTime;
    @BindView(R.id.pending_receipt_view_orders_linear_shouhuo)
    LinearLayout pendingReceiptViewOrdersLinearShouhuo;
    /**
     * Taken from the Intent extras "order_id", "user_id" and "store_id" and sent as the request
     * parameters "id", "user_id" and "store_id".
     */
    private String order_id;
    private String user_id;
    private String store_id;
    /**
     * Seller phone from the detail response; it stays null until a response is parsed far enough
     * to reach the "phone" key.
     */
    private String phone;

    /**
     * Source list for the item adapter; each parsed response appends one entry, and it is never
     * cleared.
     */
    List<ViewOrdersBean.DataBean>list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_receipt_view_orders;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null when the caller did not put the extra, and that null is then
        // sent as the parameter value.
        order_id = intent.getStringExtra("order_id");
        user_id = intent.getStringExtra("user_id");
        store_id = intent.getStringExtra("store_id");
        pendingReceiptViewOrdersLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //联系卖家
        pendingReceiptViewOrdersLinearLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click before the response arrives, or after a parse that failed
                // before phone was set.
                if (phone == null) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE
                // permission is needed.
                Intent intent1=new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                startActivity(intent1);
            }
        });
        XiangQing();

    }
//详情
    private void XiangQing() {
        // Request parameters; the keys must match what the order-detail endpoint reads.
        HashMap<String,String>map=new HashMap<>();
        map.put("id",order_id);
        map.put("user_id",user_id);
        map.put("store_id",store_id);
        Log.e("待收货详情", "XiangQing: "+order_id+"-----------"+user_id+"+++++++++++"+store_id );
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/order/orderdetail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback may run off the main thread, and a Toast or any view change has to
                // be posted back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PendingReceiptViewOrdersActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread because string() performs the
                // network read, and it can be consumed only once, so the text is kept in a final
                // local for the UI runnable.
                final  String body=response.body().string();
                Log.e("----------待收货详情--------",body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any missing key makes getString throw JSONException, which is caught
                        // below. The views already set keep their new values and the rest stay
                        // unchanged.
                        try {
                            JSONObject jsonObject=new JSONObject(body);
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            pendingReceiptViewOrdersTvChuangjianTime.setText(jsonObject1.getString("createtime"));
                            pendingReceiptViewOrdersTvFukuanTime.setText(jsonObject1.getString("paytime"));
                            // "0" is the delivery layout: recipient block, tracking number and
                            // ship time are shown and the shop address is hidden. Any value other
                            // than "0" or "1" changes no visibility.
                            if (jsonObject1.getString("goout").equals("0")){
                                //配送
                                pendingReceiptViewOrdersLinearShouhuo.setVisibility(View.VISIBLE);
                                pendingReceiptViewOrdersTvShopdizhi.setVisibility(View.GONE);
                                pendingReceiptViewOrdersTvShouhuoDizhi.setText(jsonObject1.getString("useraddress"));
                                pendingReceiptViewOrdersTvShouhuoPhone.setText(jsonObject1.getString("userphone"));
                                pendingReceiptViewOrdersTvShouhuoName.setText(jsonObject1.getString("nickname"));
                                // Only status "2" and "1" set the banner. Any other status leaves
                                // the text from the layout.
                                if (jsonObject1.getString("status").equals("2")){
                                    //已发货
                                    pendingReceiptViewOrdersTv.setText("商品已在路上，请等待收货哦~");
                                }else if (jsonObject1.getString("status").equals("1")){
                                    pendingReceiptViewOrdersTv.setText("商家未发货，请耐心等待哦~");
                                }
                                pendingReceiptViewOrdersLinearFahuoDanhao.setVisibility(View.VISIBLE);
                                pendingReceiptViewOrdersLinearFahuoTime.setVisibility(View.VISIBLE);
                                pendingReceiptViewOrdersDingdanbianhao.setText(jsonObject1.getString("number"));//订单编号
                                pendingReceiptViewOrdersTvFahuoDanhao.setText(jsonObject1.getString("ordersn"));//发货单号
                                // A delivertime of "0" means not yet shipped, so a waiting message
                                // replaces the raw value.
                                if (jsonObject1.getString("delivertime").equals("0")){
                                    pendingReceiptViewOrdersTvFahuoTime.setText("商家暂未发货");

                                }else {
                                    pendingReceiptViewOrdersTvFahuoTime.setText(jsonObject1.getString("delivertime"));
                                }
                            }else if (jsonObject1.getString("goout").equals("1")){
                                //到店自提
                                pendingReceiptViewOrdersLinearShouhuo.setVisibility(View.GONE);
                                pendingReceiptViewOrdersLinearFahuoDanhao.setVisibility(View.GONE);
                                pendingReceiptViewOrdersLinearFahuoTime.setVisibility(View.GONE);
                                pendingReceiptViewOrdersTvShopdizhi.setVisibility(View.VISIBLE);
                                pendingReceiptViewOrdersTvShopdizhi.setText(jsonObject1.getString("storeaddress"));
                                pendingReceiptViewOrdersTv.setText("商家正在等待到店自提哦~");
                            }
                            pendingReceiptViewOrdersTvDianpuName.setText(jsonObject1.getString("storename"));
                            // The amounts arrive as strings and are parsed so they can be
                            // formatted with two decimals; for example 12.5 shows as "12.50" and 3
                            // as "3.00".
                            double realmoney = Double.parseDouble(jsonObject1.getString("realmoney"));
                            double oddsmoney = Double.parseDouble(jsonObject1.getString("oddsmoney"));
                            double moneys = Double.parseDouble(jsonObject1.getString("moneys"));
                            DecimalFormat df=new DecimalFormat("0.00");
                            pendingReceiptViewOrdersTvDingdanZongjia.setText(df.format(moneys));//订单总价
                            pendingReceiptViewOrdersTvDingdanYouhui.setText(df.format(oddsmoney));//订单优惠
                            pendingReceiptViewOrdersTvDingdanShifukuan.setText(df.format(realmoney));//订单实付款
                            String pay = jsonObject1.getString("pay");
                            // Only "1" and "2" are mapped to a payment label, and any other code
                            // leaves the view's text unchanged.
                            if (pay.equals("1")){
                                pendingReceiptViewOrdersTvZhifufangshi.setText("微信支付");
                            }else if (pay.equals("2")){
                                pendingReceiptViewOrdersTvZhifufangshi.setText("支付宝支付");
                            }
                            // The order detail carries one item at the top level of "data", so
                            // exactly one row is built from it for the adapter.
                            ViewOrdersBean.DataBean dataBean=new ViewOrdersBean.DataBean();
                            dataBean.setImg(jsonObject1.getString("img"));
                            dataBean.setName(jsonObject1.getString("name"));
                            dataBean.setContent(jsonObject1.getString("content"));
                            dataBean.setAmout(jsonObject1.getString("amout"));
                            dataBean.setMoneys(jsonObject1.getDouble("moneys"));
                            // Set only after every earlier getString has succeeded, so the contact
                            // button stays inactive whenever parsing stops early.
                            phone = jsonObject1.getString("phone");
                            list.add(dataBean);
                            ViewOrdersAdapter adapter=new ViewOrdersAdapter(PendingReceiptViewOrdersActivity.this,list);
                            // Vertical scrolling is turned off in the list's own layout manager,
                            // so the single row does not scroll inside the RecyclerView.
                            LinearLayoutManager manager=new LinearLayoutManager(PendingReceiptViewOrdersActivity.this){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            pendingReceiptViewOrdersRecycler.setLayoutManager(manager);
                            pendingReceiptViewOrdersRecycler.setAdapter(adapter);
                        } catch (JSONException e) {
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
        // Binds the @BindView fields; without it every view field stays null and the first access
        // throws a NullPointerException.
        ButterKnife.bind(this);
    }
}
