/*
 * Asks for one profile by its id, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProfileRequest extends BaseRequest {

    private int Id;

    public GetProfileRequest(int id) {
        Id = id;
    }
}
