/*
 * Holds one discounted pet product as a flat bean whose private fields are reached only through
 * getters and setters that neither validate nor convert. All fields are Strings except oddsmoney,
 * an int, so price and sales values arrive as text and must be parsed before any arithmetic. Unset
 * Strings read null and oddsmoney reads 0.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 特惠宠物商品实体类
 */
public class PetGoodsBean {
    private String id;
    private String store_id;
    private String storename;
    /**
     * kind_id is kept as a String only; this class does not resolve it to any other object.
     */
    private String kind_id;
    private String name;
    private String taste;
    private String realprice;
    private String price;
    private String sales;
    /**
     * Being an int, oddsmoney cannot carry a fraction, so a value like 3.5 has to be converted
     * before setOddsmoney is called.
     */
    private int oddsmoney;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getKind_id() {
        return kind_id;
    }

    public void setKind_id(String kind_id) {
        this.kind_id = kind_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public String getRealprice() {
        return realprice;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getOddsmoney() {
        return oddsmoney;
    }

    public void setOddsmoney(int oddsmoney) {
        this.oddsmoney = oddsmoney;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
