/*
 * Renders one confirm-order card per store, showing the store name, the total quantity and total
 * price of that store's items, and a nested list of the items. onBindViewHolder is overridden
 * directly and does all the binding, so convert is left empty. Each bind builds a new
 * LinearLayoutManager and ShoppingCartConfirmOrderItemAdapter for the inner RecyclerView. The
 * fields holding them point to the most recently bound card.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;

import java.text.DecimalFormat;
import java.util.List;

/*确认订单Adapter*/
public class ShoppingCartConfirmOrderAdapter extends BaseAdapter<CartInfo3.DataBean> {

    private Context mContext;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView shoppingCartConfirmOrderItemRecycler;
    private ShoppingCartConfirmOrderItemAdapter shoppingCartConfirmOrderItemAdapter;
    private int amout = 0;
    /**
     * The same list passed to the base adapter, which onBindViewHolder indexes by position.
     */
    private List<CartInfo3.DataBean> list;

    public ShoppingCartConfirmOrderAdapter(Context mContext, List<CartInfo3.DataBean> data) {
        super(R.layout.shopping_cart_confirm_order_item, data);
        this.mContext = mContext;
        this.list = data;
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.setText(R.id.shopping_cart_confirm_order_item_tv_name, list.get(position).getStorename());
        List<CartInfo3.DataBean.ItemsBean> itemsBeanList = list.get(position).getItems();

        double mPrice=0;
        int amount=0;
        // The price and amout strings of each item are parsed and summed separately. For example,
        // prices 12.5 and 3 with amounts 2 and 1 give a price total of 15.50 and a count of 3.
        // Parsing throws on a null or non-numeric string.
        for (int i = 0; i < itemsBeanList.size(); i++) {
            String price = itemsBeanList.get(i).getPrice();
            String amout = itemsBeanList.get(i).getAmout();
            double prices=Double.parseDouble(price);
            int amouts=Integer.parseInt(amout);
            mPrice+=prices;
            amount+=amouts;
        }
        Log.e("价格为", "onBindViewHolder: "+mPrice );
        Log.e("数量为", "onBindViewHolder: "+amount );
        // The pattern 0.00 always shows two decimals, so 15.5 becomes 15.50.
        DecimalFormat df=new DecimalFormat("0.00");
        holder.setText(R.id.shopping_cart_confirm_order_item_tv_zongjianshu, String.valueOf(amount))
                .setText(R.id.shopping_cart_confirm_order_item_tv_zongjia, df.format(mPrice));

        shoppingCartConfirmOrderItemRecycler = holder.getView(R.id.shopping_cart_confirm_order_item_recycler);
        // A fresh layout manager is created per bind because a RecyclerView layout manager cannot
        // be attached to two RecyclerViews at once.
        linearLayoutManager = new LinearLayoutManager(mContext);
        shoppingCartConfirmOrderItemAdapter = new ShoppingCartConfirmOrderItemAdapter(mContext, itemsBeanList);
        shoppingCartConfirmOrderItemRecycler.setLayoutManager(linearLayoutManager);
        shoppingCartConfirmOrderItemRecycler.setAdapter(shoppingCartConfirmOrderItemAdapter);
    }

    @Override
    protected void convert(BaseHolder helper, CartInfo3.DataBean item) {

    }
}
