/*
 * Binds food search results to rows showing name, current price, a struck-through original price,
 * sales count, a price-drop label and a picture, and opens the food detail screen for the tapped
 * result when a network is available. The count field picks which of two places shows the
 * price-drop text.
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
import com.example.pc.familiarcheerful.bean.PetFoodSearchBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PetFoodSearchAdapter extends BaseAdapter<PetFoodSearchBean> {
    private final Context mContext;

    public PetFoodSearchAdapter(Context context, List<PetFoodSearchBean> data) {
        super(R.layout.pet_food_search_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetFoodSearchBean item) {
        holder.setText(R.id.pet_food_search_item_tv_name, item.getName())
                .setText(R.id.pet_food_search_item_tv_xianjia, item.getRealprice())
                .setText(R.id.pet_food_search_item_tv_yuanjia, "￥" + item.getPrice())
                .setText(R.id.pet_food_search_item_tv_fukuanrenshu, item.getSales() + "人付款");

        TextView pet_food_search_item_tv_yuanjia = (TextView) holder.getView(R.id.pet_food_search_item_tv_yuanjia);
        // OR-ing the flag keeps the view's other paint flags, and repeating it on a reused row
        // changes nothing.
        pet_food_search_item_tv_yuanjia.setPaintFlags(pet_food_search_item_tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout pet_food_search_item_linear = (LinearLayout) holder.getView(R.id.pet_food_search_item_linear);

        TextView pet_food_search_item_tv_zhijiang1 = (TextView) holder.getView(R.id.pet_food_search_item_tv_zhijiang1);
        TextView pet_food_search_item_tv_zhijiang2 = (TextView) holder.getView(R.id.pet_food_search_item_tv_zhijiang2);
        // Count 0 hides the linear group and shows the drop text in zhijiang2, e.g. oddsmoney "10"
        // gives "直降10"; count 1 shows the group and puts the same text into zhijiang1 while hiding
        // zhijiang2. Other counts change none of these views.
        if (item.getCount() == 0) {
            pet_food_search_item_linear.setVisibility(View.GONE);
            pet_food_search_item_tv_zhijiang2.setVisibility(View.VISIBLE);
            pet_food_search_item_tv_zhijiang2.setText("直降" + item.getOddsmoney());
        } else if (item.getCount() == 1) {
            pet_food_search_item_linear.setVisibility(View.VISIBLE);
            pet_food_search_item_tv_zhijiang2.setVisibility(View.GONE);
            pet_food_search_item_tv_zhijiang1.setText("直降" + item.getOddsmoney());
        }

        ImageView pet_food_search_item_img = (ImageView) holder.getView(R.id.pet_food_search_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(pet_food_search_item_img);

        //item的点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onItemClick(View view, String data) {
                // Connectivity is checked on each tap; without it only a toast appears.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("store_id", item.getStore_id());
                    // name is taken from getNames(), not from the getName() value shown in the
                    // row.
                    intent.putExtra("name", item.getNames());
                    intent.putExtra("level", item.getLevel());
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
