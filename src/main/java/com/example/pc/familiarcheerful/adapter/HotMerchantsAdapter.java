/*
 * Lists hot merchants with name, intro, address, image, a badge and a star rating, and on tap
 * fetches the merchant's details before opening HotMerchantsDetailsActivity. The flow matches
 * HomeShangJiaAdapter, except that the context comes from the constructor and is cast to Activity
 * for UI-thread work. The server reply either yields a toast with its msg or is handed on unparsed
 * together with store_id.
 */
package com.example.pc.familiarcheerful.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HotMerchantsAdapter extends BaseAdapter<HomeShangJiaBean> {
    /**
     * Must be an Activity: the callbacks cast it to Activity, which throws ClassCastException for
     * any other Context.
     */
    private Context mContext;

    public HotMerchantsAdapter(Context context, List<HomeShangJiaBean> lists) {
        super(R.layout.hot_merchants_item, lists);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final HomeShangJiaBean list) {
        // Address and stablet are joined with no separator, so "Main St" plus "3F" shows "Main
        // St3F".
        holder.setText(R.id.hot_merchants_item_tv_name, list.getName())
                .setText(R.id.hot_merchants_item_tv_jianjie, list.getContent())
                .setText(R.id.hot_merchants_item_tv_dizhi, list.getAddress() + list.getStablet());
        ImageView imageView = (ImageView) holder.getView(R.id.hot_merchants_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + list.getImg()).into(imageView);
        ImageView view1 = (ImageView) holder.getView(R.id.hot_merchants_item_img_manjian);
        // Count 0 hides the badge and count 1 shows it; other counts leave it unchanged.
        if (list.getCount() == 0) {
            view1.setVisibility(View.GONE);
        } else if (list.getCount() == 1) {
            view1.setVisibility(View.VISIBLE);
        }
        ScaleRatingBar bar = (ScaleRatingBar) holder.getView(R.id.hot_merchants_item_simpleRatingBar);
        // getLevel() must parse as a float, so "4.5" sets four and a half stars. Null or
        // non-numeric text throws here, before the click listener is set.
        bar.setRating(Float.parseFloat(list.getLevel()));//设置受欢迎度
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, String str) {
                Map<String, String> map = new HashMap<>();
                map.put("store_id", list.getStore_id());
                // Only store_id is sent. The reply body is read once into json, which serves for
                // the check, the log and the extra.
                OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/clinic/lifehalldetail", map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json = response.body().string();
                        Log.e("商家点击返回", "onResponse: " + json);
                        // Here the check comes before parsing, so a body without "msg" opens the
                        // detail screen even if it is not valid JSON. A body containing "msg" with
                        // no such key throws JSONException in getString, which is only printed.
                        if (json.contains("msg")) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                final String msg = jsonObject.getString("msg");
                                // OkHttp calls back on its own thread, so the toast goes through the
                                // list's activity (mContext).
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The detail screen receives the unparsed body as the json extra,
                            // along with store_id.
                            Intent intent1 = new Intent(v.getContext(), HotMerchantsDetailsActivity.class);
                            intent1.putExtra("json", json);
                            intent1.putExtra("store_id", list.getStore_id());
                            v.getContext().startActivity(intent1);
                        }
                    }
                });
            }
        });
    }
}
