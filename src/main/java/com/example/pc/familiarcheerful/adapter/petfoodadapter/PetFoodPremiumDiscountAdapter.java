/*
 * Binds premium-discount food items to rows showing name, introduction, a badge image and a
 * product picture, and opens the food detail screen with the item's ids when a row is tapped while
 * a network is available. The picture address is a fixed upload path with getImg() appended as is.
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
import com.example.pc.familiarcheerful.bean.PetFoodPremiumDiscountBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PetFoodPremiumDiscountAdapter extends BaseAdapter<PetFoodPremiumDiscountBean> {
    private Context mContext;

    public PetFoodPremiumDiscountAdapter(Context context, List<PetFoodPremiumDiscountBean> data) {
        super(R.layout.petfood_premiumdiscount_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetFoodPremiumDiscountBean item) {
        holder.setText(R.id.petfood_premiumdiscount_item_name, item.getName())
                .setText(R.id.petfood_premiumdiscount_item_text, item.getIntroduce());

        ImageView petfood_premiumdiscount_item_img_manjian = (ImageView) holder.getView(R.id.petfood_premiumdiscount_item_img_manjian);
        // Count 0 hides the badge and count 1 shows it; any other count leaves the badge's
        // visibility unchanged.
        if (item.getCount() == 0) {
            petfood_premiumdiscount_item_img_manjian.setVisibility(View.GONE);
        } else if (item.getCount() == 1) {
            petfood_premiumdiscount_item_img_manjian.setVisibility(View.VISIBLE);
        }

        ImageView petfood_premiumdiscount_item_img = (ImageView) holder.getView(R.id.petfood_premiumdiscount_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(petfood_premiumdiscount_item_img);

        //item的点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onItemClick(View view, String data) {
                // Connectivity is checked at tap time, not when the row is bound; without a
                // network only a toast is shown and no screen starts.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("store_id",item.getStore_id());
                    // The name extra comes from getNames(), a different getter from the getName()
                    // value shown in the row.
                    intent.putExtra("name",item.getNames());
                    // The level string is forwarded unchanged.
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
