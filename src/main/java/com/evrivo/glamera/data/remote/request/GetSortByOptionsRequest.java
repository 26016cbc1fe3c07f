/*
 * Carries one integer filter, fixed at construction, with no setter or getter.
 */
package com.evrivo.glamera.data.remote.request;

public class GetSortByOptionsRequest extends BaseRequest {

    private int filter;
    public GetSortByOptionsRequest(int filter) {
        this.filter = filter;
    }
}
