/*
 * Binds one review per row of a living-museum detail list: reviewer name, time and text, an avatar
 * chosen by sale, and a nested three-column grid of photos. On every bind, img is split into file
 * names that feed a new LivingMuseumDetailsItemAdapter set on the row's inner RecyclerView. The
 * steps match BeautyDetailsAdapter, except that here Glide crops most avatars to a circle.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class LivingMuseumDetailsAdapter extends BaseAdapter<LivingMuseumDetailsEvaluationBean.DataBean> {
    private Context mContext;
    /**
     * Both fields are replaced on each bind and refer only to the row bound last.
     */
    private LivingMuseumDetailsItemAdapter livingMuseumDetailsItemAdapter;
    private RecyclerView livingMuseumDetailsItemRecycler;
    public LivingMuseumDetailsAdapter(Context context, List<LivingMuseumDetailsEvaluationBean.DataBean> data) {
        super(R.layout.living_museum_details_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, LivingMuseumDetailsEvaluationBean.DataBean item) {
        holder.setText(R.id.living_museum_details_item_tv_name,item.getRealname())
                .setText(R.id.living_museum_details_item_tv_time,item.getTime())
                .setText(R.id.living_museum_details_item_text,item.getContent());
        ImageView imageView = (ImageView) holder.getView(R.id.living_museum_details_item_img);
        // sale must be non-null: "1" is an escaped address, "2" is an address used as given, and
        // "0" is an upload file name; any other value starts no load, so the avatar keeps its
        // earlier image.
        String sale = item.getSale();
        if (sale.equals("1")){
            // Removing "amp;" turns "&amp;" back into "&" before loading.
            Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(imageView);
        }else if (sale.equals("2")){
            // This branch loads the address with no transformation, so the image is not cropped to
            // a circle.
            Glide.with(mContext).load(item.getImgs()).into(imageView);
        }else if (sale.equals("0")){
            // "0", "" and "null" mean there is no avatar, so the circle-cropped app logo stands
            // in.
            if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null")){
                Glide.with(mContext).load(R.mipmap.logo)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(imageView);
            }else {
                Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+ item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(imageView);
            }
        }

        livingMuseumDetailsItemRecycler = (RecyclerView) holder.getView(R.id.living_museum_details_item_recycler);

        List<String> list = new ArrayList<>();
        // img holds ";"-separated file names. "a.jpg;b.jpg;" yields two cells because split drops
        // trailing empty parts, and "" yields none.
        String[] split = item.getImg().split(";");
        for (int i = 0; i < split.length; i++) {
            // Skips the empty element that "".split(";") returns, and the empty parts left by a
            // leading ";" or by ";;" inside the string.
            if (!split[i].isEmpty()) {
                list.add(split[i]);
            }
        }

        // A fresh adapter and a fresh layout manager per bind stop a recycled row from showing the
        // photos of the row it held before.
        livingMuseumDetailsItemAdapter = new LivingMuseumDetailsItemAdapter(mContext, list);
        // With three columns in vertical order, seven photos take three rows of three, three and
        // one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3,OrientationHelper.VERTICAL,false);
        livingMuseumDetailsItemRecycler.setLayoutManager(gridLayoutManager);
        livingMuseumDetailsItemRecycler.setAdapter(livingMuseumDetailsItemAdapter);

    }
}
