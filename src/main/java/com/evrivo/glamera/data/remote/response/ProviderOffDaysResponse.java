/*
 * Carries the off days as a plain list of Integer values, with no model class around them.
 */
package com.evrivo.glamera.data.remote.response;

import java.util.List;

public class ProviderOffDaysResponse extends BaseResponse {

    private List<Integer> Result;


    public List<Integer> getResult() {
        return Result;
    }

}
