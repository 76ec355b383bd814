/*
 * Fills one product row of a pending-receipt order: name and content joined by two spaces,
 * moneyall formatted to two decimals, and the quantity. It also loads an image with Glide into the
 * row's ImageView, scoped to the stored activity. The constructor supplies the row layout to
 * super.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PendingReceiptFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待收货的item里面的商品适配器
 */
public class PendingReceiptItemAdapter extends BaseAdapter<PendingReceiptFragmentBean.DataBean> {

    private FragmentActivity mContext;

    public PendingReceiptItemAdapter(FragmentActivity context, List<PendingReceiptFragmentBean.DataBean> data) {
        super(R.layout.pending_receipt_item_shangpin,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, PendingReceiptFragmentBean.DataBean item) {

        //价格2位小数
        String str = String.valueOf(item.getMoneyall());
        // A moneyall whose text is not a number throws NumberFormatException. A value of 1.006
        // would show as 1.01.
        double dou = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat("0.00");

        helper.setText(R.id.pending_receipt_item_shangpin_tv_name, item.getName()+"  "+item.getContent())
                .setText(R.id.pending_receipt_item_shangpin_tv_jiage,df.format(dou))
                .setText(R.id.pending_receipt_item_shangpin_shuliang,item.getAmouts());
        ImageView img = helper.getView(R.id.pending_receipt_item_shangpin_img);
        // The image address is a fixed upload path with the item's img file name appended
        // unchanged.
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);
    }
}
