/*
 * Carries one item as eleven String properties with plain getter and setter pairs; there is no
 * computed state, so every value is exactly what was last set, or null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 宠物粮为你推荐实体类
 */
public class DetailsOfPetFoodTuiJianBean {

    private String store_id;
    private String id;
    private String level;
    /**
     * name and names are distinct fields with separate accessors, so setting one leaves the other
     * unchanged.
     */
    private String name;
    private String names;
    private String introduce;
    private String address;
    /**
     * sales is a String, so sorting by it as a number needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String sales;
    private String price;
    /**
     * price and realprice are independent Strings; no difference or discount is computed here, and
     * either may be null when unset.
     */
    private String realprice;
    private String img;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getRealprice() {
        return realprice;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
