/*
 * Binds each bank card bean to a bank_card_item row, showing the bank name and a masked card
 * number, and opens the edit screen for the tapped card. Rows are filled through the base
 * adapter's convert callback, one call per list entry.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.BankCardBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.myactivity.EditBankCardActivity;

import java.util.List;

public class BankCardAdapter extends BaseAdapter<BankCardBean> {
    private Context mContext;

    public BankCardAdapter(Context context, List<BankCardBean> dataBeanList) {
        super(R.layout.bank_card_item, dataBeanList);
        mContext =context;
    }

    @Override
    protected void convert(BaseHolder holder, final BankCardBean item) {

        // The bankcard field is appended after three masked groups, so a bankcard of "1234" shows
        // as "****  ****  ****  1234".
        holder.setText(R.id.bank_card_item_bank,item.getBank())
                .setText(R.id.bank_card_item_bankcard,"****  ****  ****  "+item.getBankcard());
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                // The user id and card id go along as extras so the edit screen can tell which
                // card to load.
                Intent intent =new Intent(mContext,EditBankCardActivity.class);
                intent.putExtra("user_id",item.getUser_id());
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
