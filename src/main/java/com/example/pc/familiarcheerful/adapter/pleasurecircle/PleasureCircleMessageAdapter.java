/*
 * Binds rows of circle messages, showing sender, content, time, a round avatar and a thumbnail of
 * the post. The avatar follows the same three `getSale()` cases as the comment adapter, and the
 * thumbnail uses the video cover when the item has a video and the plain image otherwise. On tap
 * the row's store id is written to the shared `store_id` field, `initDuQu` posts a read report
 * with that id and the user id given at construction, and the detail activity then opens in image
 * or video mode. The report is fire-and-forget: the activity starts without waiting for it.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PleasureCircleMessageBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PleasureCircleMessageAdapter extends BaseAdapter<PleasureCircleMessageBean> {
    private Context mContext;
    /**
     * Written by each row click and read by `initDuQu`, so it must be set before that call.
     */
    private String store_id;
    /**
     * The user id sent with every read report, fixed for the adapter's lifetime.
     */
    private String message_user_id;

    public PleasureCircleMessageAdapter(Context context, List<PleasureCircleMessageBean> data, String user_id) {
        super(R.layout.pleasure_circle_message_item,data);
        this.mContext=context;
        this.message_user_id=user_id;

    }

    @Override
    protected void convert(BaseHolder baseHolder, final PleasureCircleMessageBean item) {
        // Realname is shown as-is here, with no default for empty or "0" values.
        baseHolder.setText(R.id.pleasure_circle_message_item_tv_name,item.getRealname())
                .setText(R.id.pleasure_circle_message_item_tv_neirong,item.getContent())
                .setText(R.id.pleasure_circle_message_item_tv_time,item.getTime());

        //评论者头像
        ImageView headPortrait = (ImageView) baseHolder.getView(R.id.pleasure_circle_message_item_touxiang);

            // "1" strips "amp;" from a full URL, "2" loads the URL unchanged, and "0" uses the
            // default logo or the upload prefix; other values load nothing.
            if (item.getSale().equals("1")){
                Glide.with(mContext).load(item.getImgs()
                        .replace("amp;", ""))
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(headPortrait);


            }else if (item.getSale().equals("2")){
                Glide.with(mContext).load(item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(headPortrait);



            }else if (item.getSale().equals("0")){

                //没有头像时显示默认logo
                if (item.getImgs().equals("0")||item.getImgs().equals("")||item.getImgs().equals("null")){
                    Glide.with(mContext).load(R.mipmap.logo)
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(headPortrait);

                }else {
                    Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + item.getImgs())
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(headPortrait);
                }
            }

        ImageView msgImg = (ImageView) baseHolder.getView(R.id.pleasure_circle_message_item_img);
        // A video counts only if non-null, non-empty and free of the substring "null"; a value of
        // "null", or any name containing it, takes the image branch.
        if(item.getVideo()!=null&&!item.getVideo().contains("null")&&!TextUtils.isEmpty(item.getVideo())) {
            Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + item.getCover())
                    .into(msgImg);
        }else{
            Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + item.getImg())
                    .into(msgImg);
        }

        baseHolder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, String itemData) {
                // Set before `initDuQu` because the report reads this field rather than taking a
                // parameter.
                store_id = item.getStore_id();

                // Runs asynchronously; the intent below is sent regardless of whether the report
                // succeeds.
                initDuQu();

                // Repeats the thumbnail test so the detail mode matches what the row displayed.
                if(item.getVideo()!=null&&!item.getVideo().contains("null")&&!TextUtils.isEmpty(item.getVideo())) {
                    Intent intent = new Intent(mContext, DetailsOfFavouriteCircleActivity.class);
                    intent.putExtra("store_id", store_id);
                    intent.putExtra("img_video", "1");
                    mContext.startActivity(intent);

                }else{
                    Intent intent = new Intent(mContext, DetailsOfFavouriteCircleActivity.class);
                    intent.putExtra("store_id", store_id);
                    intent.putExtra("img_video", "0");
                    mContext.startActivity(intent);
                }


            }
        });
    }

    //读取
    private void initDuQu() {
        Map<String, String> param = new HashMap<>();
        param.put("user_id", message_user_id);
        param.put("store_id", store_id);

        // Failures are silently ignored, and nothing in the UI changes after a response.
        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/circle/readsize", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // `string()` consumes the body, so it can be read only this once, here for
                // logging.
                Log.e(" 宠乐圈消息读取", "onResponse: " + response.body().string());
            }
        });
    }

}
