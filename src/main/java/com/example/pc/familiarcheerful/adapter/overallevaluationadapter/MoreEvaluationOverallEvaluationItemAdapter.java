/*
 * Draws each photo cell of a review's grid. The String item is a file name that is appended to the
 * server's upload folder URL and loaded into the cell's ImageView through Glide.
 */
package com.example.pc.familiarcheerful.adapter.overallevaluationadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class MoreEvaluationOverallEvaluationItemAdapter extends BaseAdapter<String> {


    private  final Context mcontext;

    /**
     * The list holds the non-empty file names split out of one review's img value by the review
     * row adapter.
     */
    public MoreEvaluationOverallEvaluationItemAdapter(Context mContext, List<String> list) {
        super(R.layout.more_evaluation_overall_evaluation_item_recycler,list);
        this.mcontext = mContext;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final String item) {

        ImageView img = baseHolder.getView(R.id.more_evaluation_overall_evaluation_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + item).into(img);

    }

}
