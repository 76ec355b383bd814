/*
 * Lists platform vouchers inside PlatformVoucherActivity and hands the tapped one back to whatever
 * started that activity. A tap writes the voucher's id, state and price into the activity's own
 * launching intent and finishes with RESULT_OK. The caller therefore gets back its original extras
 * plus the pt_quan_ keys.
 */
package com.example.pc.familiarcheerful.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.bean.PlatformVoucherBean;
import com.example.pc.familiarcheerful.bsae.BaseAdapter;
import com.example.pc.familiarcheerful.bsae.BaseHolder;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.PlatformVoucherActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class PlatformVoucherAdapter extends BaseAdapter<PlatformVoucherBean.DataBean> {

    /**
     * Typed as PlatformVoucherActivity rather than Context because the tap needs getIntent,
     * setResult and finish.
     */
    private PlatformVoucherActivity mContext;
    public PlatformVoucherAdapter(PlatformVoucherActivity context, List<PlatformVoucherBean.DataBean> list) {
        super(R.layout.platform_voucher_pt_item, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseHolder holder, final PlatformVoucherBean.DataBean item) {
        holder.setText(R.id.platform_voucher_pt_item_tv_money,item.getPrice())
              .setText(R.id.platform_voucher_pt_item_tv_name,item.getName())
              .setText(R.id.platform_voucher_pt_item_tv_tiaojian,"无门槛");

        // valid "0" shows "长期有效" (valid long term). Any other value is read as a day count; for
        // example, "7" shows "仅7天可用".
        if (item.getValid().equals("0")){
            holder.setText(R.id.platform_voucher_pt_item_tv_time,"长期有效");
        }else {
            holder.setText(R.id.platform_voucher_pt_item_tv_time,"仅"+item.getValid()+"天可用");
        }

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {

                //判断网络
                if (NetWorkUtils.isNetWorkAvailable(mContext)){

                    Intent intent=mContext.getIntent();
                    // Relies on the launching intent carrying extras, because the voucher keys are
                    // added to that bundle. The result sent back is the same intent object.
                    Bundle bundle = intent.getExtras();

                    bundle.putString("pt_quan_id",item.getId());
                    bundle.putString("pt_quan_state",item.getState());
                    bundle.putString("pt_quan_price",item.getPrice());
                    intent.putExtras(bundle);
                    mContext.setResult(Activity.RESULT_OK,intent);
                    mContext.finish();
                }else{
                    Toast.makeText(mContext,"当前没有可用网络！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
