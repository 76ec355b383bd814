/*
 * Shows one review photo per grid cell. Each String item is a file name that is appended to the
 * server's upload folder URL and loaded into the cell's ImageView with Glide.
 */
package com.example.pc.familiarcheerful.adapter.overallevaluationadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class HotMerchantsOverallEvaluationItemAdapter extends BaseAdapter<String> {

    private  final Context mcontext;

    /**
     * Receives the raw list of photo file names that the review row adapter builds from one
     * review's img value.
     */
    public HotMerchantsOverallEvaluationItemAdapter(Context mContext, List list) {
        super(R.layout.hot_merchants_overall_evaluation_item_recycler,list);
        this.mcontext = mContext;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final String item) {

        ImageView img = baseHolder.getView(R.id.hot_merchants_overall_evaluation_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + item).into(img);

    }
}
