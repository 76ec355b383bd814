/*
 * Binds one store search result: its address, name and short text, an image from the upload
 * folder, and a ScaleRatingBar whose value is parsed from getLevel(). A click checks the network.
 * When a network is available, it opens LivingMuseumDetailsActivity with the store_id under
 * "store_id". Otherwise it only shows a toast.
 */
package com.example.pc.familiarcheerful.adapter.medicalbeautyadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.MedicalBeautySearchBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class MedicalBeautySearchAdapter extends BaseAdapter<MedicalBeautySearchBean> {

    /**
     * final, so the context given to the constructor is the one used for every load, check and
     * launch.
     */
    private final Context mContext;

    public MedicalBeautySearchAdapter(Context context, List<MedicalBeautySearchBean> datas) {
        super(R.layout.medical_beauty_search_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, final MedicalBeautySearchBean item) {
        helper
                .setText(R.id.medical_beauty_search_item_tv_dizhi, item.getAddress())
                .setText(R.id.medical_beauty_search_item_tv_name, item.getName())
                .setText(R.id.medical_beauty_search_item_tv_jianjie, item.getContent());

        ImageView imageView = helper.getView(R.id.medical_beauty_search_item_img);
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + item.getImg()).into(imageView);

        // The rating bar has to exist in the row layout under this id, or the setRating call on
        // the next line fails.
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.medical_beauty_search_item_simpleRatingBar);
        // Float.parseFloat turns the level text into the star value, for example "4.5" into 4.5f.
        // A non-numeric string throws NumberFormatException and null throws NullPointerException
        // while the row is bound.
        scaleRatingBar.setRating(Float.parseFloat(item.getLevel()));

        //使用的是BaseAdapter中的监听
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    // The intent is built from the clicked view's context but started through the
                    // stored mContext.
                    Intent intent = new Intent(view.getContext(), LivingMuseumDetailsActivity.class);
                    intent.putExtra("store_id", item.getStore_id());
                    // store_id is the only extra passed on to the details screen.
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
