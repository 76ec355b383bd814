package com.example.pc.familiarcheerful.adapter.exchang;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class ExchangeDetailsAdapter extends BaseAdapter<String> {
    /**
     * Held only so convert has a context to give to Glide.
     */
    private Context mcontext;
    public ExchangeDetailsAdapter(Context mcontext,  List<String> list) {
        super(R.layout.exchange_details_item, list);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        ImageView img = (ImageView) holder.getView(R.id.exchange_details_item_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/" + item).into(img);
    }
}
