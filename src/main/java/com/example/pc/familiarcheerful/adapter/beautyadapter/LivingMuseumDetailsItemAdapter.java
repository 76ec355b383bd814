/*
 * Shows one photo per grid cell from a list of file names, loading each by appending the name to
 * the server's upload-folder prefix. LivingMuseumDetailsAdapter builds the list from a review's
 * ";"-separated img field.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class LivingMuseumDetailsItemAdapter extends BaseAdapter<String> {
private final Context mcontext;
    public LivingMuseumDetailsItemAdapter(Context mcontext, List<String> mData) {
        super(R.layout.living_museum_details_item_recycler, mData);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        ImageView imageView = (ImageView) holder.getView(R.id.living_museum_details_item_recycler_img);
        // Empty names have already been dropped by LivingMuseumDetailsAdapter, so every cell
        // requests a named file.
        Glide.with(mcontext).load("https://203.0.113.1/public/uploads/image/"+item).into(imageView);

    }
}
