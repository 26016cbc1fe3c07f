/*
 * Wraps a single AboutApp result alongside the State and Message inherited from BaseResponse.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.AboutApp;

public class AboutResponse extends BaseResponse {

    private AboutApp Result;


    public AboutApp getResult() {
        return Result;
    }
    
}
