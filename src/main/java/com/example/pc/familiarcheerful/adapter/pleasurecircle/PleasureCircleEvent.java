/*
 * Carries a circle-list action as an EventBus message: the event name, the post's id and its
 * position in the list. It cannot be changed after it is built.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

/**
 * 宠乐圈列表的 EventBus 事件：event 是事件名（点赞 / 评论），store_id 是这条动态的 id，position 是它在列表里的位置
 */
public class PleasureCircleEvent {

    private String event;
    private String store_id;
    /**
     * Lets the receiver find the row in the list without searching for the id.
     */
    private int position;

    public PleasureCircleEvent(String event, String store_id, int position) {
        this.event = event;
        this.store_id = store_id;
        this.position = position;
    }

    public String getEvent() {
        return event;
    }

    public String getStore_id() {
        return store_id;
    }

    public int getPosition() {
        return position;
    }
}
