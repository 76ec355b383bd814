/*
 * Offers a static nested DataBean with two String properties, realname and content; the outer
 * class itself has no members.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 评价回复实体类
 */
public class EvaluationCommodityItemBean {

    /**
     * 一条回复
     */
    public static class DataBean {
        /**
         * Same fields as EvaluationCommodityBean.DataBean.AllBean, yet a distinct type, so values
         * move between them only field by field.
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
