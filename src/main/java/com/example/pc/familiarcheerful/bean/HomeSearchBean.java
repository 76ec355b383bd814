/*
 * Holds one home-search result in thirteen string fields and two int fields. Each getter returns
 * the stored value and each setter replaces it without checks, so an object can be only partly
 * filled.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 首页搜索实体类
 */
public class HomeSearchBean {

    private String name;
    private String content;
    private String img;
    private String address;
    /**
     * realprice and price are both text and nothing keeps them consistent, so a caller that
     * compares them must parse each one and handle null.
     */
    private String realprice;
    /**
     * store_id and id are set independently, so a result may have either one left null.
     */
    private String store_id;
    private String id;
    private String kind_id;
    private String level;
    private String storename;
    /**
     * price, sales and level stay strings here, so sorting by them as text puts "10" before "9";
     * numeric ordering needs parsing first.
     */
    private String price;
    private String sales;
    private String taste;
    /**
     * The two int fields read 0 when never set, while the string fields read null.
     */
    private int oddsmoney;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRealprice() {
        return realprice;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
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
}
