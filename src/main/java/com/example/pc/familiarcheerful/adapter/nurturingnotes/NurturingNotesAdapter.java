/*
 * Binds note rows with the poster's name, content, time, a round avatar and a three-column grid of
 * attached images. The row takes one of two branches depending on whether Img holds images. Both
 * branches set the name, text and avatar by the same rules. The branch with no images clears the
 * grid's adapter. The other branch splits Img into names and hands them, with the raw string, to
 * NurturingNotesItemRecyclerAdapter.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.NurturingNotesBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class NurturingNotesAdapter extends BaseAdapter<NurturingNotesBean> {

    private Context mContext;

    public NurturingNotesAdapter(Context mContext, List<NurturingNotesBean> list) {
        super(R.layout.nurtuting_notes_item, list);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseHolder holder, NurturingNotesBean item) {
        // Empty, or containing "null" anywhere, counts as a note without images.
        if (TextUtils.isEmpty(item.getImg()) || item.getImg().contains("null")) {
            RecyclerView imgRecycler = holder.getView(R.id.nurtuting_notes_item_recycler);
            // Clearing the adapter removes the images a reused row may still show from an earlier
            // note; the grid stays visible but empty.
            imgRecycler.setAdapter(null);
            // Realname "0" or empty falls back to the fixed display name; Realname must not be
            // null, since equals is called on it.
            if (item.getRealname().equals("0")||item.getRealname().equals("")) {
                holder.setText(R.id.nurtuting_notes_item_name,"宠乐");
            }else {
                holder.setText(R.id.nurtuting_notes_item_name,item.getRealname());
            }
            holder.setText(R.id.nurtuting_notes_item_neirong, item.getContent())
                    .setText(R.id.nurtuting_notes_item_time,item.getTime());
            ImageView imageView = holder.getView(R.id.nurtuting_notes_item_touxiang);
            // Sale decides how Imgs becomes an avatar. "1" strips "amp;", so "x?a=1&amp;b=2"
            // becomes "x?a=1&b=2". "2" is used as a full URL. "0" is a file name under the uploads
            // directory, or the local logo when Imgs is "0", empty or "null". Any other value
            // loads nothing.
            String sale = item.getSale();
            // Sale must not be null here, because equals is called on it.
            if (sale.equals("1")){
                Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else if (sale.equals("2")){
                Glide.with(mContext).load(item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else if (sale.equals("0")){
                // Each of "0", "" and "null" in Imgs means no avatar.
                if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null"))  {
                    Glide.with(mContext).load(R.mipmap.logo)//没有头像时用本地图片
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
                }else {
                    Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs())
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
                }
            }
        }else {
            // The same naming rule as in the branch without images.
            if (item.getRealname().equals("0")||item.getRealname().equals("")) {
                holder.setText(R.id.nurtuting_notes_item_name,"宠乐");
            }else {
                holder.setText(R.id.nurtuting_notes_item_name,item.getRealname());
            }
            holder.setText(R.id.nurtuting_notes_item_neirong, item.getContent())
                    .setText(R.id.nurtuting_notes_item_time,item.getTime());
            ImageView imageView = holder.getView(R.id.nurtuting_notes_item_touxiang);
            // The same Sale rule as in the branch above decides the avatar.
            String sale = item.getSale();
            if (sale.equals("1")){
                Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else if (sale.equals("2")){
                Glide.with(mContext).load(item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else if (sale.equals("0")){
                if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null"))  {
                    Glide.with(mContext).load(R.mipmap.logo)//没有头像时用本地图片
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
                }else {
                    // A plain file name is appended to the uploads base path.
                    Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs())
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
                }
            }
            RecyclerView view = holder.getView(R.id.nurtuting_notes_item_recycler);
            // Empty inner pieces are not filtered: "a.jpg;;b.jpg" gives three cells, the middle
            // one with an empty name.
            String[] split = item.getImg().split(";");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            // The raw string is passed along so a tapped cell opens the viewer with every image of
            // the note.
            NurturingNotesItemRecyclerAdapter adapter = new NurturingNotesItemRecyclerAdapter(mContext,list, item.getImg());
            // Three columns per row, so five images take two rows.
            view.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
            view.setAdapter(adapter);
        }
    }
}
