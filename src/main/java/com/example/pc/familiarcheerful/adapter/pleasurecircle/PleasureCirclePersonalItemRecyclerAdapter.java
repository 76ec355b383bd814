/*
 * Shows one image per grid cell by prefixing each file name with the upload path. Tapping any cell
 * opens `PhotoViewActivity` with the full ";"-separated image string rather than the tapped name.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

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

public class PleasureCirclePersonalItemRecyclerAdapter extends BaseAdapter<String> {

    /**
     * The whole unsplit image string of the post; it is the same for every cell.
     */
    private String img;
    private final Context mcontext;

    public PleasureCirclePersonalItemRecyclerAdapter(Context context,List<String> data, String img) {
        super(R.layout.pleasure_circle_personal_item_recycler,data);
        this.mcontext=context;
        this.img=img;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final String s) {
        ImageView view = (ImageView) baseHolder.getView(R.id.pleasure_circle_personal_item_recycler_img);
        // Each entry is a bare file name, for example "a.jpg" from the parent's split.
        Glide.with(mcontext).load("https://203.0.113.1/public/uploads/image/"+s).into(view);

        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, String itemData) {
                Intent intent = new Intent(mcontext, PhotoViewActivity.class);
                // Every cell sends the same full string, so the viewer receives all images, not
                // just the tapped one.
                intent.putExtra("img",img);
                Log.e("成长录图片地址-----", "onItemClick: "+img);
                mcontext.startActivity(intent);
            }
        });

    }
}
