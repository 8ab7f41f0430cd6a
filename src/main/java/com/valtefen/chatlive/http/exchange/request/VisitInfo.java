/*
 * Serializable holder for one visit schedule entry, whose public fields are filled from JSON and
 * read through getters. Fields with several values keep them as comma-joined text, and timeslot
 * uses the string codes 0, 1 and 2 that VisitList also defines.
 */
package com.valtefen.chatlive.http.exchange.request;

import java.io.Serializable;

public class VisitInfo implements Serializable {

    public int id;//子station_id
    public String vtime; //时间（多个用逗号连接）
    public String week; //一周的某些天（多个用逗号连接）
    public String vname; //地址名称
    public String vaddress; //详细地址
    public String timeslot; //上午:0/下午:1/晚上:2

    public int getId() {
        return id;
    }

    public String getVtime() {
        return vtime;
    }

    public String getWeek() {
        return week;
    }

    public String getVname() {
        return vname;
    }

    public String getVaddress() {
        return vaddress;
    }

    public String getTimeslot() {
        return timeslot;
    }
}
