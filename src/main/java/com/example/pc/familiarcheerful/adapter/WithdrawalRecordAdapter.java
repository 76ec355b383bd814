/*
 * Shows withdrawal records, one row per record with the bank, the cash time and the amount. The
 * amount gets a plus-sign prefix, so a cash of 50 shows as "+ 50".
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.WithdrawalRecordBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseAdapter<WithdrawalRecordBean> {
    private Context mContext;

    public WithdrawalRecordAdapter(Context mContext, List<WithdrawalRecordBean> data) {
        super(R.layout.withdrawal_record_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, WithdrawalRecordBean item) {
        helper.setText(R.id.withdrawal_record_item_yinhangming, item.getBank())
                .setText(R.id.withdrawal_record_item_time, item.getCashtime())
                .setText(R.id.withdrawal_record_item_jine, "+ " + item.getCash());
    }

}
