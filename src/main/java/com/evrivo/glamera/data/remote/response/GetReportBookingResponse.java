/*
 * Carries the list of ReportBookingReasons entries as its result, next to the inherited State and
 * Message fields.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ReportBookingReasons;

import java.util.List;

public class GetReportBookingResponse extends BaseResponse {

    private List<ReportBookingReasons> Result;


    public List<ReportBookingReasons> getResult() {
        return Result;
    }
    
}
