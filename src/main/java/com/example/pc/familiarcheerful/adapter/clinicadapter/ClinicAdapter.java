/*
 * Binds each ClinicBean to a clinic_item row: name, address, popularity text and description, a
 * star rating parsed from the level string, a badge shown or hidden by the count flag, and a
 * picture loaded with Glide from the upload path plus the bean's image name. Tapping a row opens
 * ClinicDetailsActivity with that row's store_id when NetWorkUtils reports a network; otherwise it
 * shows a short toast.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ClinicBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ClinicDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

/**
 * 医疗美容列表页适配器
 */
public class ClinicAdapter extends BaseAdapter<ClinicBean> {
    /**
     * Kept for Glide loading, network checks, toasts and starting the details activity; the list
     * and row layout go to BaseAdapter.
     */
    private Context mContext;

    public ClinicAdapter(Context context, List<ClinicBean> list) {
        super(R.layout.clinic_item, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, final ClinicBean item) {
        helper.setText(R.id.clinic_item_tv_name, item.getName())
                .setText(R.id.clinic_item_tv_dizhi, item.getAddress())
                .setText(R.id.clinic_item_tv_renqi, item.getSentiment())
                .setText(R.id.clinic_item_tv_jianjie, item.getContent());
        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) helper.getView(R.id.clinic_item_simpleRatingBar);
        // Level arrives as a string, so "4.5" gives four and a half stars; a null or non-numeric
        // level throws here and stops the bind.
        simpleRatingBar.setRating(Float.parseFloat(item.getLevel()));
        ImageView imageView1 = (ImageView) helper.getView(R.id.clinic_item_img_manjian);
        // Count 0 hides the badge and 1 shows it; any other value leaves the visibility the
        // recycled view already had.
        if (item.getCount() == 0){
            imageView1.setVisibility(View.GONE);
        }else if (item.getCount() == 1){
            imageView1.setVisibility(View.VISIBLE);
        }

        ImageView imageView = (ImageView) helper.getView(R.id.clinic_item_img);
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + item.getImg()).into(imageView);
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type) {
                // The network check runs at tap time, not bind time, and the final item captured
                // here decides which store_id is sent.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(view.getContext(), ClinicDetailsActivity.class);
                    intent.putExtra("store_id",item.getStore_id());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



}
