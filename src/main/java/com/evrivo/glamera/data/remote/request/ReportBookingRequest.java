/*
 * Describes a report against a booking: the booking Id, a problem id and a free-text comment, each
 * with its own getter and setter.
 */
package com.evrivo.glamera.data.remote.request;

public class ReportBookingRequest extends BaseRequest {

    private int Id;
    private String ReportComment;
    /**
     * Stays 0 until setReportProblemId is called, and the same holds for Id.
     */
    private int ReportProblemId;

    public int getId() {
        return Id;
    }

    public String getReportComment() {
        return ReportComment;
    }

    public int getReportProblemId() {
        return ReportProblemId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setReportComment(String reportComment) {
        ReportComment = reportComment;
    }

    public void setReportProblemId(int reportProblemId) {
        ReportProblemId = reportProblemId;
    }
}
