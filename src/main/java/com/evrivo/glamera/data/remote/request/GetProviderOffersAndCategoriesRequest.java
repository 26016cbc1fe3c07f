/*
 * Asks for a provider's offers and categories, with all four ints fixed at construction. The
 * constructor order is account setup, company, client, then DoneInHome, which differs from the
 * field order.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderOffersAndCategoriesRequest extends BaseRequest {

    private int ClientId;
    private int AccountSetupId;
    private int CompanyId;
    private int DoneInHome;

    public GetProviderOffersAndCategoriesRequest(int accountSetupId, int companyId, int clientId, int doneInHome) {
        AccountSetupId = accountSetupId;
        CompanyId = companyId;
        ClientId = clientId;
        DoneInHome = doneInHome;
    }
}
