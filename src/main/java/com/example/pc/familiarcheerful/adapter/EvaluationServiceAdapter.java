/*
 * Fills each row of a service-review list and sends the user to the review's details page when the
 * row is tapped. convert() builds the row in three layers. The first shows the reviewed service's
 * image, name and price. The second shows the reviewer's name, avatar, text, time and an optional
 * grid of review photos. The third shows a one-line preview of the first reply and the reply
 * count, plus a red dot for an unread reminder. The row and two of its labels all share one tap
 * handler. That handler copies the review's ids into fields, calls initDuQu() to report the
 * reminder as read, and then starts EvaluationCommodityDetailsActivity with the review's data as
 * extras.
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
import com.example.pc.familiarcheerful.bean.EvaluationServiceBean;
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

/*
 * 服务评价
 * */
public class EvaluationServiceAdapter extends BaseAdapter<EvaluationServiceBean.DataBean> {

    /**
     * Used as the Glide context, as the context for the nested photo adapter and grid, and to
     * start the details activity.
     */
    private FragmentActivity activity;
    /**
     * Overwritten on every bind with the photo grid of the row being bound.
     */
    private RecyclerView evaluationItemRecycler;
    private EvaluationItemAdapter evaluationItemAdapter;
    /**
     * user_id and comment_id are set by a tap handler just before initDuQu() reads them, so they
     * always describe the most recently tapped review.
     */
    private String user_id;
    private String comment_id;

    /**
     * The row layout is evaluation_item; the list is handed to BaseAdapter as the data source.
     */
    public EvaluationServiceAdapter(FragmentActivity activity, List<EvaluationServiceBean.DataBean> dataBeanList) {
        super(R.layout.evaluation_item, dataBeanList);
        this.activity = activity;
    }

    /**
     * Reads the review's fields straight into the holder's views; the nested photo grid and the
     * reply layer are switched between GONE and VISIBLE for each item, because holders are reused.
     */
    @Override
    protected void convert(BaseHolder holder, final EvaluationServiceBean.DataBean item) {
        /*
         * 第一层
         * */
        ImageView shangpinTp = (ImageView) holder.getView(R.id.evaluation_item_img);
        // The service image field can hold several file names separated by ';'. Only the first one
        // is loaded from the server's upload directory, so "a.jpg;b.jpg" loads "a.jpg", and a
        // value with no ';' is used whole.
        Glide.with(activity).load("https://203.0.113.10/public/uploads/image/"+item.getSourceimg().split(";")[0]).into(shangpinTp);


        //商品名称
        holder.setText(R.id.evaluation_item_tv_sp_name,item.getSource())
                //商品价格
                .setText(R.id.evaluation_item_tv_jiage, "￥" + item.getPrice());
        /*第二层*/
        //用户名称
        if (item.getRealname().equals("")||item.getRealname().equals("0") ){

            // An empty name or the name "0" shows the fixed label 宠乐 instead.
            holder.setText(R.id.evaluation_item_tv_name,"宠乐");
        }else{

            holder.setText(R.id.evaluation_item_tv_name,item.getRealname());
        }

        //用户评价内容
        holder.setText(R.id.evaluation_item_tv_neirong,item.getContent())
                .setText(R.id.evaluation_item_tv_time,item.getTime());
        /*
         * 用户头像
         * */
       ImageView tx= (ImageView) holder.getView(R.id.evaluation_item_touxiang);
        // sale decides how the avatar field becomes an image source. Values other than "0", "1"
        // and "2" start no load.
        String sale = item.getSale();
        if (sale.equals("1")){

            // "1": the field is a full URL with its escaped ampersands undone, so
            // "...?a=1&amp;b=2" becomes "...?a=1&b=2".
            Glide.with(activity).load(item.getImgs().replace("amp;", "")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(tx);
        }else if (sale.equals("2")){

            // "2": the field is a full URL used unchanged.
            Glide.with(activity).load(item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(tx);
        }else if (sale.equals("0")){

            // "0": the values "0", "" and the text "null" mean no avatar and fall through to the
            // bundled logo; anything else is a file name under the upload directory.
            if (!item.getImgs().equals("0")&&!item.getImgs().equals("")&&!item.getImgs().equals("null"))
            {

                Glide.with(activity).load("https://203.0.113.10/public/uploads/image/"+item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(tx);
            }else {

                Glide.with(activity).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(tx);
            }
        }

        /*
         * 评价图片
         * */
        evaluationItemRecycler = (RecyclerView) holder.getView(R.id.evaluation_item_recycler);
        // The photo grid is hidden when the field is null, empty or the text "null"; otherwise
        // every part of it is shown.
        final String imgs = item.getImg();
        if (imgs==null||imgs.equals("")||imgs.equals("null")){
            evaluationItemRecycler.setVisibility(View.GONE);
        }else{
            evaluationItemRecycler.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            String yonghu_img = item.getImg();
            // e.g. "a.jpg;b.jpg;c.jpg" gives three cells. A new EvaluationItemAdapter and layout
            // manager are set on every bind.
            String[] split = yonghu_img.split(";");
            for (int i = 0; i < split.length; i++) {

                list.add(split[i]);
            }
            evaluationItemAdapter = new EvaluationItemAdapter(activity, list);
            // Three columns, stacked vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
            evaluationItemRecycler.setLayoutManager(gridLayoutManager);
            evaluationItemRecycler.setAdapter(evaluationItemAdapter);

        }


        /*
         * 第三层、回复
         * */
        final LinearLayout evaluationItemLinear = (LinearLayout) holder.getView(R.id.evaluation_item_linear);
        TextView evaluationItemTvPingjianeirong = (TextView) holder.getView(R.id.evaluation_item_tv_pingjianeirong);
        TextView evaluationItemTvHuifushu = (TextView) holder.getView(R.id.evaluation_item_tv_huifushu);
        TextView evaluationItemTvCkgd = (TextView) holder.getView(R.id.evaluation_item_tv_ckgd);
        // With zero replies, both the preview block and the "see more" label are hidden.
        int count = item.getCount();
        if (count == 0){
            evaluationItemLinear.setVisibility(View.GONE);
            evaluationItemTvCkgd.setVisibility(View.GONE);
        }else{
            evaluationItemLinear.setVisibility(View.VISIBLE);
            evaluationItemTvCkgd.setVisibility(View.VISIBLE);
            // e.g. a count of 4 shows "共4条回复".
            evaluationItemTvHuifushu.setText("共" + count + "条回复");
            // Reads entry 0 of getAll(), so a non-zero count needs at least one reply in that
            // list. Shown as "name： text".
            evaluationItemTvPingjianeirong.setText(item.getAll().get(0).getRealname()+"： "+item.getAll().get(0).getContent());
        }
        /*
         *0表示已读，1表示为读
         * */
        ImageView evaluationItemImgHongdian = (ImageView) holder.getView(R.id.evaluation_item_img_hongdian);
        // Only the value 1 shows the red dot; every other value hides it.
        int counts = item.getCounts();
        if (counts == 1){
            evaluationItemImgHongdian.setVisibility(View.VISIBLE);
        }else{
            evaluationItemImgHongdian.setVisibility(View.GONE);
        }

        // The three tap handlers are identical. The fields must be set before initDuQu(), because
        // it builds its request from them. The extras carry the raw field values, for example the
        // whole ';'-joined image strings and the unconverted avatar field, and the details page
        // reads them by these keys.
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();
                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());
                intent.putExtra("shangpin_img",item.getSourceimg());
                intent.putExtra("shangpin_name",item.getSource());
                intent.putExtra("shangpin_jiage",item.getPrice());
                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());
                intent.putExtra("yonghu_touxiang",item.getImgs());
                intent.putExtra("time",item.getTime());
                intent.putExtra("yonghu_neirong",item.getContent());
                intent.putExtra("yonghu_img",item.getImg());
                activity.startActivity(intent);
            }
        });

        // Tapping the reply count does the same as tapping the row.
        evaluationItemTvHuifushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();
                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());
                intent.putExtra("shangpin_img",item.getSourceimg());
                intent.putExtra("shangpin_name",item.getSource());
                intent.putExtra("shangpin_jiage",item.getPrice());
                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());
                intent.putExtra("yonghu_touxiang",item.getImgs());
                intent.putExtra("time",item.getTime());
                intent.putExtra("yonghu_neirong",item.getContent());
                intent.putExtra("yonghu_img",item.getImg());
                activity.startActivity(intent);
            }
        });

        // Tapping "see more" does the same as tapping the row.
        evaluationItemTvCkgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();
                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                intent.putExtra("comment_id",item.getId());
                intent.putExtra("shangpin_img",item.getSourceimg());
                intent.putExtra("shangpin_name",item.getSource());
                intent.putExtra("shangpin_jiage",item.getPrice());
                intent.putExtra("sale",item.getSale());
                intent.putExtra("yonghu_name",item.getRealname());
                intent.putExtra("yonghu_touxiang",item.getImgs());
                intent.putExtra("time",item.getTime());
                intent.putExtra("yonghu_neirong",item.getContent());
                intent.putExtra("yonghu_img",item.getImg());
                activity.startActivity(intent);
            }
        });
    }

    /*
     * 评论提醒已读
     * */

    private void initDuQu() {
        // Posts the last tapped user_id and comment_id to the remindread endpoint. The response
        // body is only logged, and nothing is done on failure, so the red dot changes only when
        // the list is next bound with new data.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("comment_id", comment_id);

        OkHttp3Utils.doPost("https://203.0.113.10/index.php/home/notice/remindread", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("我的---服务评价----读取", "onResponse: " + json);
            }
        });
    }

}
