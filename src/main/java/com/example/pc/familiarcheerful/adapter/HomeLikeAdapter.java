/*
 * Binds guess-you-like product beans to home_like_item rows and turns a tap into a jump to a
 * detail screen. convert fills the texts and toggles three badges from sales, count and kind_id.
 * It then loads the picture with Glide and sets a click listener that picks
 * DetailsOfPetFoodActivity, ProductDetailsActivity or ToyDetailsActivity by kind_id. The context
 * given to the constructor serves both for image loading and for starting activities.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.GuessYouLikeBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;

import java.util.List;

public class HomeLikeAdapter extends BaseAdapter<GuessYouLikeBean> {
    /**
     * Used as the Glide owner and as the Intent source, and startActivity is called on it
     * directly.
     */
    private Context mContext;

    public HomeLikeAdapter(Context context, List<GuessYouLikeBean> lists) {
        super(R.layout.home_like_item, lists);
        mContext = context;
    }

    /**
     * Fills one row from one bean. Every visibility below is set in both branches, so the result
     * never depends on what the view showed before.
     */
    @Override
    protected void convert(BaseHolder holder, final GuessYouLikeBean list) {
        TextView tv_yuanjia = (TextView) holder.getView(R.id.home_like_item_tv_yuanjia);
        // ORing keeps the flags the view already has and adds strike-through, so the ￥ price text
        // is drawn crossed out.
        tv_yuanjia.setPaintFlags(tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.home_like_item_tv_name, list.getName())
                .setText(R.id.home_like_item_tv_duixiang, list.getSuit())
                .setText(R.id.home_like_item_tv_kouwei, list.getTaste())
                .setText(R.id.home_like_item_tv_jiage, list.getRealprice())
                .setText(R.id.home_like_item_tv_zhijiang, "直降" + list.getOddsmoney())
                .setText(R.id.home_like_item_tv_yuanjia, "￥" + list.getPrice())
                .setText(R.id.home_like_item_tv_fukuanshu, list.getSales() + "人付款");
        ImageView imageView1 = (ImageView) holder.getView(R.id.home_like_item_img_th_biao);
        LinearLayout linear1 = (LinearLayout) holder.getView(R.id.home_like_item_linear1);
        TextView tv_manjian = (TextView) holder.getView(R.id.home_like_item_tv_manjian);
        // getSales() must be numeric text, because Double.valueOf throws NumberFormatException
        // otherwise. "150" gives 150.0 and shows the image, while "100" is not above 100 and hides
        // it.
        if (Double.valueOf(list.getSales()) > 100) {
            imageView1.setVisibility(View.VISIBLE);
        } else {
            imageView1.setVisibility(View.GONE);
        }
        // Only a count of exactly 1 shows tv_manjian; 0, 2 or any other value hides it.
        if (list.getCount() == 1) {
            tv_manjian.setVisibility(View.VISIBLE);
        } else {
            tv_manjian.setVisibility(View.GONE);
        }
        // getKind_id() must be non-null here and in the click handler, since equals is called on
        // it.
        if (list.getKind_id().equals("1")) {
            linear1.setVisibility(View.VISIBLE);
        } else {
            linear1.setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.home_like_item_img);
        // The path is the fixed upload prefix joined to getImg(), so getImg() is expected to be a
        // bare file name.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + list.getImg()).into(imageView);
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String str) {
                // Kinds "1", "2" and "3" each open their own detail activity with the same four
                // extras: id, store_id, name and level. Any other kind does nothing on tap.
                if (list.getKind_id().equals("1")) {
                    Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                    //放入数据
                    intent.putExtra("id", list.getId());
                    intent.putExtra("store_id", list.getStore_id());
                    intent.putExtra("name", list.getStorename());
                    intent.putExtra("level", list.getLevel());
                    //进行跳转
                    mContext.startActivity(intent);
                } else if (list.getKind_id().equals("2")) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    //放入数据
                    intent.putExtra("id", list.getId());
                    intent.putExtra("store_id", list.getStore_id());
                    intent.putExtra("name", list.getStorename());
                    intent.putExtra("level", list.getLevel());
                    //进行跳转
                    mContext.startActivity(intent);
                } else if (list.getKind_id().equals("3")) {
                    Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                    //放入数据
                    intent.putExtra("id", list.getId());
                    intent.putExtra("store_id", list.getStore_id());
                    intent.putExtra("name", list.getStorename());
                    intent.putExtra("level", list.getLevel());
                    //进行跳转
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
