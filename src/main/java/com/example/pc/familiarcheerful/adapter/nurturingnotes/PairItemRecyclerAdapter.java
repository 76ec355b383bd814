/*
 * Shows each image file name as one grid cell, loading it with Glide from the uploads path, with
 * no click handling. PairAdapter and QuickMatchAdapter both use it for their preview grids.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class PairItemRecyclerAdapter extends BaseAdapter<String> {

    private final Context mcontext;

    public PairItemRecyclerAdapter(Context mcontext, List<String> list) {
        super(R.layout.pair_item_recycler, list);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        ImageView tpa = holder.getView(R.id.pair_item_recycler_img);
        // The item is a bare file name and is appended to the uploads base path.
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+item).into(tpa);
    }
}
