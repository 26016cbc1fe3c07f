/*
 * Keeps two separate lists of SortBy choices, one for providers and one for services, each stored
 * and returned as the same reference with no copying or defaults.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.SortBy;

import java.util.List;

public class SortByOptions {
    private List<SortBy> providerSortOptions;
    private List<SortBy> serviceSortOptions;


    public List<SortBy> getProviderSortOptions() {
        return providerSortOptions;
    }

    public List<SortBy> getServiceSortOptions() {
        return serviceSortOptions;
    }

    public void setProviderSortOptions(List<SortBy> providerSortOptions) {
        this.providerSortOptions = providerSortOptions;
    }

    public void setServiceSortOptions(List<SortBy> serviceSortOptions) {
        this.serviceSortOptions = serviceSortOptions;
    }
}
