/*
 * Describes one store product as a flat set of private fields, each reached through its own
 * get/set pair with no validation or conversion. Prices and sales are text, while oddsmoney and
 * count are ints that default to 0. Instances are mutable, so a setter call is seen by every
 * holder of the same object.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 店铺商品实体类
 */
public class ShopBean {
    private String id;
    private String kind_id;
    private String name;
    /**
     * realprice and price are separate strings; neither setter updates the other.
     */
    private String realprice;
    private String price;
    private String sales;
    private String suit;
    private String taste;
    private int oddsmoney;
    /**
     * Stored as an int so it can be changed by simple arithmetic; setCount accepts any value,
     * including negatives, without clamping.
     */
    private int count;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public int getOddsmoney() {
        return oddsmoney;
    }

    public void setOddsmoney(int oddsmoney) {
        this.oddsmoney = oddsmoney;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
