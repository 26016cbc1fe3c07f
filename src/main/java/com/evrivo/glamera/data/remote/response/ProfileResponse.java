/*
 * Carries one Profile as its result, and unlike most of these responses it also has a setter that
 * replaces it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Profile;

public class ProfileResponse extends BaseResponse {

    private Profile Result;


    public Profile getResult() {
        return Result;
    }

    public void setResult(Profile result) {
        Result = result;
    }
}
