package com.example.pc.familiarcheerful.adapter.toyadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToyDetailsTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

/**
 * Fills toy_details_tuijian_item rows from ToyDetailsTuiJianBean. Tapping a row opens
 * ToyDetailsActivity for that item.
 */
public class ToyDetailsTuiJianAdapter extends BaseAdapter<ToyDetailsTuiJianBean> {
    private Context mContext;

    public ToyDetailsTuiJianAdapter(Context context, List<ToyDetailsTuiJianBean> list) {
        super(R.layout.toy_details_tuijian_item, list);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseHolder baseHolder, ToyDetailsTuiJianBean list) {
        baseHolder.setText(R.id.toy_details_tuijian_item_tv_dizhi,list.getAddress())
                .setText(R.id.toy_details_tuijian_item_tv_name,list.getName()+list.getIntroduce())
                .setText(R.id.toy_details_tuijian_item_tv_xianjia,list.getRealprice())
                .setText(R.id.toy_details_tuijian_item_tv_yuanjia,list.getPrice())
                .setText(R.id.toy_details_tuijian_item_tv_fukuanrenshu,list.getSales());
        ImageView view = (ImageView) baseHolder.getView(R.id.toy_details_tuijian_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+list.getImg()).into(view);
        TextView yuanjia = (TextView) baseHolder.getView(R.id.toy_details_tuijian_item_tv_yuanjia);
        TextView yuanjiafu=(TextView)baseHolder.getView(R.id.toy_details_tuijian_item_tv_yuanjiafuhao);
        // The price and its symbol view both get strike-through so they read as one crossed-out
        // original price.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        yuanjiafu.setPaintFlags(yuanjiafu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener is replaced on every bind, so a recycled holder always opens the item it is
        // showing now.
        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String str) {
                // Without a network connection the tap shows a toast and does not navigate.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    // These are the same four extra keys that ToySearchAdapter sends, so
                    // ToyDetailsActivity gets the same extras from either list.
                    intent.putExtra("id",list.getId());
                    intent.putExtra("store_id",list.getStore_id());
                    intent.putExtra("name",list.getNames());
                    intent.putExtra("level",list.getLevel());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }
}
