package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderPackage;

import java.util.List;

/**
 * The list is read from the Packages key instead of Result.
 */
public class ProviderPackagesResponse extends BaseResponse {

    private List<ProviderPackage> Packages;


    /**
     * May be null when there are no packages.
     */
    public List<ProviderPackage> getPackages() {
        return Packages;
    }

}
