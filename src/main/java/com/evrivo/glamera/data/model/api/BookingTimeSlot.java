/*
 * Time slot entry holding hour and time text, an adapter id and a selection flag.
 */
package com.evrivo.glamera.data.model.api;

public class BookingTimeSlot {

    /**
     * The only id field, and settable, unlike Hour and Time, which have getters only.
     */
    private int adapterID;
    private String Hour;
    private String Time;
    private boolean isSelected;

    public int getAdapterID() {
        return adapterID;
    }

    public String getHour() {
        return Hour;
    }

    public String getTime() {
        return Time;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setAdapterID(int adapterID) {
        this.adapterID = adapterID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
