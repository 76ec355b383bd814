/*
 * Lists the logged-in user's bank cards, fetched from the server each time the screen resumes, and
 * offers to add a new card. Each resume first checks the network. With a connection it shows the
 * scroll container, reloads the list through initData and posts "youwang" on the default EventBus.
 * Without one it shows a no-network image, which can be tapped to retry the same steps. initData's
 * callback parses the reply into list and installs a fresh adapter on the RecyclerView.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.BankCardAdapter;
import com.example.pc.familiarcheerful.bean.BankCardBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankCardActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.bank_card_linear_back)
    LinearLayout bankCardLinearBack;
    @BindView(R.id.bank_card_recycler)
    RecyclerView bankCardRecycler;
    @BindView(R.id.bank_card_linear_add)
    LinearLayout bankCardLinearAdd;
    @BindView(R.id.bank_card_wuwang)
    ImageView bankCardWuwang;
    @BindView(R.id.bank_card_youwang)
    NestedScrollView bankCardYouwang;
    /**
     * User id from the "status" preferences, sent as the only parameter of the list request; null
     * if none is stored.
     */
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("status", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", null);
        bankCardLinearBack.setOnClickListener(this);
        bankCardWuwang.setOnClickListener(this);
        bankCardLinearAdd.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so returning from AddBankCardActivity fetches the list again
        // when a network is available.
        boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(BankCardActivity.this);
        if (netWorkAvailable) {
            // The two views are toggled as a pair: exactly one of the no-network image and the
            // card list container is visible.
            bankCardWuwang.setVisibility(View.GONE);
            bankCardYouwang.setVisibility(View.VISIBLE);
            list.clear();
            initData();
            EventBus.getDefault().post("youwang");
        } else {
            bankCardWuwang.setVisibility(View.VISIBLE);
            bankCardYouwang.setVisibility(View.GONE);
            Toast.makeText(BankCardActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
        }
        super.onResume();
    }

    /**
     * Shared by the adapter and the parsing code. It is cleared before a request and again when a
     * reply is parsed, so two replies arriving back to back, say from a resume and a retry tap, do
     * not list the cards twice.
     */
    List<BankCardBean> list = new ArrayList<>();

    private void initData() {
        Map<String, String> params = new HashMap();
        params.put("user_id", user_id);
        // Posts user_id. Both callbacks hand their UI work to the main thread with runOnUiThread.
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/mark/markbanklst", params, new okhttp3.Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                BankCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BankCardActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the callback's thread. The log records only the HTTP
                // status, not the body.
                final String string = response.body().string();
                Log.e("银行卡列表", "onResponse: " + response.code());
                BankCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                            // a user with no cards (left) gets no "data": the list is then empty
                            JSONArray jsonArray = jsonObject.has("data") ? jsonObject.getJSONArray("data") : new JSONArray();
                            list.clear();
                            // Each array element becomes one BankCardBean. One element missing any
                            // of the six keys throws JSONException, which stops parsing before a
                            // new adapter is installed.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                BankCardBean bankCardBean = new BankCardBean();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                bankCardBean.setUser_id(jsonObject1.getString("user_id"));
                                bankCardBean.setId(jsonObject1.getString("id"));
                                bankCardBean.setBankcard(jsonObject1.getString("bankcard"));
                                bankCardBean.setCardname(jsonObject1.getString("cardname"));
                                bankCardBean.setBank(jsonObject1.getString("bank"));
                                bankCardBean.setPhone(jsonObject1.getString("phone"));
                                list.add(bankCardBean);
                            }
                            BankCardAdapter bankCardAdapter = new BankCardAdapter(BankCardActivity.this, list);
                            // Vertical scrolling is turned off in the layout manager, so the
                            // surrounding NestedScrollView does all scrolling of the cards.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BankCardActivity.this) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };

                            // A new adapter and layout manager are set on every reply rather than
                            // notifying the old adapter.
                            bankCardRecycler.setLayoutManager(linearLayoutManager);
                            bankCardRecycler.setAdapter(bankCardAdapter);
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
        switch (v.getId()) {
            case R.id.bank_card_linear_back:
                finish();
                break;
            // Tapping the no-network image retries with the same steps as onResume, but leaves the
            // image shown if there is still no network.
            case R.id.bank_card_wuwang:
                boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(BankCardActivity.this);
                if (netWorkAvailable) {
                    bankCardWuwang.setVisibility(View.GONE);
                    bankCardYouwang.setVisibility(View.VISIBLE);
                    list.clear();
                    initData();
                    EventBus.getDefault().post("youwang");
                } else {
                    Toast.makeText(BankCardActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
            // The add screen opens only with a network. The new card shows up when onResume
            // reloads the list on return.
            case R.id.bank_card_linear_add:
                boolean netWorkAvailable1 = NetWorkUtils.isNetWorkAvailable(BankCardActivity.this);
                if (netWorkAvailable1) {
                    startActivity(new Intent(BankCardActivity.this, AddBankCardActivity.class));
                } else {
                    Toast.makeText(BankCardActivity.this, "当前没有网络！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
