package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetFavouriteServicesRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffersAndCategoriesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderPackagesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderWorkingTimesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffersAndCategoriesResponse;
import com.evrivo.glamera.data.remote.response.ProviderPackagesResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Provider, service, offer and review endpoints.
 */
public interface ProviderServices {
    /**
     * getProviders and getProviderDetails both return ProvidersResponse, so details arrive in the
     * same shape as the list.
     */
    @o_2("v2/AccountSetup/GetBasicProviders")
    k_2<ProvidersResponse> getProviders(@a GetProvidersRequest requestBody);

    @o_2("AccountSetup/GetProviderDetails")
    k_2<ProvidersResponse> getProviderDetails(@a GetProviderDetailsRequest requestBody);

    @o_2("AccountSetup/GetProviderWorkingData")
    k_2<ProviderWorkingTimesResponse> getProviderWorkingTimes(@a GetProviderWorkingTimesRequest requestBody);

    @o_2("OffersSetting/GetPackageById")
    k_2<ProviderPackagesResponse> getProviderPackages(@a GetProviderPackagesRequest requestBody);

    /**
     * getServices and getFavouriteServices post to the same path. The request type decides which
     * result is wanted, and each reply is read into its own response type.
     */
    @o_2("Service/GetBasicServices")
    k_2<ServicesResponse> getServices(@a GetServicesRequest requestBody);


    @o_2("Service/GetBasicServices")
    k_2<FavouriteServicesResponse> getFavouriteServices(@a GetFavouriteServicesRequest requestBody);


    @o_2("Service/GetDetailedService")
    k_2<ServiceDetailsResponse> getServiceDetails(@a GetServiceDetailsRequest requestBody);

    @o_2("OffersSetting/GetAllOffers")
    k_2<OffersResponse> getOffers(@a GetOffersRequest requestBody);

    @o_2("v2/Ranks/GetAccountRankDetail")
    k_2<ProviderReviewsResponse> getProviderReviews(@a GetProviderReviewsRequest requestBody);

    /**
     * The single call returning both categories and offers for a provider.
     */
    @o_2("v2/Category/GlameraCategoriesAndOffers")
    k_2<ProviderOffersAndCategoriesResponse> getProviderOffersAndCategories(@a GetProviderOffersAndCategoriesRequest requestBody);

    /**
     * Takes the plain BaseRequest with no provider filter.
     */
    @o_2("OffersSetting/GetOfferCategories")
    k_2<OfferCategoryResponse> getOffersCategory(@a BaseRequest requestBody);





}
