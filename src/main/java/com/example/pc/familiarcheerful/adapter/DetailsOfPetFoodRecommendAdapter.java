/*
 * Binds recommended pet food items into details_of_pet_food_item rows: address, name with
 * introduction, current price, original price and sales count, plus an image that Glide loads from
 * the server's upload folder by file name. The original price and its currency symbol are drawn
 * struck through. When the network is up, tapping a row opens DetailsOfPetFoodActivity for that
 * item, passing its id, store id, names and level.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodTuiJianBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class DetailsOfPetFoodRecommendAdapter extends BaseAdapter<DetailsOfPetFoodTuiJianBean> {

    private Context mContext;

    public DetailsOfPetFoodRecommendAdapter(Context context, List<DetailsOfPetFoodTuiJianBean> dataBeanList) {
        super(R.layout.details_of_pet_food_item, dataBeanList);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final DetailsOfPetFoodTuiJianBean item) {

        // getName and getIntroduce are joined by two spaces into one label.
        holder.setText(R.id.details_of_pet_food_item_tv_dizhi, item.getAddress())
                .setText(R.id.details_of_pet_food_item_tv_name, item.getName() + "  " + item.getIntroduce())
                .setText(R.id.details_of_pet_food_item_tv_xianjia, item.getRealprice())
                .setText(R.id.details_of_pet_food_item_tv_yuanjia, item.getPrice())
                .setText(R.id.details_of_pet_food_item_tv_fukuanrenshu, item.getSales());

        ImageView img = (ImageView) holder.getView(R.id.details_of_pet_food_item_img);

        // The bean's img holds only a file name, which is appended to the uploads path.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(img);
        TextView tvyuanjia = (TextView) holder.getView(R.id.details_of_pet_food_item_tv_yuanjia);
        TextView tvyuanjiafuhao = (TextView) holder.getView(R.id.details_of_pet_food_item_tv_yuanjiafuhao);
        // OR-ing the strike flag keeps whatever paint flags each view already has.
        tvyuanjia.setPaintFlags(tvyuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvyuanjiafuhao.setPaintFlags(tvyuanjiafuhao.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {

                // Without a network the detail screen is not opened and only a toast is shown.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    intent.putExtra("id", item.getId());

                    Log.e("-----------------------", "onItemClick: " + item.getId() + item.getNames() + item.getLevel());

                    intent.putExtra("store_id", item.getStore_id());
                    // The "name" extra carries getNames(), not getName(), so the detail screen
                    // receives that field.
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
