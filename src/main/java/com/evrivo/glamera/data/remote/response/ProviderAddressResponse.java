/*
 * Carries the list of Branch entries as its result, next to the inherited State and Message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Branch;

import java.util.List;

public class ProviderAddressResponse extends BaseResponse {

    private List<Branch> Result;


    public List<Branch> getResult() {
        return Result;
    }

}
