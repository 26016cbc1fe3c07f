/*
 * Carries a single PromoCode as its result, beside the inherited State and Message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.PromoCode;

public class PromoCodeResponse extends BaseResponse {

    private PromoCode Result;


    public PromoCode getResult() {
        return Result;
    }

}
