/*
 * Holds the parsed cart response as a flat list. Each element mixes one cart line with the fields
 * of the store it belongs to. Every field is a String with a plain getter and setter, so
 * quantities and prices must be parsed by callers, and any key absent from the JSON leaves its
 * field null.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity.shoppingcart.entity;

import java.util.List;

/**
 * 购物车接口原始数据（Gson 解析 shopcart/cartlst、shopcart/mycart、shopcart/shopopen 的返回）。
 * data 是一条一条的购物车商品，每条带着它所属店铺的信息；按店铺分组后放进 CartInfo3。
 */
public class CartInfo2 {

    /**
     * Gson fills fields by their exact names, so renaming any field here or in DataBean stops that
     * key from being read.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flat row. CartInfo3.DataBean has store_id, storename, level, address and stablet.
     * CartInfo3.DataBean.ItemsBean has every other field here plus store_id, storename and level.
     * So grouping can copy values across by matching names.
     */
    public static class DataBean {
        private String store_id;
        private String storename;
        private String level;
        /**
         * Held as text, like price and realprice. Parse it before doing arithmetic, and expect
         * null when the key is missing.
         */
        private String amout;
        private String guige;
        private String id;
        private String price;
        private String realprice;
        private String shop_id;
        private String shopname;
        private String content;
        private String status;
        private String time;
        private String kind_id;
        private String user_id;
        private String img;
        private String address;
        private String stablet;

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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getKind_id() {
            return kind_id;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getStablet() {
            return stablet;
        }

        public void setStablet(String stablet) {
            this.stablet = stablet;
        }
    }
}
