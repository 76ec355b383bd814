/*
 * Binds each image name of a post into a grid cell loaded from the upload base URL. Tapping any
 * cell opens PhotoViewActivity.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.PhotoViewActivity;

import java.util.List;

/**
 * 功能描述: 乐享的图片adapter
 */

public class PleasureCircleItemAdapter extends BaseAdapter<String> {
    private final Context mcontext;
    private String img;

    public PleasureCircleItemAdapter(Context context, List<String> list, String img) {
        super(R.layout.pleasure_circle_item_recycler, list);
        this.mcontext = context;
        // img is the post's whole semicolon-joined image string, not the name of one cell.
        this.img = img;
    }

    @Override
    protected void convert(BaseHolder helper, String item) {

        ImageView image = helper.getView(R.id.pleasure_circle_item_recycler_img);
        Glide.with(mcontext)
                .load("https://203.0.113.10/public/uploads/image/"+item)
                .into(image);

        //点击图片跳转相册
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String str) {
                Intent intent = new Intent(mcontext, PhotoViewActivity.class);
                // Every cell sends the same full string, so the viewer receives all of the post's
                // images rather than only the tapped one. Nothing here sets which image is shown
                // first.
                intent.putExtra("img", img);
                mcontext.startActivity(intent);
            }
        });


    }

}
