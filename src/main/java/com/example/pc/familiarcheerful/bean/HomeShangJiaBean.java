/*
 * Holds one popular-merchant entry in seven string fields and one int field, each read and written
 * through a plain getter and setter.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 热门商家实体类
 */
public class HomeShangJiaBean {

    private String name;
    private String content;
    private String img;
    private String address;
    /**
     * stablet is stored and returned as given, and nothing here interprets it.
     */
    private String stablet;
    private String store_id;
    /**
     * count is a primitive int, so it reads 0 before setCount runs and cannot signal absence the
     * way the null strings can.
     */
    private int count;
    /**
     * level is text although count is numeric, so ordering by level needs parsing.
     */
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStablet() {
        return stablet;
    }

    public void setStablet(String stablet) {
        this.stablet = stablet;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
