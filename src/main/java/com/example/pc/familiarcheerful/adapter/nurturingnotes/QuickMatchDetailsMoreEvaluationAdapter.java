/*
 * Binds one evaluation entry to a list row. The row shows a name, a time, the content, a
 * circle-cropped avatar whose source is chosen by the "sale" value, and a nested three-column grid
 * of the entry's photos. A name that is empty or "0" is replaced by a fixed label. The photo
 * string is split on ";" and handed to QuickMatchDetailsMoreEvaluationItemAdapter, which puts the
 * fixed upload-folder prefix in front of each piece. The Context given to the constructor is kept
 * for the Glide loads and for the nested adapter.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.QuickMatchDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class QuickMatchDetailsMoreEvaluationAdapter
        extends BaseAdapter<QuickMatchDetailsEvaluationBean.DataBean> {
    private Context mContext;

    public QuickMatchDetailsMoreEvaluationAdapter(
            Context mContext, List<QuickMatchDetailsEvaluationBean.DataBean> list) {
        super(R.layout.quick_match_details_more_evaluation_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, QuickMatchDetailsEvaluationBean.DataBean item) {

        // getRealname must not be null, or equals throws; an empty name and "0" both get the fixed
        // label.
        if (item.getRealname().equals("")||item.getRealname().equals("0")){
            helper.setText(R.id.quick_match_details_more_evaluation_item_tv_name,"宠乐");
        }else {
            helper.setText(R.id.quick_match_details_more_evaluation_item_tv_name,item.getRealname());
        }
        helper.setText(R.id.quick_match_details_more_evaluation_item_tv_time, item.getTime())
                .setText(R.id.quick_match_details_more_evaluation_item_text, item.getContent());


        ImageView img = (ImageView) helper.getView(R.id.quick_match_details_more_evaluation_item_img);
        // sale must not be null. Values other than "0", "1" and "2" load nothing into the image
        // view.
        String sale = item.getSale();
        // The avatar source depends on the account type in "sale"
        if (sale.equals("1")) {
            // Only for sale "1" is "amp;" stripped from the address, e.g. "a.jpg?x=1&amp;y=2"
            // becomes "a.jpg?x=1&y=2".
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(img);

        } else if (sale.equals("2")) {

            // For "2" the address is loaded exactly as it is given.
            Glide.with(mContext).load(item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(img);

        } else if (sale.equals("0")) {
            // "0", an empty string and the literal text "null" all mean there is no picture, so
            // the bundled logo is shown.
            if (item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")) {
                Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(img);

            } else {
                // In any other case getImgs holds a file name inside the upload folder, so the
                // fixed prefix is put in front of it.
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(img);

            }
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.quick_match_details_more_evaluation_item_recycler);
        // Any occurrence of "null" hides the whole grid; for example, "a.jpg;null" shows no photos
        // at all. Visibility is set in both branches so that a reused row view never keeps the
        // grid state of an earlier item.
        if (item.getImg()!=null&&!TextUtils.isEmpty(item.getImg())&&!item.getImg().contains("null")){
            recyclerView.setVisibility(View.VISIBLE);

            List<String>list=new ArrayList<>();
            String imgs = item.getImg();
            // "a.jpg;b.jpg" gives two cells. A trailing ";" adds no cell, because String.split
            // drops trailing empty strings, but "a.jpg;;b.jpg" gives an empty middle entry.
            String[] split = imgs.split(";");
            for (int i=0;i<split.length;i++){
                list.add(split[i]);
            }
            Log.e("返回值", "convert: "+list.size() );
            QuickMatchDetailsMoreEvaluationItemAdapter quickMatchDetailsMoreEvaluationItemAdapter = new QuickMatchDetailsMoreEvaluationItemAdapter(mContext,list);
            // A fresh adapter and a fresh three-column vertical grid manager are set on every
            // bind.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3, GridLayoutManager.VERTICAL,false));
            recyclerView.setAdapter(quickMatchDetailsMoreEvaluationItemAdapter);
        }else {
            recyclerView.setVisibility(View.GONE);
        }

    }
}
