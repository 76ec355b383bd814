/*
 * Fills one product row of a to-be-evaluated order: name and content with no separator, moneys
 * formatted to two decimals, the quantity, and a Glide image scoped to the stored activity. The
 * constructor hands the row layout to super.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToBeEvaluatedFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待评价的item里面的商品适配器
 */
public class ToBeEvaluatedItemAdapter extends BaseAdapter<ToBeEvaluatedFragmentBean.DataBean> {

    private FragmentActivity mContext;

    public ToBeEvaluatedItemAdapter(FragmentActivity context, List<ToBeEvaluatedFragmentBean.DataBean> data) {
        super(R.layout.fragment_to_be_evaluated_item_shangpin,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, ToBeEvaluatedFragmentBean.DataBean item) {

        String str = item.getMoneys();
        // Unlike the other item adapters, this one reads moneys directly as a String. A null
        // throws NullPointerException and non-numeric text throws NumberFormatException.
        double dou = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat("0.00");

        // A price of 12.5 shows as 12.50 and 1.006 shows as 1.01.
        helper.setText(R.id.fragment_to_be_evaluated_item_shangpin_tv_name, item.getName()+item.getContent())
                .setText(R.id.fragment_to_be_evaluated_item_shangpin_tv_jiage, df.format(dou))
                .setText(R.id.fragment_to_be_evaluated_item_shangpin_shuliang,item.getAmouts());
        ImageView img = helper.getView(R.id.fragment_to_be_evaluated_item_shangpin_img);
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);
    }
}
