/*
 * Holds one message in twelve string fields. Each is read and written through a plain getter and
 * setter with no validation, so a message may be only partly filled and any field may read null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 消息实体类
 */
public class MessageBean {

    /**
     * Six fields are named as ids (id, user_id, notice_id, source_id, store_id, shop_id). Each is
     * set separately, and nothing here links them or checks one against another.
     */
    private String id;
    private String user_id;
    private String notice_id;
    /**
     * status and state are distinct fields, so changing one leaves the other as it was.
     */
    private String status;
    private String source_id;
    private String store_id;
    private String shop_id;
    private String state;
    private String title;
    private String content;
    /**
     * time is plain text, so ordering messages by it is string ordering unless the caller parses
     * it.
     */
    private String time;
    /**
     * storename is kept alongside store_id and shop_id and is not derived from either.
     */
    private String storename;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }
}
