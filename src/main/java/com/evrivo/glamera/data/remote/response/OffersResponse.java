/*
 * Nests the offer list one level down: getResult returns an OfferResult, and its getBasicOfferList
 * gives the Offer entries.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Offer;

import java.util.List;

public class OffersResponse extends BaseResponse {

    private OfferResult Result;


    public OfferResult getResult() {
        return Result;
    }


    public static class OfferResult {

        private List<Offer> BasicOfferList;


        public List<Offer> getBasicOfferList() {
            return BasicOfferList;
        }

    }

}
