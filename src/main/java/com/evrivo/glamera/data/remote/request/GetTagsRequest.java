/*
 * Carries one types string, fixed at construction, with no setter or getter.
 */
package com.evrivo.glamera.data.remote.request;

public class GetTagsRequest extends BaseRequest {

    private String types;
    public GetTagsRequest(String types) {
        this.types = types;
    }
}
