/*
 * Holds one adoption-list entry: name, age, description, image and id. Every field, age included,
 * is a String with a plain getter and setter and no checks, and each stays null until it is set.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 领养列表实体类
 */
public class AdoptionBean {

    private String name;
    private String age;
    private String content;
    private String img;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
