/*
 * Renders nearby-family entries in the nearbyfamilies_item layout, each row showing a name, a text
 * and an image. A tap opens the family detail screen, keyed by the entry's store id. The click
 * listener is created anew in every convert call and captures the bean passed to that call. The
 * network is checked only when a row is tapped.
 */
package com.example.pc.familiarcheerful.adapter.fosterageadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.NearbyFamiliesBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.FamilyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class NearbyFamiliesAdapter extends BaseAdapter<NearbyFamiliesBean>{
    /**
     * Context for Glide, the network check, toasts and activity starts; assigned once in the
     * constructor.
     */
    private Context mContext;

    public NearbyFamiliesAdapter(Context context, List<NearbyFamiliesBean> data) {
        super(R.layout.nearbyfamilies_item, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final NearbyFamiliesBean data) {
        // Only the name and content are shown as text; the store id is used solely as the extra on
        // tap.
        holder
                .setText(R.id.nearbyfamilies_item_tv_name,data.getName())
                .setText(R.id.nearbyfamilies_item_tv_text,data.getContent());
        ImageView imageView=holder.getView(R.id.nearbyfamilies_item_img);
        // Images load through the constructor context mContext.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+data.getImg()).into(imageView);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {
                // Without a network no activity is started; a short toast is shown instead and the
                // row stays as it is.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent =new Intent(mContext, FamilyDetailsActivity.class);
                    // The extra key is "store_id", the same key NearbyMerchantsAdapter uses for
                    // its detail screen.
                    intent.putExtra("store_id",data.getStore_id());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }


            }
        });

    }
}
