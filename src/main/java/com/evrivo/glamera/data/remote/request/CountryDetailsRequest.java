/*
 * Queries country data either by FieldTwoValue, which only the one-argument constructor sets, or
 * by a master code id and paging flag set afterwards.
 */
package com.evrivo.glamera.data.remote.request;

public class CountryDetailsRequest extends BaseRequest{
    private String FieldTwoValue;
    private String masterCodeId;
    private boolean PagingEnabled;

    public CountryDetailsRequest(String fieldTwoValue) {
        FieldTwoValue = fieldTwoValue;
    }

    /**
     * With this constructor FieldTwoValue stays null, because no setter exists for it.
     */
    public CountryDetailsRequest() {

    }

    public String getMasterCodeId() {
        return masterCodeId;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public void setMasterCodeId(String masterCodeId) {
        this.masterCodeId = masterCodeId;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
