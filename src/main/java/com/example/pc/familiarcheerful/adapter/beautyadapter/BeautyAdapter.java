/*
 * Binds one beauty-store record per list row: name, address and description text, a cover image
 * fetched by file name from the server's upload folder, a discount badge and a star rating. The
 * click listener set during binding opens BeautyDetailsActivity with the store's id if a network
 * is available at tap time; otherwise it shows a short toast.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.BeautyBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.BeautyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class BeautyAdapter extends BaseAdapter<BeautyBean> {
    /**
     * Used for every Glide load, for the toast and for starting the detail activity.
     */
    private Context mContext;

    public BeautyAdapter(Context context, List<BeautyBean> data) {
        super(R.layout.beauty_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final BeautyBean item) {
        holder.setText(R.id.beauty_item_tv_name,item.getName()).setText(R.id.beauty_item_tv_dizhi,item.getAddress())
                .setText(R.id.beauty_item_tv_jianjie,item.getContent());
        ImageView imageView = (ImageView) holder.getView(R.id.beauty_item_img);
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+item.getImg()).into(imageView);
        ImageView imgManjian = (ImageView)holder.getView(R.id.beauty_item_img_manjian);
        // A count of 0 hides the badge and 1 shows it; any other value leaves the visibility as
        // the recycled view last had it.
        if (item.getCount() == 0){
            imgManjian.setVisibility(View.GONE);
        }else if (item.getCount() == 1){
            imgManjian.setVisibility(View.VISIBLE);
        }
        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) holder.getView(R.id.beauty_item_simpleRatingBar);
        // level must parse as a float, so "4.5" shows four and a half stars, while a null or
        // non-numeric level throws during binding.
        simpleRatingBar.setRating(Float.parseFloat(item.getLevel()));
        //点击条目 进入详情
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {

                // Connectivity is checked on each tap, not at bind time, so a row bound offline
                // still opens once the network returns.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(v.getContext(), BeautyDetailsActivity.class);
                    // The detail screen looks the store up under the key "store_id".
                    intent.putExtra("store_id",item.getStore_id());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
