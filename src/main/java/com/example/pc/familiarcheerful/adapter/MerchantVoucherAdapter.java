/*
 * Lists a merchant's vouchers inside MerchantVoucherActivity and returns the tapped one to whoever
 * started that activity. convert fills the amount, name, condition and validity texts according to
 * state. A tap with a network writes the voucher's id, state, content and price into the
 * activity's own intent and finishes with RESULT_OK.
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
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.MerchantVoucherActivity;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.List;

public class MerchantVoucherAdapter extends BaseAdapter<PlatformVoucherBean.DatasBean> {
    /**
     * Typed as MerchantVoucherActivity rather than Context, so the click handler can call
     * getIntent, setResult and finish on it.
     */
    private MerchantVoucherActivity mContext;

    public MerchantVoucherAdapter(MerchantVoucherActivity context, List<PlatformVoucherBean.DatasBean> lists) {
        super(R.layout.platform_voucher_pt_item, lists);
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final PlatformVoucherBean.DatasBean list) {
        String state = list.getState();
        // State "1" is a voucher with a threshold: content is the minimum order, so "100" shows
        // "满100元可用". A valid of "0" means no expiry; other values are a day count.
        if (state.equals("1")) {
            holder.setText(R.id.platform_voucher_pt_item_tv_money, list.getPrice()).setText(R.id.platform_voucher_pt_item_tv_name, list
                    .getName()).setText(R.id.platform_voucher_pt_item_tv_tiaojian, "满" + list.getContent() + "元可用");
            if (list.getValid().equals("0")) {
                holder.setText(R.id.platform_voucher_pt_item_tv_time, "长期有效");
            } else {
                holder.setText(R.id.platform_voucher_pt_item_tv_time, "仅" + list.getValid() + "天可用");
            }
        } else if (state.equals("2")) {
            holder.setText(R.id.platform_voucher_pt_item_tv_money, list.getPrice()).setText(R.id.platform_voucher_pt_item_tv_name, list
                    .getName()).setText(R.id.platform_voucher_pt_item_tv_tiaojian, "无门槛").setText(R.id.platform_voucher_pt_item_tv_time, "仅" +
                    list.getValid() + "天可用");
        }
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String str) {
                //判断有无网络连接
                if (NetWorkUtils.isNetWorkAvailable(mContext)) {
                    // The activity must have been started with extras, because getExtras returns
                    // null otherwise and putString would throw. The existing extras are kept, so
                    // the result carries them plus the four voucher keys.
                    Intent intent1 = mContext.getIntent();
                    Bundle bundle = intent1.getExtras();
                    bundle.putString("sj_quan_id", list.getId());
                    bundle.putString("sj_quan_state", list.getState());
                    bundle.putString("sj_quan_content", list.getContent());
                    bundle.putString("sj_quan_price", list.getPrice());
                    intent1.putExtras(bundle);
                    // setResult comes before finish so the caller receives RESULT_OK with this
                    // intent. The sj_quan_ keys are what the caller reads back.
                    mContext.setResult(Activity.RESULT_OK, intent1);
                    mContext.finish();
                } else {
                    Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
