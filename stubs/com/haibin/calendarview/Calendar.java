package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stand-in for the CalendarView library's Calendar: one day of the month view (month 1-12, week
 * 0 = Sunday) with an optional scheme mark (a short text in a colour).
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    int week;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Package-private here, unlike the library's public getScheme and getSchemeColor.
     */
    int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The key of the day, e.g. "20240305"; setSchemeDate matches days by it. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
