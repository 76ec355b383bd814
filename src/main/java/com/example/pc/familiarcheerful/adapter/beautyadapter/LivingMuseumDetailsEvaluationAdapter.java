/*
 * Binds one review per row: reviewer name, time, text and an avatar that every branch loads
 * through Glide with CropCircleTransformation. sale chooses the source: "1" is an escaped address,
 * "2" is an address used as given, and "0" is a file name under the server's upload folder,
 * falling back to the app logo when imgs is "0", "" or "null". It adds no photo grid, unlike
 * LivingMuseumDetailsAdapter.
 */
package com.example.pc.familiarcheerful.adapter.beautyadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.LivingMuseumDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class LivingMuseumDetailsEvaluationAdapter extends BaseAdapter<LivingMuseumDetailsEvaluationBean.DataBean> {
    /**
     * The Glide context for every avatar load.
     */
    private Context mContext;
    public LivingMuseumDetailsEvaluationAdapter(Context context, List<LivingMuseumDetailsEvaluationBean.DataBean> data) {
        super(R.layout.living_museum_details_pingjia_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, LivingMuseumDetailsEvaluationBean.DataBean item) {
        holder.setText(R.id.living_museum_details_pingjia_item_tv_name,item.getRealname())
                .setText(R.id.living_museum_details_pingjia_item_tv_time,item.getTime())
                .setText(R.id.living_museum_details_pingjia_item_text,item.getContent());
        ImageView imageView = (ImageView) holder.getView(R.id.living_museum_details_pingjia_item_img);
        // sale must not be null; a value other than "0", "1" or "2" loads nothing, so the view
        // keeps the previous image.
        String sale = item.getSale();
        if (sale.equals("1")){
            // Removing "amp;" turns "&amp;" back into "&" before loading.
            Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(imageView);
        }else if (sale.equals("2")){
            Glide.with(mContext).load(item.getImgs())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(imageView);
        }else if (sale.equals("0")){
            // Any of these three values means the reviewer has no avatar.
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

    }
}
