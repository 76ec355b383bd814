/*
 * Holds one product line of an order's details in the nested DataBean through plain get/set pairs.
 * Every field is text except moneys, a double that defaults to 0.0, unlike the String moneys in
 * the order records.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 订单详情商品实体类
 */
public class ViewOrdersBean {

    public static class DataBean {
        private String img;
        private String name;
        private String content;
        private String amout;
        /**
         * As a double, moneys carries binary rounding, so sums built from it can show it: 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double moneys;
        private String storename;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public double getMoneys() {
            return moneys;
        }

        public void setMoneys(double moneys) {
            this.moneys = moneys;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
