/*
 * Wraps a static nested DataBean that models one item with six String properties and an int count.
 * The outer class declares no fields or methods, so DataBean instances are created and used on
 * their own, without any enclosing BusinessBean instance.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 买卖宠物实体类
 */
public class BusinessBean {

    /**
     * 一只在售宠物
     */
    public static class DataBean {
        private String kind;
        private String content;
        private String id;
        private String address;
        /**
         * price is a String, so totals or comparisons need parsing by the caller, and an unset
         * price is null, not zero.
         */
        private String price;
        /**
         * Unlike the String fields, count defaults to 0 when it is never set.
         */
        private int count;
        private String image;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
