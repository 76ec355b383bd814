/*
 * Holds one list row as seven String properties and an int count, with a getter and setter pair
 * for each and no further behaviour; the String fields start as null and count as 0 until set.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 医疗诊所列表实体类
 */
public class ClinicBean {

    private String name;
    private String content;
    private String img;
    private String level;
    private String address;
    /**
     * sentiment and level are both free text here; nothing in this class restricts their values or
     * ties them to count.
     */
    private String sentiment;
    private String store_id;
    /**
     * A primitive like BeautyBean.count, so an absent value reads as 0.
     */
    private int count;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSentiment() {
        return sentiment;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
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
}
