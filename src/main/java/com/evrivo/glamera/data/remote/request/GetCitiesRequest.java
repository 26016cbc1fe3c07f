/*
 * Asks for the cities of one country, named by text at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetCitiesRequest extends BaseRequest {

    private String CountryName;

    public GetCitiesRequest(String countryName) {
        CountryName = countryName;
    }
}
