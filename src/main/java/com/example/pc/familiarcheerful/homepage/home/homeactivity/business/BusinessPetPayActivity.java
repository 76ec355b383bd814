/*
 * Reads the order values from the launching intent, displays realmoney, and sends all of them as
 * one form map through the inherited ShengChengDingDan.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.business;

import android.content.Intent;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;

import java.util.HashMap;

/**
 * 买宠物支付页面（来自 BusinessPetConfirmOrderActivity）。进入时用确认订单传来的值在
 * petpay/petdealindent 生成订单并显示应付金额。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class BusinessPetPayActivity extends PayActivity {

    @Override
    protected void DingDan() {
        Intent intent = getIntent();
        // A missing realmoney extra falls back to 0, which is then both shown and sent as "0.0".
        double realmoney = intent.getDoubleExtra("realmoney", 0);
        XianShiJinE(String.valueOf(realmoney));
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("petpay_id", intent.getStringExtra("chongwu_id"));
        map.put("store_id", intent.getStringExtra("dianpu_id"));
        // Only address_id goes through putIfSet; the other string extras are put exactly as read,
        // null included.
        putIfSet(map, "address_id", intent.getStringExtra("dizhi_id"));
        map.put("realmoney", String.valueOf(realmoney));
        map.put("goout", intent.getStringExtra("goout"));
        map.put("note", intent.getStringExtra("note"));
        ShengChengDingDan("petpay/petdealindent", map);
    }
}
