/*
 * Binds one comment row of a circle post: it shows the commenter's name, time and text, then loads
 * a round avatar whose source depends on the `getSale()` value. Tapping the row opens
 * `DetailsOfFavouriteCircleActivity` for the item's store id. The `video` string passed in at
 * construction applies to every row and decides whether the detail screen is asked for image or
 * video mode.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PleasureCircleBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

public class PleasureCircleItemPingLunAdapter extends BaseAdapter<PleasureCircleBean.DataBean.AllBean> {

    /**
     * Used both to load avatars with Glide and to start the detail activity; when null, no avatar
     * is loaded.
     */
    private FragmentActivity activity;
    /**
     * Only its emptiness matters: empty or null means image detail, anything else means video
     * detail.
     */
    private String video;

    public PleasureCircleItemPingLunAdapter(FragmentActivity activity, List<PleasureCircleBean.DataBean.AllBean> mlist, String video) {
        super(R.layout.pleasure_circle_item_pinglun_recycler,mlist);
        this.activity=activity;
        this.video=video;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final PleasureCircleBean.DataBean.AllBean all) {

        //昵称为空或为"0"时显示默认名
        if (all.getRealname()!=null&&!all.getRealname().equals("")&&!all.getRealname().equals("0")) {
            // The name is shown only when it is non-null, non-empty and not "0"; every other case
            // falls through to the fixed default name below.
            baseHolder.setText(R.id.fragment_pleasure_circle_item_tv_pingjia_name, all.getRealname());
        }else {
            baseHolder.setText(R.id.fragment_pleasure_circle_item_tv_pingjia_name,"宠乐");
        }
        baseHolder.setText(R.id.fragment_pleasure_circle_item_tv_pingjia_time, all.getTime())
                .setText(R.id.fragment_pleasure_circle_item_pinglun_neirong, all.getContent());

        //评论者头像
        ImageView headPortrait = (ImageView) baseHolder.getView(R.id.fragment_pleasure_circle_item_img_pingjia_touxiang);
        // With a null activity no avatar request is made, so the view keeps whatever drawable it
        // already holds.
        if (activity!=null) {

            // For "1" the stored value is a full URL with HTML-escaped ampersands, so "amp;" is
            // stripped: "a?x=1&amp;y=2" becomes "a?x=1&y=2".
            if (all.getSale().equals("1")){
                Glide.with(activity).load(all.getImgs()
                        .replace("amp;", ""))
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(headPortrait);


            }else if (all.getSale().equals("2")){
                // For "2" the value is loaded exactly as stored.
                Glide.with(activity).load(all.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(headPortrait);



            }else if (all.getSale().equals("0")){

                //没有头像时显示默认logo
                if (all.getImgs().equals("0")||all.getImgs().equals("")||all.getImgs().equals("null")){
                    Glide.with(activity).load(R.mipmap.logo)
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(headPortrait);

                }else {
                    // A stored name such as "p.jpg" becomes the upload prefix followed by "p.jpg".
                    Glide.with(activity).load("https://203.0.113.1/public/uploads/image/" + all.getImgs())
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(headPortrait);
                }
            }

        }




        //recycler点击事件
        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // Read from the row's own item at click time, so each row opens its own store id.
                String store_id = all.getStore_id();
                //0为图片详情
                if (TextUtils.isEmpty(video)) {
                    // `TextUtils.isEmpty` treats null as empty, so a null `video` also sends "0".
                    Intent intent = new Intent(activity, DetailsOfFavouriteCircleActivity.class);
                    intent.putExtra("store_id",store_id);
                    intent.putExtra("img_video","0");
                    activity.startActivity(intent);

                }else{
                    // Any non-empty `video`, even whitespace, sends "1" for video detail.
                    Intent intent = new Intent(activity, DetailsOfFavouriteCircleActivity.class);
                    intent.putExtra("store_id",store_id);
                    intent.putExtra("img_video","1");
                    activity.startActivity(intent);
                }


            }
        });

    }

}
