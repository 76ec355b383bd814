/*
 * Binds one order line in compact form. It shows the product name joined to its content, the price
 * with two decimals and no currency sign, the quantity from getAmouts, and the product image from
 * the upload folder.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.AllFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

public class AllEvaluatedItemRecyclerAdapter extends BaseAdapter<AllFragmentBean.DataBean> {
    private Context mContext;
    public AllEvaluatedItemRecyclerAdapter(Context mContext,List<AllFragmentBean.DataBean> list) {
        super(R.layout.all_evaluated_adapter_item_recycler,list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, AllFragmentBean.DataBean item) {
        // Double.parseDouble throws on a null or non-numeric moneys value; for example, "8" shows
        // as "8.00". The quantity is read from getAmouts, which is a different getter from the
        // getAmout used by AllEvaluatedAdapter.
        double money = Double.parseDouble(item.getMoneys());
        DecimalFormat df = new DecimalFormat("0.00");
        helper.setText(R.id.all_evaluated_adapter_item_recycler_shangpin_tv_name,item.getName()+item.getContent())
        .setText(R.id.all_evaluated_adapter_item_recycler_shangpin_tv_jiage,df.format(money))
        .setText(R.id.all_evaluated_adapter_item_recycler_shangpin_shuliang,item.getAmouts());

        ImageView img = (ImageView) helper.getView(R.id.all_evaluated_adapter_item_recycler_shangpin_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(img);
    }
}
