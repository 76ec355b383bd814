/*
 * Shows the platform vouchers a user can apply to a purchase at one store. initView reads the user
 * id, store id and an amount from the launching intent, then calls initData. initData posts these
 * values with box fixed at "2". The reply is parsed on the UI thread into DataBean items, which
 * are appended to pingtai_list, and that list backs a new adapter on the recycler. A network
 * failure only shows a toast, and the back bar closes the screen.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.PlatformVoucherAdapter;
import com.example.pc.familiarcheerful.bean.PlatformVoucherBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformVoucherActivity extends BaseActivity {

    @BindView(R.id.platform_voucher_pt_recycler)
    RecyclerView platformVoucherPtRecycler;
    //优惠券 平台
    List<PlatformVoucherBean.DataBean> pingtai_list=new ArrayList<>();

    @BindView(R.id.platform_voucher_linear_back)
    LinearLayout platformVoucherLinearBack;

    private String user_id;
    private String store_id;
    /**
     * Amount sent with the request; it is 0.0 when the intent has no "money" extra, and it is
     * formatted to two decimals before sending.
     */
    private double money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_voucher;
    }

    @Override
    protected void initView() {

        //接收传来的用户id  商家id
        user_id = getIntent().getStringExtra("user_id");
        // getStringExtra gives null when the extra is absent, and that null value is what goes
        // into the request parameters.
        store_id = getIntent().getStringExtra("store_id");
        money = getIntent().getDoubleExtra("money", 0.00);
        //数据
        initData();

        //返回键
        platformVoucherLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //数据数据
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("store_id", store_id);   //商家id
        // The "0.00" pattern always writes two fraction digits, so 12.5 becomes "12.50" and 3
        // becomes "3.00". The decimal separator follows the device's default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(money);
        params.put("money", format);  //支出金额
        params.put("box", "2");  //平台
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/shopcart/chooseodds", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs its callbacks off the UI thread, so the toast is posted back to the
                // UI thread.
                PlatformVoucherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PlatformVoucherActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a String here, on the background thread, so only the
                // finished text is handed to the UI thread.
                final String string = response.body().string();
                Log.e("确认订单 选择平台、商家优惠券", "onResponse: " + string);
                PlatformVoucherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // getString throws JSONException when "data" is absent, which jumps to
                            // the catch and leaves the list and recycler as they were.
                            String data = jsonObject.getString("data");
                            // Only an array under "data" is parsed; any other value, such as a
                            // string or an object, leaves the screen unchanged.
                            if (jsonObject.optJSONArray("data") != null){
                                //平台
                                JSONArray jsonArray_pingtai= jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray_pingtai.length(); i++) {
                                    PlatformVoucherBean.DataBean dataBean=new PlatformVoucherBean.DataBean();
                                    JSONObject pingTaiJSONObject = jsonArray_pingtai.getJSONObject(i);
                                    // Every field is read with getString, so an item missing any
                                    // of the six keys throws. Items parsed before it stay in
                                    // pingtai_list, but no adapter is set.
                                    dataBean.setId(pingTaiJSONObject.getString("id"));
                                    dataBean.setState(pingTaiJSONObject.getString("state"));
                                    dataBean.setName(pingTaiJSONObject.getString("name"));
                                    dataBean.setPrice(pingTaiJSONObject.getString("price"));
                                    dataBean.setContent(pingTaiJSONObject.getString("content"));
                                    dataBean.setValid(pingTaiJSONObject.getString("valid"));
                                    pingtai_list.add(dataBean);
                                }
                                // Each successful reply attaches a new adapter and layout manager
                                // over the whole pingtai_list.
                                PlatformVoucherAdapter platformVoucherAdapter=new PlatformVoucherAdapter(PlatformVoucherActivity.this,pingtai_list);
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(PlatformVoucherActivity.this);
                                platformVoucherPtRecycler.setLayoutManager(linearLayoutManager);
                                platformVoucherPtRecycler.setAdapter(platformVoucherAdapter);
                            }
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
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }
}
