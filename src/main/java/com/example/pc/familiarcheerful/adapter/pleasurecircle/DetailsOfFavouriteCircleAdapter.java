/*
 * Binds each top-level comment on the post detail screen: name, text, time and a round avatar,
 * then a reply block. The reply block starts as a one-line summary of the first reply. Tapping
 * shouqi expands it into a nested, non-scrolling list built by
 * DetailsOfFavouriteCircleItemAdapter, and zhankai collapses it again. Both adapters share the
 * detail activity and its comment EditText. Tapping a comment or a reply posts a
 * PleasureCircle_PingLunEvent on the default EventBus and raises the soft keyboard.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DetailsOfFavouriteCircle_PingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;
import com.example.pc.familiarcheerful.tools.WrapContentLinearLayoutManager;
import com.example.pc.familiarcheerful.view.CropCircleTransformation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 乐享详情回复adapter
 */

public class DetailsOfFavouriteCircleAdapter extends BaseAdapter<DetailsOfFavouriteCircle_PingLunBean.MsgBean> {
    /**
     * Serves as Glide's context. Its window is also switched to resize mode when a comment is
     * tapped.
     */
    private DetailsOfFavouriteCircleActivity mContext;
    /**
     * The screen's shared comment box. Only its context is used here, to reach the input method
     * service, and it is handed unchanged to every nested reply adapter.
     */
    private EditText detailsOfFavouriteCircleEdit;

    public DetailsOfFavouriteCircleAdapter(DetailsOfFavouriteCircleActivity context, List<DetailsOfFavouriteCircle_PingLunBean.MsgBean> list,EditText detailsOfFavouriteCircleEdit) {
        super(R.layout.details_of_favourite_circle_item, list);
        this.mContext = context;
        this.detailsOfFavouriteCircleEdit = detailsOfFavouriteCircleEdit;
    }


    /**
     * Runs for each bound row. The view click listeners set below replace the ones the recycled
     * row had for its earlier comment.
     */
    @Override
    protected void convert(BaseHolder helper, DetailsOfFavouriteCircle_PingLunBean.MsgBean item) {
        // An empty name, or the name "0", shows the fixed label 宠乐 instead.
        if (item.getRealname().equals("0") || item.getRealname().equals("")) {
            helper.setText(R.id.details_of_favourite_circle_item_name, "宠乐");
        } else {
            helper.setText(R.id.details_of_favourite_circle_item_name, item.getRealname());
        }

        helper.setText(R.id.details_of_favourite_circle_item_content, item.getContent())
                .setText(R.id.details_of_favourite_circle_item_time, item.getTime());

        ImageView img = (ImageView) helper.getView(R.id.details_of_favourite_circle_item_img);
        String imgs = item.getImgs();
        String sale = item.getSale();
        if (sale.equals("1")) {
            // "1": imgs is a full URL with HTML-escaped ampersands undone, e.g. "...?a=1&amp;b=2"
            // becomes "...?a=1&b=2".
            Glide.with(mContext)
                    .load(imgs.replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(img);
        } else if (sale.equals("2")) {
            // "2": imgs is loaded exactly as given, with the same circular crop.
            Glide.with(mContext)
                    .load(imgs)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(img);
        } else if (sale.equals("0")) {
            // "0": imgs is a stored file name appended to the upload base URL, and the placeholder
            // values "0", "" and "null" show the bundled logo instead. A sale value other than
            // "0", "1" or "2" loads nothing, so the view keeps the image it already had.
            if (item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")) {
                Glide.with(mContext)
                        .load(R.mipmap.logo)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(img);
            } else {
                Glide.with(mContext)
                        .load("https://203.0.113.10/public/uploads/image/" + imgs)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(img);
            }
        }

        LinearLayout linear = (LinearLayout) helper.getView(R.id.details_of_favourite_circle_item_linear);
        ImageView zhankai = (ImageView) helper.getView(R.id.details_of_favourite_circle_item_img_zhankai);
        ImageView shouqi = (ImageView) helper.getView(R.id.details_of_favourite_circle_item_img_shouqi);
        TextView huifu = (TextView) helper.getView(R.id.details_of_favourite_circle_item_tv_pinglun_neirong_huifu);
        TextView huifushu = (TextView) helper.getView(R.id.details_of_favourite_circle_item_tv_huifushu);
        // A count of 0 hides the whole reply block. A count of 1 or more needs getAll() to hold at
        // least one reply, since its first entry builds the summary; e.g. count 3 shows "共3条回复". A
        // negative count changes no visibility.
        if (item.getCount() == 0) {
            linear.setVisibility(View.GONE);
        } else if (item.getCount() >= 1) {
            linear.setVisibility(View.VISIBLE);
            shouqi.setVisibility(View.VISIBLE);
            zhankai.setVisibility(View.GONE);
            ((View) helper.getView(R.id.details_of_favourite_circle_item_recycler)).setVisibility(View.GONE);
            huifu.setVisibility(View.VISIBLE);
            huifu.setText(item.getAll().get(0).getRealname() + "回复 " + item.getAll().get(0).getRepname() + "： " + item.getAll().get(0).getContent());
            huifushu.setText("共" + item.getCount() + "条回复");
        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.details_of_favourite_circle_item_recycler);
        shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shouqi.setVisibility(View.GONE);
                zhankai.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                huifu.setVisibility(View.GONE);
                // Expanding builds a new nested adapter over all replies each time. The layout
                // manager refuses vertical scrolling, so the nested list sizes to its content and
                // the outer list does the scrolling.
                DetailsOfFavouriteCircleItemAdapter adapter = new DetailsOfFavouriteCircleItemAdapter(mContext, item.getAll(),detailsOfFavouriteCircleEdit);
                WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            }
        });
        zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing rebuilds the summary from the first reply, restoring what the bind
                // showed.
                shouqi.setVisibility(View.VISIBLE);
                zhankai.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                huifu.setVisibility(View.VISIBLE);
                huifu.setText(item.getAll().get(0).getRealname() + "回复 " + item.getAll().get(0).getRepname() + "： " + item.getAll().get(0).getContent());
            }
        });
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String str) {
                // "pinglun_two" carries this comment's own id and user id, so subscribers can
                // target a reply to the top-level comment. The event is posted before the keyboard
                // opens.
                EventBus.getDefault().post(new PleasureCircle_PingLunEvent("pinglun_two", item.getId(),item.getUser_id()));
                //软键盘打开
                ((InputMethodManager) detailsOfFavouriteCircleEdit.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
                // Resize mode makes the window shrink above the keyboard instead of being covered
                // by it.
                mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });

    }

}
