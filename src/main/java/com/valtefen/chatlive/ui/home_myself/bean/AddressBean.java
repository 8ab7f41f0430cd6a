/*
 * Maps the shipping-address list response: data.list holds one entry per saved address. Each entry
 * has an id, the recipient's name and phone, the region split into province, city and region, the
 * street detail and a default flag. The fields match AddressInfoBean.DataBean one for one, but the
 * two are separate classes, so an entry from this list cannot be passed where that type is
 * expected without copying.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

import java.util.List;

/**
 * 收货地址列表: data:{list:[...]}.
 */
public class AddressBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个地址; isdefault 为 "1" 是默认地址.
         */
        public static class ListBean {
            private int address_id;
            private String name;
            private String phone;
            /**
             * Stored as three separate strings, whereas MapViewActivity returns the three parts as
             * one comma-joined string.
             */
            private String province;
            private String city;
            private String region;
            private String detail;
            /**
             * A string flag, not a boolean: compare it with "1" to find the default address; any
             * other value, or null, means not default.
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
}
