/*
 * Holds one product review in the nested DataBean, whose seven String fields are filled and read
 * through plain setters and getters; the outer class carries no state. Its fields match
 * QuickMatchDetailsEvaluationBean.DataBean exactly, but the two types are unrelated, so a review
 * cannot be passed where the other is expected without copying.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 商品详情评价实体类
 */
public class ProductDetailsPingJiaBean {

    /**
     * Static nested, so it is created as new ProductDetailsPingJiaBean.DataBean() with no outer
     * instance. All fields start null.
     */
    public static class DataBean {
        private String realname;
        private String time;
        private String content;
        private String imgs;
        private String img;
        private String sale;
        private String store_id;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }
    }
}
