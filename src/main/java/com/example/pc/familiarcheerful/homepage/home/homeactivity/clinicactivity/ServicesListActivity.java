/*
 * Shows a two-column staggered grid of services parsed from the JSON string in the intent extra
 * "json". initView stores the extra, calls initData, and makes the back view finish the screen.
 * When "code" is "1" and the text contains "msg", initData only toasts that message and sets no
 * adapter. Otherwise each "data" entry becomes a ServicesListBean.DataBean, which keeps only the
 * first part of its semicolon-separated img value, and the list is handed to a
 * ServicesListAdapter.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListAdapter;
import com.example.pc.familiarcheerful.bean.ServicesListBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicesListActivity extends BaseActivity {

    LinearLayout servicesListLinearBack;
    RecyclerView servicesListRecycler;
    /**
     * Filled only by initData; each parsed item is appended in array order.
     */
    List<ServicesListBean.DataBean> list = new ArrayList<>();
    private String json;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_services_list;
    }

    @Override
    protected void initView() {


        json = getIntent().getStringExtra("json");
        initData();


        servicesListLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        try {
            JSONObject jsonObject2 = new JSONObject(json);
            String code2 = jsonObject2.getString("code");
            // The "msg" test is on the raw text, so the substring anywhere counts; if "msg" is not
            // a key, getString throws and the catch branch runs. A code of "1" with no "msg" text
            // goes on to parse "data".
            if (code2.equals("1") && json.contains("msg")) {
                String msg = jsonObject2.getString("msg");
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else {
                JSONArray jsonArray = jsonObject2.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    ServicesListBean.DataBean dataBean = new ServicesListBean.DataBean();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    dataBean.setId(jsonObject.getString("id"));
                    dataBean.setSource(jsonObject.getString("source"));
                    dataBean.setStore_id(jsonObject.getString("store_id"));
                    dataBean.setPrice(jsonObject.getString("price"));
                    dataBean.setCal(jsonObject.getString("cal"));
                    dataBean.setRawprice(jsonObject.getString("rawprice"));
                    // getInt also accepts numeric strings such as "3", but throws JSONException
                    // for non-numeric values.
                    dataBean.setCount(jsonObject.getInt("count"));
                    dataBean.setOddsmoney(jsonObject.getInt("oddsmoney"));
                    String img = jsonObject.getString("img");
                    // For example, "a.jpg;b.jpg" splits into ["a.jpg", "b.jpg"], and only "a.jpg"
                    // is kept as the item's image.
                    String[] split = img.split(";");
                    String img1 = split[0];
                    dataBean.setImg(img1);
                    list.add(dataBean);


                }
                ServicesListAdapter servicesListAdapter = new ServicesListAdapter(this, list);
                // Two columns stacked vertically; item heights may differ within each column.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                servicesListRecycler.setLayoutManager(staggeredGridLayoutManager);
                servicesListRecycler.setAdapter(servicesListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A bad item stops the parse there; the items read before it are still shown.
            servicesListRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            servicesListRecycler.setAdapter(new ServicesListAdapter(this, list));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns servicesListLinearBack and servicesListRecycler through
        // ServicesListActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
