/*
 * Shows the current user's pair entries in a list fetched from the server, and opens
 * PairAddActivity for adding one. initView reads user_id from the "status" preferences and wires
 * the back and add buttons. Every onResume empties the shared list and calls initData, so the list
 * is reloaded on first show and on return from the add screen. initData posts user_id, and the
 * callback, on the UI thread, either shows the server's message or rebuilds the list from the data
 * array and attaches a fresh adapter. Network failures show a toast; parse failures are only
 * printed.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes;

import android.content.Intent;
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
import com.example.pc.familiarcheerful.adapter.nurturingnotes.PairAdapter;
import com.example.pc.familiarcheerful.bean.PairBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PairActivity extends BaseActivity {

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.pair_linear_back)
    LinearLayout pairLinearBack;
    @BindView(R.id.pair_img_add)
    ImageView pairImgAdd;
    @BindView(R.id.pair_recycler)
    RecyclerView pairRecycler;
    /**
     * Read once in initView and sent with every request; it is null if the preference was never
     * stored.
     */
    private String user_id;
    /**
     * Shared between onResume and the response handler, which both run on the UI thread, and
     * handed to each new PairAdapter.
     */
    List<PairBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair;
    }

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", MODE_PRIVATE);
        user_id = status.getString("user_id", null);

        pairLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pairImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the add screen pauses this activity, and its onResume on return triggers
                // a reload.
                startActivity(new Intent(PairActivity.this,PairAddActivity.class));
            }
        });

    }

    @Override

    protected void onResume() {
        // The list is emptied and a fresh request started each time the activity comes to the
        // foreground, including the first time after onCreate.
        list.clear();
        initData();
        super.onResume();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        // The request runs asynchronously: initData returns at once and the result arrives later
        // in one of the two callbacks below. Both pass their work to runOnUiThread, because views
        // and toasts may be touched only from the UI thread.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/pair/pairuser", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any IOException, whatever its cause, produces this same toast, and the
                        // list stays as onResume left it.
                        Toast.makeText(PairActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read into a string here, off the UI thread and only once; the
                // UI-thread runnable parses this final copy.
                final String string = response.body().string();
                Log.e("养成记个人宠物配对---------", "onResponse: " + string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(string);
                            // code "1" means no data; show the server message instead
                            if (object.getString("code").equals("1")) {
                                Toast.makeText(PairActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }else {
                                JSONArray data = object.getJSONArray("data");
                                // Clearing again right before filling means that if two requests
                                // overlap, each response replaces the list rather than appending
                                // to it, and the last one processed wins.
                                list.clear();
                                // Each element must carry all twelve keys read below. getString
                                // throws JSONException on any missing one, which jumps to the
                                // catch and skips attaching a new adapter.
                                for (int i = 0; i < data.length(); i++) {
                                    PairBean bean = new PairBean();
                                    JSONObject objectb = data.getJSONObject(i);
                                    bean.setUser_id(objectb.getString("user_id"));
                                    bean.setId(objectb.getString("id"));
                                    bean.setAge(objectb.getString("age"));
                                    bean.setSex(objectb.getString("sex"));
                                    bean.setPrice(objectb.getString("price"));
                                    bean.setPhone(objectb.getString("phone"));
                                    bean.setImage(objectb.getString("image"));
                                    bean.setImgs(objectb.getString("imgs"));
                                    bean.setAddress(objectb.getString("address"));
                                    bean.setType(objectb.getString("type"));
                                    bean.setSale(objectb.getString("sale"));
                                    bean.setContail(objectb.getString("contail"));
                                    list.add(bean);
                                }
                                // A new adapter and layout manager are created on every successful
                                // response instead of notifying an existing adapter.
                                PairAdapter pairAdapter = new PairAdapter(PairActivity.this, list);
                                LinearLayoutManager manager = new LinearLayoutManager(PairActivity.this);
                                pairRecycler.setLayoutManager(manager);
                                pairRecycler.setAdapter(pairAdapter);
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
        // Assigns the @BindView fields from this activity's views; they are usable only after this
        // call returns.
        ButterKnife.bind(this);

    }
}
