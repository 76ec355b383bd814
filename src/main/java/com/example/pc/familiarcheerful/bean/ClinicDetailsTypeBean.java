/*
 * Models a list of service types: the outer bean holds a List of DataBean, each with an id, a
 * service name and a List of AllBean items.
 */
package com.example.pc.familiarcheerful.bean;

import java.util.List;

/**
 * 商家服务类型实体类
 */
public class ClinicDetailsTypeBean {

    /**
     * Stored and returned by reference with no copy, so changes made to the list obtained from
     * getData show up in this bean; it is null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个服务类型
     */
    public static class DataBean {
        private String id;
        private String service;
        /**
         * AllBean declares no members, so its entries carry no data; only whether all is null and
         * how many entries it has can be read from it.
         */
        private List<AllBean> all;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * 该类型下的一项服务，只用来判断类型是否有服务
         */
        public static class AllBean {
        }
    }
}
