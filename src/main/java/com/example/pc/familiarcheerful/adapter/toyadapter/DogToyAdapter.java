/*
 * Maps ToyBean items onto dog_toy_item rows: name, current and struck-through original price,
 * payer count, a count-driven discount badge and a remote image. Tapping a row starts
 * ToyDetailsActivity with id, store_id, names and level after NetWorkUtils confirms a network;
 * otherwise a short toast is shown.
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

public class DogToyAdapter extends BaseAdapter<ToyBean> {
    /**
     * Context for Glide, the connectivity check, the details intent and the toast.
     */
    private Context mContext;

    public DogToyAdapter(Context context, List<ToyBean> data) {
        super(R.layout.dog_toy_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final ToyBean item) {
        // "￥" is prefixed only to the original price. A sales value of 20 shows as "20人付款".
        holder.setText(R.id.dog_toy_item_tv_name,item.getName())
                .setText(R.id.dog_toy_item_tv_xianjia,item.getRealprice())
                .setText(R.id.dog_toy_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.dog_toy_item_tv_fukuanrenshu,item.getSales()+"人付款");
        TextView yuanjia = (TextView) holder.getView(R.id.dog_toy_item_tv_yuanjia);
        // The strike-through bit is OR-ed into the existing flags, so other flags survive and
        // repeat binds are harmless.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout miniDiscount = (LinearLayout) holder.getView(R.id.dog_toy_item_linear);
        TextView discountText = (TextView) holder.getView(R.id.dog_toy_item_tv_zhijiang1);
        TextView discountMoney = (TextView) holder.getView(R.id.dog_toy_item_tv_zhijiang2);
        // Count 0 shows the lone "直降" text and hides the layout, and count 1 does the opposite.
        // Other counts leave both views alone.
        if (item.getCount() == 0) {
            miniDiscount.setVisibility(View.GONE);
            discountMoney.setVisibility(View.VISIBLE);
            discountMoney.setText("直降"+item.getOddsmoney());
        } else if (item.getCount() == 1) {
            miniDiscount.setVisibility(View.VISIBLE);
            discountMoney.setVisibility(View.GONE);
            discountText.setText("直降"+item.getOddsmoney());
        }
        ImageView toyImg = (ImageView) holder.getView(R.id.dog_toy_item_img);
        // The img value is a file name, joined to the fixed upload base URL.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(toyImg);
        // This listener is rebuilt on each bind and reads the final item it captured.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String message) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("store_id", item.getStore_id());
                    intent.putExtra("name",item.getNames());
                    intent.putExtra("level",item.getLevel());
                    // The four extras carry id, store_id, names and level to the details screen.
                    mContext.startActivity(intent);

                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
