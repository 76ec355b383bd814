/*
 * Carries one entry as five String properties with getter and setter pairs; all of them are null
 * until set.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 捐爱心动态实体类
 */
public class DonateLoveDynamicBean {

    /**
     * love is text, so any total built from these entries needs each value parsed first, and a
     * null love must be handled.
     */
    private String love;
    private String realname;
    private String imgs;
    private String time;
    private String sale;

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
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
