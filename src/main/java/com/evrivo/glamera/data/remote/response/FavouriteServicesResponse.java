/*
 * Holds a list of Service entries in a Services field, which callers read through getServices
 * instead of getResult.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

public class FavouriteServicesResponse extends BaseResponse {

    private List<Service> Services;


    public List<Service> getServices() {
        return Services;
    }

}
