/*
 * Names the one address to delete by its id, set only at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteAddressRequest extends BaseRequest {

    private int Id;

    public DeleteAddressRequest(int id) {
        Id = id;
    }
}
