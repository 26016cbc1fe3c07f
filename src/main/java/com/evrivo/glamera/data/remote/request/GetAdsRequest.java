/*
 * Asks for ads at one location type. Client and business type are optional boxed Integers that
 * stay null unless set, unlike the int location type.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAdsRequest extends BaseRequest {

    private int AdLocationType;
    private Integer ClientId;
    private Integer BusinessTypeId;

    public GetAdsRequest(int adLocationType) {
        AdLocationType = adLocationType;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        BusinessTypeId = businessTypeId;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }
}
