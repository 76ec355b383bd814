/*
 * Holds one line of a cart being confirmed as an order, stored in the nested DataBean through
 * plain get/set pairs. Every field, including discount and realprice, is a String, so unset values
 * read as null, and any total must be parsed from text by the caller; nothing here computes one.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 店铺购物车确认订单实体类
 */
public class ShopShoppingCartConfirmOrderBean {

    public static class DataBean {
        /**
         * store_id and shop_id are separate identifiers; each has its own setter, and neither is
         * derived from the other.
         */
        private String store_id;
        private String shop_id;
        /**
         * discount and realprice are kept apart; nothing in this class applies one to the other.
         */
        private String discount;
        private String shopname;
        private String amout;
        private String realprice;
        private String content;
        private String img;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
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
    }
}
