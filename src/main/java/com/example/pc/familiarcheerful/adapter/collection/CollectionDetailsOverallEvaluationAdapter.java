package com.example.pc.familiarcheerful.adapter.collection;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.CollectionDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CollectionDetailsOverallEvaluationAdapter extends BaseAdapter<CollectionDetailsBean.DataBean> {
    private Context mContext;
    /**
     * Both fields are reassigned on every convert call, so they only ever refer to the grid of the
     * most recently bound row.
     */
    private RecyclerView collectionDetailsOverallEvaluationItemRecycler;
    private CollectionDetailsOverallEvaluationItemAdapter collectionDetailsOverallEvaluationItemAdapter;
    public CollectionDetailsOverallEvaluationAdapter(Context mContext, List<CollectionDetailsBean.DataBean> list) {
        super(R.layout.collection_details_overall_evaluation_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, CollectionDetailsBean.DataBean item) {
        holder.setText(R.id.collection_details_overall_evaluation_item_tv_name, item.getNickname())
                .setText(R.id.collection_details_overall_evaluation_item_tv_time, item.getTime())
                .setText(R.id.collection_details_overall_evaluation_item_text,item.getContent());
        CircleImageView img =(CircleImageView)holder.getView(R.id.collection_details_overall_evaluation_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImgs()).into(img);
        collectionDetailsOverallEvaluationItemRecycler  =(RecyclerView)holder.getView(R.id.collection_details_overall_evaluation_item_recycler);
        List<String> llist=new ArrayList<>();
        String imgg = item.getImg();
        // A null image string yields no photos. split drops trailing empty strings but keeps inner
        // ones, so "a.jpg;;b.jpg;" gives ["a.jpg", "", "b.jpg"].
        String [] arr = imgg == null ? new String[0] : imgg.split(";");
        for (int i = 0; i<arr.length;i++){
            String ar =arr[i];
            // Skipping empty pieces leaves ["a.jpg", "b.jpg"] in the example above, so no grid
            // cell is created for a blank name.
            if (!ar.isEmpty()) {
               llist.add(ar);
            }
        }
        collectionDetailsOverallEvaluationItemAdapter = new CollectionDetailsOverallEvaluationItemAdapter(mContext, llist);
        // Three columns, vertical, not reversed: photos fill left to right and wrap onto new rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3,OrientationHelper.VERTICAL,false);
        collectionDetailsOverallEvaluationItemRecycler.setLayoutManager(gridLayoutManager);
        collectionDetailsOverallEvaluationItemRecycler.setAdapter(collectionDetailsOverallEvaluationItemAdapter);
    }
}
