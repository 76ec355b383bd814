/*
 * Shows health-care products on the home screen as a name, an image and an optional badge, and
 * opens the product details screen when one is tapped. Images load through the activity held
 * statically on HomeFragment instead of the context passed to the constructor.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HealthCareBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.HomeFragment;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;

import java.util.List;

public class HomeBaoJianAdapter extends BaseAdapter<HealthCareBean> {

    private Context mContext;

    public HomeBaoJianAdapter(Context context, List<HealthCareBean> data) {
        super(R.layout.home_baojian_item,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final HealthCareBean item) {

        holder.setText(R.id.home_baojian_item_name,item.getName());

        ImageView imageView = (ImageView)holder.getView(R.id.home_baojian_item_img);
        Glide.with(HomeFragment.activity).load("https://203.0.113.10/public/uploads/image/" +item.getImg()).into(imageView);

        ImageView imgManJian = (ImageView)holder.getView(R.id.home_baojian_item_img_manjian);
        // A count of 0 hides the badge and a count of 1 shows it. Any other count leaves the
        // recycled view's last visibility.
        if(item.getCount()==0){
            imgManJian.setVisibility(View.GONE);
        }else if(item.getCount()==1){
            imgManJian.setVisibility(View.VISIBLE);

        }

        // The tap passes id, store_id, the names field and level to the details screen, and the
        // intent uses the tapped view's context.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {
                Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("store_id",item.getStore_id());
                intent.putExtra("name",item.getNames());
                intent.putExtra("level",item.getLevel());
                v.getContext().startActivity(intent);
            }
        });
    }
}
