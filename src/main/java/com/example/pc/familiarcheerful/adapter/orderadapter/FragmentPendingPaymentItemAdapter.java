/*
 * Binds one store header row on the pending-payment screen. Its nested list is filled with every
 * entry of the full list that shares the item's store id, and that subset goes to
 * PendingPaymentItemAdapter. The full list is the one given to the constructor; it is kept in a
 * field and scanned again on every bind.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PendingPaymentFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentPendingPaymentItemAdapter extends BaseAdapter<PendingPaymentFragmentBean.DataBean> {

    List<PendingPaymentFragmentBean.DataBean> list = new ArrayList<>();
    List<PendingPaymentFragmentBean.DataBean> list2 = new ArrayList<>();

    private RecyclerView pendingPaymentItemRecycler;
    private PendingPaymentItemAdapter pendingPaymentItemAdapter;
    private FragmentActivity activity;


    public FragmentPendingPaymentItemAdapter(FragmentActivity activity, List<PendingPaymentFragmentBean.DataBean> list) {
        super(R.layout.fragment_pending_payment_item_dianpu, list);
        this.activity = activity;
        this.list = list;

    }

    @Override
    protected void convert(BaseHolder helper, PendingPaymentFragmentBean.DataBean item) {

        // Concatenating with "" makes the value a string, so a null store name shows as "null".
        helper.setText(R.id.fragment_pending_payment_item_dianpu_tv_name, "" + item.getStorename());
        // Collect the entries that belong to this item's store
        list2 = new ArrayList<>();
        // list2 is rebuilt on each bind, so entries from earlier rows never pile up. With store
        // ids A, B, A, binding an A item gives two entries and binding a B item gives one. Every
        // entry needs a non-null store id, or equals throws.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStore_id().equals(item.getStore_id())) {
                list2.add(list.get(i));
            }
        }
        pendingPaymentItemRecycler = (RecyclerView) helper.getView(R.id.fragment_pending_payment_item_dianpu_recycler);
        // A new nested adapter is made on every bind, and the field keeps only the latest one.
        pendingPaymentItemAdapter = new PendingPaymentItemAdapter(activity, list2);
        // Vertical scrolling is turned off in the nested list, so scroll gestures are left to the
        // enclosing list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pendingPaymentItemRecycler.setLayoutManager(linearLayoutManager);
        pendingPaymentItemRecycler.setAdapter(pendingPaymentItemAdapter);

    }

}
