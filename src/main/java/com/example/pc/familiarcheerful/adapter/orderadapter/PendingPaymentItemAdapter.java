/*
 * Fills one product row of a pending-payment order from a PendingPaymentFragmentBean.DataBean. The
 * row shows the name and content joined with no separator, moneyall formatted to two decimals, the
 * quantity, and an image fetched with Glide. The constructor passes the row layout to super and
 * keeps the activity that Glide loads are scoped to.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PendingPaymentFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待付款的item里面的商品适配器
 */
public class PendingPaymentItemAdapter extends BaseAdapter<PendingPaymentFragmentBean.DataBean> {

    private FragmentActivity mContext;

    public PendingPaymentItemAdapter(FragmentActivity context, List<PendingPaymentFragmentBean.DataBean> data) {
        super(R.layout.fragment_pending_payment_item_shangpin,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, PendingPaymentFragmentBean.DataBean item) {

        //价格2位小数
        String str = String.valueOf(item.getMoneyall());
        // A moneyall whose text is not a number throws NumberFormatException before any view is
        // set.
        double dou = Double.parseDouble(str);
        // For example 12.5 shows as 12.50 and 7 as 7.00, and the decimal separator follows the
        // default locale.
        DecimalFormat df = new DecimalFormat("0.00");

        helper.setText(R.id.fragment_pending_payment_item_shangpin_tv_name, item.getName()+item.getContent())
                .setText(R.id.fragment_pending_payment_item_shangpin_tv_jiage,df.format(dou))
                .setText(R.id.fragment_pending_payment_item_shangpin_shuliang,item.getAmouts());
        ImageView img = helper.getView(R.id.fragment_pending_payment_item_shangpin_img);
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);
    }
}
