/*
 * Shows merchant tiles on the home page and, on tap, fetches the merchant's detail JSON before
 * opening HotMerchantsDetailsActivity. convert sets the name, loads the image through the static
 * HomeFragment.activity and toggles a badge from count. The tap posts store_id with
 * OkHttp3Utils.doPost. The callback then either toasts a message from the server or forwards the
 * raw JSON and store_id to the detail screen. HomeFragment.activity has to be set before rows are
 * bound, because Glide and every toast use it.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HomeShangJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.HomeFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeShangJiaAdapter extends BaseAdapter<HomeShangJiaBean> {

    /**
     * No Context is taken; all UI work goes through HomeFragment.activity.
     */
    public HomeShangJiaAdapter(List<HomeShangJiaBean> lists) {
        super(R.layout.home_shangjia_item, lists);
    }

    @Override
    protected void convert(BaseHolder holder, final HomeShangJiaBean list) {
        holder.setText(R.id.home_shangjia_item_name, list.getName());
        ImageView imageView = (ImageView) holder.getView(R.id.home_shangjia_item_img);
        Glide.with(HomeFragment.activity).load("https://203.0.113.10/public/uploads/image/" + list.getImg()).into(imageView);
        ImageView view1 = (ImageView) holder.getView(R.id.home_shangjia_item_img_manjian);
        // Count 0 hides the badge and count 1 shows it; any other count leaves the visibility as
        // it was.
        if (list.getCount() == 0) {
            view1.setVisibility(View.GONE);
        } else if (list.getCount() == 1) {
            view1.setVisibility(View.VISIBLE);
        }
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, String str) {
                // The request carries only store_id, and the same store_id is later passed on to
                // the detail screen.
                Map<String, String> map = new HashMap<>();
                map.put("store_id", list.getStore_id());
                OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/lifehalldetail", map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The toast is posted through runOnUiThread instead of being shown from
                        // the callback's thread.
                        HomeFragment.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HomeFragment.activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An OkHttp body can be read only once, so json is reused for parsing,
                        // logging and the extra.
                        String json = response.body().string();
                        Log.e("商家点击返回", "onResponse: " + json);
                        try {
                            // Parsing comes before the branch, so a body that is not a JSON object
                            // throws JSONException. The exception is only printed, and the tap
                            // then neither shows a toast nor opens the detail screen.
                            JSONObject jsonObject = new JSONObject(json);
                            // contains checks the whole text, so "msg" anywhere, even inside a
                            // value, takes this branch. If there is no "msg" key, getString throws
                            // and the catch below swallows it.
                            if (json.contains("msg")) {
                                final String msg = jsonObject.getString("msg");
                                HomeFragment.activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(HomeFragment.activity, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                // The unparsed body goes along as the "json" extra, together with
                                // the tapped tile's store_id.
                                Intent intent1 = new Intent(v.getContext(), HotMerchantsDetailsActivity.class);
                                intent1.putExtra("json", json);
                                intent1.putExtra("store_id", list.getStore_id());
                                v.getContext().startActivity(intent1);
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
