/*
 * Shows the signed-in user's exchange records. initView reads the user id from the "status"
 * preferences, wires the back button and calls initData, which posts the id and fills a
 * RecyclerView from the JSON reply. A reply code of "1" shows the empty-state text instead of the
 * list. The network callback runs off the main thread, so the body is read there and all parsing
 * and view changes are posted with runOnUiThread.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.example.pc.familiarcheerful.adapter.exchang.ExchangeRecordAdapter;
import com.example.pc.familiarcheerful.bean.ExchangeRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//兑换记录
public class ExchangeRecordActivity extends BaseActivity {

    @BindView(R.id.exchange_record_linear_back)
    LinearLayout exchangeRecordLinearBack;
    @BindView(R.id.exchange_record_recycler)
    RecyclerView exchangeRecordRecycler;
    @BindView(R.id.exchange_record_tv)
    TextView exchangeRecordTv;

    /**
     * Backing data for the adapter; each successful load appends its records here, and initData
     * runs once per initView.
     */
    List<ExchangeRecordBean> list = new ArrayList<>();
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ExchangeRecordActivity_ViewBinding,
        // which looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initView() {
        SharedPreferences spf = getSharedPreferences("status", Context.MODE_PRIVATE);
        // The default is null when nothing has been saved under "user_id", and that value is put
        // into the request map as is.
        user_id = spf.getString("user_id", null);

        //返回
        exchangeRecordLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/welfare/tradelistass", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ExchangeRecordActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread; string() consumes the body, so
                // it can be read only once.
                final String string = response.body().string();
                Log.e("兑换记录", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // If "code" is missing, getString throws JSONException, which the
                            // catch below swallows, and both views keep the visibility the layout
                            // gave them.
                            if (object.getString("code").equals("1")) {
                                exchangeRecordTv.setVisibility(View.VISIBLE);
                                exchangeRecordRecycler.setVisibility(View.GONE);
                            } else {
                                // Any code other than "1", for example "0", is treated as a record
                                // list, and the reply must then carry a "data" array.
                                exchangeRecordTv.setVisibility(View.GONE);
                                exchangeRecordRecycler.setVisibility(View.VISIBLE);

                                JSONArray array = object.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    ExchangeRecordBean bean = new ExchangeRecordBean();
                                    JSONObject jsonObject1 = array.getJSONObject(i);
                                    bean.setName(jsonObject1.getString("name"));
                                    bean.setState(jsonObject1.getString("state"));
                                    bean.setMoney(jsonObject1.getString("money"));
                                    bean.setAmout(jsonObject1.getString("amout"));
                                    bean.setTime(jsonObject1.getString("time"));
                                    bean.setStatus(jsonObject1.getString("status"));
                                    bean.setOrdersn(jsonObject1.getString("ordersn"));

                                    // Only the first of the ";"-separated image paths is kept, so
                                    // "a.jpg;b.jpg" becomes "a.jpg"; a value with no ";" is kept
                                    // whole.
                                    bean.setImg(jsonObject1.getString("img").split(";")[0]);
                                    list.add(bean);
                                }

                                // The adapter is built only after every item has parsed; a missing
                                // key in any item throws before this line, and then no list is
                                // attached.
                                ExchangeRecordAdapter adapter = new ExchangeRecordAdapter(ExchangeRecordActivity.this, list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(ExchangeRecordActivity.this);
                                exchangeRecordRecycler.setLayoutManager(layoutManager);
                                exchangeRecordRecycler.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
