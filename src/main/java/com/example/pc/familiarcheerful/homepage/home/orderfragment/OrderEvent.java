/*
 * Immutable EventBus payload pairing an event name with an order id. Both values are set once in
 * the constructor and are only read afterwards.
 */
package com.example.pc.familiarcheerful.homepage.home.orderfragment;

/**
 * 订单相关的 EventBus 事件：event 是事件名，order_id 是订单 id（没有时传 ""）
 */
public class OrderEvent {

    private String event;
    private String order_id;

    public OrderEvent(String event, String order_id) {
        this.event = event;
        this.order_id = order_id;
    }

    public String getEvent() {
        return event;
    }

    public String getOrder_id() {
        return order_id;
    }
}
