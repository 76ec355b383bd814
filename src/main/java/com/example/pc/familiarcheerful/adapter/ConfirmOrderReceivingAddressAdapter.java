/*
 * Lists shipping addresses in the order-confirmation address picker. Each row shows name, phone,
 * and region plus location, and shows the moren image unless the status is "0". An edit link opens
 * EditAddressActivity with every field of the address. Tapping the row itself returns the address
 * id and the cook value to the caller through the picker's result, then closes the picker.
 */
package com.example.pc.familiarcheerful.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.ShippingAddressLieBiaoBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.ConfirmOrderReceivingAddress;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.shippingaddress.EditAddressActivity;

import java.util.List;

public class ConfirmOrderReceivingAddressAdapter extends BaseAdapter<ShippingAddressLieBiaoBean.DataBean> {

    private ConfirmOrderReceivingAddress mContext;
    /**
     * Passed in by the creator and handed back unchanged with every selection, so the caller gets
     * it again in the result bundle.
     */
    private String cook;

    public ConfirmOrderReceivingAddressAdapter(ConfirmOrderReceivingAddress context, List<ShippingAddressLieBiaoBean.DataBean> dataBeanList,String cook) {
        super(R.layout.confirm_order_receiving_address_item, dataBeanList);
        mContext =context;
        this.cook=cook;
    }

    @Override
    protected void convert(BaseHolder holder, final ShippingAddressLieBiaoBean.DataBean item) {

        holder.setText(R.id.confirm_order_receiving_address_item_tv_name,item.getName())
                .setText(R.id.confirm_order_receiving_address_item_tv_phone,item.getPhone())
                .setText(R.id.confirm_order_receiving_address_item_tv_dizhi,item.getRegion()+"  "+item.getLocation());

        ImageView moren_img = (ImageView) holder.getView(R.id.confirm_order_receiving_address_item_img_moren);

        // Compared as a string; any other status value, an empty one included, makes the image
        // visible.
        if (item.getStatus().equals("0")){
            moren_img.setVisibility(View.GONE);
        }else {
            moren_img.setVisibility(View.VISIBLE);
        }

        TextView bianji = (TextView) holder.getView(R.id.confirm_order_receiving_address_item_tv_bianji);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen is started without asking for a result, so this adapter is not
                // told of changes made there.
                Intent intent =new Intent(mContext,EditAddressActivity.class);
                intent.putExtra("name",item.getName());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("location",item.getLocation());
                intent.putExtra("region",item.getRegion());
                intent.putExtra("status",item.getStatus());
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                // The launch intent's extras are reused, so whatever the caller sent returns with
                // dizhi_id and cook added.
                Intent intent =mContext.getIntent();
                Bundle bundle =intent.getExtras();
                bundle.putString("dizhi_id",item.getId());
                bundle.putString("cook",cook);
                intent.putExtras(bundle);
                mContext.setResult(Activity.RESULT_OK,intent);
                mContext.finish();
            }
        });
    }

}
