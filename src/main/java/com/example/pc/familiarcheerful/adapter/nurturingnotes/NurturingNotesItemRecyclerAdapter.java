/*
 * Loads each image name in the grid from the uploads path. Tapping a cell opens PhotoViewActivity
 * with the note's full semicolon-joined image string, held in img and the same for every cell. The
 * click listener is set on the ImageView itself rather than through the holder's item click.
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

import java.util.ArrayList;
import java.util.List;

public class NurturingNotesItemRecyclerAdapter extends BaseAdapter<String> {

    private final Context mcontext;
    /**
     * The parent note's raw image string, passed unchanged to the viewer.
     */
    private String img;
    private ArrayList<String> list = new ArrayList<>();

    public NurturingNotesItemRecyclerAdapter(Context mcontext, List<String> list, String img) {
        super(R.layout.nurtuting_notes_item_recycler, list);
        this.mcontext = mcontext;
        this.img = img;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        ImageView tpa = holder.getView(R.id.nurtuting_notes_item_recycler_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+item).into(tpa);
        Log.e("图片 ***--**--**-*-*-", "convert: "+img);
        // Set on each bind, replacing any listener left from an earlier binding of this view.
        tpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mcontext, PhotoViewActivity.class);
                intent.putExtra("img",img);
                mcontext.startActivity(intent);
            }
        });
    }
}
