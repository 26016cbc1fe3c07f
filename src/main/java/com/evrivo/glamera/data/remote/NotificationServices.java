/*
 * Declares one call that posts a NotificationRequest and returns the reply, parsed as
 * NotificationResponse, through a Single.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationServices {
    @POST("v2/ClientNotification/GetClientNotifications")
    Single<NotificationResponse> getNotification(@Body NotificationRequest requestBody);


}
