/*
 * Wraps a single key string, set once in the constructor, with no accessors.
 */
package com.evrivo.glamera.data.remote.request;

public class GetWhatsAppNumberRequest extends BaseRequest {

    private String key;
    public GetWhatsAppNumberRequest(String key) {
        this.key = key;
    }
}
