/*
 * Fills the photo grid of a comment card. Each item is one image file name, loaded with Glide from
 * the upload folder into the cell's image view; EvaluationCommodityAdapter builds the list by
 * splitting a ";"-separated field.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class EvaluationItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;

    public EvaluationItemAdapter(Context context, List<String> data) {
        super(R.layout.evaluation_item_recycler,data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

        ImageView itemImg = (ImageView)holder.getView(R.id.evaluation_item_recycler_img);

        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" +item).into(itemImg);

    }
}
