/*
 * Shows one image per grid cell, loading each file name from the uploads path with Glide. Tapping
 * any cell opens PhotoViewActivity with the record's whole semicolon-joined string rather than the
 * tapped name, so the viewer gets all of the record's images.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.PhotoViewActivity;

import java.util.List;

public class GrowthRecordItemRecyclerAdapter extends BaseAdapter<String> {

    private final Context mcontext;
    /**
     * The parent record's raw image string, the same for every cell of this grid.
     */
    private String img;

    public GrowthRecordItemRecyclerAdapter(Context mcontext, List<String> list, String img) {
        super(R.layout.growth_record_item_recycler, list);
        this.mcontext = mcontext;
        this.img = img;
    }

    @Override
    protected void convert(BaseHolder holder, final String item) {
        ImageView view = holder.getView(R.id.growth_record_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+item).into(view);
        // Each bind sets a new listener, so a reused holder never keeps a stale one.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String s) {
                Intent intent=new Intent(mcontext, PhotoViewActivity.class);
                intent.putExtra("img",img);
                Log.e("成长录图片地址-----", "onItemClick: "+item);
                mcontext.startActivity(intent);
            }
        });
    }
}
