/*
 * Binds one living-museum store per list row: name, description and address, a cover image fetched
 * by file name from the server's upload folder, and a star rating. Tapping a row opens
 * LivingMuseumDetailsActivity with the store's store_id only if a network is available at that
 * moment; otherwise a short toast is shown and nothing opens. It matches BeautyAdapter except that
 * it has no discount badge.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.LivingMuseumBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class LivingMuseumAdapter extends BaseAdapter<LivingMuseumBean> {
    /**
     * Used for Glide, for the toast and for starting the detail activity.
     */
    private Context mContext;

    public LivingMuseumAdapter(Context context, List<LivingMuseumBean> data) {
        super(R.layout.living_museum_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final LivingMuseumBean item) {
        holder.setText(R.id.living_museum_item_tv_name,item.getName()).setText(R.id.living_museum_item_tv_jianjie,item.getContent())
                .setText(R.id.living_museum_item_tv_dizhi,item.getAddress());
        ImageView imageView = (ImageView) holder.getView(R.id.living_museum_item_img);
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+item.getImg()).into(imageView);
        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) holder.getView(R.id.living_museum_item_simpleRatingBar);
        // level must parse as a float: "3" shows three stars, while a null or non-numeric level
        // throws during binding.
        simpleRatingBar.setRating(Float.parseFloat(item.getLevel()));
        //点击条目 进入详情
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {

            @Override
            public void onItemClick(View v, String data) {

                // Connectivity is checked on each tap, so a row bound while offline still opens
                // once the network is back.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(v.getContext(), LivingMuseumDetailsActivity.class);
                    intent.putExtra("store_id",item.getStore_id());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
