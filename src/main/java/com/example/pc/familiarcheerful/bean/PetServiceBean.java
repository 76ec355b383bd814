/*
 * Holds one discounted pet service as seven private fields with plain getters and setters that
 * store and return values unchanged. Unlike PetGoodsBean, it has rawprice where that class has
 * realprice, and it has no name or sales field.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 特惠宠物服务实体类
 */
public class PetServiceBean {
    private String id;
    private String store_id;
    private String source;
    private String rawprice;
    private String price;
    /**
     * oddsmoney is the only primitive field, so it reads 0 rather than null before it is set.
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRawprice() {
        return rawprice;
    }

    public void setRawprice(String rawprice) {
        this.rawprice = rawprice;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
