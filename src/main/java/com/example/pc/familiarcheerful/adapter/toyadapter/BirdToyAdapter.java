/*
 * Fills bird_toy_item rows from ToyBean data with the same binding as the other toy adapters: text
 * fields, a struck-through original price, a discount badge picked by count, and an image from the
 * upload URL. A row tap checks NetWorkUtils first, then either starts ToyDetailsActivity carrying
 * id, store_id, names and level or shows a no-network toast.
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

//宠具详情鸟类的适配器
public class BirdToyAdapter extends BaseAdapter<ToyBean> {

    /**
     * Context kept for image loading, starting the details screen and showing the toast.
     */
    private Context mContext;

    public BirdToyAdapter(Context context, List<ToyBean> data) {
        super(R.layout.bird_toy_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final ToyBean item) {
        // The current price is shown as given, while the original price is prefixed with "￥".
        // Sales are followed by "人付款", so 5 reads "5人付款".
        holder.setText(R.id.bird_toy_item_tv_name,item.getName())
                .setText(R.id.bird_toy_item_tv_xianjia,item.getRealprice())
                .setText(R.id.bird_toy_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.bird_toy_item_tv_fukuanrenshu,item.getSales()+"人付款");
        TextView yuanjia = (TextView) holder.getView(R.id.bird_toy_item_tv_yuanjia);
        // The strike-through bit is OR-ed in, so existing flags stay and repeated binds leave the
        // result the same.
        yuanjia.setPaintFlags(yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout miniDiscount = (LinearLayout) holder.getView(R.id.bird_toy_item_linear);
        TextView discountText = (TextView) holder.getView(R.id.bird_toy_item_tv_zhijiang1);
        TextView discountMoney = (TextView) holder.getView(R.id.bird_toy_item_tv_zhijiang2);
        // Only counts 0 and 1 change the badge. 0 hides the layout and shows the plain "直降" text;
        // 1 does the reverse. Other counts leave both views as they were.
        if (item.getCount() == 0) {
            miniDiscount.setVisibility(View.GONE);
            discountMoney.setVisibility(View.VISIBLE);
            discountMoney.setText("直降"+item.getOddsmoney());
        } else if (item.getCount() == 1) {
            miniDiscount.setVisibility(View.VISIBLE);
            discountMoney.setVisibility(View.GONE);
            discountText.setText("直降"+item.getOddsmoney());
        }
        ImageView toyImg = (ImageView) holder.getView(R.id.bird_toy_item_img);
        // The img field holds only a file name, so it is joined to the fixed upload path.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(toyImg);

        // A new listener is set on every bind and closes over the final item.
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
                    // Without a network nothing is started; only the toast appears.
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
