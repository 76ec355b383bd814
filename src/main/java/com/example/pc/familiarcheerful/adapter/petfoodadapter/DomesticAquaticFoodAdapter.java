/*
 * Fills a domestic_aquatic_food_item row from one ImportedFromChinaBean and wires its tap. Text
 * views get the name, the prices and a "人付款" sales line, and the ￥ price view is struck through.
 * getCount() picks which view carries the "直降" amount, and Glide loads getImg() from the server's
 * upload path. The tap listener checks the network, then either opens DetailsOfPetFoodActivity
 * with four extras or shows a Toast.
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

public class DomesticAquaticFoodAdapter extends BaseAdapter<ImportedFromChinaBean> {

    private Context mContext;

    public DomesticAquaticFoodAdapter(Context context, List<ImportedFromChinaBean> existingData) {
        // The layout id and the list are handed to BaseAdapter; convert fills that layout's views
        // by id.
        super(R.layout.domestic_aquatic_food_item, existingData);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final ImportedFromChinaBean item) {
        holder.setText(R.id.domestic_aquatic_food_item_tv_name,item.getName())
                .setText(R.id.domestic_aquatic_food_item_tv_xianjia,item.getRealprice())
                .setText(R.id.domestic_aquatic_food_item_tv_yuanjia,"￥"+item.getPrice())
                .setText(R.id.domestic_aquatic_food_item_tv_fukuanrenshu,item.getSales()+"人付款");

        TextView viewById = (TextView) holder.getView(R.id.domestic_aquatic_food_item_tv_yuanjia);
        // OR-ing keeps the view's other paint flags while adding strikethrough.
        viewById.setPaintFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.domestic_aquatic_food_item_linear);
        TextView tvzhijing1 = (TextView) holder.getView(R.id.domestic_aquatic_food_item_tv_zhijiang1);
        TextView tvzhijing2 = (TextView) holder.getView(R.id.domestic_aquatic_food_item_tv_zhijiang2);
        // With getCount() of 0 and getOddsmoney() of 8, the linear layout is hidden and the second
        // view shows "直降8"; with 1 the layout shows and the first view gets the text; other counts
        // change nothing here.
        if(item.getCount()==0) {
            linearLayout.setVisibility(View.GONE);
            tvzhijing2.setVisibility(View.VISIBLE);
            tvzhijing2.setText("直降"+item.getOddsmoney());
        }else  if(item.getCount()==1){
            linearLayout.setVisibility(View.VISIBLE);
            tvzhijing2.setVisibility(View.GONE);
            tvzhijing1.setText("直降"+item.getOddsmoney());
        }


        ImageView imageView = (ImageView) holder.getView(R.id.domestic_aquatic_food_item_img);
        // Glide is tied to mContext, and the image path is the fixed upload prefix plus getImg().
        Glide.with(mContext)
                .load("https://203.0.113.10/public/uploads/image/"+item.getImg())
                .into(imageView);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {
                boolean netWorkAvailable = NetWorkUtils.isNetWorkAvailable(mContext);
                if(netWorkAvailable){
                    Intent intent = new Intent(mContext,DetailsOfPetFoodActivity.class);
                    // The extras are keyed "id", "store_id", "name" and "level"; "name" carries
                    // getNames, not the getName shown in the row.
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
