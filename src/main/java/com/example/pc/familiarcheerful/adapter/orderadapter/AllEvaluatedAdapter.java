/*
 * Binds one order to a row of the evaluated-orders list. The row shows the store name, the product
 * name joined to its content, price, quantity, total, discount, amount paid and the product image.
 * Each money value has two decimals and a currency sign in front. The view button opens one of
 * three detail screens, chosen from the order's "state" and, for goods orders, its "status". The
 * constructor keeps the list in a field, but binding reads only the item passed to convert.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.AllFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PendingReceiptViewOrdersActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ServiceOrderDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ViewOrdersActivity;
import com.example.pc.familiarcheerful.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AllEvaluatedAdapter extends BaseAdapter<AllFragmentBean.DataBean> {

    List<AllFragmentBean.DataBean> list = new ArrayList<>();
    List<AllFragmentBean.DataBean> list2 = new ArrayList<>();

    private RecyclerView allEvaluatedItemRecycler;

    private Context activity;
    private Button allEvaluatedItemBtnChanKan;
    private Button allEvaluatedItemBtnPingJia;


    public AllEvaluatedAdapter(Context activity, List<AllFragmentBean.DataBean> list) {
        super(R.layout.all_evaluated_adapter_item, list);
        this.activity = activity;
        this.list = list;

    }

    @Override
    protected void convert(BaseHolder helper, final AllFragmentBean.DataBean item) {
        // Each amount is parsed with Double.parseDouble, so a null or non-numeric string throws
        // before any text is set. A valid value such as "12.5" ends up shown as "12.50".
        double money = Double.parseDouble(item.getMoneys());
        double realmoney = Double.parseDouble(item.getRealmoney());
        double oddsmoney = Double.parseDouble(item.getOddsmoney());
        // The "0.00" pattern keeps at least one integer digit and exactly two decimals, so 0.5
        // shows as "0.50". DecimalFormat rounds half-even by default, so 1.005 as a double may
        // show as "1.00".
        DecimalFormat df = new DecimalFormat("0.00");

        // The total line reuses the same parsed moneys value as the unit price, and the total
        // count reuses the same getAmout value as the quantity. Nothing is summed here.
        helper.setText(R.id.all_evaluated_adapter_item_tv_name, item.getStorename())
                .setText(R.id.all_evaluated_adapter_item_recycler_shangpin_tv_name, item.getName() + item.getContent())
                .setText(R.id.all_evaluated_adapter_item_recycler_shangpin_tv_jiage, "￥" + df.format(money))
                .setText(R.id.all_evaluated_adapter_item_recycler_shangpin_shuliang, item.getAmout())

                .setText(R.id.all_evaluated_adapter_item_tv_zongjianshu, item.getAmout())
                .setText(R.id.all_evaluated_adapter_item_tv_heji, "￥" + df.format(money))
                .setText(R.id.all_evaluated_adapter_item_tv_youhui, "￥" + df.format(oddsmoney))
                .setText(R.id.all_evaluated_adapter_item_tv_shifukuan, "￥" + df.format(realmoney));

        ImageView img = (ImageView) helper.getView(R.id.all_evaluated_adapter_item_recycler_shangpin_img);
        Glide.with(activity).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);
        // This field is overwritten on every bind. The click handler uses the captured final item,
        // not the field, so each row's button acts on its own order.
        allEvaluatedItemBtnChanKan = (Button) helper.getView(R.id.all_evaluated_adapter_item_btn_chakan);
        allEvaluatedItemBtnChanKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" is a service order: it opens ServiceOrderDetailsActivity with only the
                // order and user ids. State "0" branches on status, and any other state makes the
                // click do nothing.
                if (item.getState().equals("1")) {
                    Intent intent = new Intent(activity, ServiceOrderDetailsActivity.class);
                    intent.putExtra("order_id", item.getId());
                    intent.putExtra("user_id", item.getUser_id());
                    activity.startActivity(intent);

                } else if (item.getState().equals("0")) {
                    // Status "3" or "4" opens ViewOrdersActivity, and status "1" or "2" opens
                    // PendingReceiptViewOrdersActivity. Both also pass store_id, and any other
                    // status does nothing.
                    if (item.getStatus().equals("3") || item.getStatus().equals("4")) {
                        Intent intent = new Intent(activity, ViewOrdersActivity.class);
                        intent.putExtra("order_id", item.getId());
                        intent.putExtra("user_id",item.getUser_id());
                        intent.putExtra("store_id", item.getStore_id());
                        LogUtils.e(item.getUser_id() + " ----------"+item.getId() );
                        activity.startActivity(intent);
                    } else if (item.getStatus().equals("1") || item.getStatus().equals("2")) {
                        Intent intent = new Intent(activity, PendingReceiptViewOrdersActivity.class);
                        intent.putExtra("order_id", item.getId());
                        intent.putExtra("store_id", item.getStore_id());
                        intent.putExtra("user_id",item.getUser_id());
                        activity.startActivity(intent);

                    }

                }


            }
        });
    }


}
