/*
 * Asks for a provider's reviews for a client; the account setup id comes first in the constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderReviewsRequest extends BaseRequest {

    private int AccountSetupId;
    private int ClientId;

    public GetProviderReviewsRequest (int accountSetupId, int clientId) {
        AccountSetupId = accountSetupId;
        ClientId = clientId;
    }
}
