/*
 * Binds one store row with its name, content text and an image from the upload folder. A click
 * opens LivingMuseumDetailsActivity with the item's store_id under "store_id" when NetWorkUtils
 * reports a network, and only shows a toast when it does not.
 */
package com.example.pc.familiarcheerful.adapter.medicalbeautyadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.MedicalBeautyRenQiYiYuanBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class MedicalBeautyRenQiAdapter extends BaseAdapter<MedicalBeautyRenQiYiYuanBean> {

    private Context mContext;

    public MedicalBeautyRenQiAdapter(Context mContext, List<MedicalBeautyRenQiYiYuanBean> datas) {
        super(R.layout.medical_beauty_renqi_item, datas);
        // Kept for the network check and the toast; the image load also uses it.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final MedicalBeautyRenQiYiYuanBean item) {
        helper
                .setText(R.id.medical_beauty_renqi_item_name, item.getName())
                .setText(R.id.medical_beauty_renqi_item_text, item.getContent());
        ImageView imageView = helper.getView(R.id.medical_beauty_renqi_item_img);
        // The image name is appended to the fixed upload path without a check, so a null getImg()
        // becomes a path ending in "null".
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(imageView);

        //使用的是BaseAdapter中的监听
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view1, String s) {
                // The check runs on each tap, so the same row can open the details screen once and
                // toast the next time if connectivity changes.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    // The intent is both built and started with the clicked view's own context,
                    // while mContext serves only the network check and the toast.
                    Intent intent = new Intent(view1.getContext(), LivingMuseumDetailsActivity.class);
                    intent.putExtra("store_id", item.getStore_id());
                    view1.getContext().startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
