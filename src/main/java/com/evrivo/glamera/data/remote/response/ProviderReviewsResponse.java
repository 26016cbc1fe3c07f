/*
 * Carries three separate parts at the top level instead of inside a Result: an
 * OverallProviderReviews summary, the AllowRank flag and the list of ProviderReview comments, each
 * with its own getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

public class ProviderReviewsResponse extends BaseResponse {

    private OverallProviderReviews RankingSummary;
    private boolean AllowRank;

    private List<ProviderReview> ClientComments;


    public List<ProviderReview> getClientComments() {
        return ClientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return RankingSummary;
    }

    public boolean isAllowRank() {
        return AllowRank;
    }

}
