/*
 * Binds health-care products to rows of the healthcare_search_item layout, with the same content
 * and behaviour as HealthCareAdapter but using that layout's own view ids. Each row shows name,
 * current price, struck-through original price with "￥", buyer count and a discount label whose
 * view is chosen by getCount(). A tap checks the network and, if one is available, starts
 * ProductDetailsActivity with id, store_id, name and level extras. The context is final and set
 * only in the constructor.
 */
package com.example.pc.familiarcheerful.adapter.healthtionadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HealthCareBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class HealthCareSearchAdapter extends BaseAdapter<HealthCareBean>{
    private final Context mContext;

    /**
     * The context passed in, whatever its name, is stored and used for Glide, toasts and starting
     * activities.
     */
    public HealthCareSearchAdapter(Context application, List<HealthCareBean> objects) {
        super(R.layout.healthcare_search_item, objects);
        this.mContext=application;
    }

    @Override
    protected void convert(BaseHolder holder, final HealthCareBean data) {
        // The price gets a "￥" prefix and the sales value a fixed suffix; the current price is
        // shown without either.
        holder
                .setText(R.id.healthcare_search_item_tv_name, data.getName())
                .setText(R.id.healthcare_search_item_tv_xianjia, data.getRealprice())
                .setText(R.id.healthcare_search_item_tv_yuanjia, "￥" + data.getPrice())
                .setText(R.id.healthcare_search_item_tv_fukuanrenshu, data.getSales() + "人付款");

        TextView textView = holder.getView(R.id.healthcare_search_item_tv_yuanjia);
        // The flag is OR-ed in, so repeated binds of a reused row leave it unchanged.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout linearLayout = holder.getView(R.id.healthcare_search_item_linear);
        TextView textView1 = holder.getView(R.id.healthcare_search_item_tv_zhijiang1);
        TextView textView2 = holder.getView(R.id.healthcare_search_item_tv_zhijiang2);
        // Count 0 shows only the standalone label and count 1 only the layout's label; other
        // counts leave both views as the previous bind set them.
        if (data.getCount() == 0) {
            linearLayout.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
            textView2.setText("直降" + data.getOddsmoney());
        } else if (data.getCount() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textView1.setText("直降" + data.getOddsmoney());

        }
        ImageView imageView = holder.getView(R.id.healthcare_search_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + data.getImg()).into(imageView);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {

                // With no network the tap only shows a short toast; the extras are the same four
                // that HealthCareAdapter sends.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("store_id", data.getStore_id());
                    intent.putExtra("name", data.getNames());
                    intent.putExtra("level", data.getLevel());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
