/*
 * Renders one card per product comment: the product image, name and price, the reviewer name and
 * avatar, the comment text and time, a grid of comment photos, a preview of the first reply with
 * the reply count, and an unread dot. Tapping the card, the reply count or the text below the
 * preview runs the same steps: it posts a read mark for that comment and opens the comment details
 * screen with the card's fields as extras. The two id fields carry the tapped item's ids from the
 * listener to initDuQu, so they are set before it runs.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.EvaluationCommodityBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.myactivity.evalution.EvaluationCommodityDetailsActivity;
import com.example.pc.familiarcheerful.util.OkHttp3Utils;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EvaluationCommodityAdapter extends BaseAdapter<EvaluationCommodityBean.DataBean> {
    private FragmentActivity activity;
    /**
     * Holds only the adapter made for the most recently bound row, because each bind that has
     * photos replaces it.
     */
    private EvaluationItemAdapter evaluationItemAdapter;
    private RecyclerView evaluationItemRecycler;

    /**
     * Hold the last tapped comment's user and comment ids, not the ids of the bound row; initDuQu
     * reads them when it is called.
     */
    private String user_id;
    private String comment_id;

    public EvaluationCommodityAdapter(FragmentActivity activity, List<EvaluationCommodityBean.DataBean> data) {
        super(R.layout.evaluation_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseHolder holder, final EvaluationCommodityBean.DataBean item) {

        //图片
        ImageView itemImg = (ImageView) holder.getView(R.id.evaluation_item_img);
        // The shop image field can list several file names separated by ";", and only the first is
        // used as the thumbnail, e.g. "a.jpg;b.jpg" loads a.jpg.
        Glide.with(activity)
                .load("https://203.0.113.10/public/uploads/image/" +item.getShopimg().split(";")[0])
                .into(itemImg);
        //商品名字
        holder.setText(R.id.evaluation_item_tv_sp_name,item.getName());
        //商品金额
        holder.setText(R.id.evaluation_item_tv_jiage,"￥"+item.getRealprice());


        //用户昵称
        if(item.getRealname().equals("") || item.getRealname().equals("0")){
            // An empty or "0" realname shows a fixed fallback label instead.
            holder.setText(R.id.evaluation_item_tv_name,"宠乐");
        }else {
            holder.setText(R.id.evaluation_item_tv_name,item.getRealname());
        }
        //评论
        holder.setText(R.id.evaluation_item_tv_neirong,item.getContent());
        //评论时间
        holder.setText(R.id.evaluation_item_tv_time,item.getTime());

        ImageView itemTxImg = (ImageView)holder.getView(R.id.evaluation_item_touxiang);
        //头像
        String sale = item.getSale();
        // Avatar rule: sale "1" and "2" give a full URL, and "1" also turns "&amp;" into "&". Sale
        // "0" gives a file name under the upload folder. Other values leave the image unchanged.
        if (sale.equals("1")){
            Glide.with(activity)
                    .load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(itemTxImg);
        }else if(sale.equals("2")){
            Glide.with(activity)
                    .load(item.getImgs())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(itemTxImg);
        }else if(sale.equals("0")) {
            // A null, "0", empty or "null" imgs means no upload, so the bundled logo is drawn.
            // Every avatar load in this method is cropped to a circle.
            if(item.getImgs()== null || item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")){
                Glide.with(activity)
                        .load(R.mipmap.logo)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(itemTxImg);
            }else {
                // A real file name is appended to the upload folder path.
                Glide.with(activity)
                        .load("https://203.0.113.10/public/uploads/image/" +item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(itemTxImg);
            }

        }

        //rv图片
        evaluationItemRecycler = (RecyclerView)holder.getView(R.id.evaluation_item_recycler);
        String img = item.getImg();
        // A missing, empty or "null" img hides the photo grid. GONE is set here explicitly because
        // a recycled row may have shown a grid before.
        if (img == null || img.equals("") || img.equals("null")){
            evaluationItemRecycler.setVisibility(View.GONE);
        }else {

            evaluationItemRecycler.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            // Each ";"-separated name becomes one grid cell, e.g. "x.jpg;y.jpg" gives two cells.
            // String.split drops trailing empty strings, so a trailing ";" adds no blank cell.
            String[] split = item.getImg().split(";");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }

            // A new inner adapter and a three-column vertical grid manager are built on every
            // bind, so a recycled row shows only this item's photos.
            evaluationItemAdapter = new EvaluationItemAdapter(activity,list);
            GridLayoutManager manager = new GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false);
            evaluationItemRecycler.setLayoutManager(manager);
            evaluationItemRecycler.setAdapter(evaluationItemAdapter);

        }
           //============================================= 评价回复列表  ===================================

        LinearLayout linear = (LinearLayout)holder.getView(R.id.evaluation_item_linear);
        TextView itemCktv = (TextView)holder.getView(R.id.evaluation_item_tv_pingjianeirong);
        TextView itemTvHuifushu = (TextView)holder.getView(R.id.evaluation_item_tv_huifushu);
        TextView itemTvCkgd = (TextView)holder.getView(R.id.evaluation_item_tv_ckgd);

        Log.e("评论列表数据*-------*", "convert: "+item.getAll().size() );
        // The count field, not the size of all, decides whether the reply block shows. When it is
        // nonzero, the preview line is built from the first entry of all as "name： content".
        if(item.getCount()==0){
            linear.setVisibility(View.GONE);
            itemTvCkgd.setVisibility(View.GONE);
        }else {
            linear.setVisibility(View.VISIBLE);
            itemTvCkgd.setVisibility(View.VISIBLE);
            // e.g. count 3 gives "共3条回复".
            itemTvHuifushu.setText("共"+item.getCount()+"条回复");
            Log.e("-------------------", "convert: "+item.getRealname());
            itemCktv.setText(item.getAll().get(0).getRealname()+"： "+item.getAll().get(0).getContent());
        }
     //============================== 已读  =====================================

        ImageView itemImgHongdian = (ImageView)holder.getView(R.id.evaluation_item_img_hongdian);

        // Only counts equal to 1 shows the unread dot. The tap handlers post the read mark but do
        // not hide the dot themselves.
        if(item.getCounts()==1){
            itemImgHongdian.setVisibility(View.VISIBLE);
        }else {
            itemImgHongdian.setVisibility(View.GONE);
        }

        //整条点击
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String data) {

                user_id = item.getUser_id();
                comment_id = item.getId();

                initDuQu();

                Intent intent = new Intent(activity,EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());//评论id
                intent.putExtra("shangpin_img",item.getShopimg());//商品图片
                intent.putExtra("shangpin_name",item.getName());//商品名称
                intent.putExtra("shangpin_jiage",item.getRealprice());//商品金额

                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());//用户昵称
                intent.putExtra("yonghu_touxiang",item.getImgs());//用户头像
                intent.putExtra("time",item.getTime());//评论日期
                intent.putExtra("yonghu_neirong",item.getContent());//用户评论
                intent.putExtra("yonghu_img",item.getImg());//用户评论图片
                activity.startActivity(intent);
            }
        });
        //评论数点击
        itemTvHuifushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                user_id = item.getUser_id();
                comment_id = item.getId();

                initDuQu();

                Intent intent = new Intent(activity,EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());//评论id
                intent.putExtra("shangpin_img",item.getShopimg());//商品图片
                intent.putExtra("shangpin_name",item.getName());//商品名称
                intent.putExtra("shangpin_jiage",item.getRealprice());//商品金额

                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());//用户昵称
                intent.putExtra("yonghu_touxiang",item.getImgs());//用户头像
                intent.putExtra("time",item.getTime());//评论日期
                intent.putExtra("yonghu_neirong",item.getContent());//用户评论
                intent.putExtra("yonghu_img",item.getImg());//用户评论图片
                activity.startActivity(intent);
            }
        });
        //查看更多
        itemTvCkgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                user_id = item.getUser_id();
                comment_id = item.getId();

                initDuQu();

                Intent intent = new Intent(activity,EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());//评论id
                intent.putExtra("shangpin_img",item.getShopimg());//商品图片
                intent.putExtra("shangpin_name",item.getName());//商品名称
                intent.putExtra("shangpin_jiage",item.getRealprice());//商品金额

                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());//用户昵称
                intent.putExtra("yonghu_touxiang",item.getImgs());//用户头像
                intent.putExtra("time",item.getTime());//评论日期
                intent.putExtra("yonghu_neirong",item.getContent());//用户评论
                intent.putExtra("yonghu_img",item.getImg());//用户评论图片
                activity.startActivity(intent);

            }
        });

    }

    /**
     * Posts the user_id and comment_id fields to the remind-read endpoint. Since it reads the
     * fields when it is called, both must be set first. Its callback runs off the UI thread, a
     * failure is ignored and a response is only logged, so the screen shows nothing in either
     * case.
     */
    private void initDuQu() {

        Map<String,String> map = new HashMap<>();

        map.put("user_id",user_id);
        map.put("comment_id",comment_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/remindread", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once, and the text is only logged.
                String s = response.body().string();
                Log.e("我的---商品评价----读取", "onResponse: "+s );
            }
        });


    }
}
