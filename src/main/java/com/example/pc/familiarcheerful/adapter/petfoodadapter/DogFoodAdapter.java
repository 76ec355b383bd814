/*
 * Binds each ImportedFromChinaBean to a dog_food_item row. The name, prices and sales go into text
 * views, and the ￥-prefixed price is struck through. getCount() decides where a "直降" amount is
 * placed, and Glide loads the image. A tap starts DetailsOfPetFoodActivity with the item's id,
 * store_id, names and level when NetWorkUtils reports a network, and shows a short Toast when it
 * does not.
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

public class DogFoodAdapter extends BaseAdapter<ImportedFromChinaBean> {

    /**
     * The Context passed to the constructor, used for Glide, for building and starting the Intent,
     * and for the Toast.
     */
    private Context mContext;

    public DogFoodAdapter(Context context, List<ImportedFromChinaBean> existingData) {
        super(R.layout.dog_food_item, existingData);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final ImportedFromChinaBean item) {
        // getPrice gets a ￥ prefix and getSales gets a "人付款" suffix, so a sales value of 12 shows
        // as "12人付款"; getRealprice is shown unchanged.
        holder.setText(R.id.dog_food_item_tv_name,item.getName())
                .setText(R.id.dog_food_item_tv_xianjia,item.getRealprice())
                .setText(R.id.dog_food_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.dog_food_item_tv_fukuanrenshu,item.getSales()+"人付款");

        TextView viewById = (TextView) holder.getView(R.id.dog_food_item_tv_yuanjia);
        viewById.setPaintFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.dog_food_item_linear);
        TextView tvzhijing1 = (TextView) holder.getView(R.id.dog_food_item_tv_zhijiang1);
        TextView tvzhijing2 = (TextView) holder.getView(R.id.dog_food_item_tv_zhijiang2);

        // Only counts 0 and 1 are handled: 0 hides the linear layout and shows "直降" plus
        // getOddsmoney() in the second view, while 1 shows the layout, hides the second view and
        // writes the first; any other count leaves visibility and text untouched.
        if(item.getCount()==0) {
            linearLayout.setVisibility(View.GONE);
            tvzhijing2.setVisibility(View.VISIBLE);
            tvzhijing2.setText("直降"+item.getOddsmoney());
        }else  if(item.getCount()==1){
            linearLayout.setVisibility(View.VISIBLE);
            tvzhijing2.setVisibility(View.GONE);
            tvzhijing1.setText("直降"+item.getOddsmoney());
        }

        ImageView imageView = (ImageView) holder.getView(R.id.dog_food_item_img);
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/"+item.getImg())
                .into(imageView);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {
                // Connectivity is tested on each tap, not when the row is bound.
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
