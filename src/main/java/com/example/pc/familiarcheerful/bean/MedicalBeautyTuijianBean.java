/*
 * Holds one recommended pet-shop entry in six string fields, with getters and setters that do no
 * checking.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 医美推荐宠物店实体类
 */
public class MedicalBeautyTuijianBean {

    private String name;
    private String content;
    /**
     * sentiment and level are both text and neither is parsed here, so a caller ranking by them
     * must convert them first and decide how to treat null.
     */
    private String sentiment;
    private String img;
    private String level;
    /**
     * Fields left unset read back as null.
     */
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

    public String getSentiment() {
        return sentiment;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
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

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
