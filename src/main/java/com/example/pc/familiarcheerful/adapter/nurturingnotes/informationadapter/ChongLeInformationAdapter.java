/*
 * Binds a DogInformationBean to a row showing content, name, time and an image from the upload
 * folder. A click on the row opens DogInformationActivity for that entry's id. It has the same
 * shape as UserInformationAdapter, with a different bean, layout and target screen.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes.informationadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.DogInformationBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.nurturingnotes.DogInformationActivity;

import java.util.List;

public class ChongLeInformationAdapter extends BaseAdapter<DogInformationBean> {
    private Context mContext;

    public ChongLeInformationAdapter(Context mContext, List<DogInformationBean> list) {
        super(R.layout.dag_information_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final DogInformationBean item) {
        helper.setText(R.id.dag_information_item_text, item.getContent())
                .setText(R.id.dag_information_item_name, item.getName())
                .setText(R.id.dag_information_item_time, item.getTime());

        ImageView img = (ImageView) helper.getView(R.id.dag_information_item_img);
        // getImg is appended to the fixed prefix, so a null value becomes the text "null" in the
        // address.
        Glide.with(mContext).load("https://203.0.113.10/public/uploads/image/"+item.getImg()).into(img);

        // The listener is set again on every bind and captures the final item, so a click always
        // carries the id of the entry last bound to this holder. The view and string arguments are
        // ignored.
        helper.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View ll, String s) {
                Intent intent = new Intent(mContext, DogInformationActivity.class);
                // The id is sent under the key "id", and the receiving screen has to read that
                // same key.
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);


            }
        });
    }
}
