/*
 * Binds order data items to confirm_order_item rows, setting only each row's name text.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ConfirmOrderBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter<ConfirmOrderBean.DataBean> {
    private Context mContext;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderBean.DataBean> dataBeanList) {
        super(R.layout.confirm_order_item, dataBeanList);
        mContext =context;
    }

    @Override
    protected void convert(BaseHolder holder, ConfirmOrderBean.DataBean item) {
        holder.setText(R.id.confirm_order_item_tv_name,item.getName());
    }
}
