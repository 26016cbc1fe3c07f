/*
 * Wraps a result with a status, optional data and a message for callers to branch on. The
 * factories cover only SUCCESS, ERROR and LOADING; any other status needs the public constructor.
 * All fields are final, so each instance is fixed once built.
 */
package com.evrivo.glamera.data.model.other;

public class DataSource<T> {

    public final Status status;
    public final T data;
    public final String message;

    public DataSource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> DataSource<T> error(String message, T data) {
        return new DataSource<> (Status.ERROR, data, message);
    }

    public static <T> DataSource<T> loading(T data) {
        return new DataSource<>(Status.LOADING, data, null);
    }

    public static <T> DataSource<T> successFromRemote(T data) {
        return new DataSource<>(Status.SUCCESS, data, null);
    }


    public enum Status {
        SUCCESS,
        ERROR,
        API_FAIL,
        LOADING,
        NO_INTERNET,
        NO_DATA,
        NOT_REGISTER,
        APP_UNDER_DEVELOPMENT
    }
}
