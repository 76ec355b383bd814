/*
 * Fills one product row of a refund order: a combined name line, moneyall formatted to two
 * decimals, the quantity, and a Glide image for the row's ImageView. The constructor hands the row
 * layout to super and keeps the activity used to scope image loads.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.RefundAfterSaleFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 退款-售后的item里面的商品适配器
 */
public class RefundAfterSaleItemAdapter extends BaseAdapter<RefundAfterSaleFragmentBean.DataBean> {

    private FragmentActivity mContext;

    public RefundAfterSaleItemAdapter(FragmentActivity context, List<RefundAfterSaleFragmentBean.DataBean> data) {
        super(R.layout.refund_after_sale_item_shangpin,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, RefundAfterSaleFragmentBean.DataBean item) {

        //价格2位小数
        String str = String.valueOf(item.getMoneyall());
        // A moneyall whose text does not parse throws NumberFormatException. A value of 7 shows as
        // 7.00.
        double dou = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat("0.00");

        // The name line is name, two spaces and content, followed by the order id with no space
        // before it.
        helper.setText(R.id.refund_after_sale_item_shangpin_tv_name, item.getName()+"  "+item.getContent()+item.getId())
                .setText(R.id.refund_after_sale_item_shangpin_tv_jiage,df.format(dou))
                .setText(R.id.refund_after_sale_item_shangpin_shuliang,item.getAmouts());
        ImageView img = helper.getView(R.id.refund_after_sale_item_shangpin_img);
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);
    }
}
