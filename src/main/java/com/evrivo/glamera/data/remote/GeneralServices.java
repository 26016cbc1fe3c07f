/*
 * Declares shared lookup and utility endpoints: cities, top service tags, offer classifications,
 * business types, country detail codes, provider branch addresses, notification settings, the
 * about resource, contact us, and the advertisement calls. Each posts its request object as the
 * body and returns a Single holding the parsed reply. Several lookups take the plain BaseRequest,
 * so they send only the fields that base type holds.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetBuisnessRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BusinessTypesResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdSliderResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.data.remote.response.ServiceTagsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GeneralServices {
    @POST("SystemCodes/GetCities")
    Single<CitiesResponse> getCities(@Body GetCitiesRequest requestBody);

    @POST("Tag/GetTopTags")
    Single<ServiceTagsResponse> getServices(@Body BaseRequest requestBody);

    @POST("v2/SystemCodes/GetClassifications")
    Single<OfferTagsResponse> getOfferTags(@Body BaseRequest requestBody);

    /**
     * This path starts with upper-case "V2", unlike the other "v2" paths; it is sent exactly as
     * written, so any change of case alters the request URL.
     */
    @POST("V2/SystemCodes/GetBasicBusinessTypes")
    Single<BusinessTypesResponse> getBusinessTypes(@Body GetBuisnessRequest requestBody);

    @POST("SystemCodes/GetDetailCodes")
    Single<CountryDetailsResponse> getCountryDetails(@Body CountryDetailsRequest requestBody);


    @POST("v2/Providers/GetProvidersAddresses")
    Single<ProviderAddressResponse> getBranches(@Body GetBranchRequest requestBody);

    /**
     * Returns only a BaseResponse, so the saved settings are not sent back.
     */
    @POST("client/UpdateProfileSMS")
    Single<BaseResponse> updateNotificationSettings(@Body UpdateNotificationSettingsRequest requestBody);

    @POST("v2/GlameraHome/GetResource")
    Single<AboutResponse> getAbout(@Body GetAboutRequest requestBody);

    @POST("Account/ContactUs")
    Single<BaseResponse> contactUs(@Body ContactUsRequest requestBody);


    /**
     * There are three ad calls: getAds fetches ads for a GetAdsRequest, actionOnAd posts to the
     * click-count path and gets back only a BaseResponse, and getAdSlider takes the plain base
     * request.
     */
    @POST("Ads/get")
    Single<GetAdsResponse> getAds(@Body GetAdsRequest requestBody);

    @POST("Ads/UpgradeNoOfClicks")
    Single<BaseResponse>actionOnAd(@Body ActionOnAdRequest requestBody);

    @POST("Ads/GetSliders")
    Single<GetAdSliderResponse> getAdSlider(@Body BaseRequest requestBody);


}
