/*
 * Wraps a static nested DataBean for one item with seven String properties and accessor pairs; the
 * outer class declares nothing else, so DataBean objects are built directly.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 优惠券实体类
 */
public class CouponBean {

    /**
     * 一张优惠券
     */
    public static class DataBean {
        private String user_id;
        private String id;
        /**
         * state and valid are free-form Strings; the class does not check them or derive one from
         * the other.
         */
        private String state;
        private String name;
        /**
         * price is a String, so it must be parsed before any arithmetic, and it is null when
         * unset.
         */
        private String price;
        private String content;
        private String valid;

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
}
