/*
 * Asks for bookable time slots for a provider, client and employee, starting from a date held as a
 * string. All four values come from setters; unset ids stay 0 and DateFrom stays null.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBookingTimeSlotsRequest extends BaseRequest {

    private int    AccountSetupId;
    private int    ClientId;
    private int    EmployeeId;
    private String DateFrom;

    public void setAccountSetupId (int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setClientId (int clientId) {
        ClientId = clientId;
    }

    public void setDateFrom (String dateFrom) {
        DateFrom = dateFrom;
    }

    public void setEmployeeId (int employeeId) {
        EmployeeId = employeeId;
    }
}
