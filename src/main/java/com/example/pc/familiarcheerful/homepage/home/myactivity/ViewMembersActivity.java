/*
 * Lists the members tied to the logged-in user. initView reads the user id from the "status"
 * preferences, wires the back row, empties the list and posts that id to the server. On a reply,
 * the callback parses it on the UI thread into ViewMembersBean items and attaches a new adapter
 * and layout manager to the recycler. The list is emptied before each request and filled only by
 * the reply handler.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.example.pc.familiarcheerful.adapter.ViewMembersAdapter;
import com.example.pc.familiarcheerful.bean.ViewMembersBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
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

public class ViewMembersActivity extends BaseActivity {

    @BindView(R.id.view_members_linear_back)
    LinearLayout viewMembersLinearBack;
    @BindView(R.id.view_members_recycler)
    RecyclerView viewMembersRecycler;
    private String user_id;
    /**
     * Backing data for the recycler; filled on the UI thread from the reply's data array.
     */
    List<ViewMembersBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_members;
    }

    @Override
    protected void initView() {
        SharedPreferences status = getSharedPreferences("status", Context.MODE_PRIVATE);
        // Null when no id was stored; the value goes into the request map unchanged.
        user_id = status.getString("user_id", null);

        viewMembersLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Emptied before the request so rows are not appended on top of an earlier load.
        list.clear();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/mermark/markunder ", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast goes through runOnUiThread because the callback thread may not be the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ViewMembersActivity.this, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once inside the callback and captured as a final string for the
                // Runnable.
                final String string = response.body().string();
                Log.e("分销查看成员", "onResponse: " +string );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Expects a "data" array of objects, each holding imgs, mark and sale,
                            // e.g. three objects give three beans and three rows. A missing key
                            // throws JSONException, which is printed and leaves the recycler
                            // without a new adapter.
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length() ; i++) {
                                ViewMembersBean bean = new ViewMembersBean();
                                JSONObject obj = data.getJSONObject(i);
                                bean.setImgs(obj.getString("imgs"));
                                bean.setMark(obj.getString("mark"));
                                bean.setSale(obj.getString("sale"));
                                list.add(bean);

                            }
                            // A new adapter and layout manager are set on every successful parse
                            // instead of updating an existing adapter.
                            ViewMembersAdapter adapter = new ViewMembersAdapter(ViewMembersActivity.this,list);
                            LinearLayoutManager manager = new LinearLayoutManager(ViewMembersActivity.this);
                            viewMembersRecycler.setLayoutManager(manager);
                            viewMembersRecycler.setAdapter(adapter);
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
