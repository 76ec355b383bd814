/*
 * Binds each review to a toy_details_more_evaluation_item row: the name fallback, time, text and
 * avatar are chosen by sale, as in the short review list. It also fills a nested three-column grid
 * with the review's pictures. On every bind it splits the img field into file names, creates a new
 * ToyDetailsMoreEvaluationItemAdapter over them, and installs it with a fresh GridLayoutManager on
 * the row's inner RecyclerView.
 */
package com.example.pc.familiarcheerful.adapter.toyadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToyDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

//宠具评价查看更多适配器
public class ToyDetailsMoreEvaluationAdapter extends BaseAdapter<ToyDetailsBean.DataBean> {
    /**
     * Reassigned on every convert, so it only ever refers to the row most recently bound. convert
     * uses it immediately after assigning it.
     */
    private RecyclerView toyDetailsMoreEvaluationItemRecycler;
    private Context mContext;
    /**
     * Also replaced per row; each row's inner RecyclerView keeps its own instance through
     * setAdapter.
     */
    private ToyDetailsMoreEvaluationItemAdapter toyDetailsMoreEvaluationItemAdapter;
    public ToyDetailsMoreEvaluationAdapter(Context context, List<ToyDetailsBean.DataBean> data) {
        super(R.layout.toy_details_more_evaluation_item, data);
        this.mContext=context;
    }

    /**
     * Suppresses the lint constant check on the OrientationHelper orientation passed to
     * GridLayoutManager.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void convert(BaseHolder holder, ToyDetailsBean.DataBean item) {
        // A real name of "" or "0" shows the fixed "宠乐" label instead. A null real name would
        // throw on equals.
        if(!item.getRealname().equals("")){
            if(!item.getRealname().equals("0")){
                holder.setText(R.id.toy_details_more_evaluation_item_tv_name,item.getRealname());
            }else {
                holder.setText(R.id.toy_details_more_evaluation_item_tv_name,"宠乐");
            }
        }else {
            holder.setText(R.id.toy_details_more_evaluation_item_tv_name,"宠乐");
        }
        holder.setText(R.id.toy_details_more_evaluation_item_tv_time,item.getTime())
                .setText(R.id.toy_details_more_evaluation_item_text,item.getContent());
        ImageView headPortrait= (ImageView) holder.getView(R.id.toy_details_more_evaluation_item_img);
        // sale "1" strips "amp;" from imgs, "2" uses imgs unchanged, and "0" loads a file under
        // the upload URL, or the logo when imgs is "0", "", or "null". Any other value leaves the
        // avatar view untouched, and a null sale throws.
        String sale=item.getSale();
        if(sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
        } else if(sale.equals("2")){
            Glide.with(mContext).load(item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
        }else if (sale.equals("0")){
            if(!item.getImgs().equals("0")&&!item.getImgs().equals("")&&!item.getImgs().equals("null")){
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
            }else {
                Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
            }

        }


        toyDetailsMoreEvaluationItemRecycler = (RecyclerView) holder.getView(R.id.toy_details_more_evaluation_item_recycler);
        List<String> list=new ArrayList<>();
        // Image names are ";"-separated. "a.jpg;b.jpg;" gives two entries and an empty string none,
        // as empty entries are skipped.
        String [] toyimg=item.getImg().split(";");
        for (int i = 0; i <toyimg.length ; i++) {
            if (!toyimg[i].isEmpty()) {
                list.add(toyimg[i]);
            }
        }
        // Logs the picture count at error level on every bind.
        Log.e("返回值", "convert: "+list.size() );
        toyDetailsMoreEvaluationItemAdapter = new ToyDetailsMoreEvaluationItemAdapter(mContext,list);
        // Three columns, vertical and not reversed, so five pictures lay out as a row of three
        // followed by a row of two.
        GridLayoutManager gridlayoutManager=new GridLayoutManager(mContext,3,OrientationHelper.VERTICAL,false);
        toyDetailsMoreEvaluationItemRecycler.setLayoutManager(gridlayoutManager);
        toyDetailsMoreEvaluationItemRecycler.setAdapter(toyDetailsMoreEvaluationItemAdapter);

    }
}
