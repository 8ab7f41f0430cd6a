/*
 * Holds one shipping address returned as a single object under data, with the same fields and
 * types as an entry in AddressBean's list. When data is missing, getData returns null, and a
 * missing address_id reads as 0.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

/**
 * 单个收货地址: data:{address_id,name,phone,province,city,region,detail,isdefault}.
 */
public class AddressInfoBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int address_id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String detail;
        /**
         * Uses the same "1"-means-default convention as AddressBean; compare with "1".equals(...)
         * so that a null flag reads as not default.
         */
        private String isdefault;

        public int getAddress_id() {
            return address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getDetail() {
            return detail;
        }

        public String getIsdefault() {
            return isdefault;
        }
    }
}
