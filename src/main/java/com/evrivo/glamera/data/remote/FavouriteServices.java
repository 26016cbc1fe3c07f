package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.DeleteProviderFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.DeleteServiceFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveProviderToFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveServiceToFavouriteRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Favourites for providers and for services use different controllers: ClientFavorites for
 * providers, Service for services.
 */
public interface FavouriteServices {

    @o_2("ClientFavorites/Create")
    k_2<BaseResponse> saveProvider(@a SaveProviderToFavouriteRequest requestBody);

    /**
     * Path case is "delete" here and "Create" above. Keep each path exactly as written.
     */
    @o_2("ClientFavorites/delete")
    k_2<BaseResponse> deleteProvider(@a DeleteProviderFromFavouriteRequest requestBody);


    @o_2("Service/AddToFavorite")
    k_2<BaseResponse> saveService(@a SaveServiceToFavouriteRequest requestBody);

    @o_2("Service/DeleteFromFavorite")
    k_2<BaseResponse> deleteService(@a DeleteServiceFromFavouriteRequest requestBody);


}
