/*
 * Months here are redrawn in one fixed grid of cells instead of the library's paged ViewPager, so
 * a swipe switches at once with no sliding. No XML attributes or custom month view classes are
 * read.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CalendarView library's CalendarView: a month of six weeks (Sunday first, days of
 * the neighbouring months greyed), days marked by their scheme; a tap selects a day inside the range,
 * a swipe shows the next or the previous month of the range.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    /** onCalendarIntercept true: the day can not be selected, a tap goes to onCalendarInterceptClick. */
    public interface OnCalendarInterceptListener {

        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The selection colour is fixed here; the library takes it from an XML attribute.
     */
    private static final int SELECTED_COLOR = 0xFF29CCDD;

    private final TextView[] cells = new TextView[42];
    private final List<Calendar> monthDays = new ArrayList<>();
    private final Calendar today;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int showYear;
    private int showMonth;
    private String minKey = "0";
    private String maxKey = "99999999";
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private final GestureDetector gestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now);
        LinearLayout header = new LinearLayout(context);
        for (String week : WEEKS) {
            TextView text = new TextView(context);
            text.setText(week);
            text.setGravity(Gravity.CENTER);
            header.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                cells[index] = new TextView(context);
                cells[index].setGravity(Gravity.CENTER);
                cells[index].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(monthDays.get(index));
                    }
                });
                line.addView(cells[index], new LayoutParams(0, height, 1));
            }
            addView(line);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int month = showYear * 12 + showMonth - 1 + (velocityX < 0 ? 1 : -1);
                showMonth(month / 12, month % 12 + 1);
                return true;
            }
        });
        showYear = today.getYear();
        showMonth = today.getMonth();
        fillMonth();
    }

    private static Calendar day(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return calendar;
    }

    /** 生成显示月份的 42 天（含前后月份的日期）并刷新格子 */
    private void fillMonth() {
        monthDays.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(showYear, showMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < cells.length; i++) {
            monthDays.add(day(date));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        draw();
    }

    private void draw() {
        for (int i = 0; i < cells.length; i++) {
            Calendar day = monthDays.get(i);
            Calendar scheme = schemes.get(day.toString());
            day.setScheme(scheme == null ? null : scheme.getScheme());
            day.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
            String text = String.valueOf(day.getDay());
            SpannableString content = new SpannableString(scheme == null ? text : text + "\n" + scheme.getScheme());
            if (scheme != null) {
                content.setSpan(new ForegroundColorSpan(scheme.getSchemeColor()), text.length(), content.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cells[i].setText(content);
            boolean isSelected = selected != null && selected.toString().equals(day.toString());
            boolean enabled = day.getMonth() == showMonth && inRange(day);
            cells[i].setTextColor(isSelected ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTED_COLOR);
                cells[i].setBackground(circle);
            } else {
                cells[i].setBackground(null);
            }
        }
    }

    private boolean inRange(Calendar day) {
        String key = day.toString();
        return key.compareTo(minKey) >= 0 && key.compareTo(maxKey) <= 0;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (day.getYear() != showYear || day.getMonth() != showMonth) {
            showMonth(day.getYear(), day.getMonth());
        } else {
            draw();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** Shows a month of the range and tells the listeners when the month or the year changes. */
    private void showMonth(int year, int month) {
        int key = year * 100 + month;
        if (key < Integer.parseInt(minKey) / 100 || key > Integer.parseInt(maxKey) / 100) {
            return;
        }
        boolean yearChanged = year != showYear;
        boolean monthChanged = yearChanged || month != showMonth;
        showYear = year;
        showMonth = month;
        // This only redraws and notifies the listeners. In the library's default select mode, a
        // page change also selects a day of the new month and reports it through onCalendarSelect
        // with isClick false, which this stub never does on a swipe.
        fillMonth();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** The 42 days of the month shown, with the days of the neighbouring months. */
    public List<Calendar> getCurrentMonthCalendars() {
        return new ArrayList<>(monthDays);
    }

    /** 今天的年份 */
    public int getCurYear() {
        return today.getYear();
    }

    /** 今天的月份，1-12 */
    public int getCurMonth() {
        return today.getMonth();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = key(minYear, minYearMonth, minYearDay);
        maxKey = key(maxYear, maxYearMonth, maxYearDay);
        if (selected != null && !inRange(selected)) {
            selected = null;
        }
        draw();
    }

    private static String key(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }

    /** Marks the days whose key (Calendar.toString) is in the map with the scheme of the map's Calendar. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        draw();
    }

    /** Shows today's month and selects today when it is inside the range. */
    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth());
        for (Calendar day : monthDays) {
            if (day.toString().equals(today.toString()) && inRange(day)) {
                select(day, false);
                return;
            }
        }
    }
}
