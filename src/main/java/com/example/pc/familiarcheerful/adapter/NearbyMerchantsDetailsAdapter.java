/*
 * Binds one review row: nickname, time and text, a single image from getImgs, and a nested
 * three-column grid of the pictures listed in getImg. Each bind builds a fresh
 * NearbyMerchantsDetailsItemAdapter and GridLayoutManager for that row's RecyclerView.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.NearbyMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的商家，详情的item
 */
public class NearbyMerchantsDetailsAdapter extends BaseAdapter<NearbyMerchantsDetailsEvaluationBean.DataBean> {

    private Context mContext;

    /**
     * Both fields are overwritten on every convert call, so they refer only to the most recently
     * bound row.
     */
    private RecyclerView nearby_merchants_details_item_recycler;
    private NearbyMerchantsDetailsItemAdapter nearbyMerchantsDetailsItemAdapter;


    public NearbyMerchantsDetailsAdapter(Context context, List<NearbyMerchantsDetailsEvaluationBean.DataBean> list) {
        super(R.layout.nearby_merchants_details_item, list);
        mContext = context;


    }

    @Override
    protected void convert(BaseHolder holder, NearbyMerchantsDetailsEvaluationBean.DataBean item) {
        holder.setText(R.id.nearby_merchants_details_item_tv_name, item.getNickname())
                .setText(R.id.nearby_merchants_details_item_tv_time, item.getTime())
                .setText(R.id.nearby_merchants_details_item_text, item.getContent());

        ImageView img = holder.getView(R.id.nearby_merchants_details_item_img);

        // getImgs is appended to the server's upload image path, and Glide loads the result into
        // the row asynchronously.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImgs()).into(img);


        nearby_merchants_details_item_recycler = holder.getView(R.id.nearby_merchants_details_item_recycler);

        List<String> arrayList = new ArrayList<>();
        String img1 = item.getImg();
        // getImg is a ";"-separated list of file names, and empty pieces are dropped. For example,
        // ";a.jpg;;b.jpg" splits into four pieces and keeps only a.jpg and b.jpg. An empty getImg
        // gives an empty grid.
        String[] split1 = img1.split(";");
        for (int i = 0; i < split1.length; i++) {
            if (!split1[i].isEmpty()) {
                arrayList.add(split1[i]);
            }
        }


        nearbyMerchantsDetailsItemAdapter = new NearbyMerchantsDetailsItemAdapter(mContext, arrayList);

        // Three images per row, filling downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        nearby_merchants_details_item_recycler.setLayoutManager(gridLayoutManager);

        nearby_merchants_details_item_recycler.setAdapter(nearbyMerchantsDetailsItemAdapter);
    }


}
