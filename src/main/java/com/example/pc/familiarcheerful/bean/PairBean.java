/*
 * Holds one pairing listing in twelve string fields. Each is reached through a plain getter and
 * setter with no checks, so any field may be null or hold any text.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 配对实体类
 */
public class PairBean {
    private String user_id;
    private String id;
    /**
     * age and price are strings, so "10" sorts before "9" as text; numeric comparison needs
     * parsing by the caller.
     */
    private String age;
    private String sex;
    private String price;
    /**
     * phone is kept as text, which preserves the leading zeros and symbols that a numeric type
     * would drop.
     */
    private String phone;
    /**
     * image and imgs are separate fields, and neither setter touches the other.
     */
    private String image;
    private String imgs;
    private String address;
    private String type;
    private String sale;
    /**
     * contail is stored and returned as given, and nothing here interprets it.
     */
    private String contail;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getContail() {
        return contail;
    }

    public void setContail(String contail) {
        this.contail = contail;
    }
}
