/*
 * Renders nearby-merchant entries in the nearbymerchants_item layout with a name, a text and an
 * image from the upload path. Tapping a row starts NearbyMerchantsDetailsActivity with the entry's
 * store id, but only when a network is available; otherwise a short toast is shown. Each convert
 * call binds one bean and builds that row's click listener around it.
 */
package com.example.pc.familiarcheerful.adapter.fosterageadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.NearbyMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class NearbyMerchantsAdapter extends BaseAdapter<NearbyMerchantsBean>{
    private Context mContext;


    /**
     * The parameter shadows the field, so the assignment needs "this." to reach the field.
     */
    public NearbyMerchantsAdapter(Context mContext, List<NearbyMerchantsBean> data) {
        super(R.layout.nearbymerchants_item, data);

        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final NearbyMerchantsBean data) {

        holder
                .setText(R.id.nearbymerchants_item_name,data.getName())
                .setText(R.id.nearbymerchants_item_txtx,data.getContent());
        ImageView imageView=holder.getView(R.id.nearbymerchants_item_img);
        // The image URL is the upload path with getImg() appended, so a file name gives a full
        // address.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+data.getImg()).into(imageView);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {
                // The network test runs when the row is tapped, not at bind time.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(mContext, NearbyMerchantsDetailsActivity.class);
                    intent.putExtra("store_id",data.getStore_id());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
