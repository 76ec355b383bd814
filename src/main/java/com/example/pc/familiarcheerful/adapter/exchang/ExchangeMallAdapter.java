package com.example.pc.familiarcheerful.adapter.exchang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ExchangeMallBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.ExchangeDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class ExchangeMallAdapter extends BaseAdapter<ExchangeMallBean> {
    private Context mContext;
    public ExchangeMallAdapter(Context mContext, List<ExchangeMallBean> list) {
        super(R.layout.exchange_mall_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final ExchangeMallBean item) {
        holder.setText(R.id.exchange_mall_item_tv_name, item.getName())
                .setText(R.id.exchange_mall_item_tv_cld,item.getAmout()+"颗宠乐豆")
                .setText(R.id.exchange_mall_item_tv_jiage,"￥"+item.getMoney());
        TextView tv =(TextView)holder.getView(R.id.exchange_mall_item_tv_jiage);
        // OR-ing in the flag keeps the view's existing paint flags and changes nothing if the same
        // view is bound again.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView img =(ImageView)holder.getView(R.id.exchange_mall_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String s) {
                // The network check runs at tap time rather than at bind time, so a row bound
                // while offline still opens its details once the network is back.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent  =new Intent(mContext, ExchangeDetailsActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
}
