/*
 * Shows the user's withdrawal history in a recycler, with a no-network image that also works as a
 * retry button. initView reads the user id, wires the back row and the retry image, clears the
 * list, and posts the id and page number. A failed post swaps the recycler for the image, and any
 * reply swaps them back. On the UI thread, a reply with code "1" toasts the server's msg string;
 * otherwise msg is an array of records that are appended to the list and shown through a new
 * adapter.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.example.pc.familiarcheerful.adapter.WithdrawalRecordAdapter;
import com.example.pc.familiarcheerful.bean.WithdrawalRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalRecordActivity extends BaseActivity {

    @BindView(R.id.withdrawal_record_linear_back)
    LinearLayout withdrawalRecordLinearBack;
    @BindView(R.id.withdrawal_record_recycler)
    RecyclerView withdrawalRecordRecycler;
    @BindView(R.id.withdrawal_record_wuwang)
    ImageView withdrawalRecordWuwang;
    /**
     * Sent as the page parameter with each request, starting at 1.
     */
    private int pageNo = 1;
    private String user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    /**
     * Rows for the recycler; cleared before each request and appended to by the reply parser.
     */
    List<WithdrawalRecordBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = status.getString("user_id", null);
        withdrawalRecordLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry tap: when online, it hides the image, shows the recycler, reloads from an empty
        // list and posts the string "youwang" on the default EventBus for any subscriber; when
        // offline, it only shows a toast.
        withdrawalRecordWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetWorkUtils.isNetWorkAvailable(WithdrawalRecordActivity.this)){
                    withdrawalRecordWuwang.setVisibility(View.GONE);
                    withdrawalRecordRecycler.setVisibility(View.VISIBLE);
                    // Clearing first keeps a retry from duplicating rows that were already loaded.
                    list.clear();
                    initData();
                    EventBus.getDefault().post("youwang");
                }else {
                    Toast.makeText(WithdrawalRecordActivity.this,"当前没有网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        list.clear();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", String.valueOf(pageNo));
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/mark/markbill", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any transport failure shows the retry image in place of the list.
                        withdrawalRecordWuwang.setVisibility(View.VISIBLE);
                        withdrawalRecordRecycler.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Log.e("提现记录列表", "------onResponse:" + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any reply restores the list view before parsing, so a server error code
                        // still hides the retry image.
                        withdrawalRecordWuwang.setVisibility(View.GONE);
                        withdrawalRecordRecycler.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            // Code "1" uses msg as a text message; other codes read the same key
                            // as an array, e.g. two entries give two beans with cash, bank and
                            // cashtime.
                            if (code.equals("1")) {
                                ToastUtil.makeText(WithdrawalRecordActivity.this, jsonObject.getString("msg"));
                            } else {
                                JSONArray jsmg = jsonObject.getJSONArray("msg");
                                for (int i = 0; i < jsmg.length(); i++) {
                                    WithdrawalRecordBean bean = new WithdrawalRecordBean();
                                    JSONObject jsobjmsg = jsmg.getJSONObject(i);
                                    bean.setCash(jsobjmsg.getString("cash"));
                                    bean.setBank(jsobjmsg.getString("bank"));
                                    bean.setCashtime(jsobjmsg.getString("cashtime"));
                                    list.add(bean);
                                }
                                // The adapter is rebuilt over the shared list after each
                                // successful parse. A JSONException leaves the previous adapter in
                                // place, and any rows added before the failure stay in the list.
                                WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter(WithdrawalRecordActivity.this, list);
                                LinearLayoutManager manager = new LinearLayoutManager(WithdrawalRecordActivity.this);
                                withdrawalRecordRecycler.setLayoutManager(manager);
                                withdrawalRecordRecycler.setAdapter(adapter);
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
        ButterKnife.bind(this);

    }
}
