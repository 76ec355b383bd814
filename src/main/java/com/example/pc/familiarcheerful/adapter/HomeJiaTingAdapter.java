/*
 * Lists family foster homes on the home screen with a name, score, description, image and star
 * bar. A tap fetches that home's details from the server by store id before the details screen
 * opens. OkHttp callbacks run on a background thread, so toasts go through HomeFragment's static
 * activity with runOnUiThread. A successful response is passed to the details screen as one raw
 * JSON string extra.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HomeJiaTingBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.HomeFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.FamilyDetailsActivity;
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

public class HomeJiaTingAdapter extends BaseAdapter<HomeJiaTingBean> {

    public HomeJiaTingAdapter(List<HomeJiaTingBean> data) {
        super(R.layout.home_jiating_item,data);
    }

    @Override
    protected void convert(BaseHolder holder, final HomeJiaTingBean item) {

        holder.setText(R.id.home_jiating_item_tv_name,item.getName());
        holder.setText(R.id.home_jiating_item_pingfen,item.getLevel());
        holder.setText(R.id.home_jiating_item_text,item.getContent());

        ImageView itemImg = (ImageView)holder.getView(R.id.home_jiating_item_img);
        Glide.with(HomeFragment.activity).load("https://203.0.113.10/public/uploads/image/" +item.getImg()).into(itemImg);

        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) holder.getView(R.id.home_jiating_item_simpleRatingBar);
        // The same level text is both shown and parsed into the rating bar, e.g. "4.5" fills four
        // and a half stars. A value Float.parseFloat cannot read throws NumberFormatException
        // during binding.
        simpleRatingBar.setRating(Float.parseFloat(item.getLevel()));

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, String data) {
                Map<String,String> map = new HashMap<>();
                // Only the store id is sent, and the other fields of the item are not passed on.
                map.put("store_id",item.getStore_id());
                // The details are fetched on tap rather than at bind time. On network failure
                // a toast tells it and no screen opens.
                OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/adopt/homedetail", map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        HomeFragment.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HomeFragment.activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String s = response.body().string();
                        Log.e("家庭点击返回", "onResponse: "+s );

                        // A "msg" field signals an error message instead of the details JSON
                        if(s.contains("msg")){
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                final String msg = jsonObject.getString("msg");
                                HomeFragment.activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(HomeFragment.activity, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // The whole response body goes to the details screen unchanged under
                            // the "json" key.
                            Intent intent = new Intent(view.getContext(),FamilyDetailsActivity.class);

                            intent.putExtra("json",s);

                            view.getContext().startActivity(intent);
                        }

                    }
                });


            }
        });

    }
}
