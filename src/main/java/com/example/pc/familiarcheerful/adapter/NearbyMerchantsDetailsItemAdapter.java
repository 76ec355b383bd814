/*
 * Shows one picture per cell for the grid nested in NearbyMerchantsDetailsAdapter. Each item is a
 * bare file name taken from that adapter's ";"-separated getImg list.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class NearbyMerchantsDetailsItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;

    public NearbyMerchantsDetailsItemAdapter(Context context, List<String> data) {
        super(R.layout.nearby_merchants_details_item_recycler, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

        ImageView img = holder.getView(R.id.nearby_merchants_details_item_recycler_img);

        // The file name is appended to the server's upload image path to form the URL that Glide
        // loads.
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + item).into(img);

    }
}
