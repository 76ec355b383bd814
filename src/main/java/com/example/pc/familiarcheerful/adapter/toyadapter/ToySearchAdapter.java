package com.example.pc.familiarcheerful.adapter.toyadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToyBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;

import java.util.List;

/**
 * Fills toy_search_item rows from ToyBean search results. Tapping a row opens ToyDetailsActivity.
 */
public class ToySearchAdapter extends BaseAdapter<ToyBean> {
    private final Context mContext;

    public ToySearchAdapter(Context context, List<ToyBean> list) {
        super(R.layout.toy_search_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder baseHolder, ToyBean list) {
        baseHolder.setText(R.id.toy_search_item_tv_name, list.getName())
                .setText(R.id.toy_search_item_tv_xianjia, list.getRealprice())
                .setText(R.id.toy_search_item_tv_yuanjia, "￥"+list.getPrice())
                .setText(R.id.toy_search_item_tv_fukuanrenshu, list.getSales() + "人付款");
        TextView tv_yuanjie = (TextView) baseHolder.getView(R.id.toy_search_item_tv_yuanjia);
        tv_yuanjie.setPaintFlags(tv_yuanjie.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout linear = (LinearLayout) baseHolder.getView(R.id.toy_search_item_linear);
        TextView zhijiang1 = (TextView) baseHolder.getView(R.id.toy_search_item_tv_zhijiang1);
        TextView zhijiang = (TextView) baseHolder.getView(R.id.toy_search_item_tv_zhijiang2);
        // A count of 0 shows the standalone discount text and hides the linear block. A count of 1
        // does the reverse and writes the text into zhijiang1. Any other count runs neither
        // branch, so a recycled row keeps the visibility from its previous item.
        if(list.getCount()==0){
            linear.setVisibility(View.GONE);
            zhijiang.setVisibility(View.VISIBLE);
            zhijiang.setText("直降"+list.getOddsmoney());
        }else if(list.getCount()==1){
            linear.setVisibility(View.VISIBLE);
            zhijiang.setVisibility(View.GONE);
            zhijiang1.setText("直降"+list.getOddsmoney());
        }

        ImageView view = (ImageView) baseHolder.getView(R.id.toy_search_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + list.getImg()).into(view);
        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String str) {
                // The context is taken from the clicked view, not from mContext. There is no
                // network check here before opening details.
                Intent intent = new Intent(view.getContext(), ToyDetailsActivity.class);
                intent.putExtra("id",list.getId());
                intent.putExtra("store_id",list.getStore_id());
                intent.putExtra("name",list.getNames());
                intent.putExtra("level",list.getLevel());
                view.getContext().startActivity(intent);
            }
        });
    }
}
