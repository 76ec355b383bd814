/*
 * Carries one growth-record entry as five text fields, each with a plain getter and setter.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 成长录实体类
 */
public class GrowthRecordBean {

    /**
     * Fields start null and setters store values unchanged, so an unset time or img reads back as
     * null rather than as an empty string.
     */
    private String user_id;
    private String id;
    private String content;
    private String img;
    private String time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
