package com.valtefen.chatlive.net.request;

/**
 * Profile sent to app/login/initUserInfo (as JSON by JsonMananger).
 */
public class InitUserInfoRequest {
    /**
     * Field names are the JSON keys sent, so renaming one changes the request.
     */
    private String user_nickname;
    /**
     * sex, shuxing and age are sent as numbers. An unset one goes as 0.
     */
    private int sex;
    private int shuxing;
    private int age;
    private String avatar;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * Coordinates are sent as strings.
     */
    private String longitude;
    private String latitude;
    private String from_uid;

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShuxing(int shuxing) {
        this.shuxing = shuxing;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }
}
