/*
 * Binds pair entries with type, age and intro text, a round avatar chosen by Sale, and up to three
 * preview images in a three-column grid built with PairItemRecyclerAdapter. Tapping a row opens
 * PairDetailsActivity with the item's id when a network is available. Otherwise it shows a toast.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PairBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.PairDetailsActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class PairAdapter extends BaseAdapter<PairBean> {

    private Context mContext;

    public PairAdapter(Context mContext, List<PairBean> list) {
        super(R.layout.pair_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final PairBean item) {
        holder.setText(R.id.pair_item_tv_pinzhong, item.getType())
            .setText(R.id.pair_item_tv_nianling,item.getAge())
            .setText(R.id.pair_item_tv_jianjie, item.getContail());

        ImageView view = holder.getView(R.id.pair_item_touxiang);
        // Sale picks how Imgs is loaded: "1" removes "amp;", "2" loads it as is, and "0" loads a
        // file from the uploads path or the local logo. Any other value loads nothing.
        String sale = item.getSale();
        if (sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("2")){
            Glide.with(mContext).load(item.getImgs())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("0")){
            // "0", "" and "null" all count as no avatar.
            if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null"))  {
                Glide.with(mContext).load(R.mipmap.logo)//没有头像时用本地图片
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }else {
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }
        }
        RecyclerView imgRecycler = holder.getView(R.id.pair_item_recycler);
        // The previews come from Image, a separate field from the avatar's Imgs.
        String[] split = item.getImage().split(";");
        List<String> list=new ArrayList<>();
        // 最多显示前三张图片
        for (int i = 0; i < split.length; i++) {
            // The check is on the position, not on the number kept: for "null;a;b;c", "null" is
            // skipped, a and b are kept, and c at index 3 is dropped, so only two images show.
            if (i<3 && !split[i].equals("") && !split[i].equals("null")) {
                list.add(split[i]);
            }
        }
        // The list can be empty, which leaves an empty grid.
        PairItemRecyclerAdapter adapter = new PairItemRecyclerAdapter(mContext, list);
        imgRecycler.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
        imgRecycler.setAdapter(adapter);

        // The whole row is clickable, not just the avatar.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String s) {
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    Intent intent=new Intent(mContext, PairDetailsActivity.class);
                    // The details screen reads the entry's id under the key "id".
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
