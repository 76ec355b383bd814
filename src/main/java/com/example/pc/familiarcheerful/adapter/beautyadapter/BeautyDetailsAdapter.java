/*
 * Binds one review per row: reviewer name, time and text, an avatar whose source depends on sale,
 * and a nested three-column grid of the review's photos. On every bind, img is split into file
 * names, which go to a fresh BeautyDetailsItemAdapter attached to the row's inner RecyclerView.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BeautyDetailsAdapter extends BaseAdapter<LivingMuseumDetailsEvaluationBean.DataBean> {
    private Context mContext;
    /**
     * Both fields are overwritten on each bind, so they only ever point at the most recently bound
     * row.
     */
    private BeautyDetailsItemAdapter beautyDetailsItemAdapter;
    private RecyclerView beautyDetailsItemRecycler;
    public BeautyDetailsAdapter(Context context, List<LivingMuseumDetailsEvaluationBean.DataBean> data) {
        super(R.layout.beauty_details_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, LivingMuseumDetailsEvaluationBean.DataBean item) {
        holder.setText(R.id.beauty_details_item_tv_name,item.getRealname())
                .setText(R.id.beauty_details_item_tv_time,item.getTime())
                .setText(R.id.beauty_details_item_text,item.getContent());
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.beauty_details_item_img);
        // sale decides how imgs is read: "1" is an escaped address, "2" is used as given, and "0"
        // is a file name in the upload folder. sale must not be null, and any other value starts
        // no load, so the avatar keeps its previous image.
        String sale = item.getSale();
        if (sale.equals("1")){
            // Removing "amp;" turns "&amp;" back into "&" in the address.
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).into(imageView);
        }else if (sale.equals("2")){
            Glide.with(mContext).load(item.getImgs()).into(imageView);
        }else if (sale.equals("0")){
            // "0", "" and "null" all mean there is no avatar, so the app logo is shown instead.
            if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null")){
                Glide.with(mContext).load(R.mipmap.logo).into(imageView);
            }else {
                Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+ item.getImgs()).into(imageView);
            }
        }

        beautyDetailsItemRecycler = (RecyclerView) holder.getView(R.id.beauty_details_item_recycler);

        List<String> list = new ArrayList<>();
        // img is a ";"-separated list of file names, e.g. "a.jpg;b.jpg" gives two cells. An empty
        // img gives no cell.
        String[] split = item.getImg().split(";");
        for (int i = 0; i < split.length; i++) {
            // The check is needed because "".split(";") returns one empty element, and ";a.jpg" or
            // "a;;b" leave empty parts inside the array.
            if (!split[i].isEmpty()) {
                list.add(split[i]);
            }
        }

        // A new adapter and a new layout manager are built on every bind and replace those left by
        // whatever row the recycled view showed before.
        beautyDetailsItemAdapter = new BeautyDetailsItemAdapter(mContext, list);
        // The grid is vertical with three columns, so five photos fill two rows, three then two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3,OrientationHelper.VERTICAL,false);
        beautyDetailsItemRecycler.setLayoutManager(gridLayoutManager);
        beautyDetailsItemRecycler.setAdapter(beautyDetailsItemAdapter);

    }
}
