/*
 * Populates crawling_toy_item rows from ToyBean data: name, prices, payer count, a discount
 * indicator selected by the item's count, and a Glide-loaded image. Each row's click handler first
 * asks NetWorkUtils for connectivity, then launches ToyDetailsActivity with id, store_id, names
 * and level, or shows a no-network toast.
 */
package com.example.pc.familiarcheerful.adapter.toyadapter;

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
import com.example.pc.familiarcheerful.bean.ToyBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

//宠具详情爬行的适配器
public class CrawlingToyAdapter extends BaseAdapter<ToyBean> {
    /**
     * Stored once in the constructor and reused for every row's image, intent and toast.
     */
    private Context mContext;
    public CrawlingToyAdapter(Context context, List<ToyBean> data) {
        super(R.layout.crawling_toy_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert( BaseHolder holder, final ToyBean item) {
        // Prices come straight from the bean; only the original price gets a "￥" prefix, and sales
        // get the "人付款" suffix.
        holder.setText(R.id.crawling_toy_item_tv_name,item.getName())
                .setText(R.id.crawling_toy_item_tv_xianjia,item.getRealprice())
                .setText(R.id.crawling_toy_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.crawling_toy_item_tv_fukuanrenshu,item.getSales()+"人付款");
        TextView yuanjia = (TextView) holder.getView(R.id.crawling_toy_item_tv_yuanjia);
        // OR-ing the flag preserves other paint flags, and re-applying it on a later bind has no
        // further effect.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout miniDiscount = (LinearLayout) holder.getView(R.id.crawling_toy_item_linear);
        TextView discountText = (TextView) holder.getView(R.id.crawling_toy_item_tv_zhijiang1);
        TextView discountMoney = (TextView) holder.getView(R.id.crawling_toy_item_tv_zhijiang2);
        // Count 0 uses the standalone "直降" TextView; count 1 uses the text inside the layout. The
        // unused view is hidden, and any other count changes neither view.
        if (item.getCount() == 0) {
            miniDiscount.setVisibility(View.GONE);
            discountMoney.setVisibility(View.VISIBLE);
            discountMoney.setText("直降"+item.getOddsmoney());
        } else if (item.getCount() == 1) {
            miniDiscount.setVisibility(View.VISIBLE);
            discountMoney.setVisibility(View.GONE);
            discountText.setText("直降"+item.getOddsmoney());
        }
        ImageView toyImg = (ImageView) holder.getView(R.id.crawling_toy_item_img);
        // The image is fetched from the fixed upload base URL plus the img file name.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(toyImg);
        // The final item is captured by this listener, which is set again on each bind.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String message) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("store_id", item.getStore_id());
                    intent.putExtra("name",item.getNames());
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);

                } else {
                    // No activity starts without a network; the user sees only this toast.
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
