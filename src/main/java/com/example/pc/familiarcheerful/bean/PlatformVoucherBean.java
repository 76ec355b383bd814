/*
 * Groups two coupon shapes as the static nested beans DataBean and DatasBean, each with six String
 * fields and plain getters and setters; the outer class holds no state of its own. The two nested
 * classes declare the same field names but share no supertype, so a caller treating platform and
 * store coupons alike must copy values across by hand. Every field reads null until its setter
 * runs.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 平台/商家优惠券实体类
 */
public class PlatformVoucherBean {

    /**
     * 平台优惠券
     */
    public static class DataBean {
        private String id;
        private String state;
        private String name;
        /**
         * price is text, so comparing or totalling coupons requires the caller to parse it and to
         * handle null or malformed values.
         */
        private String price;
        private String content;
        /**
         * valid is stored as a plain String; this class does no parsing or checking of it.
         */
        private String valid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }

    /**
     * 商家优惠券
     */
    public static class DatasBean {
        private String id;
        private String name;
        private String price;
        private String content;
        private String state;
        private String valid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
