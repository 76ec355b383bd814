/*
 * Creates a new order from the cart lines passed in by the confirm screen. DingDan shows the
 * amount first. It then fills a form with the user, the cart ids, the address, the total and the
 * count, adds the coupon id through putIfSet, and posts the form to order/orderalladd through the
 * inherited ShengChengDingDan.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart;

import android.content.Intent;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;

import java.util.HashMap;

/**
 * 购物车支付页面（来自 ShoppingCartConfirmOrderActivity）。进入时用确认订单传来的值在
 * order/orderalladd 生成订单并显示应付金额。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class ShoppingCartPayActivity extends PayActivity {

    @Override
    protected void DingDan() {
        Intent intent = getIntent();
        String realmoney = intent.getStringExtra("realmoney"); //商品总价（未减优惠券）
        XianShiJinE(realmoney);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        //购物车 id，传过来的是 "[a, b]"，去掉 [ ] 和结算时提交的格式一样
        map.put("id", String.valueOf(intent.getStringExtra("id")).replace("[", "").replace("]", ""));
        map.put("address_id", intent.getStringExtra("dizhi_id"));
        map.put("realmoney", realmoney);
        map.put("amout", intent.getStringExtra("amout")); //总数量
        putIfSet(map, "pt_quan_id", intent.getStringExtra("pt_quan_id"));
        ShengChengDingDan("order/orderalladd", map);
    }
}
