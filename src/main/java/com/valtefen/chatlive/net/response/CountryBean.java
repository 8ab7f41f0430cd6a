package com.valtefen.chatlive.net.response;

/**
 * 国家/地区及其电话区号; letter 是列表中该字母分组的第一项才有的首字母, 其余为 null.
 */
public class CountryBean {
    /**
     * Non-null only on the first country of a letter group, so a non-null value marks where a new
     * group starts.
     */
    private String letter;
    private String country_name;
    private String mobile_code;

    public CountryBean(String letter, String country_name, String mobile_code) {
        this.letter = letter;
        this.country_name = country_name;
        this.mobile_code = mobile_code;
    }

    public String getLetter() {
        return letter;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getMobile_code() {
        return mobile_code;
    }
}
