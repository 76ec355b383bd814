/*
 * Fills one clinic_details_pingjia_item row per evaluation DataBean with the nickname, time and
 * content text, and loads one picture with Glide from the upload path plus getImgs. Unlike
 * ClinicDetailsOverallEvaluationAdapter, it builds no grid of further pictures.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ClinicDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

/**
 * 商家整体评价适配器
 */

public class ClinicDetailsEvaluationAdapter extends BaseAdapter<ClinicDetailsEvaluationBean.DataBean> {
    /**
     * Used only to start Glide requests.
     */
    private Context mContext;
    public ClinicDetailsEvaluationAdapter(Context context, List<ClinicDetailsEvaluationBean.DataBean> clinicDetailsEvaluationItemBeans) {
        super(R.layout.clinic_details_pingjia_item,clinicDetailsEvaluationItemBeans);
        mContext=context;
    }

    @Override
    protected void convert(BaseHolder helper, ClinicDetailsEvaluationBean.DataBean clinicDetailsEvaluationItemBeans) {
        helper.setText(R.id.clinic_details_pingjia_item_tv_name,clinicDetailsEvaluationItemBeans.getNickname())
                .setText(R.id.clinic_details_pingjia_item_tv_time,clinicDetailsEvaluationItemBeans.getTime())
                .setText(R.id.clinic_details_pingjia_item_text,clinicDetailsEvaluationItemBeans.getContent());
        ImageView imageView = (ImageView) helper.getView(R.id.clinic_details_pingjia_item_img);
        // The image name is joined to the path as it is; a null name becomes the text "null" in
        // the URL.
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+ clinicDetailsEvaluationItemBeans.getImgs()).into(imageView);
    }
}
