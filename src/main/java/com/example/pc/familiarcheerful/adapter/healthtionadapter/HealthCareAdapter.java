/*
 * Binds health-care products to healthcare_item rows, showing name, current price, struck-through
 * original price, buyer count and a discount label. getCount() picks which of two label views
 * holds the discount text. A tap, when a network is available, starts ProductDetailsActivity with
 * four extras taken from the bound bean. Every convert call reapplies visibility, text and paint
 * flags, so the row reflects the bean passed to that call.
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

public class HealthCareAdapter extends BaseAdapter<HealthCareBean> {
    private Context mContext;

    public HealthCareAdapter(Context mContext, List<HealthCareBean> data) {
        super(R.layout.healthcare_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final HealthCareBean data) {
        // getRealprice() is shown as is, getPrice() gets a "￥" prefix and getSales() gets a fixed
        // suffix, so a sales value of 12 shows as "12" followed by that suffix.
        holder
                .setText(R.id.healthcare_item_tv_name, data.getName())
                .setText(R.id.healthcare_item_tv_xianjia, data.getRealprice())
                .setText(R.id.healthcare_item_tv_yuanjia, "￥" + data.getPrice())
                .setText(R.id.healthcare_item_tv_fukuanrenshu, data.getSales() + "人付款");

        TextView textView = holder.getView(R.id.healthcare_item_tv_yuanjia);
        // OR-ing the strike-through flag keeps the other paint flags and gives the same result
        // however often the row is rebound.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout linearLayout = holder.getView(R.id.healthcare_item_linear);
        TextView textView1 = holder.getView(R.id.healthcare_item_tv_zhijiang1);
        TextView textView2 = holder.getView(R.id.healthcare_item_tv_zhijiang2);
        // Count 0 hides the linear layout and writes the discount, after its fixed prefix, into
        // the standalone view; count 1 does the reverse. Any other count runs neither branch, so
        // both views keep the visibility and text from their last bind.
        if (data.getCount() == 0) {
            linearLayout.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
            textView2.setText("直降" + data.getOddsmoney());
        } else if (data.getCount() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textView1.setText("直降" + data.getOddsmoney());

        }
        ImageView imageView = holder.getView(R.id.healthcare_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + data.getImg()).into(imageView);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View item_V, String item_D) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    // The "name" extra comes from getNames(), not from the getName() value shown
                    // in the row.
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
