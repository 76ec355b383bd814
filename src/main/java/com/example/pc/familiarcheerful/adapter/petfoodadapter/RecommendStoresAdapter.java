/*
 * Binds recommended stores to a compact row with name, description, picture and a level-based star
 * rating, and opens the shop screen for the tapped store while a network is available. Unlike
 * PetFoodRecommendStoresAdapter, which binds the same bean, it shows no address.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PetFoodRecommendStoresBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class RecommendStoresAdapter extends BaseAdapter<PetFoodRecommendStoresBean> {
    private Context mContext;
    public RecommendStoresAdapter(Context context, List<PetFoodRecommendStoresBean> data) {
        super(R.layout.recommend_stores_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetFoodRecommendStoresBean item) {
            holder.setText(R.id.recommend_stores_item_tv_name, item.getName())
                    .setText(R.id.recommend_stores_item_text, item.getContent());
        ImageView recommend_stores_item_img = (ImageView) holder.getView(R.id.recommend_stores_item_img);
        // The picture address is a fixed upload path with getImg() appended as is.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(recommend_stores_item_img);

        //根据店铺等级设置评分
        ScaleRatingBar five_star_simpleRatingBar = (ScaleRatingBar) holder.getView(R.id.recommend_stores_item_simpleRatingBar);
        // getLevel() must hold a number string: "3" becomes a rating of 3.0f, while a null or
        // non-numeric level makes parseFloat throw while the row is bound.
        five_star_simpleRatingBar.setRating(Float.parseFloat(item.getLevel()));

        //item的点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onItemClick(View view, String data) {
                // Connectivity is checked on each tap; without it only a toast appears.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    // The shop screen receives store_id, the display name and the unparsed level
                    // string, not the float used for the rating.
                    intent.putExtra("store_id",item.getStore_id());
                    intent.putExtra("name",item.getName());
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
