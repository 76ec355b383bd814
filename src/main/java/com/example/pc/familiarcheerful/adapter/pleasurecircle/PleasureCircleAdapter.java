/*
 * Binds each post in the feed by overriding the payload form of onBindViewHolder. Each row gets
 * name, time, text, like and comment counts and a round avatar. getCooks() then picks a video
 * player, a single image or a three-column image grid. Up to three comment previews follow, with
 * like, comment and open handlers. Like and comment taps are posted as PleasureCircleEvent on the
 * default EventBus with the store id and row position, so the subscriber handles the state change.
 * Tapping the body opens DetailsOfFavouriteCircleActivity when a network is available. The list
 * passed in is kept and indexed by position throughout.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PleasureCircleBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;
import com.example.pc.familiarcheerful.tools.JzvdStdVolumeAfterFullscreen;
import com.example.pc.familiarcheerful.util.NetWorkUtils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 乐享列表的adapter
 */

public class PleasureCircleAdapter extends BaseAdapter<PleasureCircleBean.DataBean> {


    /**
     * Used as the context for Glide and the layout managers and to start activities. The avatar
     * load is skipped when it is null.
     */
    private FragmentActivity activity;
    private List<PleasureCircleBean.DataBean> list;
    /**
     * This and dianzan hold the like views of the most recently bound row, and every bind
     * reassigns them.
     */
    private ImageView                         qx_dianzan;
    private ImageView                         dianzan;
    private String                            user_id;
    private String                            status;
    private String                            content;
    private String                            store_id;


    public PleasureCircleAdapter(FragmentActivity activity, List<PleasureCircleBean.DataBean> list, String status, String user_id) {
        super(R.layout.fragment_pleasure_circle_item, list);
        this.activity = activity;
        this.list = list;
        this.status = status;
        this.user_id = user_id;

    }


    /**
     * 刷新 / 刷新 但以前的内容需要再绑定和创建一次。
     *
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, int position, List<Object> payloads) {
        // An empty or "0" realname falls back to 宠乐, the same rule as the detail comments.
        if (!(list.get(position).getRealname().equals("")) && !list.get(position).getRealname().equals("0")){
            holder.setText(R.id.fragment_pleasure_circle_item_tv_name, list.get(position).getRealname());
        }else {
            holder.setText(R.id.fragment_pleasure_circle_item_tv_name, "宠乐");
        }
        holder.setText(R.id.fragment_pleasure_circle_item_tv_time, list.get(position).getTime())
                .setText(R.id.fragment_pleasure_circle_item_text, list.get(position).getContent())
                .setText(R.id.fragment_pleasure_circle_item_text_dianzanshu, "已有" + list.get(position).getSentiment() + "个点赞")
                .setText(R.id.fragment_pleasure_circle_item_tv_pingjiashu, String.valueOf(list.get(position).getCounts()));

        ImageView image = holder.getView(R.id.fragment_pleasure_circle_item_touxiang);
        String imgs = list.get(position).getImgs();
        String sale = list.get(position).getSale();
        if (activity != null) {
            // The avatar source depends on sale, as in the detail adapter. "1" is a full URL with
            // "amp;" stripped and "2" is used as given. "0" is a file name under the upload base
            // URL, or the logo when imgs is "0", "" or "null".
            if (sale.equals("1")) {
                Glide.with(activity)
                        .load(imgs.replace("amp;", ""))
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(image);
            } else if (sale.equals("2")) {
                Glide.with(activity)
                        .load(imgs)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(image);
            } else if (sale.equals("0")) {
                if (list.get(position).getImgs().equals("0") || list.get(position).getImgs().equals("") || list.get(position).getImgs().equals("null")) {
                    Glide.with(activity)
                            .load(R.mipmap.logo)
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(image);
                } else {
                    Glide.with(activity)
                            .load("https://203.0.113.10/public/uploads/image/" + imgs)
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(image);
                }
            }
        }

        ImageView img = holder.getView(R.id.fragment_pleasure_circle_item_img);
        RecyclerView recyclerView = holder.getView(R.id.fragment_pleasure_circle_item_recycler);
        JzvdStdVolumeAfterFullscreen jzvdStd = holder.getView(R.id.fragment_pleasure_circle_item_video);
        // A cooks value of 0 sets up the player with getVideo() under the upload base URL and
        // starts playback as soon as the row is bound.
        if (list.get(position).getCooks() == 0) {
            img.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp("https://203.0.113.10/public/uploads/image/" + list.get(position).getVideo(), 0, "");
            jzvdStd.startVideo();
        } else if (list.get(position).getCooks() == 1) {
            jzvdStd.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // One image shows only the first semicolon-separated name; e.g. "a.jpg;b.jpg" loads
            // "a.jpg".
            Glide.with(activity)
                    .load("https://203.0.113.10/public/uploads/image/" + list.get(position).getImg().split(";")[0])
                    .into(img);
        } else if (list.get(position).getCooks() > 1) {
            jzvdStd.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<String> list1 = new ArrayList<>();
            // split drops trailing empty entries, so "a.jpg;b.jpg;" yields two cells. The grid
            // adapter also receives the full joined string for the photo viewer. A negative cooks
            // leaves all three media views as the recycled row had them.
            String[] split = list.get(position).getImg().split(";");
            for (int i = 0; i < split.length; i++) {
                list1.add(split[i]);
            }
            PleasureCircleItemAdapter adapter = new PleasureCircleItemAdapter(activity, list1,list.get(position).getImg());
            // Three columns with no vertical scrolling, so the grid grows to fit inside the
            // scrolling feed.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }

        RecyclerView pinglun_recycler = holder.getView(R.id.pleasure_circle_item_pinglun_recycler);
        // A counts value of 0 hides the previews; otherwise only the first three entries of
        // getAll() are added. The adapter and layout manager are rebuilt on each of those
        // iterations over the same growing list. The one still attached after the loop shows up to
        // three comments.
        if (list.get(position).getCounts() == 0) {
            pinglun_recycler.setVisibility(View.GONE);
        }else {
            pinglun_recycler.setVisibility(View.VISIBLE);
            List list1=new ArrayList<>();
            for (int i = 0; i < list.get(position).getAll().size(); i++) {
            if (i<3){
                list1.add(list.get(position).getAll().get(i));
                PleasureCircleItemPingLunAdapter adapter = new PleasureCircleItemPingLunAdapter(activity, list1,list.get(position).getVideo());
                pinglun_recycler.setLayoutManager(new LinearLayoutManager(activity){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                pinglun_recycler.setAdapter(adapter);
            }

            }
        }

        qx_dianzan = holder.getView(R.id.fragment_pleasure_circle_item_img_qxdianzan);
        dianzan = holder.getView(R.id.fragment_pleasure_circle_item_img_dianzan);


        // With an empty payload list (a full bind), the two-argument onBindViewHolder also runs. A
        // partial bind only logs the first payload, which must be a String for the cast. The code
        // above and below this check runs in both cases.
        if (payloads.isEmpty()) {
            //刷新以前数据
            onBindViewHolder(holder, position);
        } else {

            Log.e("paylod ", "onBindViewHolder: " + (String) payloads.get(0));
        }

        // A null state or "2" shows qx_dianzan, and "1" shows dianzan. Any other value leaves both
        // views as they were. Both buttons post the same "dianzan" event, so the subscriber
        // decides which way the like changes.
        if (list.get(position).getState() != null && !list.get(position).getState().equals("2")){
            if (list.get(position).getState().equals("1")) {
                qx_dianzan.setVisibility(View.GONE);
                dianzan.setVisibility(View.VISIBLE);

                dianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new PleasureCircleEvent("dianzan", list.get(position).getStore_id(), position));
                    }
                });
            }

        }else {
            qx_dianzan.setVisibility(View.VISIBLE);
            dianzan.setVisibility(View.GONE);

            qx_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new PleasureCircleEvent("dianzan", list.get(position).getStore_id(), position));

                }
            });
        }


        ImageView pinglun = holder.getView(R.id.pleasure_circle_item_img_pinglun);
        pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "pinglun" event has the same shape as the like event: the post's store id
                // and the row position.
                EventBus.getDefault().post(new PleasureCircleEvent("pinglun", list.get(position).getStore_id(), position));
            }
        });

        LinearLayout linear = holder.getView(R.id.pleasure_circle_item_linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network only a toast is shown. Otherwise img_video is "0" when
                // getVideo() is null or empty and "1" otherwise, and it is sent with store_id to
                // the detail screen.
                if (NetWorkUtils.isNetWorkAvailable(activity)) {
                    //判断是否有视频
                    if (TextUtils.isEmpty(list.get(position).getVideo())) {
                        Intent intent = new Intent(activity, DetailsOfFavouriteCircleActivity.class);
                        intent.putExtra("store_id", list.get(position).getStore_id());
                        intent.putExtra("img_video", "0");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, DetailsOfFavouriteCircleActivity.class);
                        intent.putExtra("store_id", list.get(position).getStore_id());
                        intent.putExtra("img_video", "1");
                        activity.startActivity(intent);
                    }

                } else {
                    Toast.makeText(activity, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
