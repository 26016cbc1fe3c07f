/*
 * Carries a list of CountryDetails in the DetailCodes field rather than in Result, and callers
 * read it through getDetailCodes.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.CountryDetails;

import java.util.List;

public class CountryDetailsResponse extends BaseResponse {

    private List<CountryDetails> DetailCodes;


    public List<CountryDetails> getDetailCodes() {
        return DetailCodes;
    }

}
