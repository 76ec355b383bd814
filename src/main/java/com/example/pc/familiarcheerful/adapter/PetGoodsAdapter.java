/*
 * Binds pet goods rows with name, taste, prices, sales count, two badges and a picture. A tap
 * opens one of three details screens chosen by kind_id. The tap first checks the network through
 * NetWorkUtils and only shows a toast when offline. MessageAdapter.getData routes by kind_id the
 * same way, but here id, store_id and the store name come straight from the item.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PetGoodsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.DetailsOfPetFoodActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PetGoodsAdapter extends BaseAdapter<PetGoodsBean> {
    private Context mContext;
    public PetGoodsAdapter(Context context, List<PetGoodsBean> list) {
        super(R.layout.pet_goods_item, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetGoodsBean item) {
        // realprice is shown as it is. The cut amount gets a "直降" (price cut) prefix, the original
        // price a "￥" sign, and sales a "人付款" (people paid) suffix; for example, sales "25" shows
        // "25人付款".
        holder.setText(R.id.pet_goods_item_tv_name,item.getName())
              .setText(R.id.pet_goods_item_tv_kouwei,item.getTaste())
              .setText(R.id.pet_goods_item_tv_jiage,item.getRealprice())
              .setText(R.id.pet_goods_item_tv_zhijiang,"直降"+item.getOddsmoney())
              .setText(R.id.pet_goods_item_tv_yuanjia,"￥"+item.getPrice())
              .setText(R.id.pet_goods_item_tv_fukuanshu,item.getSales()+"人付款");

        ImageView img_th_biao=holder.getView(R.id.pet_goods_item_img_th_biao);
        LinearLayout img_ptbiao=holder.getView(R.id.pet_goods_item_linear1);

        // Sales must parse as a number. The badge shows only above 10, so "11" shows it and "10"
        // hides it.
        if (Double.valueOf(item.getSales())>10){
            img_th_biao.setVisibility(View.VISIBLE);
        }else{
            img_th_biao.setVisibility(View.GONE);
        }
        // The linear1 badge is visible only for kind_id "1", the kind that is routed to
        // DetailsOfPetFoodActivity below.
        if (item.getKind_id().equals("1")){
            img_ptbiao.setVisibility(View.VISIBLE);
        }else{
            img_ptbiao.setVisibility(View.GONE);
        }

        ImageView img=holder.getView(R.id.pet_goods_item_img);

        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(img);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(mContext)){


                    // Reached only when NetWorkUtils reports a network. Each branch passes id,
                    // store_id and the store name under "name". A kind_id other than "1", "2" or
                    // "3" opens nothing.
                    if (item.getKind_id().equals("1")){
                        Intent intent=new Intent(mContext, DetailsOfPetFoodActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("store_id",item.getStore_id());
                        intent.putExtra("name",item.getStorename());
                        mContext.startActivity(intent);

                    }else if (item.getKind_id().equals("2")){
                        Intent intent=new Intent(mContext,ProductDetailsActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("store_id",item.getStore_id());
                        intent.putExtra("name",item.getStorename());
                        mContext.startActivity(intent);
                    }else if (item.getKind_id().equals("3")){
                        Intent intent=new Intent(mContext, ToyDetailsActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("store_id",item.getStore_id());
                        intent.putExtra("name",item.getStorename());
                        mContext.startActivity(intent);
                    }

                }else{
                    // An offline tap opens nothing and only shows the "no network available"
                    // toast.
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
