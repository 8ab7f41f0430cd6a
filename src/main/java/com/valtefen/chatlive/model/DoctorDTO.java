package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;

/**
 * 医生列表中的一位医生 (首页在线医生、医生页列表). user_id 和 id 以字符串保存,
 * 因为详情页和图文咨询页用 getString 读取它们.
 */
public class DoctorDTO {

    @SerializedName("id")
    private String id;
    /**
     * user_id and id are separate values. Each screen must pick the one it needs.
     */
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("life_photo")
    private String life_photo;
    @SerializedName("real_name")
    private String real_name;
    @SerializedName("zhicheng")
    private String zhicheng;
    @SerializedName("keshi")
    private String keshi;
    @SerializedName("hospital_name")
    private String hospital_name;
    @SerializedName("shanchang")
    private String shanchang;
    /**
     * Costs and counts are kept as the server's strings. Parse them before any arithmetic.
     */
    @SerializedName("video_cost")
    private String video_cost;
    @SerializedName("speech_cost")
    private String speech_cost;
    @SerializedName("twCount")
    private String twCount;
    @SerializedName("yuyueCount")
    private String yuyueCount;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLife_photo() {
        return life_photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getZhicheng() {
        return zhicheng;
    }

    public String getKeshi() {
        return keshi;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getShanchang() {
        return shanchang;
    }

    public String getVideo_cost() {
        return video_cost;
    }

    public String getSpeech_cost() {
        return speech_cost;
    }

    public String getTwCount() {
        return twCount;
    }

    public String getYuyueCount() {
        return yuyueCount;
    }
}
