/*
 * Binds adoption entries to rows of the adoption_item layout and opens the pet detail screen when
 * a row is tapped. Each convert call fills the text views, loads the picture with Glide and
 * installs a click listener that keeps the bound item for later use.
 */
package com.example.pc.familiarcheerful.adapter.fosterageadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.AdoptionBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.fosteragefragment.PetDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class AdoptionAdapter extends BaseAdapter<AdoptionBean> {
    /**
     * Context used for the Glide load, the network check and starting the detail activity; set
     * once in the constructor.
     */
    private Context mContext;


    public AdoptionAdapter(Context context, List<AdoptionBean> data) {
        super(R.layout.adoption_item, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final AdoptionBean item) {
        // setText returns the holder, so the calls chain; the age value is written into the view
        // with the time id.
        holder
                .setText(R.id.adoption_item_name,item.getName())
                .setText(R.id.adoption_item_time,item.getAge())
                .setText(R.id.adoption_item_text,item.getContent());
        ImageView imageView=holder.getView(R.id.adoption_item_img);
        // getImg() is appended to the upload path unchanged.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(imageView);

        // The listener ignores both of its arguments and reads only the captured item, which is
        // why the parameter is final.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {
                // Network availability is checked at tap time, not when the row is bound, so a row
                // drawn while offline can still open later.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(mContext, PetDetailsActivity.class);
                    intent.putExtra("adoption_id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
