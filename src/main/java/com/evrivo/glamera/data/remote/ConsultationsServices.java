/*
 * Declares no endpoint methods, so it issues no requests.
 */
package com.evrivo.glamera.data.remote;

public interface ConsultationsServices {
}
