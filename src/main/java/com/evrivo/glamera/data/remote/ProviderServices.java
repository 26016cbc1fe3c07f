/*
 * Declares the provider and catalogue reads: provider lists and details, working hours, packages,
 * services and favourite services, service details, offers, reviews, categories with offers, and
 * offer categories. Each method posts its request object as the body, converted by the configured
 * converter, and returns a Single holding the parsed reply. With Retrofit's RxJava 2 adapter, a
 * call is made only when its Single is subscribed, and a non-success HTTP status arrives as an
 * error rather than a value. The interface keeps no state of its own.
 */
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

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProviderServices {
    @POST("v2/AccountSetup/GetBasicProviders")
    Single<ProvidersResponse> getProviders(@Body GetProvidersRequest requestBody);

    /**
     * getProviderDetails parses into the same ProvidersResponse class as getProviders, so a single
     * provider's details come back in that same reply type.
     */
    @POST("AccountSetup/GetProviderDetails")
    Single<ProvidersResponse> getProviderDetails(@Body GetProviderDetailsRequest requestBody);

    @POST("AccountSetup/GetProviderWorkingData")
    Single<ProviderWorkingTimesResponse> getProviderWorkingTimes(@Body GetProviderWorkingTimesRequest requestBody);

    @POST("OffersSetting/GetPackageById")
    Single<ProviderPackagesResponse> getProviderPackages(@Body GetProviderPackagesRequest requestBody);

    /**
     * getServices and getFavouriteServices post to the same path, so both reach one endpoint and
     * differ only in the body they send and the class the reply is parsed into.
     */
    @POST("Service/GetBasicServices")
    Single<ServicesResponse> getServices(@Body GetServicesRequest requestBody);


    @POST("Service/GetBasicServices")
    Single<FavouriteServicesResponse> getFavouriteServices(@Body GetFavouriteServicesRequest requestBody);


    @POST("Service/GetDetailedService")
    Single<ServiceDetailsResponse> getServiceDetails(@Body GetServiceDetailsRequest requestBody);

    @POST("OffersSetting/GetAllOffers")
    Single<OffersResponse> getOffers(@Body GetOffersRequest requestBody);

    /**
     * Reviews are read from the v2 Ranks resource, the same one that
     * BookingDetailsServices.rateBooking writes to through v2/Ranks/Create.
     */
    @POST("v2/Ranks/GetAccountRankDetail")
    Single<ProviderReviewsResponse> getProviderReviews(@Body GetProviderReviewsRequest requestBody);

    @POST("v2/Category/GlameraCategoriesAndOffers")
    Single<ProviderOffersAndCategoriesResponse> getProviderOffersAndCategories(@Body GetProviderOffersAndCategoriesRequest requestBody);

    /**
     * Takes the plain base request, so it sends no filter beyond BaseRequest's own fields.
     */
    @POST("OffersSetting/GetOfferCategories")
    Single<OfferCategoryResponse> getOffersCategory(@Body BaseRequest requestBody);





}
