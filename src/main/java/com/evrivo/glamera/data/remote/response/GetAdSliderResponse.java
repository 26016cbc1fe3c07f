/*
 * Carries a list of Ad entries as its result, whereas GetAdsResponse holds just one Ad.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Ad;

import java.util.List;

public class GetAdSliderResponse extends BaseResponse {

    private List<Ad> Result;


    public List<Ad> getResult() {
        return Result;
    }

}
