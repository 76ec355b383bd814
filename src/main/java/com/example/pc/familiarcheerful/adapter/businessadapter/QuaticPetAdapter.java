/*
 * Maps business pet listings onto rows of the quatic pet layout, setting each row's title, price,
 * badge visibility from the count and a Glide-loaded image. When a row is tapped, NetWorkUtils
 * decides between starting BusinessPetDetailsActivity with the item's id and showing a short toast
 * about the missing network.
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

public class QuaticPetAdapter extends BaseAdapter<BusinessBean.DataBean> {
    /**
     * The context every part of convert needs: Glide, the network check, the activity start and
     * the toast.
     */
    private Context mContext;
    public QuaticPetAdapter(Context mContext, List<BusinessBean.DataBean> data) {
        super(R.layout.quatic_pet_item, data);
        this.mContext=mContext;

    }

    @Override
    protected void convert(BaseHolder holder, final BusinessBean.DataBean item) {
        // The title is kind plus two spaces plus content, for example "Goldfish  pair"; setText
        // returns the holder so price chains after it.
        holder.setText(R.id.quatic_pet_item_tv_name,item.getKind()+"  "+item.getContent())
                .setText(R.id.quatic_pet_item_tv_jiage,item.getPrice());
        TextView textView= (TextView) holder.getView(R.id.quatic_pet_item_tv_manjian);
        // Only counts 0 and 1 change the badge, hiding and showing it; other counts leave its
        // visibility untouched.
        if (item.getCount()==0){
            textView.setVisibility(View.GONE);
        }else if (item.getCount()==1){
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView= (ImageView)holder.getView(R.id.quatic_pet_item_img);
        // Glide fetches the item's image name appended to a fixed upload folder URL into this
        // row's image view.
        Glide.with(mContext)
                .load("https://203.0.113.1/public/uploads/image/" +item.getImage())
                .into(imageView);
         /*添加跳转页面点击事件*/
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String url) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent=new Intent(mContext, BusinessPetDetailsActivity.class);
                    // The listing's id is passed under "id"; item is declared final so this
                    // anonymous listener can capture it.
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
