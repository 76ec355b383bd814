/*
 * Before opening the service payment page, shows the amount the user must pay, then asks the
 * clinic/sourcepay endpoint to create the service order, using the values passed in by the
 * order-confirmation page.
 */
package com.example.pc.familiarcheerful.adapter.clinicadapter;

import android.content.Intent;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;

import java.util.HashMap;

/**
 * 服务支付页面（来自 ServiceConfirmOrderActivity）。进入时用确认订单传来的值在
 * clinic/sourcepay 生成服务订单并显示应付金额。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class ServicePayActivity extends PayActivity {

    /**
     * The amount is shown first. The order map then carries the service id, the price as
     * realmoney, and any platform or shop coupon ids that were passed in, and is sent to the
     * shared order-creation method in PayActivity.
     */
    @Override
    protected void DingDan() {
        Intent intent = getIntent();
        String price = intent.getStringExtra("price"); //服务价格（未减优惠券）
        XianShiJinE(price);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("source_id", intent.getStringExtra("service_id")); //服务id
        map.put("realmoney", price);
        putIfSet(map, "pt_quan_id", intent.getStringExtra("pt_quan_id"));
        putIfSet(map, "sj_quan_id", intent.getStringExtra("sj_quan_id"));
        ShengChengDingDan("clinic/sourcepay", map);
    }
}
