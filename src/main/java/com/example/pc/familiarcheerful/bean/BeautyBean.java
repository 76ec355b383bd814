/*
 * Carries one list entry as six String properties and one int count, each read and written through
 * its own getter and setter, with no validation and no derived values.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 美容店列表实体类
 */
public class BeautyBean {

    private String name;
    private String content;
    private String img;
    /**
     * level is held as text, so ordering or arithmetic on it needs the caller to parse it first.
     */
    private String level;
    /**
     * count is a primitive int, so an unset value reads as 0 rather than null, and callers cannot
     * tell an unset count from a real zero.
     */
    private int count;
    private String address;
    private String store_id;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
