/*
 * Carries a user id, user name and password for the second sign-up step, each readable and
 * writable. UserId defaults to 0 and the strings to null until they are set.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpSecondStepRequest extends BaseRequest {

    private String Password;
    private int UserId;
    private String UserName;

    public String getPassword() {
        return Password;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
