/*
 * Holds one of the user's own circle posts as a flat bean of six String fields. Each field is null
 * until its setter runs and is returned unchanged by its getter.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 我的宠乐圈动态实体类
 */
public class PleasureCirclePersonalBean {
    /**
     * Carries both user_id and store_id. The class never sets one from the other, so each must be
     * filled separately.
     */
    private String user_id;
    private String store_id;
    private String time;
    private String content;
    private String img;
    private String video;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
