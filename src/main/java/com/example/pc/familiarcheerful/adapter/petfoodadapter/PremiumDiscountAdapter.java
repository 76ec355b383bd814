/*
 * Binds premium-discount food items to a fuller row than PetFoodPremiumDiscountAdapter uses for
 * the same bean type: name, current price, a struck-through original price, sales count, a
 * price-drop label and a picture. A tap opens the food detail screen with the item's ids while a
 * network is available; otherwise a toast is shown. The count field chooses where the price-drop
 * text appears.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

import android.annotation.SuppressLint;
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
import com.example.pc.familiarcheerful.bean.PetFoodPremiumDiscountBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PremiumDiscountAdapter extends BaseAdapter<PetFoodPremiumDiscountBean> {
    private Context mContext;
    public PremiumDiscountAdapter(Context context, List<PetFoodPremiumDiscountBean> data) {
        super(R.layout.premium_discount_gengduo_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetFoodPremiumDiscountBean item) {
        holder.setText(R.id.premium_discount_gengduo_item_tv_name, item.getName())
                .setText(R.id.premium_discount_gengduo_item_tv_xianjia, item.getRealprice())
                .setText(R.id.premium_discount_gengduo_item_tv_yuanjia, "￥"+item.getPrice())
                .setText(R.id.premium_discount_gengduo_item_tv_fukuanrenshu, item.getSales()+"人付款");

        TextView premium_discount_gengduo_item_tv_yuanjia = (TextView) holder.getView(R.id.premium_discount_gengduo_item_tv_yuanjia);
        // OR-ing the strike-through flag keeps the view's other paint flags, and repeating it on a
        // reused row changes nothing.
        premium_discount_gengduo_item_tv_yuanjia.setPaintFlags(premium_discount_gengduo_item_tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout premium_discount_gengduo_item_linear = (LinearLayout) holder.getView(R.id.premium_discount_gengduo_item_linear);

        TextView premium_discount_gengduo_item_tv_zhijiang1 = (TextView) holder.getView(R.id.premium_discount_gengduo_item_tv_zhijiang1);
        TextView premium_discount_gengduo_item_tv_zhijiang2 = (TextView) holder.getView(R.id.premium_discount_gengduo_item_tv_zhijiang2);

        // Count 0 hides the linear group and shows the drop text in zhijiang2, e.g. oddsmoney "15"
        // gives "直降15"; count 1 shows the group, fills zhijiang1 with the same text and hides
        // zhijiang2. Other counts change none of these views.
        if (item.getCount()==0){
            premium_discount_gengduo_item_linear.setVisibility(View.GONE);
            premium_discount_gengduo_item_tv_zhijiang2.setVisibility(View.VISIBLE);
            premium_discount_gengduo_item_tv_zhijiang2.setText("直降"+item.getOddsmoney());
        }else if (item.getCount() == 1){
            premium_discount_gengduo_item_linear.setVisibility(View.VISIBLE);
            premium_discount_gengduo_item_tv_zhijiang2.setVisibility(View.GONE);
            premium_discount_gengduo_item_tv_zhijiang1.setText("直降"+item.getOddsmoney());
        }

        ImageView premium_discount_gengduo_item_img = (ImageView) holder.getView(R.id.premium_discount_gengduo_item_img);
        // The picture address is a fixed upload path with getImg() appended as is.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(premium_discount_gengduo_item_img);


        //item的点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onItemClick(View view, String data) {
                // Connectivity is checked at tap time; without it only a toast is shown and no
                // screen starts.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("store_id",item.getStore_id());
                    // The name extra comes from getNames(), not from the getName() value shown in
                    // the row.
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
