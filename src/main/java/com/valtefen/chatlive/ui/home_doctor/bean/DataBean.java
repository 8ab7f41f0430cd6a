/*
 * Holds one serializable schedule entry for a doctor: a weekday code, a visit time string, an id,
 * int am and pm values, a timeslot string and an attached VisitInfo. The public string constants
 * are the weekday codes "1" to "7" and the time-of-day codes, kept as strings so they compare with
 * the string fields rather than with numbers. Only week and vtime are set at construction, and
 * everything else is filled through the setters.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import com.valtefen.chatlive.http.exchange.request.VisitInfo;

import java.io.Serializable;

/**
 * Serializable lets an instance travel in an Intent or Bundle, but Java serialization also writes
 * visitInfo, so a non-null VisitInfo must be serializable too or writing fails.
 */
public class DataBean implements Serializable{

    private int id;
    private String week;
    private int am;
    private int pm;
    private String timeslot;
    private String vtime;
    private VisitInfo visitInfo;

    //星期  1 2 3 4 5 6 7
    public final static String WEEK_TYPE_MON = "1";
    public final static String WEEK_TYPE_TUES = "2";
    public final static String WEEK_TYPE_WED = "3";
    public final static String WEEK_TYPE_THURS = "4";
    public final static String WEEK_TYPE_FRI = "5";
    public final static String WEEK_TYPE_SAT = "6";
    public final static String WEEK_TYPE_SUN = "7";

    //医生上午下午
    public final static String TIME_TYPE_AM = "0";//上午
    public final static String TIME_TYPE_PM = "1";//下午
    public final static String TIME_TYPE_NM = "2";//晚上

    public VisitInfo getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(VisitInfo visitInfo) {
        this.visitInfo = visitInfo;
    }

    /**
     * Leaves id, am and pm at 0 and timeslot and visitInfo at null until their setters run.
     */
    public DataBean(String week, String vtime) {
        this.week = week;
        this.vtime = vtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getAm() {
        return am;
    }

    public void setAm(int am) {
        this.am = am;
    }

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public String getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(String timeslot) {
        this.timeslot = timeslot;
    }

    public String getVtime() {
        return vtime;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }
}
