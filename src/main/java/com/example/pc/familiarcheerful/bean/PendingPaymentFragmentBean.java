/*
 * Holds one order awaiting payment in the nested DataBean, which callers fill through its setters
 * and read through its getters. The outer class declares no fields or methods of its own, so all
 * state lives in DataBean instances. Every field is private, and each getter returns the stored
 * value unchanged, with no validation or conversion in either direction. Fields that are never set
 * stay null, except moneyall, which stays 0.0.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 待付款订单实体类
 */
public class PendingPaymentFragmentBean {

    /**
     * Static nested, so it can be created with new PendingPaymentFragmentBean.DataBean() without
     * any outer PendingPaymentFragmentBean instance.
     */
    public static class DataBean {
        private String user_id;
        private String id;
        private String store_id;
        private String shop_id;
        private String state;
        private String name;
        private String status;
        private String storename;
        private String content;
        /**
         * realmoney, moneys and oddsmoney are Strings, so a caller doing arithmetic with them must
         * parse them first and handle null or non-numeric text itself.
         */
        private String realmoney;
        /**
         * moneyall is the only double field here. Being a primitive, it reads 0.0 rather than null
         * when never set, so a missing value cannot be told apart from a real zero.
         */
        private double moneyall;
        private String moneys;
        private String oddsmoney;
        private String amout;
        private String amouts;
        private String img;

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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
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

        public double getMoneyall() {
            return moneyall;
        }

        /**
         * The value is stored as given. A double such as 19.9 is not exact in binary, so any
         * rounding for display is left to the caller.
         */
        public void setMoneyall(double moneyall) {
            this.moneyall = moneyall;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        public String getOddsmoney() {
            return oddsmoney;
        }

        public void setOddsmoney(String oddsmoney) {
            this.oddsmoney = oddsmoney;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getAmouts() {
            return amouts;
        }

        public void setAmouts(String amouts) {
            this.amouts = amouts;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
