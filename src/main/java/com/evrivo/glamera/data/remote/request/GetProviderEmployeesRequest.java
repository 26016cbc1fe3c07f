/*
 * Lists a provider's employees, optionally narrowed by a service. ServiceId is a boxed Integer, so
 * it reads back null until setServiceId runs.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderEmployeesRequest extends BaseRequest {

    private int     AccountSetupId;
    private Integer ServiceId;

    public GetProviderEmployeesRequest (int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public Integer getServiceId () {
        return ServiceId;
    }

    public void setServiceId (Integer serviceId) {
        ServiceId = serviceId;
    }
}
