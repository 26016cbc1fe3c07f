/*
 * Supplies the State code and Message that the response subclasses inherit, and its Serializable
 * marker carries over to each of them.
 */
package com.evrivo.glamera.data.remote.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    private int State;
    private String Message;


    public int getState() {
        return State;
    }


    public String getMessage() {
        return Message;
    }

}
