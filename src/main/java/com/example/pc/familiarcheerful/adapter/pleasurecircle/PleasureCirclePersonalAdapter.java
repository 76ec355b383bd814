/*
 * Binds a user's own circle posts: content and time, then either a video player or a three-column
 * grid of images, chosen by whether the item has a usable video name. Image names arrive as one
 * ";"-separated string, which is split for a nested `PleasureCirclePersonalItemRecyclerAdapter`.
 * The delete button copies the item's user and store ids into shared fields, checks for a network,
 * and calls `Delete`, which posts them to the server. Once a response arrives the string event
 * "shanchu" is posted on the default EventBus for other components to react to.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PleasureCirclePersonalBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PleasureCirclePersonalAdapter extends BaseAdapter<PleasureCirclePersonalBean> {

    private Context mContext;
    /**
     * Together with `video`, these hold views of the row bound most recently and are overwritten
     * on every `convert`.
     */
    private RecyclerView pleasureCirclePersonalItemRecy;
    private JzvdStdVolumeAfterFullscreen video;
    /**
     * Set by the delete click and read by `Delete`, which takes no parameters.
     */
    private String store_id;
    private String user_id;

    public PleasureCirclePersonalAdapter(Context context,List<PleasureCirclePersonalBean> data) {
        super(R.layout.pleasure_circle_personal_item,data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder baseHolder, final PleasureCirclePersonalBean item) {
        baseHolder.setText(R.id.pleasure_circle_personal_item_tv_content,item.getContent())
                .setText(R.id.pleasure_circle_personal_item_tv_time,item.getTime());
        pleasureCirclePersonalItemRecy = (RecyclerView) baseHolder.getView(R.id.pleasure_circle_personal_item_recy);

        video = (JzvdStdVolumeAfterFullscreen) baseHolder.getView(R.id.pleasure_circle_personal_item_video);

        // Same video test as elsewhere: non-null, non-empty and not containing "null"; only one of
        // the grid and player is left visible.
        if (item.getVideo()!=null&&!item.getVideo().contains("null")&&!TextUtils.isEmpty(item.getVideo())){
            pleasureCirclePersonalItemRecy.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            // Playback begins as soon as the row is bound.
            video.setUp("https://203.0.113.1/public/uploads/image/"+item.getVideo(), 0,"");
            video.startVideo();
        }else {
            pleasureCirclePersonalItemRecy.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            List<String> list=new ArrayList<>();
            // "a.jpg;b.jpg" yields two entries; `String.split` drops trailing empty strings, so
            // "a.jpg;" yields just one.
            String[] split = item.getImg().split(";");// 图片地址按;分割  放进list
            for (int i = 0; i <split.length ; i++) {
                list.add(split[i]);
            }

            // The unsplit string is passed on as well, so a tapped cell can hand every image to
            // the viewer.
            PleasureCirclePersonalItemRecyclerAdapter adapter = new PleasureCirclePersonalItemRecyclerAdapter(mContext, list, item.getImg());
            GridLayoutManager manager = new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL, false);
            pleasureCirclePersonalItemRecy.setLayoutManager(manager);
            pleasureCirclePersonalItemRecy.setAdapter(adapter);
        }

        TextView delete = (TextView) baseHolder.getView(R.id.pleasure_circle_personal_item_img_shanchu);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are taken from this row's item at click time, before `Delete` reads them.
                user_id = item.getUser_id();
                store_id = item.getStore_id();
                // Without a network no request is sent and only the toast appears.
                if (NetWorkUtils.isNetWorkAvailable(mContext)){
                    Delete();
                }else {
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除宠乐圈数据
    private void Delete() {
        HashMap<String, String> param=new HashMap<>();
        param.put("user_id", user_id);
        param.put("store_id", store_id);

        Log.e("宠乐圈id-------", "convert: "+user_id+"------"+store_id);

        OkHttp3Utils.doPost("https://203.0.113.1/index.php/home/circle/circleuserdel", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.e("宠乐圈删除---------", "onResponse: "+response.body().string());
                // Posted for every response received, whatever its body or status says.
                EventBus.getDefault().post("shanchu");


            }
        });
    }

}
