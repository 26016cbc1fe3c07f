/*
 * Day entry holding a day number, month and weekday names, and the list of consultation times for
 * that day.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ConsultationDay {

    private int id;
    private String day; // Day Number 11
    private String monthName; // "Oct"
    private String dayName; // "Friday" or "الجمعه"
    private List<ConsultationTime> timeList;

    /**
     * Parameters take monthName before day, unlike the field order, and both are Strings, so
     * swapped arguments still compile. timeList is stored by reference, not copied.
     */
    public ConsultationDay(int id, String monthName, String day, String dayName, List<ConsultationTime> timeList) {
        this.id = id;
        this.monthName = monthName;
        this.day = day;
        this.dayName = dayName;
        this.timeList = timeList;
    }

    public String getDay() {
        return day;
    }

    public String getDayName() {
        return dayName;
    }

    public int getId() {
        return id;
    }

    public String getMonthName() {
        return monthName;
    }

    public List<ConsultationTime> getTimeList() {
        return timeList;
    }
}
