/*
 * Binds each comment record of a product's comment list into a product_details_pingjia_item row
 * showing reviewer name, time, text and a round avatar. The base adapter supplies the layout and
 * the list and calls convert once per bound row. The stored context is used only to start Glide
 * loads, and the sale field decides where the avatar comes from.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DetailsOfPetFoodPingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.List;

public class EvaluationAdapter extends BaseAdapter<DetailsOfPetFoodPingLunBean.DataBean> {
    private Context mContext;

    public EvaluationAdapter(Context context, List<DetailsOfPetFoodPingLunBean.DataBean> dataBean) {
        super(R.layout.product_details_pingjia_item,dataBean);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, DetailsOfPetFoodPingLunBean.DataBean item) {
        // An empty or "0" realname counts as no name, so the row shows a fixed fallback label
        // instead of a blank or a literal 0.
        if(item.getRealname().equals("") || item.getRealname().equals("0")){
            holder.setText(R.id.product_details_pingjia_item_tv_name,"宠乐");
        }else {
            holder.setText(R.id.product_details_pingjia_item_tv_name,item.getRealname());
        }

        holder.setText(R.id.product_details_pingjia_item_tv_time,item.getTime());
        holder.setText(R.id.product_details_pingjia_item_text,item.getContent());

        CircleImageView itemTxImg = (CircleImageView)holder.getView(R.id.product_details_pingjia_item_img);

        String sale = item.getSale();
        // For sale "1" and "2", imgs is already a full URL; "1" first strips "amp;" so
        // "a=1&amp;b=2" becomes "a=1&b=2". Any other sale value leaves the avatar as it was.
        if(sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).into(itemTxImg);
        }else if(sale.equals("2")){
            Glide.with(mContext).load(item.getImgs()).into(itemTxImg);
        }else if(sale.equals("0")){
           // For sale "0", imgs holds only a file name; "0", "" and the text "null" all mean no
           // upload, so the bundled logo is shown.
           if(item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")){
               Glide.with(mContext).load(R.mipmap.logo).into(itemTxImg);
           }else {
               // Otherwise the file name is appended to the upload folder, e.g. "a.jpg" loads
               // .../public/uploads/image/a.jpg.
               Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" +item.getImgs()).into(itemTxImg);
           }
        }

    }
}
