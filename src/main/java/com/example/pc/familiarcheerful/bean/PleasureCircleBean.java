/*
 * Holds a list of circle posts. The outer bean wraps a List of DataBean, and each DataBean carries
 * one post's fields plus its own List of AllBean comment entries. Data flows top-down, from
 * setData on the outer bean to setAll on each post, and readers walk the same path with getData
 * and then getAll. Both list accessors store and return the exact List reference they are given,
 * with no copying. Lists left unset are null, not empty.
 */
package com.example.pc.familiarcheerful.bean;

import java.util.List;

/**
 * 宠乐圈列表实体类
 */
public class PleasureCircleBean {
    /**
     * This field is null until setData is called, and no empty list is created here, so a caller
     * must check for null before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object rather than a copy, so any later edits the caller makes to
     * that list also show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String store_id;
        private String realname;
        private String imgs;
        private String sale;
        private String time;
        private String content;
        private String img;
        private String video;
        /**
         * cooks and counts are the only primitive fields in DataBean, so they read 0 rather than
         * null before they are set.
         */
        private int cooks;
        private String sentiment;
        private int counts;
        private String state;
        /**
         * Holds this post's AllBean entries. It is null until setAll is called, and as with data,
         * the same List reference is stored and returned.
         */
        private List<AllBean> all;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getCooks() {
            return cooks;
        }

        public void setCooks(int cooks) {
            this.cooks = cooks;
        }

        public String getSentiment() {
            return sentiment;
        }

        public void setSentiment(String sentiment) {
            this.sentiment = sentiment;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * 评论
         */
        public static class AllBean {
            /**
             * AllBean repeats only the realname, imgs, sale, time, content and store_id fields of
             * DataBean. It has no media, counters or nested list, so a comment in this shape
             * cannot hold further comments.
             */
            private String realname;
            private String imgs;
            private String sale;
            private String time;
            private String content;
            private String store_id;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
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

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }
    }
}
