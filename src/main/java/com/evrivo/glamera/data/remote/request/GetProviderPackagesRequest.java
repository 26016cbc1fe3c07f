/*
 * Asks for a provider's packages; constructor order is account setup id, DoneInHome, then company
 * id, all plain ints.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderPackagesRequest extends BaseRequest {

    private int AccountSetupId;
    private int DoneInHome;
    private int CompanyId;

    public GetProviderPackagesRequest (int accountSetupId, int doneInHome, int companyId) {
        AccountSetupId = accountSetupId;
        DoneInHome = doneInHome;
        CompanyId = companyId;
    }
}
