/*
 * Asks for working times of the item whose id is given at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderWorkingTimesRequest extends BaseRequest {

    private int Id;

    public GetProviderWorkingTimesRequest(int id) {
        Id = id;
    }
}
