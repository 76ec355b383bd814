/*
 * Fills one public-welfare project row with its name, the loves collected and the target, each
 * followed by "颗", plus an image from the upload folder. A tap on the row checks
 * NetWorkUtils.isNetWorkAvailable first. With a network, it opens DetailOfPublicWelfareActivity
 * carrying the item's id under "id". Without one, it shows a short toast and stays on the list.
 */
package com.example.pc.familiarcheerful.adapter.lookingforpets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PublicWelfareBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.publicwelfare_movement.DetailOfPublicWelfareActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PublicWelfareAdapter extends BaseAdapter<PublicWelfareBean>{

        private Context mContext;


    public PublicWelfareAdapter(Context mContext, List<PublicWelfareBean> datas) {
        super(R.layout.public_welfare_item, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final PublicWelfareBean item) {
        // Values of 30 and 100 from getLoves() and getTarget() show as "30颗" and "100颗".
        helper
                .setText(R.id.public_welfare_item_tv_name, item.getName())
                .setText(R.id.public_welfare_item_tv_yigongxian, item.getLoves()+"颗")
                .setText(R.id.public_welfare_item_tv_mubiao, item.getTarget()+"颗");
        ImageView imageView = helper.getView(R.id.public_welfare_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(imageView);

        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, String s) {
                // Network state is checked when the row is tapped, not when it is bound. A row
                // shown while online still only toasts if the network is gone by the time of the
                // tap.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Intent intent = new Intent(mContext,DetailOfPublicWelfareActivity.class);
                    // "id" is the only extra put on the intent.
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

}
