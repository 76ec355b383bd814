/*
 * Holds one recommended post as seven string fields, with getters and setters that store the
 * values as given.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 养成记热门推荐实体类
 */
public class NurturingNotesBean {
    private String img;
    /**
     * video, img and imgs are independent, so a post can carry any mix of them, and one that was
     * never set reads null.
     */
    private String video;
    private String imgs;
    /**
     * realname is stored and returned unchanged.
     */
    private String realname;
    private String content;
    private String time;
    /**
     * sale and time are text and are not parsed here.
     */
    private String sale;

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

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
