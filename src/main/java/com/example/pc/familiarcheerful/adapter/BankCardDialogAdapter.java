/*
 * Lists bank cards inside a picker activity and hands the chosen card back to whoever started it.
 * A tap copies the card into the picker's own launch intent and finishes it with RESULT_OK, so the
 * starting activity receives the choice as its result.
 */
package com.example.pc.familiarcheerful.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.BankCardBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.myactivity.BankCardDialogActivity;

import java.util.List;

public class BankCardDialogAdapter extends BaseAdapter<BankCardBean> {
    private BankCardDialogActivity mContext;

    public BankCardDialogAdapter(BankCardDialogActivity context, List<BankCardBean> dataBeanList) {
        super(R.layout.bank_card_dialog_item, dataBeanList);
        mContext =context;
    }

    @Override
    protected void convert(BaseHolder holder, final BankCardBean item) {

        // Bank and card are joined with the card in parentheses, so bank "X" with card "1234"
        // shows as "X(1234)".
        holder.setText(R.id.bank_card_dialog_item_tv_bank,item.getBank()+"("+item.getBankcard()+")");

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                // The picker's launch intent is reused, so extras the caller sent come back along
                // with bank_id, bank and bankcard; setResult has to come before finish for the
                // caller to get them.
                Intent intent =mContext.getIntent();
                Bundle bundle=intent.getExtras();
                bundle.putString("bank_id",item.getId());
                bundle.putString("bank",item.getBank());
                bundle.putString("bankcard",item.getBankcard());
                intent.putExtras(bundle);
                mContext.setResult(Activity.RESULT_OK,intent);
                mContext.finish();

            }
        });
    }
}
