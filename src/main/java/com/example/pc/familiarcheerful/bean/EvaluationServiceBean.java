/*
 * Mirrors EvaluationCommodityBean in shape: a List of DataBean entries, each with review fields,
 * the ints count and counts, and a List of AllBean replies holding realname and content. Where the
 * commodity version has shopimg, name and realprice, this one has sourceimg, source and price, and
 * the two are separate types with no declared common supertype. Lists are stored and returned by
 * reference, and unset fields read as null or 0.
 */
package com.example.pc.familiarcheerful.bean;

import java.util.List;

/**
 * 服务评价实体类
 */
public class EvaluationServiceBean {

    /**
     * Null until setData is called, so iterating the result of getData needs a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条服务评价
     */
    public static class DataBean {
        private String id;
        private String user_id;
        /**
         * sourceimg and source are set independently, and nothing ties the image to the text.
         */
        private String sourceimg;
        private String source;
        /**
         * price is a String, so sums or comparisons need parsing first, and null must be handled.
         */
        private String price;
        private String realname;
        private String content;
        private String time;
        private String sale;
        private String imgs;
        private String img;
        /**
         * count and counts are independent ints defaulting to 0; neither is computed from all, so
         * either can differ from all.size().
         */
        private int count;
        private int counts;
        /**
         * Null when never set, so a DataBean whose count is above 0 can still have a null all.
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

        public String getSourceimg() {
            return sourceimg;
        }

        public void setSourceimg(String sourceimg) {
            this.sourceimg = sourceimg;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
             * A reply holds only a name and its text, with no id of its own or of its parent
             * review.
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
