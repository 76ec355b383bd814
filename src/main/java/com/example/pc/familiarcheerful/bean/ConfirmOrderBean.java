/*
 * Supplies a static nested DataBean holding only a String name, which is null until setName is
 * called; the outer class has no members of its own.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 确认订单实体类
 */
public class ConfirmOrderBean {

    /**
     * 一件商品
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
