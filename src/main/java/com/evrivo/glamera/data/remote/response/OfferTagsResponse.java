/*
 * Holds a list of OfferTag entries in the DetailCodes field, and getResult returns that list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.OfferTag;

import java.util.List;

public class OfferTagsResponse extends BaseResponse {

    private List<OfferTag> DetailCodes;

    public List<OfferTag> getResult() {
        return DetailCodes;
    }

}
