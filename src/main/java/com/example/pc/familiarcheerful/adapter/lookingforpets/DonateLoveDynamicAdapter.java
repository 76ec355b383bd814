/*
 * Binds one love-donation record per row: donor name, a "捐赠了…颗爱心" line built from getLove(), and
 * the time from getTime(). It then loads a circle-transformed avatar with Glide. The image source
 * depends on the sale field. With "1", the address is loaded with "amp;" removed. With "2", it is
 * loaded as given. With "0", a file name is appended to the upload folder path, or the bundled
 * logo is used when the name is empty.
 */
package com.example.pc.familiarcheerful.adapter.lookingforpets;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DonateLoveDynamicBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class DonateLoveDynamicAdapter extends BaseAdapter<DonateLoveDynamicBean> {
    /**
     * Set once in the constructor and used for every Glide request in convert.
     */
    private Context mContext;

    public DonateLoveDynamicAdapter(Context context, List<DonateLoveDynamicBean> datas) {
        super(R.layout.donate_love_dynamic_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder helper, DonateLoveDynamicBean donateLoveDynamicBean) {
        // A love value of 3 shows as "捐赠了3颗爱心", because the getter's result is concatenated into
        // the text.
        helper
                .setText(R.id.donate_love_dynamic_item_tv_name, donateLoveDynamicBean.getRealname())
                .setText(R.id.donate_love_dynamic_item_tv_love, "捐赠了" + donateLoveDynamicBean.getLove() + "颗爱心")
                .setText(R.id.donate_love_dynamic_item_tv_time, donateLoveDynamicBean.getTime());

        ImageView imageView = helper.getView(R.id.donate_love_dynamic_item_img);
        // A null sale throws NullPointerException on this equals call. Values other than "0", "1"
        // and "2" leave the ImageView unset in this bind.
        if (donateLoveDynamicBean.getSale().equals("1")){
            //去掉链接中多余的 amp;
            String url= donateLoveDynamicBean.getImgs().replace("amp;","");
            // Because replace removes every occurrence of "amp;", an address such as
            // "p.jpg?a=1&amp;b=2" is requested as "p.jpg?a=1&b=2".
            Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);

        }else if (donateLoveDynamicBean.getSale().equals("2")){
            Glide.with(mContext).load(donateLoveDynamicBean.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
        }else if (donateLoveDynamicBean.getSale().equals("0")){
            String imgs = donateLoveDynamicBean.getImgs();
            // null, "0", "" and the literal text "null" all mean no picture and fall through to
            // the logo; any other name is appended to the upload path.
            if (imgs != null && !imgs.equals("0") && !imgs.equals("") && !imgs.equals("null")){
                String url = "https://203.0.113.10/public/uploads/image/"+imgs;
                Glide.with(mContext).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }else {
                Glide.with(mContext).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(imageView);
            }
        }
    }
}
