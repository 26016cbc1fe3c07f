/*
 * Nests two independent lists inside one OffersAndCategories result: ProviderOffer entries and
 * ServiceCategory entries, each with its own getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ServiceCategory;

import java.util.List;

public class ProviderOffersAndCategoriesResponse extends BaseResponse {

    private OffersAndCategories Result;


    public OffersAndCategories getResult() {
        return Result;
    }

    public static class OffersAndCategories {

        private List<ProviderOffer> Offers;
        private List<ServiceCategory> Services;


        public List<ProviderOffer> getOffers() {
            return Offers;
        }


        /**
         * Returns the Services field, whose elements are ServiceCategory entries rather than
         * single services.
         */
        public List<ServiceCategory> getServiceCategories() {
            return Services;
        }

    }

}
