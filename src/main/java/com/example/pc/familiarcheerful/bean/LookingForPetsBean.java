/*
 * Holds one entry as two text fields, content and img, each with a plain getter and setter.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 公益往期实体类
 */
public class LookingForPetsBean {

    private String content;
    private String img;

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
}
