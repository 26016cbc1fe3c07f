package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Notification endpoint. It has a single call that fetches the client's notifications with
 * NotificationRequest.
 */
public interface NotificationServices {
    @o_2("v2/ClientNotification/GetClientNotifications")
    k_2<NotificationResponse> getNotification(@a NotificationRequest requestBody);


}
