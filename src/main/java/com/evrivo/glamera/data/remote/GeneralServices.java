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

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Lookup data, ads and profile-setting endpoints.
 */
public interface GeneralServices {
    @o_2("SystemCodes/GetCities")
    k_2<CitiesResponse> getCities(@a GetCitiesRequest requestBody);

    /**
     * This getServices returns ServiceTagsResponse from the top-tags path. It is not
     * ProviderServices.getServices.
     */
    @o_2("Tag/GetTopTags")
    k_2<ServiceTagsResponse> getServices(@a BaseRequest requestBody);

    @o_2("v2/SystemCodes/GetClassifications")
    k_2<OfferTagsResponse> getOfferTags(@a BaseRequest requestBody);

    /**
     * Prefix is uppercase "V2", unlike the other "v2" paths. The request type is spelled
     * GetBuisnessRequest.
     */
    @o_2("V2/SystemCodes/GetBasicBusinessTypes")
    k_2<BusinessTypesResponse> getBusinessTypes(@a GetBuisnessRequest requestBody);

    @o_2("SystemCodes/GetDetailCodes")
    k_2<CountryDetailsResponse> getCountryDetails(@a CountryDetailsRequest requestBody);


    /**
     * Named getBranches but returns ProviderAddressResponse from a provider-addresses path.
     */
    @o_2("v2/Providers/GetProvidersAddresses")
    k_2<ProviderAddressResponse> getBranches(@a GetBranchRequest requestBody);

    /**
     * Notification settings are updated through a client SMS profile path.
     */
    @o_2("client/UpdateProfileSMS")
    k_2<BaseResponse> updateNotificationSettings(@a UpdateNotificationSettingsRequest requestBody);

    @o_2("v2/GlameraHome/GetResource")
    k_2<AboutResponse> getAbout(@a GetAboutRequest requestBody);

    @o_2("Account/ContactUs")
    k_2<BaseResponse> contactUs(@a ContactUsRequest requestBody);


    @o_2("Ads/get")
    k_2<GetAdsResponse> getAds(@a GetAdsRequest requestBody);

    /**
     * Reports a click on an ad and returns only BaseResponse.
     */
    @o_2("Ads/UpgradeNoOfClicks")
    k_2<BaseResponse>actionOnAd(@a ActionOnAdRequest requestBody);

    @o_2("Ads/GetSliders")
    k_2<GetAdSliderResponse> getAdSlider(@a BaseRequest requestBody);


}
