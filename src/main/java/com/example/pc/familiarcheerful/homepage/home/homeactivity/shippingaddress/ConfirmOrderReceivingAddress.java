/*
 * Shows the user's saved shipping addresses and passes a result back to the screen that opened it.
 * onResume empties the list and calls DiZhiLieBiao, which posts the user id to an address-list
 * endpoint. On the UI thread it then either shows an empty-state text or rebuilds the adapter from
 * the returned data array. The cook value from the latest response is returned with a null
 * dizhi_id when leaving by the back button or back key. Adding an address starts
 * AddAddressActivity, and coming back resumes this screen, which reloads the list.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.ConfirmOrderReceivingAddressAdapter;
import com.example.pc.familiarcheerful.bean.ShippingAddressLieBiaoBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des: 收货地址
 **/

public class ConfirmOrderReceivingAddress extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.confirm_order_receiving_address_linear_back)
    LinearLayout confirmOrderReceivingAddressLinearBack;
    @BindView(R.id.confirm_order_receiving_address_tv_tianjia)
    TextView confirmOrderReceivingAddressTvTianjia;
    @BindView(R.id.confirm_order_receiving_address_recycler)
    RecyclerView confirmOrderReceivingAddressRecycler;
    @BindView(R.id.confirm_order_receiving_text)
    TextView confirmOrderReceivingText;

    /**
     * Read from the shared "status" preferences in initView; the list request needs it, and
     * onResume runs after initView.
     */
    private String user_id;
    /**
     * Filled by each list response and emptied in onResume, so it holds only the most recent load.
     */
    List<ShippingAddressLieBiaoBean.DataBean> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private ConfirmOrderReceivingAddressAdapter confirmOrderReceivingAddressAdapter;
    /**
     * Last "cook" string from the server; null until a response arrives, which makes the returned
     * result RESULT_CANCELED.
     */
    private String cook;
    /**
     * Overwritten for every item, so after the loop it holds the id of the last address.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order_receiving_address;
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
        user_id = stu.getString("user_id", null);


        confirmOrderReceivingAddressLinearBack.setOnClickListener(this);
        confirmOrderReceivingAddressTvTianjia.setOnClickListener(this);

    }

    //地址列表
    private void DiZhiLieBiao() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);

        // Failure shows a no-network toast on the UI thread and leaves the current list and
        // visibility unchanged.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/login/addresslst", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConfirmOrderReceivingAddress.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the callback thread because the body can be consumed only once and must
                // be ready before the UI runnable.
                final String liebiao = response.body().string();
                Log.e("地址列表", "onResponse: " + liebiao);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            JSONObject object = new JSONObject(liebiao);
                            // A missing code key throws here and the catch only prints the trace,
                            // so the screen keeps its previous state.
                            String code = object.getString("code");

                            // Code "1" together with a msg field is treated as having no
                            // addresses: the empty-state text is shown and the list hidden.
                            if (code.equals("1") && liebiao.contains("msg")) {
                                cook = object.getString("cook");
                                confirmOrderReceivingText.setVisibility(View.VISIBLE);
                                confirmOrderReceivingAddressRecycler.setVisibility(View.GONE);
                            } else {
                                confirmOrderReceivingText.setVisibility(View.GONE);
                                confirmOrderReceivingAddressRecycler.setVisibility(View.VISIBLE);
                                // Both branches read cook; if it is missing, the catch leaves the
                                // list hidden even though the branch switched visibility.
                                cook = object.getString("cook");
                                JSONArray array = object.getJSONArray("data");

                                for (int i = 0; i < array.length(); i++) {

                                    // Every key is required; a missing one throws partway through
                                    // and leaves the addresses read so far in the list with no new
                                    // adapter set.
                                    ShippingAddressLieBiaoBean.DataBean bean = new ShippingAddressLieBiaoBean.DataBean();
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    bean.setName(jsonObject.getString("name"));
                                    bean.setPhone(jsonObject.getString("phone"));
                                    bean.setLocation(jsonObject.getString("location"));
                                    bean.setRegion(jsonObject.getString("region"));
                                    bean.setStatus(jsonObject.getString("status"));
                                    id = jsonObject.getString("id");
                                    bean.setId(id);
                                    list.add(bean);

                                }
                                // A new adapter and layout manager are made on each load; cook is
                                // passed to the adapter together with the list.
                                confirmOrderReceivingAddressAdapter = new ConfirmOrderReceivingAddressAdapter(ConfirmOrderReceivingAddress.this, list, cook);
                                linearLayoutManager = new LinearLayoutManager(ConfirmOrderReceivingAddress.this);
                                confirmOrderReceivingAddressRecycler.setLayoutManager(linearLayoutManager);
                                confirmOrderReceivingAddressRecycler.setAdapter(confirmOrderReceivingAddressAdapter);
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
    protected void onResume() {
        super.onResume();
        // Emptying the list before each request stops a return from the add screen from appending
        // the same addresses again.
        list.clear();
        DiZhiLieBiao();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_receiving_address_linear_back:
                // Reuses the launching intent's extras, overwriting dizhi_id with null and cook;
                // the caller gets these back via setResult.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("dizhi_id", null);
                bundle.putString("cook", cook);
                intent.putExtras(bundle);
                // cook "1" gives RESULT_OK, any other value or null gives RESULT_CANCELED.
                setResult("1".equals(cook) ? RESULT_OK : RESULT_CANCELED, intent);

                finish();


                break;
            case R.id.confirm_order_receiving_address_tv_tianjia:
                //添加地址
                Intent i = new Intent(this, AddAddressActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same result path as the back button, so both exits report
        // the same cook value.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("---返回键-----", "onBackPressed  22222 : 按下了返回键");
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putString("dizhi_id", null);
            bundle.putString("cook", cook);
            intent.putExtras(bundle);
            setResult("1".equals(cook) ? RESULT_OK : RESULT_CANCELED, intent);

            finish();
            return false;
        } else {
            // All other keys keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
