/*
 * Carries a single Service as its result, beside the inherited State and Message fields.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;

public class ServiceDetailsResponse extends BaseResponse {

    private Service Result;


    public Service getResult() {
        return Result;
    }

}
