/*
 * Models a two-level thread: the outer bean holds a List of MsgBean entries, and each MsgBean
 * holds its own fields plus a List of AllBean replies. Both lists are stored and returned by
 * reference with no copying, so a caller that adds to the list from getMsg or getAll changes the
 * bean itself. String fields and lists start as null, and count as 0, until their setters run.
 */
package com.example.pc.familiarcheerful.bean;

import java.util.List;

/**
 * 宠乐圈详情评论实体类
 */
public class DetailsOfFavouriteCircle_PingLunBean {

    /**
     * The top-level collection is named msg rather than data, unlike EvaluationCommodityBean and
     * EvaluationServiceBean, so code reading these beans must use getMsg here.
     */
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * 一条评论
     */
    public static class MsgBean {
        private String id;
        private String user_id;
        private String realname;
        private String content;
        private String time;
        private String imgs;
        private String sale;
        /**
         * count is an int kept separately from all; nothing here keeps it equal to all.size(), so
         * the two can disagree.
         */
        private int count;
        /**
         * Null until setAll is called, whatever count holds, so iterating it needs a null check.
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * 评论下的一条回复
         */
        public static class AllBean {
            /**
             * comment_id is a String held on each reply; this class does not check it against the
             * enclosing MsgBean id.
             */
            private String comment_id;
            private String user_id;
            private String realname;
            /**
             * repname sits beside realname as a separate String, and the two are set
             * independently.
             */
            private String repname;
            private String content;

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRepname() {
                return repname;
            }

            public void setRepname(String repname) {
                this.repname = repname;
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
