/*
 * Asks for about content by a text key fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAboutRequest extends BaseRequest {

    private String key;

    public GetAboutRequest(String key) {
        this.key = key;
    }
}
