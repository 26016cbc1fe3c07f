/*
 * Asks for a provider's off days by account setup id, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderOffDaysRequest extends BaseRequest {

    private int AccountSetupId;

    public GetProviderOffDaysRequest(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }
}
