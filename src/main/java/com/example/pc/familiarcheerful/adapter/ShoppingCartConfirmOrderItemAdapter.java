/*
 * Binds the items of one store inside a confirm-order card: the price formatted to two decimals,
 * the quantity, the shop name with its content, and a thumbnail loaded with Glide.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity.CartInfo3;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingCartConfirmOrderItemAdapter extends BaseAdapter<CartInfo3.DataBean.ItemsBean> {
    private Context mContext;
    private List<CartInfo3.DataBean.ItemsBean> list;

    public ShoppingCartConfirmOrderItemAdapter(Context mContext, List<CartInfo3.DataBean.ItemsBean> data) {
        super(R.layout.shopping_cart_confirm_order_item_shangpin, data);
        this.list=data;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseHolder helper, CartInfo3.DataBean.ItemsBean item) {
        // realprice is parsed and reformatted, so "9.9" shows as 9.90. A null or non-numeric value
        // throws.
        String realprice = item.getRealprice();
        double mPrice=Double.parseDouble(realprice);
        DecimalFormat df=new DecimalFormat("0.00");
        // The name line joins shopname and content with a single space.
        helper.setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_jiage, df.format(mPrice))
                .setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_shuliang, item.getAmout())
                .setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_name, item.getShopname()+" "+item.getContent());
        ImageView imageView = helper.getView(R.id.shopping_cart_confirm_order_item_shangpin_img);
        // img is a file name under the server upload path.
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+item.getImg()).into(imageView);

    }
}
