/*
 * Shows one photo per grid cell. Each item is a file name; it is appended to the fixed
 * upload-folder prefix and loaded with Glide into the cell's image view, with no cropping. The
 * evaluation adapter above feeds it the photo list it splits on ";".
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class QuickMatchDetailsMoreEvaluationItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;

    public QuickMatchDetailsMoreEvaluationItemAdapter(Context mcontext, List<String> list) {
        super(R.layout.quick_match_details_more_evaluation_item_recycler,list);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        ImageView quick_match_details_more_evaluation_item_recycler_img = (ImageView) helper.getView(R.id.quick_match_details_more_evaluation_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+item).into(quick_match_details_more_evaluation_item_recycler_img);

    }
}
