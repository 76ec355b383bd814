/*
 * Binds product reviews to rows of the product_details_evaluation_pingjia_item layout: reviewer
 * name, time, review text and an avatar. The avatar source is chosen from getSale() and getImgs(),
 * and every load applies the same CropCircleTransformation. The rows have no click handling;
 * convert only fills views from the bean.
 */
package com.example.pc.familiarcheerful.adapter.healthtionadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ProductDetailsPingJiaBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class ProductDetailsEvaluationAdapter extends BaseAdapter<ProductDetailsPingJiaBean.DataBean>{

    /**
     * Context passed to Glide for every avatar load.
     */
    private Context mContext;

    public ProductDetailsEvaluationAdapter(Context mContext, List<ProductDetailsPingJiaBean.DataBean> data) {
        super(R.layout.product_details_evaluation_pingjia_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, ProductDetailsPingJiaBean.DataBean data) {
        // An empty name or the string "0" is replaced by a fixed placeholder name.
        if (data.getRealname().equals("")||data.getRealname().equals("0")){
            holder.setText(R.id.product_details_evaluation_pingjia_item_tv_name,"宠乐");
        }else {
            holder.setText(R.id.product_details_evaluation_pingjia_item_tv_name,data.getRealname());
        }
        // Time and content are shown as given, with no formatting.
        holder.setText(R.id.product_details_evaluation_pingjia_item_tv_time,data.getTime());
        holder.setText(R.id.product_details_evaluation_pingjia_item_text,data.getContent());
        ImageView view=holder.getView(R.id.product_details_evaluation_pingjia_item_img);
        // getSale() selects the avatar source. "1" means a full URL with "amp;" removed, so
        // "a?x=1&amp;y=2" becomes "a?x=1&y=2". "2" means a full URL used as is, and "0" means a
        // file name under the upload path. Any other value leaves the ImageView untouched.
        String sale= data.getSale();
        if (sale.equals("1")){
            Glide.with(mContext).load(data.getImgs().replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("2")){
            Glide.with(mContext).load(data.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
        }else if (sale.equals("0")){
            // For source "0", an image value of "0", an empty string or the literal text "null"
            // loads the bundled R.mipmap.logo instead of building an upload URL.
            if (data.getImgs().equals("0")||data.getImgs().equals("")||data.getImgs().equals("null")){
                Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }else {
                Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/" +data.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(view);
            }

        }

    }


}
