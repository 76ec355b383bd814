/*
 * Binds search-result beans to home_search_item rows and opens a matching detail screen when a row
 * is tapped while a network is present. convert sets the texts and the Glide image, then shows or
 * hides three badges from sales, count and kind_id. The tap handler first asks NetWorkUtils for
 * connectivity. With a network it starts one of three detail activities chosen by kind_id; without
 * one it only shows a toast.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HomeSearchBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class HomeSearchAdapter extends BaseAdapter<HomeSearchBean>{
    /**
     * Set once in the constructor and used for Glide, the network check, toasts and starting
     * activities.
     */
    private final Context mContext;

    public HomeSearchAdapter(Context context, List<HomeSearchBean> been) {
        super(R.layout.home_search_item, been);
        mContext = context;
    }

    /**
     * Unlike HomeLikeAdapter, this row has no strike-through and no suit text, and its sales badge
     * uses a lower threshold.
     */
    @Override
    protected void convert(BaseHolder holder, final HomeSearchBean list) {
        holder.setText(R.id.home_search_item_tv_name, list.getName())
                .setText(R.id.home_search_item_tv_kouwei, list.getTaste())
                .setText(R.id.home_search_item_tv_jiage, list.getRealprice())
                .setText(R.id.home_search_item_tv_zhijiang, "直降" + list.getOddsmoney())
                .setText(R.id.home_search_item_tv_yuanjia, "￥" + list.getPrice())
                .setText(R.id.home_search_item_tv_fukuanshu, list.getSales() + "人付款");
        ImageView imageView = (ImageView) holder.getView(R.id.home_search_item_img);
        Glide.with(mContext).load( "https://203.0.113.10/public/uploads/image/" + list.getImg()).into(imageView);
        ImageView imageView1 = (ImageView) holder.getView(R.id.home_search_item_img_th_biao);
        LinearLayout linear1 = (LinearLayout) holder.getView(R.id.home_search_item_linear1);
        TextView tv_manjian = (TextView) holder.getView(R.id.home_search_item_tv_manjian);
        // The threshold here is 10, so sales "11" shows the image and "10" hides it. Non-numeric
        // sales text makes Double.valueOf throw NumberFormatException.
        if (Double.valueOf(list.getSales()) > 10) {
            imageView1.setVisibility(View.VISIBLE);
        } else {
            imageView1.setVisibility(View.GONE);
        }
        // Only count 1 shows tv_manjian; any other value hides it.
        if (list.getCount() == 1) {
            tv_manjian.setVisibility(View.VISIBLE);
        } else {
            tv_manjian.setVisibility(View.GONE);
        }
        // kind_id "1" is also the value that routes a tap to DetailsOfPetFoodActivity below, so
        // linear1 shows only on rows that open that screen. getKind_id() must not be null.
        if (list.getKind_id().equals("1")) {
            linear1.setVisibility(View.VISIBLE);
        } else {
            linear1.setVisibility(View.GONE);
        }

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String str) {
                //判断有无网络连接
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    // Each of the three kinds passes id, store_id, name and level. A kind outside
                    // "1" to "3" makes the tap a no-op even with a network.
                    if (list.getKind_id().equals("1")) {
                        Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                        //放入数据
                        intent.putExtra("id", list.getId());
                        intent.putExtra("store_id", list.getStore_id());
                        intent.putExtra("name", list.getStorename());
                        intent.putExtra("level", list.getLevel());
                        //进行跳转
                        mContext.startActivity(intent);
                    } else if (list.getKind_id().equals("2")) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        //放入数据
                        intent.putExtra("id", list.getId());
                        intent.putExtra("store_id", list.getStore_id());
                        intent.putExtra("name", list.getStorename());
                        intent.putExtra("level", list.getLevel());
                        //进行跳转
                        mContext.startActivity(intent);
                    } else if (list.getKind_id().equals("3")) {
                        Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                        //放入数据
                        intent.putExtra("id", list.getId());
                        intent.putExtra("store_id", list.getStore_id());
                        intent.putExtra("name", list.getStorename());
                        intent.putExtra("level", list.getLevel());
                        //进行跳转
                        mContext.startActivity(intent);
                    }
                } else {
                    // No activity is started in this branch, so the toast is the tap's only
                    // effect.
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
