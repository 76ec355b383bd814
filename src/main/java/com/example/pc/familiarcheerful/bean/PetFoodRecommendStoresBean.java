/*
 * Holds one recommended store as a flat bean of six String fields. Each setter stores its value as
 * given and each getter returns it unchanged, so every field reads null until it is set.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 宠物粮推荐商家实体类
 */
public class PetFoodRecommendStoresBean {
    private String name;
    /**
     * level is a String, not a number, so sorting or comparing levels numerically requires the
     * caller to parse it and to handle null.
     */
    private String level;
    private String content;
    private String img;
    private String address;
    private String store_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
