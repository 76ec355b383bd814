/*
 * Describes one distribution member with three String fields, imgs, mark and sale, each read and
 * written through a plain get/set pair with no checks; unset ones read as null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 分销成员实体类
 */
public class ViewMembersBean {
    private String imgs;
    private String mark;
    private String sale;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
