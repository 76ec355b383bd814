/*
 * Binds recommended products to product_details_tuijian_item rows: address, name with
 * introduction, current and original price, sales and an image. The original price and its
 * separate currency-sign view are both struck through. A tap always starts ProductDetailsActivity
 * with the product's id, store id, name and level, without the network check the other adapters
 * make.
 */
package com.example.pc.familiarcheerful.adapter.healthtionadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ProductDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;

import java.util.List;

public class ProductDetailsTuiJianAdapter extends BaseAdapter<ProductDetailsBean> {


    /**
     * Context used only for the Glide load; the tap handler takes its context from the tapped view
     * instead.
     */
    private Context mContext;

    public ProductDetailsTuiJianAdapter(Context mContext, List<ProductDetailsBean> data) {
        super(R.layout.product_details_tuijian_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final ProductDetailsBean data) {
        // Name and introduction are joined with two spaces, so "Food" and "Dry" show as "Food
        // Dry"; sales are shown with no suffix.
        holder
                .setText(R.id.product_details_tuijian_item_tv_dizhi, data.getAddress())
                .setText(R.id.product_details_tuijian_item_tv_name,data.getName()+"  "+data.getIntroduce())
                .setText(R.id.product_details_tuijian_item_tv_xianjia,data.getRealprice())
                .setText(R.id.product_details_tuijian_item_tv_yuanjia,data.getPrice())
                .setText(R.id.product_details_tuijian_item_tv_fukuanrenshu,data.getSales());



        ImageView view=holder.getView(R.id.product_details_tuijian_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+data.getImg()).into(view);

        TextView textView1=holder.getView(R.id.product_details_tuijian_item_tv_yuanjia);
        TextView textView2=holder.getView(R.id.product_details_tuijian_item_tv_yuanjiafuhao);
        // Both views get the flag so the sign and the number read as one crossed-out price; OR-ing
        // keeps the other flags.
        textView1.setPaintFlags(textView1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {
                    // The activity is started from the tapped view's context, not mContext, and
                    // with no network check.
                    Intent intent = new Intent(item_V.getContext(),ProductDetailsActivity.class);
                    intent.putExtra("id",data.getId());
                    intent.putExtra("store_id",data.getStore_id());
                    intent.putExtra("name",data.getNames());
                    intent.putExtra("level",data.getLevel());
                    item_V.getContext().startActivity(intent);
                }
        });

    }
}
