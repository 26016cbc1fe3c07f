/*
 * Declares the calls that add providers and services to the client's favourites and remove them.
 * Each posts its own request type and returns only a BaseResponse, so callers get no updated list
 * back.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.DeleteProviderFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.DeleteServiceFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveProviderToFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveServiceToFavouriteRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FavouriteServices {

    @POST("ClientFavorites/Create")
    Single<BaseResponse> saveProvider(@Body SaveProviderToFavouriteRequest requestBody);

    /**
     * This path ends in lower-case "delete" while the create path is capitalised; strings are sent
     * as written.
     */
    @POST("ClientFavorites/delete")
    Single<BaseResponse> deleteProvider(@Body DeleteProviderFromFavouriteRequest requestBody);


    @POST("Service/AddToFavorite")
    Single<BaseResponse> saveService(@Body SaveServiceToFavouriteRequest requestBody);

    @POST("Service/DeleteFromFavorite")
    Single<BaseResponse> deleteService(@Body DeleteServiceFromFavouriteRequest requestBody);


}
