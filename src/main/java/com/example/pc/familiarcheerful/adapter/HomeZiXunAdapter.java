/*
 * Binds DogInformationBean items to home_zixun_item rows, showing content, name, time and an image
 * built from the upload prefix and getImg(). A tap opens DogInformationActivity and passes only
 * the item's id as an extra.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DogInformationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.DogInformationActivity;

import java.util.List;

public class HomeZiXunAdapter extends BaseAdapter<DogInformationBean> {
    /**
     * Kept from the constructor for Glide and for starting the activity.
     */
    private Context mContext;

    public HomeZiXunAdapter(Context context, List<DogInformationBean> lists) {
        super(R.layout.home_zixun_item, lists);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final DogInformationBean list) {
        holder.setText(R.id.home_zixun_item_text, list.getContent())
                .setText(R.id.home_zixun_item_name, list.getName())
                .setText(R.id.home_zixun_item_time, list.getTime());
        ImageView imageView = (ImageView) holder.getView(R.id.home_zixun_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + list.getImg()).into(imageView);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String str) {
                // list is the final parameter captured by this listener, so each row opens its own
                // item's id.
                Intent intent = new Intent(mContext, DogInformationActivity.class);
                intent.putExtra("id", list.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
