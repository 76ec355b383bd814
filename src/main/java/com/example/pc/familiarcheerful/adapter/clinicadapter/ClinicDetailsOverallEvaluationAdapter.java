/*
 * Binds each evaluation DataBean to a clinic_details_overall_evaluation_item row: nickname, time
 * and content text, one Glide picture from getImgs, and a nested three-column grid of pictures.
 * For the grid, the semicolon-separated getImg string is split into names. Those names feed a
 * fresh ClinicDetailsOverallEvaluationItemAdapter, which is attached to the row's inner
 * RecyclerView.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ClinicDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家整体评价适配器
 */

public class ClinicDetailsOverallEvaluationAdapter extends BaseAdapter<ClinicDetailsEvaluationBean.DataBean> {
    private Context mContext;
    /**
     * This field and the next are reassigned on every bind, so they refer only to the grid and
     * adapter of the most recently bound row.
     */
    private RecyclerView clinicDetailsOverallEvaluationItemRecycler;
    private ClinicDetailsOverallEvaluationItemAdapter clinicDetailsOverallEvaluationItemAdapter;

    public ClinicDetailsOverallEvaluationAdapter(Context context, List<ClinicDetailsEvaluationBean.DataBean> clinicDetailsEvaluationBeans) {
        super(R.layout.clinic_details_overall_evaluation_item,clinicDetailsEvaluationBeans);
        mContext=context;
    }

    @Override
    protected void convert(BaseHolder helper, ClinicDetailsEvaluationBean.DataBean clinicDetailsEvaluationBeans) {
        helper.setText(R.id.clinic_details_overall_evaluation_item_tv_name,clinicDetailsEvaluationBeans.getNickname())
        .setText(R.id.clinic_details_overall_evaluation_item_tv_time,clinicDetailsEvaluationBeans.getTime())
        .setText(R.id.clinic_details_overall_evaluation_item_text,clinicDetailsEvaluationBeans.getContent());
        ImageView imageView = (ImageView) helper.getView(R.id.clinic_details_overall_evaluation_item_img);
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+clinicDetailsEvaluationBeans.getImgs()).into(imageView);
        //商家整体评价列表图片
        clinicDetailsOverallEvaluationItemRecycler = (RecyclerView) helper.getView(R.id.clinic_details_overall_evaluation_item_recycler);

        List<String> list=new ArrayList<>();     //创建一个空列表

        // String.split drops trailing empty pieces, so "a.jpg;b.jpg;" gives 2 names. An empty
        // name is skipped, so an empty string makes no image cell. A null img throws.
        String[] split = clinicDetailsEvaluationBeans.getImg().split(";");    //以;将字符串拆分开

        // Example: "a.jpg;;b.jpg" splits into "a.jpg", "", "b.jpg"; the empty middle piece is
        // dropped, leaving two names.
        for (int i=0;i<split.length;i++){
            if (!split[i].isEmpty()) {
                list.add(split[i]);     //遍历数组存入列表中
            }
        }
        // Replacing both the inner adapter and the layout manager on every bind means a recycled
        // row never keeps the previous evaluation's pictures; with three columns, five names fill
        // one row of three and one row of two.
        clinicDetailsOverallEvaluationItemAdapter = new ClinicDetailsOverallEvaluationItemAdapter(mContext,list);
        //　第2个参数为列数，第4个参数为是否反向布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        clinicDetailsOverallEvaluationItemRecycler.setLayoutManager(gridLayoutManager);
        clinicDetailsOverallEvaluationItemRecycler.setAdapter(clinicDetailsOverallEvaluationItemAdapter);
    }
}
