/*
 * Lists members, showing each member's mark as the name and an avatar whose source depends on
 * sale. Sale 1 and 2 load imgs as a full address. Sale 0 treats imgs as an upload file name, or
 * falls back to the app logo. Any other sale value loads no image.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ViewMembersBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.view.CircleImageView;

import java.util.List;

public class ViewMembersAdapter extends BaseAdapter<ViewMembersBean> {

    private Context mContext;

    public ViewMembersAdapter(Context mContext, List<ViewMembersBean> data) {
        super(R.layout.view_members_item, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseHolder helper, ViewMembersBean item) {
        helper.setText(R.id.view_members_item_name, item.getMark());
        CircleImageView imageView = helper.getView(R.id.view_members_item_touxiang);
        String img = item.getImgs();
        String sale = item.getSale();
        if (sale.equals("1")) {
            // For sale "1", every "amp;" is removed, so an HTML-escaped "&amp;" in the address
            // becomes "&".
            Glide.with(mContext).load(img.replace("amp;", "")).into(imageView);
        } else if (sale.equals("2")) {
            Glide.with(mContext).load(img).into(imageView);
        } else if (sale.equals("0")) {
            // The values "0", empty and the text "null" all mean no avatar, and the bundled logo
            // is shown.
            if (item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")) {
                Glide.with(mContext).load(R.mipmap.logo).into(imageView);
            } else {
                Glide.with(mContext).load("https://203.0.113.1/public/uploads/image/" + img).into(imageView);
            }
        }
    }

}
