/*
 * Carries one shipping address entry in the nested DataBean through plain get/set pairs. Every
 * field is a String, so an unset field reads as null, and nothing here checks the phone or region
 * format.
 */
package com.example.pc.familiarcheerful.bean;

/**
 * 收货地址列表实体类
 */
public class ShippingAddressLieBiaoBean {

    public static class DataBean {
        private String id;
        private String name;
        private String phone;
        private String region;
        private String location;
        /**
         * status is free text with no rule attached in this class; any meaning given to its values
         * lives in the code that reads it.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
