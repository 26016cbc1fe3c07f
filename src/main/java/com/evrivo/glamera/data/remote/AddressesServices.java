package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Address endpoints. Each method sends its request object as the single annotated argument and
 * returns the reply wrapped in a Single.
 */
public interface AddressesServices {
    @POST("ClientAddress/Get")
    Single<UserAddressesResponse> getUserAddresses(@Body GetUserAddressesRequest requestBody);


    /**
     * Create and Delete reply with BaseResponse only, so a caller must fetch the list again
     * through getUserAddresses to see the change.
     */
    @POST("ClientAddress/Create")
    Single<BaseResponse> addNewAddress(@Body AddNewAddressRequest requestBody);

    @POST("ClientAddress/Delete")
    Single<BaseResponse> deleteAddress(@Body DeleteAddressRequest requestBody);
}
