/*
 * Supplies the order-creation step of a shopping-cart checkout. DingDan reads the confirm-order
 * extras into a form map and passes it, with the shopcart/userstoreorder path, to the base
 * PayActivity.
 */
package com.example.pc.familiarcheerful.homepage.home.homeactivity.shopshoppingcart;

import android.content.Intent;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;

import java.util.HashMap;

/**
 * 店铺购物车支付页面（来自 ShopShoppingCartConfirmOrderActivity）。进入时用确认订单传来的值在
 * shopcart/userstoreorder 生成订单并显示应付金额。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class ShopPayActivity extends PayActivity {

    @Override
    protected void DingDan() {
        Intent intent = getIntent();
        // The amount is shown before the request is sent. A missing extra gives 0.0, shown as
        // "0.0".
        double realmoney = intent.getDoubleExtra("realmoney", 0);
        XianShiJinE(String.valueOf(realmoney));
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        //购物车 id，传过来的是 "[a, b]"，去掉 [ ] 和结算时提交的格式一样
        map.put("id", String.valueOf(intent.getStringExtra("id")).replace("[", "").replace("]", ""));
        putIfSet(map, "address_id", intent.getStringExtra("dizhi_id"));
        map.put("realmoney", String.valueOf(realmoney));
        // A missing amout extra is sent as "0".
        map.put("amout", String.valueOf(intent.getIntExtra("amout", 0)));
        map.put("goout", intent.getStringExtra("goout"));
        map.put("note", intent.getStringExtra("note"));
        putIfSet(map, "pt_quan_id", intent.getStringExtra("pt_quan_id"));
        putIfSet(map, "sj_quan_id", intent.getStringExtra("sj_quan_id"));
        ShengChengDingDan("shopcart/userstoreorder", map);
    }
}
