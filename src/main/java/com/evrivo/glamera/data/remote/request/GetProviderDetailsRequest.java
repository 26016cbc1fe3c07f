/*
 * Asks for a provider's details on behalf of a client. The client id comes from the constructor,
 * while Id and CompanyId stay 0 until their setters run.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderDetailsRequest extends BaseRequest {

    private int    ClientId;
    private int    Id;
    private int CompanyId;

    public GetProviderDetailsRequest (int clientId) {
        ClientId = clientId;
    }

    public int getId () {
        return Id;
    }

    public void setCompanyId (int companyId) {
        CompanyId = companyId;
    }

    public void setId (int id) {
        Id = id;
    }
}
