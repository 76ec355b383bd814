/*
 * Holds one of the user's coupons as a flat record of String fields with plain get/set pairs and
 * no checks. It keeps valid, ledtime and losetime as text, so deciding whether a coupon has
 * expired needs the caller to parse them; this class never compares them.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 我的优惠券（未使用/已过期）实体类
 */
public class UnusedBean {
    private String store_id;
    /**
     * state and status are separate strings; no setter keeps them in step.
     */
    private String state;
    private String status;
    private String name;
    /**
     * price is text, so a coupon amount stays exactly as stored, with no rounding.
     */
    private String price;
    private String content;
    private String valid;
    private String ledtime;
    private String losetime;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getLedtime() {
        return ledtime;
    }

    public void setLedtime(String ledtime) {
        this.ledtime = ledtime;
    }

    public String getLosetime() {
        return losetime;
    }

    public void setLosetime(String losetime) {
        this.losetime = losetime;
    }
}
