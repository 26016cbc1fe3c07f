/*
 * Carries one Ad as its result, unlike GetAdSliderResponse, which carries a list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Ad;

public class GetAdsResponse extends BaseResponse {

    private Ad Result;


    public Ad getResult() {
        return Result;
    }

}
