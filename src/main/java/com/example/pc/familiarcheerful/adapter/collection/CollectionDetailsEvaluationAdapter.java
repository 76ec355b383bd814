/*
 * Shows one review row: the nickname, time and review text go into three text views, and a round
 * avatar is loaded with Glide into a CircleImageView from the server's image-upload path plus the
 * name returned by getImgs.
 */
package com.example.pc.familiarcheerful.adapter.collection;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.CollectionDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.List;

public class CollectionDetailsEvaluationAdapter extends BaseAdapter<CollectionDetailsBean.DataBean>{
    /**
     * Kept from the constructor only so convert has a context to hand to Glide for each row.
     */
    private Context mContext;
    public CollectionDetailsEvaluationAdapter(Context mContext, List<CollectionDetailsBean.DataBean> list) {
        super(R.layout.collection_details_evaluation_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, CollectionDetailsBean.DataBean item) {
        holder.setText(R.id.collection_details_evaluation_item_tv_name, item.getNickname())
                .setText(R.id.collection_details_evaluation_item_tv_time, item.getTime())
                .setText(R.id.collection_details_evaluation_item_text,item.getContent());
        CircleImageView img =(CircleImageView)holder.getView(R.id.collection_details_evaluation_item_img);
        // getImgs is appended to the upload path as is, so it must hold a bare file name rather
        // than a full URL.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImgs()).into(img);
    }
}
