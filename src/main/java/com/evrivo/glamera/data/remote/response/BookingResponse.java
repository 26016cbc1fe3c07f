/*
 * Keeps bookings in three separate lists (pending, upcoming and history), each with its own
 * getter. Nothing in this class merges the lists or moves bookings between them.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

import java.util.List;

public class BookingResponse extends BaseResponse {

    private List<Booking> PendingList;
    private List<Booking> UpcomingList;
    private List<Booking> HistoryList;


    public List<Booking> getHistoryList() {
        return HistoryList;
    }

    public List<Booking> getPendingList() {
        return PendingList;
    }


    public List<Booking> getUpcomingList() {
        return UpcomingList;
    }

}
