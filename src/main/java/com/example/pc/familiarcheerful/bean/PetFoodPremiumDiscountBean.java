/*
 * Holds one discounted pet-food listing as a flat bean whose private fields are reached through
 * getters and setters that store and return values unchanged. realprice, price and sales are kept
 * as Strings while oddsmoney and count are ints, so numeric comparisons on the String fields need
 * parsing by the caller. Unset Strings are null and unset ints are 0.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 宠物粮超值优惠实体类
 */
public class PetFoodPremiumDiscountBean {
    private String name;
    private String introduce;
    private String content;
    private String img;
    private String store_id;
    private String id;
    private String address;
    private String realprice;
    private String sales;
    private String price;
    /**
     * oddsmoney and count are primitives, so a value of 0 may mean either a real zero or a field
     * that was never set.
     */
    private int oddsmoney;
    private int count;
    private String level;
    /**
     * names is a separate field from name. The two are set and read independently, and neither
     * getter falls back to the other when one is null.
     */
    private String names;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}
