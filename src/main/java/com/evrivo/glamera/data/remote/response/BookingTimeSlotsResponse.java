/*
 * Returns the BookingTimeSlot list together with the IsEmployeeRequired flag, and each has its own
 * getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BookingTimeSlot;

import java.util.List;

public class BookingTimeSlotsResponse extends BaseResponse {

    private List<BookingTimeSlot> SingleHourSlots;
    private boolean IsEmployeeRequired;


    /**
     * Exposes the SingleHourSlots field under the shorter name getHourSlots.
     */
    public List<BookingTimeSlot> getHourSlots() {
        return SingleHourSlots;
    }


    public boolean isEmployeeRequired() {
        return IsEmployeeRequired;
    }

}
