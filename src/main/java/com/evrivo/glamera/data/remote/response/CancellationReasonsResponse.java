/*
 * Carries a list of CancellationReason entries as its result, in the same shape as
 * GetCancellationReasonsResponse.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.CancellationReason;

import java.util.List;

public class CancellationReasonsResponse extends BaseResponse {

    private List<CancellationReason> Result;


    public List<CancellationReason> getResult() {
        return Result;
    }

}
