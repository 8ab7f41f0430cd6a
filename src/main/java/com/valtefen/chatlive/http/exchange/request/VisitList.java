/*
 * Pairs one time-of-day code with one weekday code, both strings, and can attach the VisitInfo
 * that gives the address for that slot. The constants list the codes used. Time and week are fixed
 * at construction, while the address is set later and stays null until then.
 */
package com.valtefen.chatlive.http.exchange.request;

import java.io.Serializable;

public class VisitList implements Serializable {

    /**
     * Time-of-day codes, matching the timeslot values in VisitInfo.
     */
    public static final String TIME_TYPE_AM = "0";//上午/白天
    public static final String TIME_TYPE_PM = "1";//下午
    public static final String TIME_TYPE_NM = "2"; // 晚上

    /**
     * Weekday codes run from 0 to 6, with Sunday as 0 and Monday as 1.
     */
    public static final String WEEK_TYPE_MON = "1";//星期一
    public static final String WEEK_TYPE_TUES = "2";//星期二
    public static final String WEEK_TYPE_WED = "3"; // 星期三
    public static final String WEEK_TYPE_THURS = "4";//星期四
    public static final String WEEK_TYPE_FRI = "5"; // 星期五
    public static final String WEEK_TYPE_SAT = "6"; // 星期六
    public static final String WEEK_TYPE_SUN = "0"; // 星期日

    /**
     * For example, new VisitList(TIME_TYPE_PM, WEEK_TYPE_SUN) stores "1" and "0"; the arguments
     * are not checked against the constants.
     */
    public VisitList(String timeType, String weekType) {
        this.vTime = timeType;
        this.vWeek = weekType;
    }

    private String vTime;//($v_time)时间
    private String vWeek;//($v_week)周

    /**
     * Because VisitList is Serializable, this field must be serializable too, which VisitInfo is.
     */
    private VisitInfo addressInfo;

    public String getvTime() {
        return vTime;
    }

    public String getvWeek() {
        return vWeek;
    }

    public VisitInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(VisitInfo addressInfo) {
        this.addressInfo = addressInfo;
    }
}
