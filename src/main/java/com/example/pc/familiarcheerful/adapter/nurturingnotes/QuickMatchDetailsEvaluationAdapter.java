/*
 * Binds evaluation entries of a quick-match detail with the reviewer's name, time, comment text
 * and a round avatar chosen by Sale. There is no click handling and no image grid.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.QuickMatchDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class QuickMatchDetailsEvaluationAdapter extends BaseAdapter<QuickMatchDetailsEvaluationBean.DataBean> {
    private Context mContext;

    public QuickMatchDetailsEvaluationAdapter(Context mContext, List<QuickMatchDetailsEvaluationBean.DataBean> list) {
        super(R.layout.quick_match_details_evaluation_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, QuickMatchDetailsEvaluationBean.DataBean item) {
        // Empty or "0" falls back to the fixed display name; Realname must not be null, since
        // equals is called on it.
        if (item.getRealname().equals("")||item.getRealname().equals("0")) {
            holder.setText(R.id.quick_match_details_evaluation_item_tv_name,"宠乐");
        }else {
            holder.setText(R.id.quick_match_details_evaluation_item_tv_name,item.getRealname());
        }
        holder.setText(R.id.quick_match_details_evaluation_item_tv_time,item.getTime())
                .setText(R.id.quick_match_details_evaluation_item_text,item.getContent());
        ImageView view = holder.getView(R.id.quick_match_details_evaluation_item_img);
        // Sale "1" removes "amp;" ("x?a=1&amp;b=2" becomes "x?a=1&b=2"), "2" is loaded as is, and
        // "0" goes to the uploads path or the logo. Any other value leaves the ImageView
        // untouched.
        String sale = item.getSale();
        if (sale.equals("1")){
            Glide.with(mContext).load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("2")){
            Glide.with(mContext).load(item.getImgs())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("0")){
            // "0", "" and "null" each mean the reviewer has no avatar.
            if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null"))  {
                Glide.with(mContext).load(R.mipmap.logo)//没有头像时用本地图片
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }else {
                // A plain file name is appended to the uploads base path and cropped to a circle.
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }
        }
    }
}
