/*
 * Most methods send one request and hand back the reply if its check passes. getProviderBasicInfo
 * and getProviderData each join two calls with Single.zip into one result object made per call.
 * The second reply is softened inside the zip function, while the main reply alone decides the
 * outcome through the check. The result object is filled first by the zip function, then by the
 * mapping function.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffersAndCategoriesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderPackagesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderWorkingTimesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffersAndCategoriesResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Providers (salons) and what they offer: details, reviews, services, offers, packages, working
 * times, and the tags to browse them by.
 */
public class ProviderRepository extends BaseRepository {
    private AppPreferences appPreferences;
    private ProviderServices providerServices;
    private GeneralServices generalServices;

    public ProviderRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }

    /**
     * Read on every call, so requests follow the current login.
     */
    private int clientId() {
        return appPreferences.getLoggedInUser().getClientId();
    }

    /**
     * The provider with its reviews. The outcome is the details request's: reviews that fail to
     * load are left out (null), a request that cannot be sent at all fails the whole.
     */
    public LiveData<DataSource<ProviderBasicInfo>> getProviderBasicInfo(int providerId, int companyId) {
        // The details request is built for the client, then given the provider and the company.
        GetProviderDetailsRequest request = new GetProviderDetailsRequest(clientId());
        request.setId(providerId);
        request.setCompanyId(companyId);
        // Filled in two stages: the reviews inside the zip function, the provider in the mapping
        // function.
        ProviderBasicInfo info = new ProviderBasicInfo();
        // Both calls run side by side; if either throws, zip fails the whole call.
        Single<ProvidersResponse> call = Single.zip(providerServices.getProviderDetails(request),
                providerServices.getProviderReviews(new GetProviderReviewsRequest(providerId, clientId())), (details, reviews) -> {
                    // Any other state leaves the reviews and the summary null on info, so the
                    // screen has to allow for missing reviews.
                    if (reviews.getState() == 100) {
                        info.setProviderReviews(reviews.getClientComments());
                        info.setOverallProviderReview(reviews.getRankingSummary());
                    }
                    return details;
                });
        // The check demands a non-empty list, so get(0) never meets an empty one; with several
        // providers only the first is kept.
        return request(call, r -> r.getAccountSetupBasic() != null && !r.getAccountSetupBasic().isEmpty(), r -> {
            info.setProvider(r.getAccountSetupBasic().get(0));
            return info;
        });
    }

    /**
     * The provider's offers and service categories, and its packages, for salon (doneInHome 0) or
     * home service. Packages that fail to load give an empty list.
     */
    public LiveData<DataSource<ProviderData>> getProviderData(int providerId, int companyId, int doneInHome) {
        // Made per call and filled in two stages, like info above.
        ProviderData data = new ProviderData();
        // If either call throws, the zip fails, even when only the packages call broke.
        Single<ProviderOffersAndCategoriesResponse> call = Single.zip(
                providerServices.getProviderOffersAndCategories(new GetProviderOffersAndCategoriesRequest(providerId, companyId, clientId(), doneInHome)),
                providerServices.getProviderPackages(new GetProviderPackagesRequest(providerId, doneInHome, companyId)), (offers, packages) -> {
                    // For example, state 100 with two packages keeps them, while a null list or
                    // another state gives an empty list, never null.
                    data.setPackages(packages.getState() == 100 && packages.getPackages() != null ? packages.getPackages() : new ArrayList<>());
                    return offers;
                });
        // On success the offers and categories are copied from Result, and the packages set
        // earlier stay.
        return request(call, r -> r.getResult() != null, r -> {
            data.setOffers(r.getResult().getOffers());
            data.setServiceCategories(r.getResult().getServiceCategories());
            return data;
        });
    }

    public LiveData<DataSource<ProviderReviewsResponse>> getProviderReviews(GetProviderReviewsRequest request) {
        // Any reply passes the check here, unlike the other lists in this class.
        return request(providerServices.getProviderReviews(request), r -> true);
    }

    public LiveData<DataSource<ServiceDetailsResponse>> getServiceDetails(GetServiceDetailsRequest request) {
        // Requires Result in the reply.
        return request(providerServices.getServiceDetails(request), r -> r.getResult() != null);
    }

    public LiveData<DataSource<ProviderWorkingTimesResponse>> getProviderWorkingTimes(int providerId) {
        // Requires Result, the working times.
        return request(providerServices.getProviderWorkingTimes(new GetProviderWorkingTimesRequest(providerId)), r -> r.getResult() != null);
    }

    public LiveData<DataSource<ProvidersResponse>> getProviders(GetProvidersRequest request) {
        // Requires the provider list; the caller builds the whole request.
        return request(providerServices.getProviders(request), r -> r.getAccountSetupBasic() != null);
    }

    public LiveData<DataSource<ServicesResponse>> getServices(GetServicesRequest request) {
        // Requires the services list.
        return request(providerServices.getServices(request), r -> r.getServices() != null);
    }

    public LiveData<DataSource<OffersResponse>> getOffers(GetOffersRequest request) {
        // Requires Result in the reply.
        return request(providerServices.getOffers(request), r -> r.getResult() != null);
    }

    public LiveData<DataSource<OfferTagsResponse>> getOfferTags() {
        // Tags come from GeneralServices with a plain BaseRequest that carries no client id.
        return request(generalServices.getOfferTags(new BaseRequest()), r -> r.getResult() != null);
    }
}
