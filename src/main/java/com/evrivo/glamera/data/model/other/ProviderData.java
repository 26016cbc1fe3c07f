/*
 * Groups a provider's offers, packages and service categories as three independent lists with
 * plain getters and setters.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.ServiceCategory;

import java.util.List;

public class ProviderData {
    private List<ProviderOffer> offers;
    private List<ProviderPackage> packages;
    private List<ServiceCategory> serviceCategories;

    public List<ProviderOffer> getOffers() {
        return offers;
    }

    public List<ProviderPackage> getPackages() {
        return packages;
    }

    public List<ServiceCategory> getServiceCategories() {
        return serviceCategories;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it by the caller show through
     * getOffers; the same holds for the other two setters.
     */
    public void setOffers(List<ProviderOffer> offer) {
        this.offers = offer;
    }

    public void setPackages(List<ProviderPackage> packages) {
        this.packages = packages;
    }

    public void setServiceCategories(List<ServiceCategory> serviceCategories) {
        this.serviceCategories = serviceCategories;
    }
}
