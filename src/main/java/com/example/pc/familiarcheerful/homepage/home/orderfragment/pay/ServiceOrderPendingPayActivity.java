/*
 * Pays for a service order that already exists. It sets the inherited order_id from the intent and
 * shows the passed price directly, with no order created or fetched.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment.pay;

import com.example.pc.familiarcheerful.homepage.home.homeactivity.PayActivity;

/**
 * 待付款服务订单的支付页面（来自 orderfragment.ServiceOrderPendingPaymentActivity）。订单已经存在
 * （service_id 是订单id），金额是传过来的 price（订单实付款）。
 * 支付方式、支付和结果页面见 PayActivity。
 */
public class ServiceOrderPendingPayActivity extends PayActivity {

    @Override
    protected void DingDan() {
        order_id = getIntent().getStringExtra("service_id"); //订单id
        XianShiJinE(getIntent().getStringExtra("price"));   //实付款
    }
}
