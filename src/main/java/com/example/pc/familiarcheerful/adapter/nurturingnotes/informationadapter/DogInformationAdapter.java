/*
 * Fills one image cell per string by appending the item to the fixed upload-folder prefix and
 * loading it with Glide. Because this is plain string concatenation, a null item becomes the text
 * "null" in the address.
 */
package com.example.pc.familiarcheerful.adapter.nurturingnotes.informationadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;

import java.util.List;

public class DogInformationAdapter extends BaseAdapter<String> {
    private final Context mcontext;
    public DogInformationAdapter(Context mcontext, List<String> list) {
        super(R.layout.dog_information_item,list);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        ImageView dog_information_item_img = (ImageView) helper.getView(R.id.dog_information_item_img);
        Glide.with(mcontext).load("https://203.0.113.10/public/uploads/image/"+item).into(dog_information_item_img);

    }
}
