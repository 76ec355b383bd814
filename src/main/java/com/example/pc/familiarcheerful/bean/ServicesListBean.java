/*
 * Holds one service listing inside the nested DataBean, the only part of this class with state;
 * values pass in and out through plain get/set pairs with no checks. Prices stay as text, while
 * count and oddsmoney are ints that start at 0, so an unset count reads as zero rather than null.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 服务列表实体类
 */
public class ServicesListBean {

    public static class DataBean {
        private String id;
        private String source;
        private String store_id;
        private String price;
        private String rawprice;
        /**
         * Held as an int, so a caller can change it by plain arithmetic; setCount accepts any
         * value, so it may go negative or wrap on overflow.
         */
        private int count;
        private String cal;
        private int oddsmoney;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRawprice() {
            return rawprice;
        }

        public void setRawprice(String rawprice) {
            this.rawprice = rawprice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCal() {
            return cal;
        }

        public void setCal(String cal) {
            this.cal = cal;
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
}
