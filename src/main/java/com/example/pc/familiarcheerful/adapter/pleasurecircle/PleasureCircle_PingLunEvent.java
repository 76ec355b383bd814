/*
 * Carries a request to reply to a comment on the circle details page.
 * DetailsOfFavouriteCircleAdapter posts it with the name "pinglun_two", the comment id and the
 * commenter's user id. It cannot be changed after it is built.
 */
package com.example.pc.familiarcheerful.adapter.pleasurecircle;

/**
 * 宠乐圈详情里回复评论的 EventBus 事件：event 是事件名，id 是被回复的评论 id，user_id 是评论人的 id
 */
public class PleasureCircle_PingLunEvent {

    private String event;
    private String id;
    private String user_id;

    public PleasureCircle_PingLunEvent(String event, String id, String user_id) {
        this.event = event;
        this.id = id;
        this.user_id = user_id;
    }

    public String getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }
}
