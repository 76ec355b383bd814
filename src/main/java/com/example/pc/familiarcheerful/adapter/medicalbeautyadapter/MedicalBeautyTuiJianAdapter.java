/*
 * Binds a recommended store row: name, content and sentiment count as text, an image from the
 * upload folder, and a ScaleRatingBar value parsed from getLevel(). A click opens
 * LivingMuseumDetailsActivity with "store_id" straight away, with no network check and no toast
 * before the launch.
 */
package com.example.pc.familiarcheerful.adapter.medicalbeautyadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.MedicalBeautyTuijianBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class MedicalBeautyTuiJianAdapter extends BaseAdapter<MedicalBeautyTuijianBean> {

    private Context mContext;

    public MedicalBeautyTuiJianAdapter(Context mContext, List<MedicalBeautyTuijianBean> datas) {
        super(R.layout.medical_beauty_tuijian_item, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final MedicalBeautyTuijianBean item) {
        // getSentiment() goes to setText as returned, with no unit or suffix added.
        helper
                .setText(R.id.medical_beauty_tuijian_item_tv_name, item.getName())
                .setText(R.id.medical_beauty_tuijian_item_tv_jianjie, item.getContent())
                .setText(R.id.medical_beauty_tuijian_item_tv_renqishu, item.getSentiment());
        ImageView imageView = helper.getView(R.id.medical_beauty_tuijian_item_img);
        // A null getImg() is concatenated as "null", so Glide is asked for the upload path ending
        // in "null".
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(imageView);

        ScaleRatingBar scaleRatingBar = helper.getView(R.id.medical_beauty_tuijian_item_simpleRatingBar);
        // A level of "3" sets three stars. Text that Float.parseFloat cannot read throws
        // NumberFormatException, and null throws NullPointerException, both during binding.
        scaleRatingBar.setRating(Float.parseFloat(item.getLevel()));

        //使用的是BaseAdapter中的监听
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, String s) {

                // The intent takes the clicked view's context as its source, but the launch goes
                // through mContext, so the new screen is started from the adapter's stored
                // context.
                Intent intent = new Intent(view1.getContext(), LivingMuseumDetailsActivity.class);
                intent.putExtra("store_id", item.getStore_id());
                mContext.startActivity(intent);
            }
        });
    }

}
