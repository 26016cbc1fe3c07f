/*
 * Holds a list of Provider entries in the AccountSetupBasic field, which callers read through the
 * getter of the same name.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

public class ProvidersResponse extends BaseResponse {

    private List<Provider> AccountSetupBasic;


    public List<Provider> getAccountSetupBasic() {
        return AccountSetupBasic;
    }

}
