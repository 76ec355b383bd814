package com.example.pc.familiarcheerful.adapter.collection;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class CollectionDetailsOverallEvaluationItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;
    public CollectionDetailsOverallEvaluationItemAdapter(Context mcontext, List<String> list) {
        super(R.layout.collection_details_overall_evaluation_item_recycler, list);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        ImageView img =(ImageView)holder.getView(R.id.collection_details_overall_evaluation_item_recycler_img);
        // The item is used verbatim; the parent review adapter that builds this list has already
        // removed empty names.
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + item).into(img);

    }
}
