/*
 * Binds one reply line inside an expanded comment. The line reads "name： content", or "name回复
 * repname： content" when a target name is present. On tap it raises the soft keyboard for the
 * shared comment box and posts a "pinglun_three" PleasureCircle_PingLunEvent on the default
 * EventBus. DetailsOfFavouriteCircleAdapter creates it when a comment's replies are expanded,
 * passing in its own activity and EditText.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DetailsOfFavouriteCircle_PingLunBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.pleasurecircleactivity.DetailsOfFavouriteCircleActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 乐享详情回复adapter中的回复列表
 */

public class DetailsOfFavouriteCircleItemAdapter extends BaseAdapter<DetailsOfFavouriteCircle_PingLunBean.MsgBean.AllBean> {
    private DetailsOfFavouriteCircleActivity context;
    private EditText       detailsOfFavouriteCircleEdit;

    public DetailsOfFavouriteCircleItemAdapter(DetailsOfFavouriteCircleActivity context, List<DetailsOfFavouriteCircle_PingLunBean.MsgBean.AllBean> list, EditText detailsOfFavouriteCircleEdit) {
        super(R.layout.details_of_favourite_circle_item_recycler, list);
        this.context = context;
        this.detailsOfFavouriteCircleEdit  = detailsOfFavouriteCircleEdit;
    }


    @Override
    protected void convert(BaseHolder helper, DetailsOfFavouriteCircle_PingLunBean.MsgBean.AllBean item) {
        // A null repname and an empty one both mean no target, since TextUtils.isEmpty is true for
        // either; e.g. realname "A" with content "hi" gives "A： hi".
        if (item.getRepname() == null || TextUtils.isEmpty(item.getRepname())) {
            helper.setText(R.id.details_of_favourite_circle_item_recycler_tv_pingjianeirong, item.getRealname() + "： " + item.getContent());
        } else {
            helper.setText(R.id.details_of_favourite_circle_item_recycler_tv_pingjianeirong, item.getRealname() + "回复 " + item.getRepname() + "： " + item.getContent());
        }

        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String str) {
                //软键盘打开
                ((InputMethodManager) detailsOfFavouriteCircleEdit.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
                // Here the keyboard is raised before the event is posted, the reverse of the
                // top-level comment adapter.
                context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // The event carries getComment_id() and getUser_id() of this reply entry.
                EventBus.getDefault().post(new PleasureCircle_PingLunEvent("pinglun_three", item.getComment_id(),item.getUser_id()));
            }
        });

    }


}
