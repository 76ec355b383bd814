/*
 * Holds one exchange record as eight text fields. Each field has a plain setter and getter, with
 * no checks, no conversion and no default other than null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 兑换记录实体类
 */
public class ExchangeRecordBean {

    private String name;
    /**
     * state and status are separate fields, so setting one never changes the other.
     */
    private String state;
    /**
     * money and amout are kept as strings and nothing here parses them, so any sum or comparison
     * must first convert the text and decide what to do with null or non-numeric values.
     */
    private String money;
    private String amout;
    private String time;
    private String status;
    private String ordersn;
    private String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAmout() {
        return amout;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
