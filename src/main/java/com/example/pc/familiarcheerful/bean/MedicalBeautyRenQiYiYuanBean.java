/*
 * Holds one hospital listing as four string fields, with getters and setters that store and return
 * values unchanged.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 医美人气医院实体类
 */
public class MedicalBeautyRenQiYiYuanBean {

    private String name;
    private String content;
    private String img;
    /**
     * store_id is text, so ids match only by exact string equality, and "07" and "7" differ.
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
