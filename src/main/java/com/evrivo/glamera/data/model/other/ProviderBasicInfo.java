/*
 * Bundles a provider, its overall review summary and its list of individual reviews into one
 * holder with plain getters and setters.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

public class ProviderBasicInfo {
    private OverallProviderReviews overallProviderReview;
    private Provider provider;
    private List<ProviderReview> providerReviews;



    /**
     * Fields start null and are filled only by the setters; nothing links the overall summary to
     * the review list, so a caller that changes one must update the other itself.
     */
    public OverallProviderReviews getOverallProviderReview() {
        return overallProviderReview;
    }

    public Provider getProvider() {
        return provider;
    }

    public List<ProviderReview> getProviderReviews() {
        return providerReviews;
    }

    public void setOverallProviderReview(OverallProviderReviews overallProviderReview) {
        this.overallProviderReview = overallProviderReview;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setProviderReviews(List<ProviderReview> providerReviews) {
        this.providerReviews = providerReviews;
    }
}
