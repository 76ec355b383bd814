/*
 * Feeds one review's attached images into its inner grid: each string is a file name appended to
 * the upload path and loaded into one cell's ImageView.
 */
package com.example.pc.familiarcheerful.adapter.healthtionadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ProductDetailsMoreEvaluationItemAdapter extends BaseAdapter<String> {

    private final Context mcontext;

    public ProductDetailsMoreEvaluationItemAdapter(Context mContext, List<String> objects) {
        super(R.layout.product_details_more_evaluation_item_recycler, objects);
        this.mcontext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, String data) {
        ImageView imageView = holder.getView(R.id.product_details_more_evaluation_item_recycler_img);
        // No empty check happens here; the caller drops empty names before building the list.
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + data).into(imageView);
    }
}
