/*
 * Binds HotMerchantsDetailsEvaluationBean.DataBean review entries to rows showing reviewer name,
 * time, text and a picture. The picture source depends on sale. It can be a full URL with escaped
 * ampersands, a URL used as is, or a file name under the upload prefix with a logo fallback.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.HotMerchantsDetailsEvaluationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class HotMerchantsDetailsEvaluationAdapter extends BaseAdapter<HotMerchantsDetailsEvaluationBean.DataBean> {
    private Context mContext;

    public HotMerchantsDetailsEvaluationAdapter(Context context, List<HotMerchantsDetailsEvaluationBean.DataBean> lists) {
        super(R.layout.hot_merchants_details_pingjia_item, lists);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final HotMerchantsDetailsEvaluationBean.DataBean list) {
        // Both "" and "0" count as no name and show the fixed label instead; getRealname() must
        // not be null.
        if (list.getRealname().equals("") || list.getRealname().equals("0")) {
            holder.setText(R.id.hot_merchants_details_pingjia_item_tv_name, "宠乐");
        } else {
            holder.setText(R.id.hot_merchants_details_pingjia_item_tv_name, list.getRealname());
        }

        holder.setText(R.id.hot_merchants_details_pingjia_item_tv_time, list.getTime())
                .setText(R.id.hot_merchants_details_pingjia_item_text, list.getContent());
        ImageView imageView = (ImageView) holder.getView(R.id.hot_merchants_details_pingjia_item_img);
        // sale values other than "0", "1" and "2" start no image load, so the view keeps whatever
        // it held. getSale() must not be null.
        String sale = list.getSale();
        if (sale.equals("1")) {
            // For "1", imgs is a full URL with escaped ampersands. Removing "amp;" turns
            // "a?x=1&amp;y=2" into "a?x=1&y=2".
            Glide.with(mContext).load(list.getImgs().replace("amp;", "")).into(imageView);
        } else if (sale.equals("2")) {
            // State "2" means imgs is already a usable URL and is passed to Glide unchanged.
            Glide.with(mContext).load(list.getImgs()).into(imageView);
        } else if (sale.equals("0")) {
            // "0", "" and the text "null" all mean there is no picture and show R.mipmap.logo. Any
            // other value is treated as a file name under the upload prefix.
            if (list.getImgs().equals("0") || list.getImgs().equals("") || list.getImgs().equals("null")) {
                Glide.with(mContext).load(R.mipmap.logo).into(imageView);
            } else {
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" + list.getImgs()).into(imageView);
            }
        }
    }
}
