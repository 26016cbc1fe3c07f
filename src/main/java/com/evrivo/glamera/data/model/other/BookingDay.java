/*
 * Holds an index plus a set of preformatted strings for one day. All fields are private, set once
 * in the constructor and only read afterwards, so an instance cannot change.
 */
package com.evrivo.glamera.data.model.other;

public class BookingDay {

    private int index;
    private String month;
    private String date;
    private String day;
    private String fullDay;
    private String smallDate;


    /**
     * Stores each argument as given, with no checking or formatting; callers supply strings
     * already formatted.
     */
    public BookingDay(int index, String month, String date, String day, String fullDay, String smallDate) {
        this.index = index;
        this.month = month;
        this.date = date;
        this.day = day;
        this.fullDay = fullDay;
        this.smallDate = smallDate;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getFullDay() {
        return fullDay;
    }

    public int getIndex() {
        return index;
    }

    public String getMonth() {
        return month;
    }

    public String getSmallDate() {
        return smallDate;
    }
}
