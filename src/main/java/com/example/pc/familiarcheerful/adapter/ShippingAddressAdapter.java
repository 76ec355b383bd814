/*
 * Binds saved shipping addresses with name, phone, region, location and a default marker. Tapping
 * the row's edit text opens EditAddressActivity with every field of that address. Only the edit
 * text gets a click listener in this adapter.
 */
package com.example.pc.familiarcheerful.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShippingAddressLieBiaoBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.EditAddressActivity;

import java.util.List;

public class ShippingAddressAdapter extends BaseAdapter<ShippingAddressLieBiaoBean.DataBean> {

    private Context mContext;
    public ShippingAddressAdapter(Context context, List<ShippingAddressLieBiaoBean.DataBean> list) {
        super(R.layout.activity_shipping_address_item, list);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseHolder holder, final ShippingAddressLieBiaoBean.DataBean item) {
        // Region and location are joined by two spaces; for example, region "A" and location "B"
        // shows "A  B".
        holder.setText(R.id.activity_shipping_address_item_tv_name,item.getName())
              .setText(R.id.activity_shipping_address_item_tv_phone,item.getPhone())
              .setText(R.id.activity_shipping_address_item_tv_dizhi,item.getRegion()+"  "+item.getLocation());
        //默认地址
        ImageView moren_img=holder.getView(R.id.activity_shipping_address_item_img_moren);

        // Status "0" hides the default-address marker, and any other value, not just "1", shows
        // it.
        if (item.getStatus().equals("0")){
            moren_img.setVisibility(View.GONE);
        }else {
            moren_img.setVisibility(View.VISIBLE);
        }

        TextView bianj_tv=holder.getView(R.id.activity_shipping_address_item_tv_bianji);

        bianj_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six fields, including id and status, are passed, so the editor receives the
                // complete address record.
                Intent intent=new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("name",item.getName());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("location",item.getLocation());
                intent.putExtra("region",item.getRegion());
                intent.putExtra("status",item.getStatus());
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
