/*
 * Binds each business pet listing to one row of the bird pet layout, filling name and price text,
 * showing or hiding a badge from the item's count and loading its picture with Glide. Tapping a
 * row opens BusinessPetDetailsActivity with the item's id, but only when NetWorkUtils reports a
 * network; otherwise a short toast is shown.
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

public class BirdPetAdapter extends BaseAdapter<BusinessBean.DataBean> {

    /**
     * Used by convert for Glide, the network check, starting the details screen and the toast.
     */
    private Context mContext;
    public BirdPetAdapter(Context mContext, List<BusinessBean.DataBean> data) {
        super(R.layout.bird_pet_item, data);
        this.mContext=mContext;


    }

    @Override
    protected void convert(BaseHolder holder, final BusinessBean.DataBean item) {
        // Kind and content are joined by two spaces, so kind "Parrot" and content "tame" show as
        // "Parrot  tame"; setText returns the holder, which lets the price call chain on.
        holder.setText(R.id.bird_pet_item_tv_name,item.getKind()+"  "+item.getContent())
                .setText(R.id.bird_pet_item_tv_jiage,item.getPrice());
        TextView textView= (TextView) holder.getView(R.id.bird_pet_item_tv_manjian);
        // Only counts 0 and 1 are handled: 0 hides the badge, 1 shows it, and any other count
        // leaves its visibility as it already was.
        if (item.getCount()==0){
            textView.setVisibility(View.GONE);
        }else if (item.getCount()==1){
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView= (ImageView)holder.getView(R.id.bird_pet_item_img);
        // The item's image name is appended to a fixed upload folder URL, and Glide loads the
        // result into this row's image view.
        Glide.with(mContext)
                .load("https://203.0.113.1/public/uploads/image/" +item.getImage())
                .into(imageView);
        /*添加跳转页面点击事件*/
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String url) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent=new Intent(mContext, BusinessPetDetailsActivity.class);
                    // The details screen gets the listing's id under the "id" key; item is final
                    // so this listener can capture it.
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
