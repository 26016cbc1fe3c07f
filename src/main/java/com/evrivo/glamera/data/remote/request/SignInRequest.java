/*
 * A username and password pair for sign-in, each with a getter and setter. Both stay null until
 * set.
 */
package com.evrivo.glamera.data.remote.request;

public class SignInRequest extends BaseRequest {

    private String Password;
    private String Username;

    public String getPassword() {
        return Password;
    }

    public String getUsername() {
        return Username;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
