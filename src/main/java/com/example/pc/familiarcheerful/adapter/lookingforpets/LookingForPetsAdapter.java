/*
 * Shows one pet-search row. The content string goes into the row's text view, and the picture is
 * fetched with Glide from the server upload folder followed by getImg(), with no transform or
 * placeholder.
 */
package com.example.pc.familiarcheerful.adapter.lookingforpets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.LookingForPetsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class LookingForPetsAdapter extends BaseAdapter<LookingForPetsBean>{

    private Context mContext;

    public LookingForPetsAdapter(Context mContext, List<LookingForPetsBean> datas) {
        // Passes the row layout and the list up to BaseAdapter; the view ids used in convert
        // belong to that layout.
        super(R.layout.looking_for_pets_item, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, LookingForPetsBean lookingForPetsBean) {
        helper
                .setText(R.id.looking_for_pets_item_tv, lookingForPetsBean.getContent());
        ImageView imageView = helper.getView(R.id.looking_for_pets_item_img);
        // getImg() is appended without a check. String concatenation turns a null name into a path
        // ending in "null", and Glide is asked for that address.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+lookingForPetsBean.getImg()).into(imageView);

        //使用的是BaseAdapter中的监听
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, String s) {

            }
        });
    }

}
