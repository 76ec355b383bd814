package com.example.pc.familiarcheerful.adapter.exchang;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ExchangeRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ExchangeRecordAdapter extends BaseAdapter<ExchangeRecordBean> {
    private Context mContext;
    public ExchangeRecordAdapter(Context mContext, List<ExchangeRecordBean> list) {
        super(R.layout.exchange_record_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, ExchangeRecordBean item) {
        holder.setText(R.id.exchange_record_item_tv_name,item.getName())
                .setText(R.id.exchange_record_item_tv_cld,item.getAmout()+"颗宠乐豆")
                .setText(R.id.exchange_record_item_tv_jiage,"￥"+item.getMoney())
                .setText(R.id.exchange_record_item_tv_time,"兑换时间: "+item.getTime());
        // The strike-through matches the mall rows, and OR-ing keeps the text view's other paint
        // flags.
        TextView tv = (TextView)holder.getView(R.id.exchange_record_item_tv_jiage);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tv_danhao = (TextView)holder.getView(R.id.exchange_record_item_tv_danhao);
        // Status "1" shows the tracking line: an order number of "0" shows a placeholder, and any
        // other value is printed after the label. Status "2" hides the line, and any other status
        // leaves its visibility and text unchanged.
        if (item.getStatus().equals("1")){     //查询快递单号
            tv_danhao.setVisibility(View.VISIBLE);
            if (item.getOrdersn().equals("0")){
                tv_danhao.setText("快递单号: 暂无");
            }else {
                tv_danhao.setText("快递单号: "+item.getOrdersn());
            }
        }else if (item.getStatus().equals("2")){
            tv_danhao.setVisibility(View.GONE);
        }

        ImageView img =(ImageView)holder.getView(R.id.exchange_record_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);

    }
}
