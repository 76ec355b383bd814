/*
 * Binds a store's products to rows and routes a tap to one of three detail screens chosen by the
 * product's kind_id. The store's id, name and level are given once to the constructor and
 * forwarded with every tap, so each product supplies only its own id. Kind "1" also controls one
 * extra row group, and count controls a second one. Connectivity is checked before any screen is
 * opened.
 */
package com.example.pc.familiarcheerful.adapter.petfoodadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class ShopAdapter extends BaseAdapter<ShopBean> {
    private Context mContext;
    /**
     * Store data shared by every row; set once in the constructor and never changed.
     */
    private final String storeId, mName, mLevel;

    /**
     * Parameters come in the order level, name, store_id; callers must keep this order, since all
     * three are plain strings and the compiler cannot catch a swap.
     */
    public ShopAdapter(Context context, String level, String name, String store_id, List<ShopBean> data) {
        super(R.layout.activity_shop_item, data);
        this.mContext = context;
        this.storeId = store_id;
        this.mName = name;
        this.mLevel = level;
    }

    @Override
    protected void convert(BaseHolder holder, final ShopBean item) {
        // The drop text is set for every row regardless of count, e.g. oddsmoney "3" gives "直降3";
        // count only decides whether linear2 is visible.
        holder.setText(R.id.activity_shop_item_tv_name, item.getName())
                .setText(R.id.activity_shop_item_tv_duixiang, item.getSuit())
                .setText(R.id.activity_shop_item_tv_kouwei, item.getTaste())
                .setText(R.id.activity_shop_item_tv_jiage, item.getRealprice())
                .setText(R.id.activity_shop_item_tv_zhijiang, "直降" + item.getOddsmoney())
                .setText(R.id.activity_shop_item_tv_yuanjia, "￥" + item.getPrice())
                .setText(R.id.activity_shop_item_tv_fukuanshu, item.getSales() + "人付款");
        LinearLayout linear1 = (LinearLayout) holder.getView(R.id.activity_shop_item_linear1);
        LinearLayout linear2 = (LinearLayout) holder.getView(R.id.activity_shop_item_linear2);

        // Count 1 shows linear2 and every other count hides it.
        if (item.getCount() == 1) {
            linear2.setVisibility(View.VISIBLE);
        } else {
            linear2.setVisibility(View.GONE);
        }
        // getKind_id() must not be null; only kind "1" shows linear1, and any other kind hides it.
        if (item.getKind_id().equals("1")) {
            linear1.setVisibility(View.VISIBLE);
        } else {
            linear1.setVisibility(View.GONE);
        }


        ImageView activity_shop_item_img = (ImageView) holder.getView(R.id.activity_shop_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(activity_shop_item_img);

        //item的点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onItemClick(View view, String data) {
                // Connectivity is checked at tap time; without it a toast is shown and no screen
                // opens.
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    // Kind "1" opens the food detail screen, "2" the product detail screen and "3"
                    // the toy detail screen, each with the same four extras; any other kind does
                    // nothing on tap.
                    if (item.getKind_id().equals("1")) {
                        // Intents here are built and started from the tapped view's context, while
                        // mContext is still used for the network check and the toast.
                        Intent intent = new Intent(view.getContext(), DetailsOfPetFoodActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", storeId);
                        intent.putExtra("name", mName);
                        intent.putExtra("level", mLevel);
                        view.getContext().startActivity(intent);
                    } else if (item.getKind_id().equals("2")) {
                        Intent intent = new Intent(view.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", storeId);
                        intent.putExtra("name", mName);
                        intent.putExtra("level", mLevel);
                        view.getContext().startActivity(intent);
                    } else if (item.getKind_id().equals("3")) {
                        Intent intent = new Intent(view.getContext(), ToyDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", storeId);
                        intent.putExtra("name", mName);
                        intent.putExtra("level", mLevel);
                        view.getContext().startActivity(intent);
                    }
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
