package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Address endpoints. Each method sends its request object as the single annotated argument and
 * returns the reply wrapped in k_2.
 */
public interface AddressesServices {
    @o_2("ClientAddress/Get")
    k_2<UserAddressesResponse> getUserAddresses(@a GetUserAddressesRequest requestBody);


    /**
     * Create and Delete reply with BaseResponse only, so a caller must fetch the list again
     * through getUserAddresses to see the change.
     */
    @o_2("ClientAddress/Create")
    k_2<BaseResponse> addNewAddress(@a AddNewAddressRequest requestBody);

    @o_2("ClientAddress/Delete")
    k_2<BaseResponse> deleteAddress(@a DeleteAddressRequest requestBody);
}
