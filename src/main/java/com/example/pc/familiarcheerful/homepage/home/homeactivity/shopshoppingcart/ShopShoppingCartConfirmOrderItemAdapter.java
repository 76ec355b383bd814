/*
 * Fills each row of the order-confirmation item list from one order-item bean. The constructor
 * passes the row layout and the list to the base adapter, which calls convert once for each item
 * it shows. convert formats the real price to two decimals, sets the quantity and a name line, and
 * loads the item's picture into the row image.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopShoppingCartConfirmOrderBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ShopShoppingCartConfirmOrderItemAdapter extends BaseAdapter<ShopShoppingCartConfirmOrderBean.DataBean> {
    private Context mContext;
    private List<ShopShoppingCartConfirmOrderBean.DataBean> list;
    public ShopShoppingCartConfirmOrderItemAdapter(Context context, List<ShopShoppingCartConfirmOrderBean.DataBean> list) {
        super(R.layout.shopping_cart_confirm_order_item_shangpin, list);
        this.mContext = context;
        this.list = list;
    }
    @Override
    protected void convert(BaseHolder helper, ShopShoppingCartConfirmOrderBean.DataBean item) {
        String ssjg = item.getRealprice();
        // A price string that is not numeric makes parseDouble throw, and the row is not filled.
        double v = Double.parseDouble(ssjg);
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        // The pattern always gives two decimals, so 12.5 is shown as 12.50 and 3 as 3.00.
        String format = df.format(v);//返回的是String类型
        ImageView img = helper.getView(R.id.shopping_cart_confirm_order_item_shangpin_img);
        helper.setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_jiage, format)
                .setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_shuliang, item.getAmout())
                .setText(R.id.shopping_cart_confirm_order_item_shangpin_tv_name, item.getShopname()+" "+item.getContent());
        // The image name is appended to a fixed upload path; Glide loads it in the background and
        // puts it into the row's ImageView.
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/"+item.getImg()).into(img);
    }
}
