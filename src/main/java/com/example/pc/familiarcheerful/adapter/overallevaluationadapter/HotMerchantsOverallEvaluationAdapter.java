/*
 * Fills each row of a merchant review list from a DataBean. Each row shows the reviewer name with
 * a fixed fallback, the time, the review text, an avatar whose source depends on the sale field,
 * and a three-column grid of attached photos. The convert method runs for every bound row and
 * turns the semicolon-separated img value into file names. It hands them to a new
 * HotMerchantsOverallEvaluationItemAdapter on the row's nested RecyclerView, which loads each one
 * from the server's upload folder. The Context given to the constructor is used for every Glide
 * load here.
 */
package com.example.pc.familiarcheerful.adapter.overallevaluationadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HotMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class HotMerchantsOverallEvaluationAdapter extends BaseAdapter<HotMerchantsDetailsEvaluationBean.DataBean> {

    private Context mContext;
    /**
     * Overwritten on every convert, so it points only at the nested list of the row bound most
     * recently, never at a fixed row.
     */
    private RecyclerView hotMerchantsOverallEvaluationItemRecycler;
    private HotMerchantsOverallEvaluationItemAdapter hotMerchantsOverallEvaluationItemAdapter;


    /**
     * The row layout passed to BaseAdapter is where every view id used in convert is looked up.
     */
    public HotMerchantsOverallEvaluationAdapter(Context context, List<HotMerchantsDetailsEvaluationBean.DataBean> list) {
        super(R.layout.hot_merchants_overall_evaluation_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final HotMerchantsDetailsEvaluationBean.DataBean item) {

            // An empty realname and the value "0" both count as no name, so the row shows a fixed
            // placeholder name instead.
            if (item.getRealname().equals("")||item.getRealname().equals("0")){
                baseHolder.setText(R.id.hot_merchants_overall_evaluation_item_tv_name, "宠乐");
            }else {
                baseHolder.setText(R.id.hot_merchants_overall_evaluation_item_tv_name, item.getRealname());
            }
        baseHolder.setText(R.id.hot_merchants_overall_evaluation_item_tv_time, item.getTime())
                .setText(R.id.hot_merchants_overall_evaluation_item_text, item.getContent());
        ImageView tou = baseHolder.getView(R.id.hot_merchants_overall_evaluation_item_img);
        String sale = item.getSale();
        // sale decides how the avatar value is read: "1" strips every "amp;" so "&amp;" becomes
        // "&", "2" loads it as given, "0" treats it as a file name in the upload folder. Any other
        // value leaves the reused view's previous image.
        if (sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).into(tou);
        }else if(sale.equals("2")){
            Glide.with(mContext).load(item.getImgs()).into(tou);
        }else if(sale.equals("0")){
            if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null")){
                Glide.with(mContext).load(R.mipmap.logo).into(tou);
            }else {
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" +item.getImgs()).into(tou);
            }
        }

        hotMerchantsOverallEvaluationItemRecycler = baseHolder.getView(R.id.hot_merchants_overall_evaluation_item_recycler);
        List<String> hotMerchantrecycleritem = new ArrayList<>();

        // Empty parts are skipped: "a.jpg;b.jpg;" gives two entries and an empty value none.
        String[] split = item.getImg().split(";");

        for (int i=0;i<split.length;i++){

            if (!split[i].isEmpty()) {
                hotMerchantrecycleritem.add(split[i]);
            }
        }

        Log.e("返回值", "convert: "+hotMerchantrecycleritem.size());

        // A fresh inner adapter on each bind means a reused row view never keeps the photos of the
        // review it showed before.
        hotMerchantsOverallEvaluationItemAdapter = new HotMerchantsOverallEvaluationItemAdapter(mContext,hotMerchantrecycleritem);
        // Three columns, vertical: five photos fill one row of three and a second row of two.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        hotMerchantsOverallEvaluationItemRecycler.setLayoutManager(mgr);
        hotMerchantsOverallEvaluationItemRecycler.setAdapter(hotMerchantsOverallEvaluationItemAdapter);
    }


}
