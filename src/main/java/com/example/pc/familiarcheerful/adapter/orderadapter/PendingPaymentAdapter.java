/*
 * Binds one unpaid order to a row. The row shows the store name, the product name joined to its
 * content, price, quantity, total, discount, amount due and the product image, with every amount
 * formatted to two decimals. The pay button opens a service or a goods payment screen depending on
 * "state". The constructor keeps the list in a field, but binding reads only the item passed in.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PendingPaymentFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.DetailsOfPendingPaymentActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ServiceOrderPendingPaymentActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PendingPaymentAdapter extends BaseAdapter<PendingPaymentFragmentBean.DataBean> {

    List<PendingPaymentFragmentBean.DataBean> list = new ArrayList<>();
    List<PendingPaymentFragmentBean.DataBean> list2 = new ArrayList<>();

    private RecyclerView pendingPaymentItemRecycler;
    private PendingPaymentItemAdapter pendingPaymentItemAdapter;
    private FragmentActivity activity;

    private Button pendingPaymentItemBtnDaiFuKuan;


    public PendingPaymentAdapter(FragmentActivity activity, List<PendingPaymentFragmentBean.DataBean> list) {
        super(R.layout.fragment_pending_payment_item, list);
        this.activity = activity;
        this.list = list;

    }

    @Override
    protected void convert(BaseHolder helper, final PendingPaymentFragmentBean.DataBean item) {
        // All three amounts are parsed before any text is set, so one null or non-numeric value
        // throws and the row is left unbound. The shown values are never derived from each other:
        // moneys "30", odds "5" and real "25" show as "30.00", "5.00" and "25.00" exactly as
        // given.
        double money = Double.parseDouble(item.getMoneys());
        double odd = Double.parseDouble(item.getOddsmoney());
        double real = Double.parseDouble(item.getRealmoney());
        DecimalFormat df = new DecimalFormat("0.00");
        // Unlike AllEvaluatedAdapter, no currency sign is put in front of the amounts here. The
        // total line reuses the unit price, and the count reuses the quantity.
        helper.setText(R.id.fragment_pending_payment_item_tv_name, item.getStorename())
                .setText(R.id.fragment_pending_payment_item_shangpin_tv_name, item.getName() + item.getContent())
                .setText(R.id.fragment_pending_payment_item_shangpin_tv_jiage, df.format(money))
                .setText(R.id.fragment_pending_payment_item_shangpin_shuliang, item.getAmout())

                .setText(R.id.fragment_pending_payment_item_tv_zongjianshu, item.getAmout())
                .setText(R.id.fragment_pending_payment_item_tv_heji, df.format(money))
                .setText(R.id.fragment_pending_payment_item_tv_youhui, df.format(odd))
                .setText(R.id.fragment_pending_payment_item_tv_shifukuan, df.format(real));

        ImageView img = (ImageView) helper.getView(R.id.fragment_pending_payment_item_shangpin_img);
        Glide.with(activity).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);
        // This field is overwritten on every bind. The click handler relies on the captured final
        // item, so each row's button pays for its own order.
        pendingPaymentItemBtnDaiFuKuan = (Button) helper.getView(R.id.fragment_pending_payment_item_btn_daifukuan);
        pendingPaymentItemBtnDaiFuKuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" is a service order: only user_id and order_id go to
                // ServiceOrderPendingPaymentActivity.
                if (item.getState().equals("1")) {
                    Intent intent=new Intent(activity,ServiceOrderPendingPaymentActivity.class);
                    intent.putExtra("user_id",item.getUser_id());
                    intent.putExtra("order_id",item.getId());
                    Log.e("待付款服务传值*------*", "onClick: "+item.getId()+"------------"+item.getUser_id());
                    activity.startActivity(intent);
                                } else if (item.getState().equals("0")) {
                        // State "0" is a goods order and also passes store_id. The log prints the
                        // shop id, but that value is not sent. Any state other than "0" or "1"
                        // makes the click do nothing.
                        Intent intent = new Intent(activity, DetailsOfPendingPaymentActivity.class);
                        intent.putExtra("user_id",item.getUser_id());
                        intent.putExtra("order_id",item.getId());
                        intent.putExtra("store_id",item.getStore_id());
                        Log.e("待付款商品传值*------*", "onClick: "+item.getId()+"------------"+item.getUser_id()+item.getShop_id());
                        activity.startActivity(intent);
                }
            }
        });
    }

}
