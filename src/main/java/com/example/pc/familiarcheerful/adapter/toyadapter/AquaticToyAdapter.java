/*
 * Binds each ToyBean to an aquatic_toy_item row, showing name, prices, payer count, a discount
 * badge chosen by the item's count, and a remote image. Tapping a row opens ToyDetailsActivity
 * with the item's id, store_id, names and level when NetWorkUtils reports a network, and shows a
 * short toast otherwise.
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

//宠具详情水族的适配器
public class AquaticToyAdapter extends BaseAdapter<ToyBean> {

    /**
     * Held for the life of the adapter and used for Glide, the network check, the details intent
     * and the toast.
     */
    private Context mContext;

    public AquaticToyAdapter(Context context, List<ToyBean> data) {
        super(R.layout.aquatic_toy_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final ToyBean item) {
        // Only the original price gets the "￥" prefix. A sales value of 12 displays as "12人付款".
        holder.setText(R.id.aquatic_toy_item_tv_name, item.getName())
                .setText(R.id.aquatic_toy_item_tv_xianjia, item.getRealprice())//现价
                .setText(R.id.aquatic_toy_item_tv_yuanjia, "￥" + item.getPrice())//原价
                .setText(R.id.aquatic_toy_item_tv_fukuanrenshu, item.getSales() + "人付款");
        TextView yuanjia = (TextView) holder.getView(R.id.aquatic_toy_item_tv_yuanjia);//原价
        // OR-ing the flag keeps the view's other paint flags, and setting the same bit again on a
        // later bind changes nothing.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线

        //此处为数据类型的判断
        LinearLayout miniDiscount = (LinearLayout) holder.getView(R.id.aquatic_toy_item_linear);
        TextView discountText = (TextView) holder.getView(R.id.aquatic_toy_item_tv_zhijiang1);
        TextView discountMoney = (TextView) holder.getView(R.id.aquatic_toy_item_tv_zhijiang2);
        // Count 0 shows only the standalone "直降" text, and count 1 shows only the discount layout,
        // each with the odds money appended. Any other count touches neither view.
        if (item.getCount() == 0) {
            miniDiscount.setVisibility(View.GONE);
            discountMoney.setVisibility(View.VISIBLE);
            discountMoney.setText("直降"+item.getOddsmoney());
        } else if (item.getCount() == 1) {
            miniDiscount.setVisibility(View.VISIBLE);
            discountMoney.setVisibility(View.GONE);
            discountText.setText("直降"+item.getOddsmoney());
        }
        ImageView toyImg = (ImageView) holder.getView(R.id.aquatic_toy_item_img);
        // The bean's img is a file name appended to a fixed upload base URL.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(toyImg);


        // item is final so this anonymous listener can capture it, and each bind installs a fresh
        // listener for the row.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String message) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                        Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", item.getStore_id());
                        // The name extra comes from getNames, not the getName shown in the row.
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
