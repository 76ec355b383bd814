/*
 * Binds one to-be-evaluated order row from a ToBeEvaluatedFragmentBean.DataBean and wires two
 * buttons. convert formats the total, discount and paid amounts to two decimals, fills the store,
 * product and count texts, and loads the product image with Glide. The evaluate button opens
 * PublishAnEvaluationActivity with the ids an evaluation needs. The view button picks the details
 * screen from the item's state.
 */
package com.example.pc.familiarcheerful.adapter.orderadapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToBeEvaluatedFragmentBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PublishAnEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ServiceOrderDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ViewOrdersActivity;
import com.example.pc.familiarcheerful.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单-待评价item的adapter
 */
public class ToBeEvaluatedAdapter extends BaseAdapter<ToBeEvaluatedFragmentBean.DataBean> {

    private ToBeEvaluatedItemAdapter toBeEvaluatedItemAdapter;
    private RecyclerView toBeEvaluatedItemRecycler;
    /**
     * Scopes Glide loads and serves as the context for every Intent started from this row's
     * buttons.
     */
    private FragmentActivity activity;
    List<ToBeEvaluatedFragmentBean.DataBean> list = new ArrayList<>();
    List<ToBeEvaluatedFragmentBean.DataBean> list2 = new ArrayList<>();

    public ToBeEvaluatedAdapter(FragmentActivity context, List<ToBeEvaluatedFragmentBean.DataBean> data) {
        super(R.layout.fragment_to_be_evaluated_item,data);
        this.activity = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseHolder helper,final ToBeEvaluatedFragmentBean.DataBean item) {

        //价格2位小数
        String str = item.getMoneys();
        // moneys, oddsmoney and realmoney must be numeric strings. A null throws
        // NullPointerException and other text throws NumberFormatException, so one bad amount
        // stops the whole row from binding.
        double dou = Double.parseDouble(str);
        String str2 = item.getOddsmoney();
        double dou2 = Double.parseDouble(str2);
        String str3 = item.getRealmoney();
        double dou3 = Double.parseDouble(str3);
        DecimalFormat df = new DecimalFormat("0.00");

        // Here name and content are joined with no separator. moneys fills both the order total
        // and the product price, and amout fills both the count and the quantity.
        helper.setText(R.id.fragment_to_be_evaluated_item_tv_name, item.getStorename() + "")
                .setText(R.id.fragment_to_be_evaluated_item_tv_zongjianshu, item.getAmout())
                .setText(R.id.fragment_to_be_evaluated_item_tv_heji, df.format(dou))
                .setText(R.id.fragment_to_be_evaluated_item_tv_youhui, df.format(dou2))
                .setText(R.id.fragment_to_be_evaluated_item_tv_shifukuan, df.format(dou3))
                .setText(R.id.fragment_to_be_evaluated_item_shangpin_tv_name, item.getName()+item.getContent())
                .setText(R.id.fragment_to_be_evaluated_item_shangpin_tv_jiage, df.format(dou))
                .setText(R.id.fragment_to_be_evaluated_item_shangpin_shuliang, item.getAmout());

        //图片
        ImageView img = helper.getView(R.id.fragment_to_be_evaluated_item_shangpin_img);
        Glide.with(activity)
                .load("https://203.0.113.10/public/uploads/image/" + item.getImg())
                .into(img);

//来去评论界面
        Button fragment_to_be_evaluated_item_btn_pingjia = helper.getView(R.id.fragment_to_be_evaluated_item_btn_pingjia);
        // The listener is replaced on each bind, so a reused button carries its current item's
        // ids.
        fragment_to_be_evaluated_item_btn_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five ids go to the evaluation screen: shop, order, store, petpay and source.
                // Each is read from the captured item when the button is tapped.
                Intent intent = new Intent(activity, PublishAnEvaluationActivity.class);
                intent.putExtra("shop_id",item.getShop_id());
                intent.putExtra("order_id",item.getId());
                intent.putExtra("store_id",item.getStore_id());
                intent.putExtra("petpay_id",item.getPetpay_id());
                intent.putExtra("source_id",item.getSource_id());
                activity.startActivity(intent);
            }
        });
        Button fragment_to_be_evaluated_item_btn_chakan = helper.getView(R.id.fragment_to_be_evaluated_item_btn_chakan);
        fragment_to_be_evaluated_item_btn_chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 1 opens ServiceOrderDetailsActivity and state 0 opens ViewOrdersActivity.
                // Any other state makes the tap do nothing, and a null state throws when tapped.
                if (item.getState().equals("1")){
                    Intent intent = new Intent(activity, ServiceOrderDetailsActivity.class);
                    intent.putExtra("order_id",item.getId());//订单ID
                    intent.putExtra("user_id",item.getUser_id());//用户ID
                    activity.startActivity(intent);
                }else if (item.getState().equals("0")){
                    // Unlike the service branch, this branch also passes store_id.
                    Intent intent = new Intent(activity, ViewOrdersActivity.class);
                    intent.putExtra("order_id",item.getId());//订单ID
                    intent.putExtra("user_id",item.getUser_id());//用户ID
                    intent.putExtra("store_id",item.getStore_id());//商家ID
                    // Logs the user and order ids before the screen starts.
                    LogUtils.e(item.getUser_id() +" ----------"+ item.getId());
                    activity.startActivity(intent);
                }
            }
        });
    }
}
