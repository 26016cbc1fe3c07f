/*
 * Carries the list of Notification entries as its result, alongside the State and Message from
 * BaseResponse.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Notification;

import java.util.List;

public class NotificationResponse extends BaseResponse {

    private List<Notification> Result;


    public List<Notification> getResult() {
        return Result;
    }

}
