/*
 * Carries one ad id for an ad action, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class ActionOnAdRequest extends BaseRequest {

    private int Id;

    public ActionOnAdRequest(int id) {
        Id = id;
    }
}
