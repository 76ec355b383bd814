/*
 * Fills one product row of the order-details list from a ViewOrdersBean.DataBean: name and content
 * joined by two spaces, moneys formatted to two decimals, the count, and a Glide image. It takes a
 * plain Context, so any context can scope the image loads.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ViewOrdersBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 查看订单适配器
 */
public class ViewOrdersAdapter extends BaseAdapter<ViewOrdersBean.DataBean> {
    private Context mContext;

    public ViewOrdersAdapter(Context context, List<ViewOrdersBean.DataBean> data) {
        super(R.layout.view_orders_item,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, ViewOrdersBean.DataBean item) {

        //价格2位小数
        String str = String.valueOf(item.getMoneys());
        // moneys text that is not a number throws NumberFormatException. A value of 3 shows as
        // 3.00.
        double dou = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat("0.00");

        helper.setText(R.id.view_orders_item_tv_shangpin_name, item.getName()+"  "+item.getContent())
                .setText(R.id.view_orders_item_tv_shangpin_jiage,df.format(dou))
                .setText(R.id.view_orders_item_tv_shangpin_shuliang,item.getAmout());
        ImageView img = helper.getView(R.id.view_orders_item_img);
        // The image address is a fixed upload path followed by the item's img.
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);
    }
}
