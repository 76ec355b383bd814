/*
 * Turns business pet listings into rows of the crawling pet layout, setting the title, price,
 * count-driven badge and picture for each item as convert is called. A click on a row opens
 * BusinessPetDetailsActivity carrying the item's id when NetWorkUtils finds a network, and shows a
 * short toast instead when it does not.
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

public class CrawlingPetAdapter extends BaseAdapter<BusinessBean.DataBean> {
    /**
     * Supplies the context for Glide, the network check, the activity launch and the toast inside
     * convert.
     */
    private Context mContext;

    public CrawlingPetAdapter(Context mContext, List<BusinessBean.DataBean> data) {
        super(R.layout.crawling_pet_item, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final BusinessBean.DataBean item) {
        // The title reads kind, two spaces, content, such as "Gecko  juvenile"; setText returns
        // the holder so the price line chains.
        holder.setText(R.id.crawling_pet_item_tv_name,item.getKind()+"  "+item.getContent())
                .setText(R.id.crawling_pet_item_tv_jiage,item.getPrice());
        TextView textView= (TextView) holder.getView(R.id.crawling_pet_item_tv_manjian);
        // Visibility is set only for counts 0 (hidden) and 1 (shown); any other value keeps
        // whatever visibility the badge already had.
        if (item.getCount()==0){
            textView.setVisibility(View.GONE);
        }else if (item.getCount()==1){
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView= (ImageView)holder.getView(R.id.crawling_pet_item_img);
        // The picture comes from a fixed upload folder URL with the item's image name appended.
        Glide.with(mContext)
                .load("https://203.0.113.1/public/uploads/image/" +item.getImage())
                .into(imageView);

         /*添加跳转页面点击事件*/
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String url) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent=new Intent(mContext, BusinessPetDetailsActivity.class);
                    // The details screen reads the listing's id from the "id" extra; item must be
                    // final for the listener to capture it.
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
