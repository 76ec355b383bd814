package com.example.pc.familiarcheerful.adapter.collection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.CollectionBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;

import java.util.List;

public class Collection_Adapter extends BaseAdapter<CollectionBean> {
    /**
     * Used for the Glide loads and for building and starting the detail intents.
     */
    private Context mContext;
    public Collection_Adapter(Context mContext, List<CollectionBean> list) {
        super(R.layout.collection_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final CollectionBean item) {
        // The shop name and content are joined with two spaces into a single line, and the price
        // and count are passed to setText exactly as the bean returns them.
        holder.setText(R.id.collection_item_tv_name, item.getShopname() + "  " + item.getContent())
                .setText(R.id.collection_item_tv_jiage, item.getRealmoney())
                .setText(R.id.collection_item_tv_shoucangrenshu, item.getCount());
        ImageView img = (ImageView) holder.getView(R.id.collection_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);

        // item is final so the anonymous listener can read it at click time, and the listener is
        // registered again on every convert call.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String s) {
                //判断跳宠物食品   宠物用品    宠物玩具
                if (item.getKind_id().equals("1")) {
                    // Kind id "1" opens DetailsOfPetFoodActivity, "2" opens ProductDetailsActivity
                    // and "3" opens ToyDetailsActivity. Each intent carries id (the shop id),
                    // store_id, name and level, and any other kind id makes the tap do nothing.
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    intent.putExtra("id", item.getShop_id());
                    intent.putExtra("store_id", item.getStore_id());
                    intent.putExtra("name", item.getNames());
                    intent.putExtra("level", item.getLevel());
                    mContext.startActivity(intent);
                } else if (item.getKind_id().equals("2")) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtra("id", item.getShop_id());
                    intent.putExtra("store_id", item.getStore_id());
                    intent.putExtra("name", item.getNames());
                    intent.putExtra("level", item.getLevel());
                    mContext.startActivity(intent);
                } else if (item.getKind_id().equals("3")) {
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    intent.putExtra("id", item.getShop_id());
                    intent.putExtra("store_id", item.getStore_id());
                    intent.putExtra("name", item.getNames());
                    intent.putExtra("level", item.getLevel());
                    mContext.startActivity(intent);
                }
            }
        });


    }
}
