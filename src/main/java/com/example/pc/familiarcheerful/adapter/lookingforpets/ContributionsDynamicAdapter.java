/*
 * Binds one donation record per list row. The donor name, a "捐赠了…元" amount line and the creation
 * time are set as text first, then the avatar is loaded with Glide through the
 * CropCircleTransformation bitmap transform. The bean's sale field picks where the image comes
 * from. With "1", getImgs() is loaded after "amp;" is stripped. With "2", getImgs() is loaded as
 * given. With "0", getImgs() is treated as a file name under the server upload folder, and the
 * bundled logo is shown when that name is empty.
 */
package com.example.pc.familiarcheerful.adapter.lookingforpets;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ContributionsDynamicBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class ContributionsDynamicAdapter extends BaseAdapter<ContributionsDynamicBean> {
    /**
     * Set once in the constructor; every Glide request in convert is started with this context.
     */
    private Context mContext;

    public ContributionsDynamicAdapter(Context context,List<ContributionsDynamicBean> datas) {
        // The row layout id and the list go to BaseAdapter; convert looks up views only by ids
        // inside that layout.
        super(R.layout.contributions_dynamic_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, ContributionsDynamicBean contributionsDynamicBean) {
        // The setText calls chain on the returned holder. The amount is joined into the sentence
        // by string concatenation, so a realmoney of 50 shows as "捐赠了50元".
        helper
                .setText(R.id.contributions_dynamic_item_tv_name, contributionsDynamicBean.getRealname())
                .setText(R.id.contributions_dynamic_item_tv_money, "捐赠了" + contributionsDynamicBean.getRealmoney() + "元")
                .setText(R.id.contributions_dynamic_item_tv_time, contributionsDynamicBean.getCreatetime());
        ImageView imageView = helper.getView(R.id.contributions_dynamic_item_img);
        // getSale() is tested with equals on the returned string, so a null sale throws
        // NullPointerException here. Any value other than "0", "1" or "2" sets no image during
        // this bind.
        if (contributionsDynamicBean.getSale().equals("1")){
            //去掉链接中多余的 amp;
            String url= contributionsDynamicBean.getImgs().replace("amp;","");
            // replace drops every "amp;" anywhere in the string, so "a.jpg?x=1&amp;y=2" loads as
            // "a.jpg?x=1&y=2".
            Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);

        }else if (contributionsDynamicBean.getSale().equals("2")){
            // Sale "2" hands getImgs() to Glide unchanged, so the field is loaded as a complete
            // address with no prefix added.
            Glide.with(mContext).load(contributionsDynamicBean.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
        }else if (contributionsDynamicBean.getSale().equals("0")){
            String imgs = contributionsDynamicBean.getImgs();
            // Four values count as no image: null, "0", "" and the text "null". For example,
            // "a.png" loads the upload path plus "a.png", while "null" shows R.mipmap.logo.
            if (imgs != null && !imgs.equals("0") && !imgs.equals("") && !imgs.equals("null")){
                String url = "https://203.0.113.10/public/uploads/image/"+imgs;
                Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else {
                Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }
        }
    }
}
