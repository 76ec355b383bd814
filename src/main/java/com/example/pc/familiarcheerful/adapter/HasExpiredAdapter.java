/*
 * Binds coupon records into has_expired_item rows and picks the description and date text by the
 * record's state. Only states "1" to "4" write the row, so any other state leaves what a recycled
 * row last showed.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.UnusedBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class HasExpiredAdapter extends BaseAdapter<UnusedBean> {
    private Context mContext;

    public HasExpiredAdapter(Context cotext,List<UnusedBean> data) {
        super(R.layout.has_expired_item,data);
        this.mContext = cotext;
    }

    @Override
    protected void convert(BaseHolder holder, UnusedBean item) {
        String state = item.getState();
        // In state "1", content is the order threshold. The time line shows 长期有效 when valid is
        // "0", and the claim and loss dates otherwise.
        if(state.equals("1")){
            // Each setText returns the holder, which lets the field writes chain in one statement.
            holder.setText(R.id.has_expired_item_tv_money,item.getPrice())
                    .setText(R.id.has_expired_item_tv_name,item.getName())
                    .setText(R.id.has_expired_item_tv_neirong,"订单满"+item.getContent()+"可使用");
            if(item.getValid().equals("0")){
                holder.setText(R.id.has_expired_item_tv_lq_time,item.getLedtime()+"  长期有效");
            }else{
                holder.setText(R.id.has_expired_item_tv_lq_time,item.getLedtime()+" ---- "+item.getLosetime());
            }
        }else if(state.equals("2")){
            // State "2" reads valid as a number of days, e.g. valid "7" gives "仅7天可用", and always
            // shows the claim-to-loss date range.
            holder.setText(R.id.has_expired_item_tv_money,item.getPrice())
                    .setText(R.id.has_expired_item_tv_name,item.getName())
                    .setText(R.id.has_expired_item_tv_neirong,"仅"+item.getValid()+"天可用")
                    .setText(R.id.has_expired_item_tv_lq_time,item.getLedtime()+" ---- "+item.getLosetime());
        }else if(state.equals("3")){
            // States "3" and "4" bind identically: a fixed long-term label and the claim date
            // alone, with no end date.
            holder.setText(R.id.has_expired_item_tv_money,item.getPrice())
                    .setText(R.id.has_expired_item_tv_name,item.getName())
                    .setText(R.id.has_expired_item_tv_neirong,"长期有效")
                    .setText(R.id.has_expired_item_tv_lq_time,item.getLedtime());
        }else if(state.equals("4")){
            holder.setText(R.id.has_expired_item_tv_money,item.getPrice())
                    .setText(R.id.has_expired_item_tv_name,item.getName())
                    .setText(R.id.has_expired_item_tv_neirong,"长期有效")
                    .setText(R.id.has_expired_item_tv_lq_time,item.getLedtime());
        }

    }
}
