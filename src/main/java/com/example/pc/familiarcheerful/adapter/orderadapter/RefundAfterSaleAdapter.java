/*
 * Binds one refund or after-sale order row from a RefundAfterSaleFragmentBean.DataBean. convert
 * parses the total, discount and paid amounts and formats each to two decimals. It fills the
 * store, product and count texts, sets a status label from box, and loads the product image with
 * Glide. Its one button opens RefundDetailsActivity with the order and user ids of the item most
 * recently bound to that row.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.RefundAfterSaleFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.RefundDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款-售后item的adapter
 */
public class RefundAfterSaleAdapter extends BaseAdapter<RefundAfterSaleFragmentBean.DataBean> {

    private RefundAfterSaleItemAdapter refundAfterSaleItemAdapter;
    private RecyclerView refundAfterSaleItemRecycler;
    private FragmentActivity activity;
    List<RefundAfterSaleFragmentBean.DataBean> list = new ArrayList<>();
    List<RefundAfterSaleFragmentBean.DataBean> list2 = new ArrayList<>();

    public RefundAfterSaleAdapter(FragmentActivity context, List<RefundAfterSaleFragmentBean.DataBean> data) {
        super(R.layout.refund_after_sale_item,data);
        this.activity = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseHolder helper,final RefundAfterSaleFragmentBean.DataBean item) {

        //价格2位小数
        String str = item.getMoneys();
        // Each of the three amounts must be a numeric string, and null or non-numeric text throws
        // before any text is set. With moneys 30, oddsmoney 5 and realmoney 25, the row shows
        // 30.00, 5.00 and 25.00.
        double dou = Double.parseDouble(str);
        String str2 = item.getOddsmoney();
        double dou2 = Double.parseDouble(str2);
        String str3 = item.getRealmoney();
        double dou3 = Double.parseDouble(str3);
        DecimalFormat df = new DecimalFormat("0.00");

        // moneys appears as both the order total and the product price, and amout appears as both
        // the count and the quantity.
        helper.setText(R.id.refund_after_sale_item_tv_name, item.getStorename() + "")
                .setText(R.id.refund_after_sale_item_tv_gongji, item.getAmout())
                .setText(R.id.refund_after_sale_item_tv_heji, df.format(dou))
                .setText(R.id.refund_after_sale_item_tv_youhui, df.format(dou2))
                .setText(R.id.refund_after_sale_item_tv_shifukuan, df.format(dou3))
                .setText(R.id.refund_after_sale_item_shangpin_tv_name, item.getName()+ "  "+item.getContent())
                .setText(R.id.refund_after_sale_item_shangpin_tv_jiage, df.format(dou))
                .setText(R.id.refund_after_sale_item_shangpin_shuliang, item.getAmout());
        TextView tv = helper.getView(R.id.refund_after_sale_item_tv);
        // A box value of "1" or "2" picks the label text. Other values clear the label, and a
        // null box throws.
        if (item.getBox().equals("1")){
            tv.setText("退款中");
        }else if (item.getBox().equals("2")){
            tv.setText("退款完成");
        }else {
            tv.setText("");
        }
        //图片
        ImageView img = helper.getView(R.id.refund_after_sale_item_shangpin_img);
        // Glide is scoped to the activity passed in, and the image address is a fixed upload path
        // followed by the item's img.
        Glide.with(activity)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);

        Button refund_after_sale_item_btn_chakan = helper.getView(R.id.refund_after_sale_item_btn_chakan);
        refund_after_sale_item_btn_chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an activity there is nothing to start the details screen from, so the
                // tap is ignored.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, RefundDetailsActivity.class);
                // Only order_id and user_id are passed, and no store id is sent to the details
                // screen.
                intent.putExtra("order_id",item.getId());
                intent.putExtra("user_id",item.getUser_id());
                activity.startActivity(intent);
            }
        });
    }
}
