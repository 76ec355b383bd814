/*
 * Binds each review (ToyDetailsBean.DataBean) to a toy_details_pingjia_item row, showing the
 * reviewer name with a fixed fallback, the time, the review text and an avatar passed through
 * CropCircleTransformation. The sale field decides where the avatar comes from. No click handling
 * is attached to these rows.
 */
package com.example.pc.familiarcheerful.adapter.toyadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ToyDetailsBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

//宠具评价的适配器
public class ToyDetailsEvaluationAdapter extends BaseAdapter<ToyDetailsBean.DataBean> {
    /**
     * Context used for every Glide avatar load.
     */
    private Context mContext;
    public ToyDetailsEvaluationAdapter(Context context, List<ToyDetailsBean.DataBean> data) {
        super(R.layout.toy_details_pingjia_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, ToyDetailsBean.DataBean item) {
        // A real name of "" or "0" falls back to the fixed "宠乐" label. getRealname must not return
        // null, since equals is called on it.
        if(!item.getRealname().equals("")){
            if(!item.getRealname().equals("0")){
                holder.setText(R.id.toy_details_pingjia_item_tv_name,item.getRealname());
            }else {
                holder.setText(R.id.toy_details_pingjia_item_tv_name,"宠乐");
            }
        }else {
            holder.setText(R.id.toy_details_pingjia_item_tv_name,"宠乐");
        }



        // Time and content are shown exactly as received.
        holder.setText(R.id.toy_details_pingjia_item_tv_time,item.getTime())
                .setText(R.id.toy_details_pingjia_item_text,item.getContent());
        ImageView headPortrait= (ImageView) holder.getView(R.id.toy_details_pingjia_item_img);
        // The sale field picks the avatar source. "1" is a URL with "amp;" removed, so
        // "a?x=1&amp;y=2" loads "a?x=1&y=2". "2" is a full URL used as-is, and "0" is a file name
        // under the upload folder. Other values load nothing, and sale must be non-null.
        String sale=item.getSale();
           if(sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
        } else if(sale.equals("2")){
            Glide.with(mContext).load(item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
        }else if (sale.equals("0")){
           // For sale "0", an imgs value of "0", "", or the literal text "null" means no uploaded
           // avatar, so the bundled logo is loaded instead.
           if(!item.getImgs().equals("0")&&!item.getImgs().equals("")&&!item.getImgs().equals("null")){
               Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
           }else {
               Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(headPortrait);
           }

        }

    }
}
