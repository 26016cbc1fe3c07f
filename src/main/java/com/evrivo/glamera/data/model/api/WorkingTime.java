/*
 * Holds one day's working hours as raw time strings and formats them for display. The time getters
 * convert HH:mm:ss values to the 12-hour hh:mm a pattern through DateFormatter and return "" for
 * null or empty input.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateFormatter;

import java.io.Serializable;

public class WorkingTime implements Serializable {
    String EndTime;
    String StartTime;
    String day;

    public String getDay() {
        return day;
    }

    public String getEndTimeFormatted() {
        if (EndTime == null || EndTime.isEmpty()) return "";
        return DateFormatter.reformat(EndTime,"HH:mm:ss"
                , "hh:mm a");
    }

    public String getStartTimeFormatted() {
        if (StartTime == null || StartTime.isEmpty()) return "";
        return DateFormatter.reformat(StartTime,"HH:mm:ss"
                , "hh:mm a");
    }

    public void setDay(String day) {
        this.day = day;
    }
}
