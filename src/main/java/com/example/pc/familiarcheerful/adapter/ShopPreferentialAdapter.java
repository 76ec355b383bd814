/*
 * Lists discounted store goods. Each row shows the name, taste, sale price, markdown amount,
 * original price and paid count, plus a product image loaded with Glide. kind_id both toggles a
 * layout section at bind time and picks the detail screen opened on a click. The values 1, 2 and 3
 * map to DetailsOfPetFoodActivity, ProductDetailsActivity and ToyDetailsActivity, each given the
 * same id, store_id and name extras. When no network is available, a click only shows a toast.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShopPreferentialBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

/*
    店铺优惠Dapter
 */
public class ShopPreferentialAdapter extends BaseAdapter<ShopPreferentialBean> {

    private Context mContext;

    public ShopPreferentialAdapter(Context mContext, List<ShopPreferentialBean> data) {
        super(R.layout.pet_goods_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final ShopPreferentialBean item) {
        // The sale price is shown bare, while the original price gets a yuan sign and the markdown
        // amount gets a direct-cut prefix.
        helper.setText(R.id.pet_goods_item_tv_name, item.getName())
                .setText(R.id.pet_goods_item_tv_kouwei, item.getTaste())
                .setText(R.id.pet_goods_item_tv_jiage, item.getRealprice())
                .setText(R.id.pet_goods_item_tv_zhijiang, "直降" + item.getOddsmoney())
                .setText(R.id.pet_goods_item_tv_yuanjia, "￥" + item.getPrice())
                .setText(R.id.pet_goods_item_tv_fukuanshu, item.getSales() + "人付款");
        ImageView imageView = helper.getView(R.id.pet_goods_item_img_th_biao);
        LinearLayout linearLayout = helper.getView(R.id.pet_goods_item_linear1);
        // Sales is parsed as a double, so "11" or "10.5" shows the badge image and "10" hides it.
        // A non-numeric value throws NumberFormatException.
        if (Double.valueOf(item.getSales()) > 10) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        String kind_id = item.getKind_id();
        // The second linear section is visible only for kind "1". Both branches set visibility so
        // that a reused row view does not keep the state of an earlier item.
        if (kind_id.equals("1")) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        ImageView img = helper.getView(R.id.pet_goods_item_img);
        // img is a file name appended to the server's upload folder path.
        Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + item.getImg()).into(img);
        // The listener is attached again on every bind and captures this item, so a click acts on
        // the data bound most recently to the row.
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    //监听 跳转对应的 宠物食品 玩具 用品  里面 需要 传值 商品id 店铺id  店铺名称
                    String kind_id = item.getKind_id();
                    // A kind_id other than 1, 2 or 3 is ignored on click. The name extra carries
                    // the store name, not the product name.
                    if (kind_id.equals("1")) {
                        Intent intent = new Intent(mContext, DetailsOfPetFoodActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", item.getStore_id());
                        intent.putExtra("name", item.getStorename());
                        Log.e("跳转 传值-------------", "onItemClick: " + item.getId());
                        mContext.startActivity(intent);
                    } else if (kind_id.equals("2")) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", item.getStore_id());
                        intent.putExtra("name", item.getStorename());
                        mContext.startActivity(intent);
                    } else if (kind_id.equals("3")) {
                        Intent intent = new Intent(mContext, ToyDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("store_id", item.getStore_id());
                        intent.putExtra("name", item.getStorename());
                        mContext.startActivity(intent);
                    }
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
