/*
 * Pairs a list of providers, held in the field AccountSetupBasic, with a list of services; both
 * are plain references that stay null until their setters run.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

public class ServiceAndProviders {
    private List<Provider> AccountSetupBasic;
    private List<Service> Services;


    public List<Provider> getAccountSetupBasic() {
        return AccountSetupBasic;
    }

    public List<Service> getServices() {
        return Services;
    }

    public void setAccountSetupBasic(List<Provider> list) {
        this.AccountSetupBasic = list;
    }

    public void setServices(List<Service> list) {
        this.Services = list;
    }
}
