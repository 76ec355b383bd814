/*
 * Adapts ToyBean items to cat_toy_item rows: it sets name, current price, "￥"-prefixed original
 * price and payer count, toggles one of two discount views by count, loads the image from the
 * upload path, and strikes through the original price. Clicking a row opens ToyDetailsActivity
 * with id, store_id, names and level if a network is available, or shows a toast if not.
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

public class CatToyAdapter extends BaseAdapter<ToyBean> {
    /**
     * Context used for Glide, the network check, the intent and the toast.
     */
    private Context mContext;

    public CatToyAdapter(Context context, List<ToyBean> data) {
        super(R.layout.cat_toy_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final ToyBean item) {
        // A sales value of 3 shows as "3人付款". Only the original price receives the "￥" sign.
        holder.setText(R.id.cat_toy_item_tv_name,item.getName())
                .setText(R.id.cat_toy_item_tv_xianjia,item.getRealprice())
                .setText(R.id.cat_toy_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.cat_toy_item_tv_fukuanrenshu,item.getSales()+"人付款");
        LinearLayout miniDiscount = (LinearLayout) holder.getView(R.id.cat_toy_item_linear);
        TextView discountText = (TextView) holder.getView(R.id.cat_toy_item_tv_zhijiang1);
        TextView discountMoney = (TextView) holder.getView(R.id.cat_toy_item_tv_zhijiang2);
        // Count 0 shows the single "直降" TextView and hides the layout; count 1 shows the layout's
        // text instead. Any other count leaves both views unchanged.
        if (item.getCount() == 0) {
            miniDiscount.setVisibility(View.GONE);
            discountMoney.setVisibility(View.VISIBLE);
            discountMoney.setText("直降"+item.getOddsmoney());
        } else if (item.getCount() == 1) {
            miniDiscount.setVisibility(View.VISIBLE);
            discountMoney.setVisibility(View.GONE);
            discountText.setText("直降"+item.getOddsmoney());
        }
        ImageView toyImg = (ImageView) holder.getView(R.id.cat_toy_item_img);
        // The image URL is the fixed upload base followed by the bean's img file name.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(toyImg);
        TextView yuanjia = (TextView) holder.getView(R.id.cat_toy_item_tv_yuanjia);
        // The strike-through is applied after the image load here; the order does not matter
        // because they touch different views.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // item must be final for this anonymous listener. The listener is replaced on each bind.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String message) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("store_id", item.getStore_id());
                    // The name extra is read from getNames rather than the getName shown on the
                    // row.
                    intent.putExtra("name",item.getNames());
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);

                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
