/*
 * Describes one care-information article as five String fields, each with a plain get/set pair.
 * Nothing is parsed or checked, so time stays as the given text and any unset field reads as null;
 * instances are mutable and shared by reference.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 养护资讯实体类
 */
public class UserInformationBean {
    private String id;
    private String name;
    private String time;
    private String content;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
}
