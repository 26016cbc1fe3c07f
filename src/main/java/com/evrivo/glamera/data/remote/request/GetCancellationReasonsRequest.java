/*
 * Asks for cancellation reasons; only the paging flag is chosen, at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetCancellationReasonsRequest extends BaseRequest {

    private boolean PagingEnabled;

    public GetCancellationReasonsRequest(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
