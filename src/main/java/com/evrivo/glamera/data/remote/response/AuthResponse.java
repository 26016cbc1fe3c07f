/*
 * Carries one User as its result, plus the State and Message inherited from BaseResponse.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.User;

public class AuthResponse extends BaseResponse {

    private User Result;


    public User getResult() {
        return Result;
    }

}
