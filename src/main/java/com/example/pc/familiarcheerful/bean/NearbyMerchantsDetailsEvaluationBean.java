/*
 * Wraps merchant-detail reviews in the static nested DataBean. The outer class has no members
 * besides it, so all data lives in DataBean instances.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 附近商家详情评价实体类
 */
public class NearbyMerchantsDetailsEvaluationBean {

    /**
     * Represents one review in six string fields. As a static nested class it is created without
     * an outer instance, and every field is null until set.
     */
    public static class DataBean {
        private String nickname;
        private String time;
        private String content;
        /**
         * imgs and img are separate strings, and imgs is returned as one unsplit value.
         */
        private String imgs;
        private String img;
        private String store_id;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }
    }
}
