package com.valtefen.chatlive.model;

import java.util.List;

/**
 * 医生页的科室入口 (getDoctorBar): data:[{name, image}]. 由 Retrofit 的 fastjson 转换器直接解析,
 * 所以各字段都有 setter.
 */
public class HomeBarDTO {

    /**
     * code and msg form the reply envelope. The bar list is in data, which is null when the key is
     * absent.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static so the parser can create items without an outer HomeBarDTO.
     */
    public static class DataBean {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
