package com.example.pc.familiarcheerful.adapter.toyadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

/**
 * Binds each image file name in the list to one image view in
 * toy_details_more_evaluation_item_recycler.
 */
public class ToyDetailsMoreEvaluationItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;

    public ToyDetailsMoreEvaluationItemAdapter(Context context, List<String> list) {
        super(R.layout.toy_details_more_evaluation_item_recycler, list);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseHolder baseHolder, String s) {
        ImageView view = (ImageView) baseHolder.getView(R.id.toy_details_more_evaluation_item_recycler_img);
        // Each entry holds only the file name. The upload directory path is put in front of it
        // before Glide loads it into the row.
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+s).into(view);

    }
}
