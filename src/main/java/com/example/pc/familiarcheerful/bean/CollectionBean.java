/*
 * Holds one saved entry as eleven String properties, each with a plain getter and setter. It has
 * no int fields, so every value, including count, starts as null and is stored as text.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 收藏列表实体类
 */
public class CollectionBean {

    private String shopname;
    private String content;
    /**
     * realmoney is text, so any sum or comparison first needs parsing by the caller, and an unset
     * value is null rather than zero.
     */
    private String realmoney;
    private String id;
    /**
     * shop_id and store_id are two independent String fields; neither setter touches the other.
     */
    private String shop_id;
    private String store_id;
    /**
     * Unlike the int count in BeautyBean and ClinicBean, this count is a String, so it can be null
     * and needs converting before it can be used alongside those.
     */
    private String count;
    private String level;
    private String names;
    private String img;
    private String kind_id;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(String realmoney) {
        this.realmoney = realmoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKind_id() {
        return kind_id;
    }

    public void setKind_id(String kind_id) {
        this.kind_id = kind_id;
    }
}
