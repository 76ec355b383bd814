/*
 * Binds a review row with nickname, time, text and one image into the pingjia item layout. These
 * are the same fields NearbyMerchantsDetailsAdapter shows, without its nested picture grid.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class NearbyMerchantsDetailsEvaluationAdapter extends BaseAdapter<NearbyMerchantsDetailsEvaluationBean.DataBean> {

    private Context mContext;

    public NearbyMerchantsDetailsEvaluationAdapter(Context context, List<NearbyMerchantsDetailsEvaluationBean.DataBean> data) {
        super(R.layout.nearby_merchants_details_pingjia_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, NearbyMerchantsDetailsEvaluationBean.DataBean item) {
        holder.setText(R.id.nearby_merchants_details_pingjia_item_tv_name, item.getNickname())
                .setText(R.id.nearby_merchants_details_pingjia_item_tv_time, item.getTime())
                .setText(R.id.nearby_merchants_details_pingjia_item_text, item.getContent());

        ImageView img = holder.getView(R.id.nearby_merchants_details_pingjia_item_img);

        // The image URL is the server's upload image path followed by getImgs. Glide loads it into
        // the row's ImageView asynchronously.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImgs()).into(img);
    }
}
