/*
 * Holds one circle message as a flat bean of nine String fields, with plain getters and setters
 * that neither copy, validate nor convert; every field reads null until set. Its fields overlap
 * PleasureCircleBean.DataBean but add cover and drop cooks, sentiment, counts, state and the
 * comment list. The two classes are unrelated by type, so moving data between them is a
 * field-by-field copy.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 宠乐圈消息实体类
 */
public class PleasureCircleMessageBean {
    private String store_id;
    private String realname;
    private String imgs;
    private String sale;
    private String content;
    /**
     * time is kept as a String, so ordering messages by it depends entirely on the text the caller
     * supplies.
     */
    private String time;
    private String img;
    private String video;
    private String cover;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
