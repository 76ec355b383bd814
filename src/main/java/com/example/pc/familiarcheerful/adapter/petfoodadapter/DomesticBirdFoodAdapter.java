/*
 * Binds ImportedFromChinaBean items to domestic_bird_food_item rows. Each bind writes four text
 * views and strikes through the price that has a ￥ prefix. It shows a "直降" discount in one of two
 * places chosen by getCount() and starts a Glide load for the item image. The row's tap goes to
 * DetailsOfPetFoodActivity with the item's identifiers only while NetWorkUtils finds a network;
 * without one it shows a Toast.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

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
import com.example.pc.familiarcheerful.bean.ImportedFromChinaBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class DomesticBirdFoodAdapter extends BaseAdapter<ImportedFromChinaBean> {

    /**
     * Set once in the constructor and used both during binding, by Glide, and later from the tap
     * listener.
     */
    private Context mContext;

    public DomesticBirdFoodAdapter(Context context, List<ImportedFromChinaBean> existingData) {
        super(R.layout.domestic_bird_food_item, existingData);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final ImportedFromChinaBean item) {
        // Each setText returns the holder, which lets the four calls chain; getSales() of 30
        // displays as "30人付款".
        holder.setText(R.id.domestic_bird_food_item_tv_name,item.getName())
                .setText(R.id.domestic_bird_food_item_tv_xianjia,item.getRealprice())
                .setText(R.id.domestic_bird_food_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.domestic_bird_food_item_tv_fukuanrenshu,item.getSales()+"人付款");

        TextView viewById = (TextView) holder.getView(R.id.domestic_bird_food_item_tv_yuanjia);
        viewById.setPaintFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.domestic_bird_food_item_linear);
        TextView tvzhijing1 = (TextView) holder.getView(R.id.domestic_bird_food_item_tv_zhijiang1);
        TextView tvzhijing2 = (TextView) holder.getView(R.id.domestic_bird_food_item_tv_zhijiang2);
        // Count 0 gives the discount to the second text view and hides the linear layout; count 1
        // shows the layout and gives the discount to the first view. Neither branch runs for other
        // counts, so those views keep their current state.
        if(item.getCount()==0) {
            linearLayout.setVisibility(View.GONE);
            tvzhijing2.setVisibility(View.VISIBLE);
            tvzhijing2.setText("直降"+item.getOddsmoney());
        }else  if(item.getCount()==1){
            linearLayout.setVisibility(View.VISIBLE);
            tvzhijing2.setVisibility(View.GONE);
            tvzhijing1.setText("直降"+item.getOddsmoney());
        }


        ImageView imageView = (ImageView) holder.getView(R.id.domestic_bird_food_item_img);
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/"+item.getImg())
                .into(imageView);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {
                // item is final so the listener can read the bound item; the v and data arguments
                // are not used.
                boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(mContext);
                if(netWorkAvailable){
                    Intent intent = new Intent(mContext,DetailsOfPetFoodActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("store_id",item.getStore_id());
                    intent.putExtra("name",item.getNames());
                    intent.putExtra("level",item.getLevel());
                    mContext.startActivity(intent);

                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }
}
