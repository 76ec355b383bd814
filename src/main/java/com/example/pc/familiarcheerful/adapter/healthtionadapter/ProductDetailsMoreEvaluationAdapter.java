/*
 * Binds full review rows of the product_details_more_evaluation_item layout: reviewer name, time,
 * text, avatar and a grid of attached images. The avatar follows the same getSale() rules as
 * ProductDetailsEvaluationAdapter but with no circle transform. Each convert call splits getImg()
 * into file names, builds a new ProductDetailsMoreEvaluationItemAdapter for them and attaches it
 * with a three-column GridLayoutManager to that row's inner RecyclerView.
 */
package com.example.pc.familiarcheerful.adapter.healthtionadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ProductDetailsPingJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsMoreEvaluationAdapter extends BaseAdapter<ProductDetailsPingJiaBean.DataBean> {
    private Context mContext;
    /**
     * Overwritten on every convert call, so after binding it refers to the inner RecyclerView of
     * the last row bound.
     */
    private RecyclerView productDetailsMoreEvaluationItemRecycler;
    /**
     * Also replaced on every bind; each row's RecyclerView keeps the adapter that was set on it.
     */
    private ProductDetailsMoreEvaluationItemAdapter productDetailsMoreEvaluationItemAdapter;

    public ProductDetailsMoreEvaluationAdapter(Context mContext, List<ProductDetailsPingJiaBean.DataBean> data) {
        super(R.layout.product_details_more_evaluation_item, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseHolder holder, ProductDetailsPingJiaBean.DataBean data) {

        // An empty name or "0" shows a fixed placeholder name instead.
        if (data.getRealname().equals("") || data.getRealname().equals("0")) {
            holder.setText(R.id.product_details_more_evaluation_item_tv_name, "宠乐");
        } else {
            holder.setText(R.id.product_details_more_evaluation_item_tv_name, data.getRealname());
        }
        holder.setText(R.id.product_details_more_evaluation_item_tv_time, data.getTime());
        holder.setText(R.id.product_details_more_evaluation_item_text, data.getContent());

        ImageView view = holder.getView(R.id.product_details_more_evaluation_item_img);
        String sale = data.getSale();
        // "1" strips "amp;" from the URL, "2" uses it as is, and "0" uses the upload path or the
        // logo; other values load nothing.
        if (sale.equals("1")) {
            Glide.with(mContext).load(data.getImgs().replace("amp;", "")).into(view);
        } else if (sale.equals("2")) {
            Glide.with(mContext).load(data.getImgs()).into(view);
        } else if (sale.equals("0")) {
            if (data.getImgs().equals("0") || data.getImgs().equals("") || data.getImgs().equals("null")) {
                Glide.with(mContext).load(R.mipmap.logo).into(view);
            } else {
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + data.getImgs()).into(view);
            }

        }

        productDetailsMoreEvaluationItemRecycler = holder.getView(R.id.product_details_more_evaluation_item_recycler);
        // A fresh list per bind, so image names from one row never mix into another.
        List<String> strings = new ArrayList<>();
        String s1 = data.getImg();
        // getImg() is a ";"-separated list: "a.jpg;b.jpg" gives two cells. split drops trailing
        // empties, so "a.jpg;" gives one cell; empty entries are skipped.
        String[] strings1 = s1.split(";");
        // An empty getImg() splits into one empty string, which is skipped, so the grid gets zero
        // cells.
        for (int i = 0; i < strings1.length; i++) {
            if (!strings1[i].isEmpty()) {
                strings.add(strings1[i]);
            }
        }
        // A new adapter and layout manager are set on each bind; with three columns, four images
        // fill a row of three and a row of one.
        productDetailsMoreEvaluationItemAdapter = new ProductDetailsMoreEvaluationItemAdapter(mContext, strings);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        productDetailsMoreEvaluationItemRecycler.setLayoutManager(layoutManager);
        productDetailsMoreEvaluationItemRecycler.setAdapter(productDetailsMoreEvaluationItemAdapter);


    }
}
