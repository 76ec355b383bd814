/*
 * Binds pet service rows (source as the title, price, cut amount, original price and a picture). A
 * tap opens ServicesListDetailsActivity when a network is available and otherwise shows a toast.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListDetailsActivity;
import com.example.pc.familiarcheerful.bean.PetServiceBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PetServiceAdapter extends BaseAdapter<PetServiceBean> {

    private Context mContext;
    public PetServiceAdapter(Context context, List<PetServiceBean> list) {
        super(R.layout.pet_service_item, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final PetServiceBean item) {
        // getPrice is shown bare, getRawprice gets a "￥" sign and getOddsmoney gets a "直降" (price
        // cut) prefix.
        holder.setText(R.id.pet_service_item_tv_name,item.getSource())
                .setText(R.id.pet_service_item_tv_jiage,item.getPrice())
                .setText(R.id.pet_service_item_tv_zhijiang,"直降"+item.getOddsmoney())
                .setText(R.id.pet_service_item_tv_yuanjia,"￥"+item.getRawprice());

        ImageView img=holder.getView(R.id.pet_service_item_img);
        // The picture URL is the server's upload image path plus getImg.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(img);

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {

                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    // This screen receives both store_id and the service id. The notice path in
                    // MessageAdapter sends only id.
                    Intent intent=new Intent(mContext,ServicesListDetailsActivity.class);

                    intent.putExtra("store_id",item.getStore_id());
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else{
                    // An offline tap shows the toast and opens nothing.
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
