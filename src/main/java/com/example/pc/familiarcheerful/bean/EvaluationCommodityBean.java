/*
 * Describes a list of reviews: the outer bean holds a List of DataBean, and each DataBean holds
 * review fields, two int counters and a List of AllBean replies, each reply just a realname and
 * content. Lists are assigned and returned by reference, so code that modifies a returned list
 * changes the bean. Strings and lists start as null and both counters as 0.
 */
package com.example.pc.familiarcheerful.bean;

import java.util.List;

/**
 * 商品评价实体类
 */
public class EvaluationCommodityBean {

    /**
     * Null until setData runs, so to callers an empty list and a missing list are different
     * states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条商品评价
     */
    public static class DataBean {
        private String id;
        private String user_id;
        /**
         * shopimg is separate from img and imgs, and the three image fields are set independently.
         */
        private String shopimg;
        private String name;
        /**
         * realprice is text, so arithmetic on it needs parsing first.
         */
        private String realprice;
        private String realname;
        private String content;
        private String time;
        private String sale;
        private String imgs;
        private String img;
        /**
         * count and counts are two unrelated int fields; neither is derived from all or from the
         * other, so they can disagree with all.size().
         */
        private int count;
        private int counts;
        /**
         * The reply list is null when never set; AllBean has the same two fields as
         * EvaluationCommodityItemBean.DataBean but is a separate type.
         */
        private List<AllBean> all;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getShopimg() {
            return shopimg;
        }

        public void setShopimg(String shopimg) {
            this.shopimg = shopimg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * 评价下的一条回复
         */
        public static class AllBean {
            /**
             * Only realname and content are kept on each reply, so a reply carries no id linking
             * it back to the enclosing DataBean beyond its place in that list.
             */
            private String realname;
            private String content;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
