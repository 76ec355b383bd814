/*
 * Binds each row of a pet food product's review list from a DataBean. Each row gets the reviewer
 * name (or a fixed fallback), the time, the text, a round avatar chosen by the sale field, and a
 * three-column photo grid. For every bound row, convert splits the img value on semicolons and
 * gives the non-empty file names to a new MoreEvaluationOverallEvaluationItemAdapter. That adapter
 * loads each photo from the server's upload folder. All image loads go through Glide with the
 * Context stored by the constructor.
 */
package com.example.pc.familiarcheerful.adapter.overallevaluationadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodPingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreEvaluationOverallEvaluationAdapter extends BaseAdapter<DetailsOfPetFoodPingLunBean.DataBean> {


    private Context mContext;
    /**
     * Reassigned in each convert, so it only refers to the photo grid of whichever row was bound
     * last.
     */
    private RecyclerView moreEvaluationOverallEvaluationItemRecycler;
    private MoreEvaluationOverallEvaluationItemAdapter moreEvaluationOverallEvaluationItemAdapter;


    /**
     * The review row layout given to BaseAdapter supplies every view id that convert reads.
     */
    public MoreEvaluationOverallEvaluationAdapter(Context context, List<DetailsOfPetFoodPingLunBean.DataBean> list) {
        super(R.layout.more_evaluation_overall_evaluation_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final DetailsOfPetFoodPingLunBean.DataBean item) {

            // Both "" and "0" are treated as a missing name and replaced by a fixed placeholder
            // name.
            if (item.getRealname().equals("")||item.getRealname().equals("0")){
                baseHolder.setText(R.id.more_evaluation_overall_evaluation_item_tv_name, "宠乐");
            }else {
                baseHolder.setText(R.id.more_evaluation_overall_evaluation_item_tv_name, item.getRealname());
            }
        baseHolder.setText(R.id.more_evaluation_overall_evaluation_item_tv_time, item.getTime())
                .setText(R.id.more_evaluation_overall_evaluation_item_text, item.getContent());
        CircleImageView tou = baseHolder.getView(R.id.more_evaluation_overall_evaluation_item_img);
        String sale = item.getSale();
        // sale selects the avatar source: "1" removes every "amp;" so "&amp;" turns into "&", "2"
        // uses the value as is, "0" prefixes the upload folder. Other values leave the recycled
        // view's old image.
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

        // Each review row carries its own nested RecyclerView for the photo grid.
        moreEvaluationOverallEvaluationItemRecycler = baseHolder.getView(R.id.more_evaluation_overall_evaluation_item_recycler);
        List<String> photos = new ArrayList<>();

        // Empty parts are skipped: "a.jpg;b.jpg;" yields two photos and an empty value none.
        String[] split = item.getImg().split(";");

        for (int i=0;i<split.length;i++){

            if (!split[i].isEmpty()) {
                photos.add(split[i]);
            }
        }

        Log.e("返回值", "convert: "+photos.size());

        // Building a new inner adapter per bind keeps a recycled row from showing the previous
        // review's photos.
        moreEvaluationOverallEvaluationItemAdapter = new MoreEvaluationOverallEvaluationItemAdapter(mContext,photos);
        // Three columns, filled top to bottom: seven photos lay out as rows of three, three and
        // one.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        moreEvaluationOverallEvaluationItemRecycler.setLayoutManager(mgr);
        moreEvaluationOverallEvaluationItemRecycler.setAdapter(moreEvaluationOverallEvaluationItemAdapter);
    }


}
