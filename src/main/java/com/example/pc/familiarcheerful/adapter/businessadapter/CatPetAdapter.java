/*
 * Fills each row of the cat pet layout from a business pet listing: name and price text, a badge
 * driven by the item's count, and a Glide-loaded picture. A row tap checks NetWorkUtils first,
 * then either starts BusinessPetDetailsActivity with the item's id or shows a short toast when no
 * network is available.
 */
package com.example.pc.familiarcheerful.adapter.businessadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.BusinessBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.business.BusinessPetDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class CatPetAdapter extends BaseAdapter<BusinessBean.DataBean> {
    /**
     * Shared by every call to convert for image loading, the network check, launching the details
     * screen and the toast.
     */
    private Context mContext;
    public CatPetAdapter(Context mContext, List<BusinessBean.DataBean> data) {
        super(R.layout.cat_pet_item, data);
        this.mContext=mContext;

    }

    @Override
    protected void convert(BaseHolder holder, final BusinessBean.DataBean item) {
        // The title is kind, two spaces, then content, for example "Persian  kitten"; the chained
        // call sets the price text on the same holder.
        holder.setText(R.id.cat_pet_item_tv_name,item.getKind()+"  "+item.getContent())
                .setText(R.id.cat_pet_item_tv_jiage,item.getPrice());
        TextView textView= (TextView) holder.getView(R.id.cat_pet_item_tv_manjian);
        // A count of 0 hides the badge and 1 shows it; counts such as 2 match neither branch and
        // leave the badge unchanged.
        if (item.getCount()==0){
            textView.setVisibility(View.GONE);
        }else if (item.getCount()==1){
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView= (ImageView)holder.getView(R.id.cat_pet_item_img);
        // The request URL is a fixed upload folder plus the item's image file name.
        Glide.with(mContext)
                .load("https://203.0.113.1/public/uploads/image/" +item.getImage())
                .into(imageView);
         /*添加跳转页面点击事件*/
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String url) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent=new Intent(mContext, BusinessPetDetailsActivity.class);
                    // The listing's id travels under the "id" key, and capturing it needs item to
                    // be final.
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
